/*
 * Recharge form. The presenter is injected, and submit sends the typed amount with the offline
 * payment type and a recharge type taken from the extra rechargeType, which defaults to
 * Recharge_XianJin. The presenter calls rechargeSuccess when the request succeeds, and that shows
 * a message and closes the screen.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.PayType;
import com.obredor.huaandroid.di.component.activity.DaggerMyWalletMoneyRechargeActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyRechargeActivityModule;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyRechargePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyRechargeView;

import org.greenrobot.eventbus.Subscribe;

/** 充值 by offline transfer into the cash vault (or, with extra rechargeType 1, the agent deposit). */
public class MyWalletMoneyRechargeActivity extends AccountBaseActivity<MyWalletMoneyRechargePresenter> implements IMyWalletMoneyRechargeView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerMyWalletMoneyRechargeActivityComponent.builder()
                .myWalletMoneyRechargeActivityModule(new MyWalletMoneyRechargeActivityModule(this)).build().inject(this);
        AccountScreens.title(this, "充值");
        // The amount goes to the presenter as raw text; it is not parsed or checked here.
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.recharge(AccountScreens.text(this, R.id.et_amount),
                PayType.PayType_UnderLine, getIntent().getIntExtra("rechargeType", PayType.Recharge_XianJin)));
    }

    /**
     * The handler body is empty, so every MessageEvent is ignored.
     */
    @Subscribe
    public void handleEvent(MessageEvent event) {
    }

    @Override
    public void rechargeSuccess() {
        showMessage("充值成功");
        finish();
    }
}
