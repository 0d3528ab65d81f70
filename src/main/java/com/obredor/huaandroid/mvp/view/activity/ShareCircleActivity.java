/*
 * Lists the user's circle prices a page at a time and returns the one tapped to the caller. load
 * requests a page on the io scheduler and, back on the main thread, adds one row per circle. A tap
 * on a row sets RESULT_OK with that circle under the extra "circle" and closes the screen. A full
 * page ends with a "加载更多" row that removes itself and loads the next page, so later rows pile up
 * below the earlier ones.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.ShareCircleModel;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 选择圈层 (the chat's 发送圈层): my circle prices, a page at a time; the one tapped goes back as extra circle. */
public class ShareCircleActivity extends BaseSimpleActivity {
    private final ShareCircleModel model = new ShareCircleModel();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CirclePages.title(this, "选择圈层", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the first page is requested at start; every later page comes from a load-more row.
        load(1);
    }

    private void load(int page) {
        model.getNewCirclePrices(page, SelectGoodsActivity.PAGE_SIZE, 0, "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<NewCirclePriceResult.DataListBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<NewCirclePriceResult.DataListBean>> result) {
                        List<NewCirclePriceResult.DataListBean> list = result.getData();
                        // The empty hint is for page 1 only, so an empty later page adds nothing
                        // at all.
                        if (page == 1 && list.isEmpty()) CirclePages.info(ShareCircleActivity.this, "还没有圈层");
                        for (NewCirclePriceResult.DataListBean circle : list) {
                            // circle is captured per row, so each row returns its own entry and
                            // not the last one in the loop.
                            CirclePages.row(ShareCircleActivity.this, circle.getName() + "(" + circle.getMember_count() + "人)", v -> {
                                setResult(RESULT_OK, new Intent().putExtra("circle", circle));
                                finish();
                            });
                        }
                        // A page exactly PAGE_SIZE long may have more behind it, while a shorter
                        // page ends the list. A last page of exactly PAGE_SIZE rows still leaves
                        // one load-more row, and tapping it brings back an empty page.
                        if (list.size() == SelectGoodsActivity.PAGE_SIZE) {
                            CirclePages.row(ShareCircleActivity.this, "加载更多", v -> {
                                ((ViewGroup) v.getParent()).removeView(v);
                                load(page + 1);
                            });
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // A failure shows the server's message as an info row; no load-more row is
                        // added for a retry.
                        CirclePages.info(ShareCircleActivity.this, throwable.httpMessage);
                    }
                });
    }

    @Override
    protected void initEvent() {
    }
}
