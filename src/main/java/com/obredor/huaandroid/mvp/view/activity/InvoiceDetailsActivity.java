package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

/** 发票信息 of the qualification given as extra invoiceBean (sent in a chat). */
public class InvoiceDetailsActivity extends AccountBaseActivity<BasePresenter> {
    /** The qualification as lines of text: personal title, or the VAT company's details. */
    public static String describe(ZengPiaoZiZhiBean bean) {
        if ("1".equals(bean.getType())) {
            return "个人发票\n发票抬头：" + bean.getMyname() + (bean.getEmail() == null ? "" : "\n邮箱：" + bean.getEmail());
        }
        return "增值税发票\n公司名称：" + bean.getCom_name() + "\n纳税人识别号：" + bean.getNumber() + "\n地址：" + bean.getAddress()
                + "\n电话：" + bean.getPhone() + "\n开户行：" + bean.getBank() + "\n账号：" + bean.getBank_account();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "发票信息");
        AccountScreens.show(this, R.id.tv_content, describe((ZengPiaoZiZhiBean) getIntent().getSerializableExtra("invoiceBean")));
    }
}
