/*
 * Withdrawal form. Tapping the bank field opens the card list with isSelect set, and the chosen
 * card comes back as an Event_Select_BankCar MessageEvent. That card is kept in mBankCar and shown
 * in the field. Submit passes the typed amount and mBankCar to the presenter, which calls
 * submitSuccess when the request succeeds.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerMyWalletMoneyReflectActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyReflectActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyReflectPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.setting.BankCarManagerActivity;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyReflectView;

import org.greenrobot.eventbus.Subscribe;

/** 提现: an amount to a bank card picked from the member's cards (Event_Select_BankCar). */
public class MyWalletMoneyReflectActivity extends AccountBaseActivity<MyWalletMoneyReflectPresenter> implements IMyWalletMoneyReflectView {
    /**
     * Null until a card has been picked; submit passes it to the presenter as it is.
     */
    private BankCarBean mBankCar;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wallet_reflect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerMyWalletMoneyReflectActivityComponent.builder()
                .myWalletMoneyReflectActivityModule(new MyWalletMoneyReflectActivityModule(this)).build().inject(this);
        AccountScreens.title(this, "提现");
        findViewById(R.id.tv_bank).setOnClickListener(v ->
                startActivity(new Intent(this, BankCarManagerActivity.class).putExtra("isSelect", true)));
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.submit(AccountScreens.text(this, R.id.et_amount), mBankCar));
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
        if ("Event_Select_BankCar".equals(event.getType())) {
            // For this event type the content is cast to BankCarBean.
            mBankCar = (BankCarBean) event.getContent();
            // Shows the bank followed by the cardholder name, separated by two spaces.
            AccountScreens.show(this, R.id.tv_bank, mBankCar.getBank() + "  " + mBankCar.getName());
        }
    }

    @Override
    public void submitSuccess() {
        showMessage("提现申请已提交");
        finish();
    }
}
