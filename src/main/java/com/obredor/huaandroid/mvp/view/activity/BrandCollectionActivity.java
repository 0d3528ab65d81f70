/*
 * Lists the user's collected brands page by page. The presenter loads a page and calls back
 * getBrandsCollectListSuccess with a key saying whether the page replaces the list or is appended.
 * The activity keeps the beans in mBrands and a parallel list of names in mNames for the adapter,
 * and a tap uses the position to open that brand's shop by its id.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerBrandCollectionActivityComponent;
import com.obredor.huaandroid.di.module.activity.BrandCollectionActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.BrandsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CollectionCategoryBean;
import com.obredor.huaandroid.mvp.presenter.BrandCollectionPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.CollectionCategoryChoiseAdapter;
import com.obredor.huaandroid.mvp.view.iview.IBrandCollectionView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's collected brands (shops), page by page; a tap opens the shop.
 */
public class BrandCollectionActivity extends BaseActivity<BrandCollectionPresenter> implements IBrandCollectionView {
    private static final int PAGE_SIZE = 20;
    /**
     * These keys go through the presenter and come back with the result, saying how to merge it.
     */
    private static final int KEY_REFRESH = 0;
    private static final int KEY_MORE = 1;

    /**
     * mNames.get(i) is always the name of mBrands.get(i); the click handler relies on this to map
     * a position back to a brand id.
     */
    private final List<BrandsCollectResult.DataListBean> mBrands = new ArrayList<>();
    private final List<CollectionCategoryBean> mNames = new ArrayList<>();
    private CollectionCategoryChoiseAdapter mAdapter;
    private SmartRefreshLayout srlList;
    private TextView tvEmpty;
    /**
     * The last page loaded. Load-more asks for page + 1, and the counter moves only on success, so
     * a failed load-more retries the same page.
     */
    private int page = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerBrandCollectionActivityComponent.builder()
                .brandCollectionActivityModule(new BrandCollectionActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("品牌收藏");
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有收藏品牌");
        srlList = findViewById(R.id.srl_list);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollectionCategoryChoiseAdapter(mNames);
        mAdapter.setAdapterItemClick((position, bean, view) -> AppManagerUtil.jump(PersonalShopNewActivity.class,
                "memberid", mBrands.get(position).getId()));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load asks for page 1 of PAGE_SIZE rows, with 0 as the third argument and the
        // refresh key.
        mPresenter.getBrandsCollectList(1, PAGE_SIZE, 0, KEY_REFRESH);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        srlList.setOnRefreshListener(refreshLayout -> mPresenter.getBrandsCollectList(1, PAGE_SIZE, 0, KEY_REFRESH));
        srlList.setOnLoadMoreListener(refreshLayout -> mPresenter.getBrandsCollectList(page + 1, PAGE_SIZE, 0, KEY_MORE));
    }

    @Override
    public void getBrandsCollectListSuccess(List<BrandsCollectResult.DataListBean> list, int totalPages, int key) {
        // A refresh resets the counter to 1 and drops the old rows before the new ones are added.
        if (key == KEY_REFRESH) {
            page = 1;
            mBrands.clear();
            srlList.finishRefresh();
        } else {
            page++;
            srlList.finishLoadMore();
        }
        if (list != null) {
            mBrands.addAll(list);
        }
        // Example: with totalPages 3, load-more stays on after pages 1 and 2; after page 3, 3 >= 3
        // turns it off. A totalPages of 0 also turns it off at once.
        srlList.setNoMoreData(page >= totalPages);
        // The names are rebuilt from all brands on every result, each marked unselected, so the
        // two lists never drift apart.
        mNames.clear();
        for (BrandsCollectResult.DataListBean brand : mBrands) {
            mNames.add(new CollectionCategoryBean(brand.getName(), false));
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mBrands.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getBrandsCollectListFail(int errorCode, String errorMsg, int key) {
        // The key is not checked here, so both spinners are stopped; page and rows stay as they
        // were.
        srlList.finishRefresh();
        srlList.finishLoadMore();
        showMessage(errorMsg);
    }
}
