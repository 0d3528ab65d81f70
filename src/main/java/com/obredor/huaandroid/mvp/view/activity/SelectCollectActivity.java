/*
 * Lists the user's favourite goods a page at a time and returns the tapped one to the caller.
 * initData asks for page 1 with SelectGoodsActivity.PAGE_SIZE. Each answer goes to
 * SelectGoodsActivity.showGoods, which adds the rows, sets the result on a tap and, after a full
 * page, adds a load-more row that asks for the next page.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsCollectResult;
import com.obredor.huaandroid.mvp.presenter.SelectCollectPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISelectCollectView;

/** 收藏 (from the chat): my favourite goods, a page at a time; the one tapped goes back as extra goods. */
public class SelectCollectActivity extends BaseActivity<SelectCollectPresenter> implements ISelectCollectView {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SelectCollectPresenter(this, null);
        CirclePages.title(this, "选择收藏", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pages start at 1; showGoods shows the empty text only for page 1.
        mPresenter.getGoodsCollectList(1, SelectGoodsActivity.PAGE_SIZE);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void getGoodsCollectListSuccess(GoodsCollectResult result, int page) {
        // The lambda captures this answer's page, so the load-more row after page 2 asks for page
        // 3.
        SelectGoodsActivity.showGoods(this, result.getData_list(), page,
                () -> mPresenter.getGoodsCollectList(page + 1, SelectGoodsActivity.PAGE_SIZE));
    }

    @Override
    public void getGoodsCollectListFail(int code, String msg, int page) {
        // The load-more row removed itself when it was tapped, so after a failed page only the
        // message appears.
        showMessage(msg);
    }
}
