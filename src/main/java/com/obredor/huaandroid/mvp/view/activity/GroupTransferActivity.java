/*
 * Lets the user pick another member of a circle to become its owner. initData loads the members of
 * groupId, and the success callback lists every member except the current owner as a row. Tapping
 * a row asks for confirmation before the transfer request is sent. A successful transfer shows the
 * server's reply and closes the screen, while any failure only shows the message.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.GroupTransferModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import com.obredor.huaandroid.mvp.presenter.GroupTransferPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IGroupTransferView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

/** Hands the circle (extra groupId) to another member, chosen from its members and confirmed. */
public class GroupTransferActivity extends BaseActivity<GroupTransferPresenter> implements IGroupTransferView {
    private int groupId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new GroupTransferPresenter(this, new GroupTransferModel());
        // A missing or non-numeric groupId extra makes parseInt throw here.
        groupId = Integer.parseInt(getIntent().getStringExtra("groupId"));
        CirclePages.title(this, "转让圈主", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getGroupmembers(groupId, 0);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void getGroupmembersSuccess(GroupTransferMemberResult result, int id) {
        CirclePages.clear(this);
        // A null result leaves the page empty, without even the heading.
        if (result == null) return;
        CirclePages.info(this, "选择新圈主");
        for (GroupInfoBean.MembersBean member : result.getMembers()) {
            // Ids are compared as strings: with master_id "12", the member whose memberid is "12"
            // gets no row.
            if (member.getMemberid().equals(result.getMaster_id())) continue;
            CirclePages.row(this, member.getNickname(), v -> {
                MyHintDialog dialog = new MyHintDialog(this, "提示", "确定将圈主转让给" + member.getNickname() + "吗？", "取消", "确定");
                // The transfer runs only when the dialog's listener fires. The member id is parsed
                // to int at that point, so it must be numeric.
                dialog.setOnDialogListener(() -> mPresenter.transferGroup(groupId, Integer.parseInt(member.getMemberid()), 1));
                dialog.show();
            });
        }
    }

    @Override
    public void getGroupmembersFail(int errorCode, String errorMsg, int id) {
        showMessage(errorMsg);
    }

    @Override
    public void transferGroupSuccess(Object result, int id) {
        // Shows the string form of the result and then closes, so the member list is not reloaded.
        showMessage(String.valueOf(result));
        finish();
    }

    @Override
    public void transferGroupFail(int errorCode, String errorMsg, int id) {
        showMessage(errorMsg);
    }
}
