/*
 * Screen that inflates activity_oder_money and only sets its title text. Its data and event hooks
 * are empty, and the presenter is not called.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.chs.filepicker.R;
import com.obredor.huaandroid.mvp.presenter.OderMoneyPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IOderMoneyView;

public class OderMoneyActivity extends BaseActivity<OderMoneyPresenter> implements IOderMoneyView {
    /**
     * tv_title comes from the file picker library's R, while the layout comes from the app's R.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单款项");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return com.obredor.huaandroid.R.layout.activity_oder_money;
    }

    @Override
    protected void initEvent() {

    }
}
