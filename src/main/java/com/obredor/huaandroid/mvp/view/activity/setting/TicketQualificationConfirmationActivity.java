/*
 * Shows one invoice qualification for confirmation. The bean from extra invoiceBean is turned into
 * text by InvoiceDetailsActivity.describe and shown in tv_content. The submit button returns
 * RESULT_OK with that same bean under the same key. TicketQualificationManagerActivity starts this
 * screen for a result and forwards that intent to its own caller.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerTicketQualificationConfirmationActivityComponent;
import com.obredor.huaandroid.di.module.activity.TicketQualificationConfirmationActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.presenter.setting.TicketQualificationConfirmationPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.InvoiceDetailsActivity;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationConfirmationView;

/** 确认发票资质: shows the qualification given as extra invoiceBean; confirming hands it back. */
public class TicketQualificationConfirmationActivity extends AccountBaseActivity<TicketQualificationConfirmationPresenter>
        implements ITicketQualificationConfirmationView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_ticket_confirmation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unlike the screens that construct their presenter, this one is injected by a Dagger
        // component whose module holds this activity.
        DaggerTicketQualificationConfirmationActivityComponent.builder()
                .ticketQualificationConfirmationActivityModule(new TicketQualificationConfirmationActivityModule(this)).build().inject(this);
        AccountScreens.title(this, "确认发票资质");
        ZengPiaoZiZhiBean bean = (ZengPiaoZiZhiBean) getIntent().getSerializableExtra("invoiceBean");
        AccountScreens.show(this, R.id.tv_content, InvoiceDetailsActivity.describe(bean));
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Leaving by back keeps the default canceled result, which the manager does not
            // forward.
            setResult(RESULT_OK, new Intent().putExtra("invoiceBean", bean));
            finish();
        });
    }
}
