/*
 * Wallet hub screen. Dagger injects the presenter, five text views link to the recharge, withdraw,
 * cash vault, deposit and bank card screens, and the presenter is asked for the wallet on every
 * resume. The presenter answers through setWallet, which writes the balance and the amount held
 * for withdrawals with two decimals.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerMyWalletManagerActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyWalletManagerActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletBean;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.setting.BankCarManagerActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletManagerView;

import java.util.Locale;

/** 我的钱包: the balance and what is held for withdrawals; recharge, withdraw, records, deposit, bank cards. */
public class MyWalletManagerActivity extends AccountBaseActivity<MyWalletManagerPresenter> implements IMyWalletManagerView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_wallet_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first because onResume calls mPresenter, and onResume runs after
        // initView.
        DaggerMyWalletManagerActivityComponent.builder().myWalletManagerActivityModule(new MyWalletManagerActivityModule(this))
                .build().inject(this);
        AccountScreens.title(this, "我的钱包");
        AccountScreens.link(this, R.id.tv_recharge, MyWalletMoneyRechargeActivity.class);
        AccountScreens.link(this, R.id.tv_reflect, MyWalletMoneyReflectActivity.class);
        AccountScreens.link(this, R.id.tv_xianjin, MyWalletXianJinActivity.class);
        AccountScreens.link(this, R.id.tv_daili, MyWalletDaiLiActivity.class);
        AccountScreens.link(this, R.id.tv_bank, BankCarManagerActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the figures are fetched again after
        // returning from recharge or withdraw.
        mPresenter.getWallet();
    }

    @Override
    public void setWallet(MyWalletBean wallet) {
        // For example, a balance of 12.5 shows as ¥12.50; Locale.CHINA fixes the decimal point.
        AccountScreens.show(this, R.id.tv_balance, String.format(Locale.CHINA, "¥%.2f", wallet.getBalance()));
        // The frozen amount is labelled 提现中, meaning money held for withdrawals still being
        // processed.
        AccountScreens.show(this, R.id.tv_frozen, String.format(Locale.CHINA, "提现中 ¥%.2f", wallet.getFrozen()));
    }
}
