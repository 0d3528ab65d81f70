/*
 * Hosts ReceivingAddressFragment in a container. Choose mode is read from
 * IntentValue_IsChioseAddress, which defaults to false, and it sets both the title and the
 * fragment's mode. The activity's own MessageEvent handler has an empty body.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.fragment.ReceivingAddressFragment;

import org.greenrobot.eventbus.Subscribe;

/** 收货地址; with IntentValue_IsChioseAddress true the address tapped is chosen. */
public class AddressManagerActivity extends AccountBaseActivity<BasePresenter> {
    /**
     * Extra key callers use to open the list in choose mode.
     */
    public static final String IntentValue_IsChioseAddress = "IntentValue_IsChioseAddress";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_container;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean choose = getIntent().getBooleanExtra(IntentValue_IsChioseAddress, false);
        AccountScreens.title(this, choose ? "选择收货地址" : "收货地址");
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the one already there, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously instead of queueing the transaction.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, ReceivingAddressFragment.newInstance(choose)).commitNow();
        }
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
