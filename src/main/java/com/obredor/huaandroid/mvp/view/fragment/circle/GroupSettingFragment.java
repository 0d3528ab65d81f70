/*
 * Shows one circle's settings as a list of tappable rows rebuilt from the latest GroupInfoBean,
 * and sends each tap to the presenter. initView creates the presenter, then initData asks for the
 * detail of the circle named in the arguments, and getCircledetailsSuccess draws the rows.
 * Changing the join type or the invite confirmation fetches the detail again; pinning redraws from
 * the stored detail. The fields detail and isTop are shared by the row builder and the callbacks,
 * so any action that reads detail works only after the first detail has arrived.
 */
package com.obredor.huaandroid.mvp.view.fragment.circle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.GroupSettingModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.presenter.GroupSettingPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IGroupSettingView;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The older circle settings of the circle (argument groupId): the join type, the master's confirmation of
 * invitations, pinning the chat and quitting.
 */
public class GroupSettingFragment extends BaseFragment<GroupSettingPresenter> implements IGroupSettingView {
    /**
     * Indexed directly by getNeedJoinConfirm(), so that value must be 0, 1 or 2; for example 1
     * shows 仅允许圈成员邀请入圈.
     */
    private static final String[] JOIN_TYPES = {"允许所有人入圈", "仅允许圈成员邀请入圈", "需圈主确认"};
    /**
     * The bean last drawn; it stays null until the first getCircledetailsSuccess, and
     * selectedTypeValue and messageSetTopResult both read it.
     */
    private GroupInfoBean detail;
    /**
     * Pin state, 0 or 1, kept only here: it starts at the int default 0 and is set only by
     * messageSetTopResult, never from the bean.
     */
    private int isTop;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView() {
        // Must run before initData, which calls the presenter.
        mPresenter = new GroupSettingPresenter(this, new GroupSettingModel());
        ((TextView) getView().findViewById(R.id.tvTitle)).setText("入圈方式与置顶");
        getView().findViewById(R.id.imgGoBack).setOnClickListener(v -> mActivity.finish());
    }

    private String groupId() {
        // Requires the fragment to have been created with a "groupId" string argument.
        return getArguments().getString("groupId");
    }

    @Override
    public void initData() {
        mPresenter.getCircledetails(groupId());
    }

    @Override
    protected void initEvent() {
    }

    private TextView row(LinearLayout list, String text, View.OnClickListener listener) {
        // Inflated with attachToRoot false and then added by hand, so each call adds exactly one
        // row.
        TextView row = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_circle_row, list, false);
        row.setText(text);
        row.setOnClickListener(listener);
        list.addView(row);
        return row;
    }

    @Override
    public void getCircledetailsSuccess(GroupInfoBean bean) {
        detail = bean;
        LinearLayout list = getView().findViewById(R.id.ll_circle_list);
        // Clears the old rows so each redraw, after a pin change or refetch, replaces the list
        // instead of appending to it.
        list.removeAllViews();
        row(list, "入圈方式：" + JOIN_TYPES[bean.getNeedJoinConfirm()], v -> mPresenter.showJoinTypePopupWindow(mActivity, v));
        // Reads the same field as the join type: only the third type, value 2, shows 开; values 0
        // and 1 show 关.
        row(list, "邀请需圈主确认：" + (bean.getNeedJoinConfirm() == 2 ? "开" : "关"), v -> {
            Map<String, String> fields = new HashMap<>();
            fields.put("id", bean.getId());
            mPresenter.toggleInviteConfirm(fields);
        });
        // Sends the opposite state: with isTop 0 it asks for 1 - 0 = 1, and with 1 it asks for 0.
        row(list, "置顶聊天：" + (isTop == 1 ? "开" : "关"), v -> mPresenter.messageSetTop(String.valueOf(bean.getSession_id()), 1 - isTop));
        // The bean's string id is parsed to int here, so it must hold digits only.
        row(list, "退出圈子", v -> mPresenter.quitGroupchat(Integer.parseInt(bean.getId())));
    }

    @Override
    public void getCircledetailsFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void selectedTypeValue(int where) {
        // Keys are compared by reference; the literals used here are interned, so each key appears
        // once.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("id", detail.getId());
        map.put("needJoinConfirm", String.valueOf(where));
        mPresenter.setCircledetails(mActivity, map);
    }

    @Override
    public void setCircledetailsSuccess(Object result, IdentityHashMap<String, String> map) {
        // The refetch is posted to the UI thread, which then redraws through
        // getCircledetailsSuccess.
        mActivity.runOnUiThread(() -> mPresenter.getCircledetails(groupId()));
    }

    @Override
    public void setCircledetailsFail(int errorCode, String errorMsg) {
        mActivity.runOnUiThread(() -> showMessage(errorMsg));
    }

    @Override
    public void quitGroupchatSuccess(Object result) {
        showMessage(String.valueOf(result));
        mActivity.finish();
    }

    @Override
    public void quitGroupchatFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void messageSetTopResult(int code) {
        // Stores the state the presenter reports, then redraws from the stored bean without a new
        // request.
        isTop = code;
        getCircledetailsSuccess(detail);
    }

    @Override
    public void toggleInviteConfirmSuccess(Object result) {
        showMessage(String.valueOf(result));
        // Fetches again so the invite-confirmation row shows the server's new value.
        mPresenter.getCircledetails(groupId());
    }

    @Override
    public void toggleInviteConfirmFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }
}
