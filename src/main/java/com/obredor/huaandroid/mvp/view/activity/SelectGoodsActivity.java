package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean;
import com.obredor.huaandroid.mvp.presenter.SelectGoodsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISelectGoodsView;

import java.util.List;

/**
 * 选择商品 (the chat's 发送商品, extra isRadio): my goods for sale, a page at a time; the one tapped goes
 * back as extra goods.
 */
public class SelectGoodsActivity extends BaseActivity<SelectGoodsPresenter> implements ISelectGoodsView {
    static final int PAGE_SIZE = 20;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SelectGoodsPresenter(this, null);
        CirclePages.title(this, "选择商品", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getMyforsale(1, PAGE_SIZE);
    }

    @Override
    protected void initEvent() {
    }

    /** Lists a page of goods: the one tapped goes back as extra goods; a full page offers the next one. */
    static void showGoods(Activity activity, List<SelectGoodsBean> list, int page, Runnable next) {
        if (page == 1 && (list == null || list.isEmpty())) CirclePages.info(activity, "还没有商品");
        if (list == null) return;
        for (SelectGoodsBean goods : list) {
            CirclePages.row(activity, goods.getTitle() + "  ¥" + goods.getPrice(), v -> {
                activity.setResult(RESULT_OK, new Intent().putExtra("goods", goods));
                activity.finish();
            });
        }
        if (list.size() == PAGE_SIZE) {
            CirclePages.row(activity, "加载更多", v -> {
                ((ViewGroup) v.getParent()).removeView(v);
                next.run();
            });
        }
    }

    @Override
    public void getMyforsaleSuccess(List<SelectGoodsBean> beanList, int page) {
        showGoods(this, beanList, page, () -> mPresenter.getMyforsale(page + 1, PAGE_SIZE));
    }

    @Override
    public void getMyforsaleFail(int code, String msg) {
        showMessage(msg);
    }
}
