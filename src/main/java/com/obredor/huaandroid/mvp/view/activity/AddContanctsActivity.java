/*
 * Reads the phone book once READ_CONTACTS is granted and sends it to the presenter. The matched
 * result fills two lists. Registered members can be followed or unfollowed per row. Unregistered
 * contacts can all be invited with one button, which appears only while there is someone to
 * invite. After a follow toggle or an invite succeeds, the adapters' data is updated in place,
 * without a reload.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AddContanctsModel;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.presenter.AddContanctsPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddContanctsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 通讯录好友: the phone book matched with the members; follow the registered ones, invite the others. */
public class AddContanctsActivity extends AccountBaseActivity<AddContanctsPresenter> implements IAddContanctsView {
    private BaseQuickAdapter<RegisterAndNoRegisterMemberResult.RegisterBean, BaseViewHolder> mRegistered;
    private BaseQuickAdapter<RegisterAndNoRegisterMemberResult.NoRegisterBean, BaseViewHolder> mOthers;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_contancts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter and model are built by hand here instead of being injected, before any
        // click can use them.
        mPresenter = new AddContanctsPresenter(this, new AddContanctsModel());
        AccountScreens.title(this, "通讯录好友");
        mRegistered = new BaseQuickAdapter<RegisterAndNoRegisterMemberResult.RegisterBean, BaseViewHolder>(R.layout.item_friend_search, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, RegisterAndNoRegisterMemberResult.RegisterBean item) {
                // An is_follow value of 1 shows the followed label. Any other value shows the
                // follow button text.
                holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_phone, item.getPhonename() + " " + item.getPhone())
                        .setText(R.id.btn_add, item.getIs_follow() == 1 ? "已关注" : "关注");
            }
        };
        mRegistered.addChildClickViewIds(R.id.btn_add);
        // Only btn_add is registered as a clickable child, so this listener fires only for the
        // follow button. The position is sent with the request and comes back in
        // toggleFollowSuccess.
        mRegistered.setOnItemChildClickListener((adapter, view, position) -> {
            Map<String, String> map = new HashMap<>();
            map.put("follow_id", mRegistered.getItem(position).getMemberid());
            mPresenter.toggleFollow(map, position);
        });
        mOthers = new BaseQuickAdapter<RegisterAndNoRegisterMemberResult.NoRegisterBean, BaseViewHolder>(R.layout.item_friend_search, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, RegisterAndNoRegisterMemberResult.NoRegisterBean item) {
                // Unregistered rows reuse the same item layout with the follow button hidden, so
                // they cannot be followed.
                holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_phone, item.getPhone()).setGone(R.id.btn_add, true);
            }
        };
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_register), mRegistered);
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_noregister), mOthers);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The phone book is read only from onGranted. Denial either shows a message or, when the
        // user chose never to be asked again, shows the permission dialog.
        mPresenter.ckeckPermission(this, Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void initEvent() {
        // A copy of the current list is sent, so removing the invited rows later does not change
        // the list the request holds.
        findViewById(R.id.btn_invite).setOnClickListener(v -> mPresenter.batchInvitation(new ArrayList<>(mOthers.getData())));
    }

    /** Name and number of every phone in the phone book. */
    public static List<ContanctsBean> readPhoneBook(Context context) {
        // Each phone number is its own row, so a contact with two numbers gives two entries.
        List<ContanctsBean> list = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor even if reading a row throws. The loop also handles
        // a null cursor and then returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // All non-digit characters are stripped. For example, "+86 138-0000" becomes
                // "860000" with the prefix digits kept.
                list.add(new ContanctsBean(cursor.getString(0), cursor.getString(1).replaceAll("[^0-9]", "")));
            }
        }
        return list;
    }

    @Override
    public void onGranted(String permission) {
        List<ContanctsBean> book = readPhoneBook(this);
        // An empty phone book shows a message and sends no request.
        if (book.isEmpty()) {
            showMessage("通讯录中没有联系人");
        } else {
            mPresenter.getBookMail(book);
        }
    }

    @Override
    public void onDenied(String permission) {
        showMessage(getString(R.string.core_permission_request));
    }

    @Override
    public void onDeniedWithNeverAsk(String permission) {
        showPermissonDialog();
    }

    @Override
    public void getBookMailSuccess(RegisterAndNoRegisterMemberResult result) {
        // setList replaces the data in both adapters, so a second load does not append duplicates.
        mRegistered.setList(result.getRegister());
        mOthers.setList(result.getNoregister());
        // The invite button is shown only when there are unregistered contacts.
        findViewById(R.id.btn_invite).setVisibility(mOthers.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getBookMailFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void toggleFollowSuccess(String msg, int position) {
        showMessage(msg);
        RegisterAndNoRegisterMemberResult.RegisterBean item = mRegistered.getItem(position);
        // The flag flips between 0 and 1: 0 becomes 1, and 1 becomes 0. This assumes the flag only
        // ever holds those two values.
        item.setIs_follow(1 - item.getIs_follow());
        mRegistered.notifyItemChanged(position);
    }

    @Override
    public void toggleFollowFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void invitationJoinappSuccess(List<RegisterAndNoRegisterMemberResult.NoRegisterBean> invited) {
        showMessage("已邀请" + invited.size() + "位好友");
        // Only the invited rows are removed, matched by equals. The button is then hidden, even if
        // some rows remain.
        mOthers.getData().removeAll(invited);
        mOthers.notifyDataSetChanged();
        findViewById(R.id.btn_invite).setVisibility(View.GONE);
    }
}
