/*
 * Lets the user tick colleagues and returns them to the caller. initData asks the presenter for
 * the mail member list only when the "isSelectCom" extra is true. getMailMember_listSuccess keeps
 * the members that have a company id, in the same order as the names in a multiple-choice
 * ListView. The OK button maps the checked positions back to those members. Every other
 * ISelectMemberView callback only shows its failure message, and their success callbacks are
 * empty.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.SelectMemberModel;
import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CooperationUserBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FansBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FollowBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyGroupResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableInfoResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchMemberBean;
import com.obredor.huaandroid.mvp.presenter.SelectMemberPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISelectMemberView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks members (extra "isSelectCom": the colleagues of the user's company) and answers the picked ones to the
 * caller: result code 12294, extra "selectedMembers" (MemberBean list). The other sources of ISelectMemberView
 * are asked by no caller's extras.
 */
public class SelectMemberActivity extends BaseActivity<SelectMemberPresenter> implements ISelectMemberView {

    /**
     * Used in place of RESULT_OK, so the caller must test for this value when it receives the
     * result.
     */
    private static final int SELECT_MEMBER_RESULT = 12294;

    /**
     * Holds only the members shown, index for index with the ListView's names, so checked position
     * i is members.get(i).
     */
    private final List<MailMemberBean> members = new ArrayList<>();
    private ListView lvMembers;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_select_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SelectMemberPresenter(this, new SelectMemberModel());
        lvMembers = findViewById(R.id.lv_select_member);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without the extra nothing is loaded and the list stays empty, and OK then returns an
        // empty list.
        if (getIntent().getBooleanExtra("isSelectCom", false)) {
            mPresenter.getMailMember_list();
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_select_member_ok).setOnClickListener(v -> {
            ArrayList<MemberBean> picked = new ArrayList<>();
            // Positions never checked read false from the sparse array, so with no ticks the loop
            // picks nothing.
            SparseBooleanArray checked = lvMembers.getCheckedItemPositions();
            for (int i = 0; i < members.size(); i++) {
                // Each returned MemberBean is built only from the member's company id.
                if (checked.get(i)) picked.add(new MemberBean(members.get(i).getCompany_id()));
            }
            // putParcelableArrayListExtra requires an ArrayList of Parcelable, so MemberBean must
            // implement Parcelable for this to compile.
            setResult(SELECT_MEMBER_RESULT, new Intent().putParcelableArrayListExtra("selectedMembers", picked));
            finish();
        });
    }

    @Override
    public void getMailMember_listSuccess(List<MailMemberBean> beanList) {
        // Cleared before refilling so that a second answer replaces the list instead of doubling
        // it. The adapter is replaced below rather than notified.
        members.clear();
        List<String> names = new ArrayList<>();
        for (MailMemberBean bean : beanList) {
            if (bean.getCompany_id() == null) continue; // a friend, not a colleague
            members.add(bean);
            // Each row reads as the name, two spaces, then the phone.
            names.add(bean.getName() + "  " + bean.getPhone());
        }
        // The built-in multiple-choice row layout draws a check box beside each name.
        lvMembers.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    /**
     * A failed load leaves any list already shown in place.
     */
    @Override
    public void getMailMember_listFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getAllCircleFriendSuccess(List<CircleFriendBean.InfoBean> beanList, String typeStr) {
    }

    @Override
    public void getAllCircleFriendFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getMyLableListSuccess(List<MyLableBean> beanList) {
    }

    @Override
    public void getMyLableListFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getMyLableInfoSuccess(MyLableInfoResult result, String label) {
    }

    @Override
    public void getMyLableInfoFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getFansListSuccess(List<FansBean> beanList, int page) {
    }

    @Override
    public void getFansListFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getCooperationUserSuccess(List<CooperationUserBean> beanList) {
    }

    @Override
    public void getCooperationUserFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getFollowsListSuccess(List<FollowBean> beanList, int page) {
    }

    @Override
    public void getFollowsListFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void getMygroupListSuccess(MyGroupResult result) {
    }

    @Override
    public void getMygroupListFail(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void searchMemberSuccess(List<SearchMemberBean> beanList) {
    }

    @Override
    public void searchMemberFail(int code, String msg) {
        showMessage(msg);
    }
}
