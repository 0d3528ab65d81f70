/*
 * Shows the member's name, refreshed on every resume and on each card-change event, and two links:
 * one opens the personal center with the current user info as an extra, the other opens the
 * personal card screen.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.event.UserInfoCardChangeEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.PersonalCardActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalCenterActivity;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

/** 我的 tab: the member's name, the personal center and the card. */
public class MyCenterFragment extends BaseFragment<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_my_center;
    }

    @Override
    protected void initView() {
        // The user info is read when the link is tapped, so the extra reflects whoever is logged
        // in then, not when the view was built.
        getView().findViewById(R.id.tv_profile).setOnClickListener(v -> startActivity(
                new Intent(mActivity, PersonalCenterActivity.class).putExtra("userInfo", EpoApplication.getUserInfo())));
        getView().findViewById(R.id.tv_card).setOnClickListener(v -> startActivity(new Intent(mActivity, PersonalCardActivity.class)));
    }

    @Override
    public void initData() {
        ((TextView) getView().findViewById(R.id.tv_name)).setText(EpoApplication.getUserName());
    }

    @Override
    protected void initEvent() {
    }

    /** The name again on each return: another screen may have changed it, or another user logged in. */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Subscribe
    public void personCardEvent(UserInfoCardChangeEvent event) {
        // An event can arrive before the view exists or after it is destroyed; this check keeps
        // initData from calling findViewById on a null view.
        if (getView() != null) initData();
    }
}
