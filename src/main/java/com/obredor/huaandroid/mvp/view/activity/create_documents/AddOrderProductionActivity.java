/*
 * Shows a placeholder screen that only holds the fixed text 添加订单商品 in the stub layout; it reads no
 * extras and loads nothing. Its AddOrderGoodsListBean handler has an empty body, so events of that
 * type change nothing.
 */
package com.obredor.huaandroid.mvp.view.activity.create_documents;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.AddOrderGoodsListBean;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * The smallest screen that opens (no extras): only the event index names it.
 */
public class AddOrderProductionActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.web_stub_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * The text is set in initData, which the base activity runs separately from initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_web_stub)).setText("添加订单商品");
    }

    @Override
    protected void initEvent() {
    }

    @Subscribe
    public void handleEventa(AddOrderGoodsListBean event) {
    }
}
