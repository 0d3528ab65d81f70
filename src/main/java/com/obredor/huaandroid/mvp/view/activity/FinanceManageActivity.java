/*
 * Finance menu. The receive and pay entries both open FinanceManagePayActivity and differ only in
 * orderType: 0 for receivables, 1 for payments. tv_account opens FinanceManageAccountInfoActivity
 * through AccountScreens.link.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IFinanceManageView;

/** 财务管理: receivables, payments and the account info. */
public class FinanceManageActivity extends AccountBaseActivity<BasePresenter> implements IFinanceManageView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_finance_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "财务管理");
        // orderType must match what FinanceManagePayActivity reads, where 0 gives the 收款管理 title.
        findViewById(R.id.tv_receive).setOnClickListener(v ->
                startActivity(new Intent(this, FinanceManagePayActivity.class).putExtra("orderType", 0)));
        findViewById(R.id.tv_pay).setOnClickListener(v ->
                startActivity(new Intent(this, FinanceManagePayActivity.class).putExtra("orderType", 1)));
        AccountScreens.link(this, R.id.tv_account, FinanceManageAccountInfoActivity.class);
    }
}
