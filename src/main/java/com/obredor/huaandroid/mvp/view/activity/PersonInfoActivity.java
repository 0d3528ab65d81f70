/*
 * Two presenters share one PersonInfoModel: mPresenter fetches the detail and deletes the friend,
 * and mRemarkPresenter saves the remark, each answering through this view. The detail is fetched
 * in initView and again after a remark is saved, which is how the new remark appears. A deletion
 * closes the screen. mRemark keeps the last fetched remark to prefill the remark dialog.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.PersonInfoModel;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.PersonInfoPresenter;
import com.obredor.huaandroid.mvp.presenter.SetRemarksNamePresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonInfoView;
import com.obredor.huaandroid.mvp.view.iview.ISetRemarksNameView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * A member's page (详细资料), opened with the member's id (friend_id: a number, or the text of one from the QR
 * code scan) and from_circle when opened from a circle. A friend's page offers the remark and removing the friend.
 */
public class PersonInfoActivity extends AccountBaseActivity<PersonInfoPresenter> implements IPersonInfoView, ISetRemarksNameView {
    /**
     * Created in initView next to mPresenter and destroyed in onDestroy.
     */
    private SetRemarksNamePresenter mRemarkPresenter;
    private int mFriendId;
    private String mRemark;

    public static void launch(Context context, int friendId) {
        context.startActivity(new Intent(context, PersonInfoActivity.class).putExtra("friend_id", friendId));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PersonInfoModel model = new PersonInfoModel();
        mPresenter = new PersonInfoPresenter(this, model);
        mRemarkPresenter = new SetRemarksNamePresenter(this, model);
        // The extra is read as a plain Object so that both an int and a numeric String parse: 42
        // and "42" both give 42. No extras or no friend_id gives 0, and text that is not a number
        // throws NumberFormatException.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("friend_id");
        mFriendId = id == null ? 0 : Integer.parseInt(String.valueOf(id));
        AccountScreens.title(this, getIntent().getBooleanExtra("from_circle", false) ? "详细资料（来自圈子）" : "详细资料");
        findViewById(R.id.tv_remark_set).setOnClickListener(v -> showRemarkDialog());
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            MyHintDialog dialog = new MyHintDialog(this, "提示", "确定删除该好友？", "取消", "确定");
            // Deletion waits for the dialog's confirm.
            dialog.setOnDialogListener(() -> mPresenter.deleteFriend(mFriendId));
            dialog.show();
        });
        mPresenter.getFriendDetail(mFriendId);
    }

    private void showRemarkDialog() {
        EditText input = new EditText(this);
        input.setText(mRemark);
        // Sends the trimmed text, which may be empty.
        new AlertDialog.Builder(this).setTitle("设置备注").setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> mRemarkPresenter.friendAddRemark(mFriendId, input.getText().toString().trim()))
                .show();
    }

    @Override
    public void getFriendDetailSuccess(FriendDetailBean data) {
        AccountScreens.show(this, R.id.tv_name, data.getName());
        AccountScreens.show(this, R.id.tv_phone, data.getPhone());
        mRemark = data.getRemark();
        // Without a remark the line gets empty text rather than being hidden.
        AccountScreens.show(this, R.id.tv_remark, TextUtils.isEmpty(data.getRemark()) ? "" : "备注：" + data.getRemark());
        // The remark and delete controls show only when the member is a friend.
        int friend = data.isIs_friend() ? View.VISIBLE : View.GONE;
        findViewById(R.id.tv_remark_set).setVisibility(friend);
        findViewById(R.id.btn_delete).setVisibility(friend);
    }

    @Override
    public void getFriendDetailFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onDeleteFriendSuccess(Object data) {
        showMessage("已删除好友");
        finish();
    }

    @Override
    public void onFriendAddRemarkSuccess(Object data) {
        showMessage("设置成功");
        // Refetching the detail shows the new remark and refreshes mRemark.
        mPresenter.getFriendDetail(mFriendId);
    }

    @Override
    public void onFriendAddRemarkListFail(int errorCode, String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    protected void onDestroy() {
        // The second presenter is released here explicitly, before super.onDestroy.
        mRemarkPresenter.destroy();
        super.onDestroy();
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
