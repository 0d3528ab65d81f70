/*
 * Inflates the invoice-template layout and wires one tap target that opens the ticket
 * qualification manager; it loads nothing and ignores the MessageEvent it subscribes to.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.content.Intent;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationManagerActivity;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

/** 发票模板: leads to the invoice qualifications. */
public class InvoiceTemplateFragment extends BaseFragment<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_invoice_template;
    }

    @Override
    protected void initView() {
        // getView() is non-null only once the content view exists, so this needs the layout to be
        // inflated first; the Intent carries no extras.
        getView().findViewById(R.id.tv_invoice).setOnClickListener(v ->
                startActivity(new Intent(mActivity, TicketQualificationManagerActivity.class)));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}
