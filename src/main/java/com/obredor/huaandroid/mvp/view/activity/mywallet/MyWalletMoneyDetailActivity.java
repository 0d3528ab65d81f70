/*
 * Shows one wallet record, passed as the Serializable extra record, as a single block of text. The
 * first line comes from MyWalletXianJinActivity.describe, followed by the time, a bank line and
 * the record id. Injection sets up the presenter, but the text itself is built here.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerMyWalletMoneyDetailActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyDetailActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyDetailPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyDetailView;

/** 明细 of one wallet record, given as extra record. */
public class MyWalletMoneyDetailActivity extends AccountBaseActivity<MyWalletMoneyDetailPresenter> implements IMyWalletMoneyDetailView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerMyWalletMoneyDetailActivityComponent.builder()
                .myWalletMoneyDetailActivityModule(new MyWalletMoneyDetailActivityModule(this)).build().inject(this);
        AccountScreens.title(this, "明细");
        MyWalletXinJinBean.RecordBean record = (MyWalletXinJinBean.RecordBean) getIntent().getSerializableExtra("record");
        // The bank line is added only when getBank is non-null. For example, a confirmed
        // withdrawal of 100 starts with 提现 -100.00  已到账, followed by the 时间, 银行 and 单号 lines.
        AccountScreens.show(this, R.id.tv_content, MyWalletXianJinActivity.describe(record) + "\n时间：" + record.getCreate_time()
                + (record.getBank() == null ? "" : "\n银行：" + record.getBank()) + "\n单号：" + record.getId());
    }
}
