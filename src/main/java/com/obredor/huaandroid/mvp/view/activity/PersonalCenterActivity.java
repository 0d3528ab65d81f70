/*
 * Shows the member name from the serializable userInfo extra and binds eleven rows, each through
 * AccountScreens.link to its own screen class. The name is the only value kept current: when a
 * MessageEvent of type UpdateUserInfoActivity.EVENT_UPDATE_USERINFO arrives with String content,
 * handleEvent writes it in place without refetching.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.AccountSecurityActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.AddressManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.AdviceToOurActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.BankCarManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.HelpCenterActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.SettingActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationManagerActivity;
import com.obredor.huaandroid.mvp.view.iview.IPersonalCenterView;

import org.greenrobot.eventbus.Subscribe;

/** 个人中心 of the member given as extra userInfo: the profile, card, company, wallet and settings. */
public class PersonalCenterActivity extends AccountBaseActivity<BasePresenter> implements IPersonalCenterView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "个人中心");
        // A missing extra gives null here, and the name is then left blank.
        AccessTokenBean user = (AccessTokenBean) getIntent().getSerializableExtra("userInfo");
        AccountScreens.show(this, R.id.tv_name, user == null ? "" : user.getName());
        AccountScreens.link(this, R.id.tv_profile, UpdateUserInfoActivity.class);
        AccountScreens.link(this, R.id.tv_card, PersonalCardActivity.class);
        AccountScreens.link(this, R.id.tv_company, CompanyAuthoritedActivity.class);
        AccountScreens.link(this, R.id.tv_wallet, MyWalletManagerActivity.class);
        AccountScreens.link(this, R.id.tv_address, AddressManagerActivity.class);
        AccountScreens.link(this, R.id.tv_bank, BankCarManagerActivity.class);
        AccountScreens.link(this, R.id.tv_invoice, TicketQualificationManagerActivity.class);
        AccountScreens.link(this, R.id.tv_security, AccountSecurityActivity.class);
        AccountScreens.link(this, R.id.tv_advice, AdviceToOurActivity.class);
        AccountScreens.link(this, R.id.tv_help, HelpCenterActivity.class);
        AccountScreens.link(this, R.id.tv_setting, SettingActivity.class);
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        // Both the type and String content are required; an event of that type with other content
        // is ignored.
        if (UpdateUserInfoActivity.EVENT_UPDATE_USERINFO.equals(event.getType()) && event.getContent() instanceof String) {
            AccountScreens.show(this, R.id.tv_name, (String) event.getContent());
        }
    }
}
