/*
 * Loads the collected goods once in initData, as shop groups, into mAllGroups. It then rebuilds
 * the chips (全部 plus one per group, in group order) and calls choose(0). choose checks the one
 * chip and copies either every group or the one matching group into mShownGroups, the list the
 * CollectionAdapter draws, showing tv_empty when that list is empty. Adapter callbacks come back
 * here: an add tap puts one unit in the cart, and a shop tap opens the shop page.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerGoodsCollectionActivityComponent;
import com.obredor.huaandroid.di.module.activity.GoodsCollectionActivityModule;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CollectionCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartEntity;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.presenter.GoodsCollectionPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.CollectionAdapter;
import com.obredor.huaandroid.mvp.view.adapter.CollectionCategoryChoiseAdapter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsCollectionView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's collected goods, grouped by shop, with a chip per shop to show one shop only ("全部"
 * shows all). A line's add button puts one of the goods into the cart.
 */
public class GoodsCollectionActivity extends BaseActivity<GoodsCollectionPresenter>
        implements IGoodsCollectionView, CollectionAdapter.CartClickCallback {
    /**
     * Every group from the last load. Chip i, for i of 1 or more, refers to index i - 1 here.
     */
    private final List<CartShopBean> mAllGroups = new ArrayList<>();
    /**
     * The same list object the adapter holds, so it is cleared and refilled in place, never
     * replaced.
     */
    private final List<CartShopBean> mShownGroups = new ArrayList<>();
    /**
     * Backs the chip adapter; after a load, index 0 is always 全部.
     */
    private final List<CollectionCategoryBean> mChips = new ArrayList<>();
    private CollectionAdapter mAdapter;
    private CollectionCategoryChoiseAdapter mChipAdapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerGoodsCollectionActivityComponent.builder()
                .goodsCollectionActivityModule(new GoodsCollectionActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("商品收藏");
        ((TextView) findViewById(R.id.tv_title_right)).setText("品牌收藏");
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有收藏商品");
        RecyclerView chips = findViewById(R.id.rv_chips);
        chips.setVisibility(View.VISIBLE);
        chips.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mChipAdapter = new CollectionCategoryChoiseAdapter(mChips);
        mChipAdapter.setAdapterItemClick((position, bean, view) -> choose(position));
        chips.setAdapter(mChipAdapter);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Two new maps are passed for the adapter's check boxes; nothing in this class reads them.
        mAdapter = new CollectionAdapter(this, mShownGroups, new HashMap<String, CheckBox>(), new HashMap<String, CheckBox>());
        mAdapter.setCallback(this);
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        DevRing.httpManager().getService(UserService.class).getGoodsCollectListNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<CartEntity>>() {
                    @Override
                    public void onResult(HttpResult<CartEntity> result) {
                        // Clearing first means a reload never duplicates groups. Missing data or a
                        // missing list leaves no groups, and choose(0) then shows tv_empty.
                        mAllGroups.clear();
                        if (result.getData() != null && result.getData().getData_list() != null) {
                            mAllGroups.addAll(result.getData().getData_list());
                        }
                        mChips.clear();
                        // 全部 starts checked; choose(0) below sets the same state again and fills
                        // the list.
                        mChips.add(new CollectionCategoryBean("全部", true));
                        for (CartShopBean group : mAllGroups) {
                            mChips.add(new CollectionCategoryBean(group.getGrouper(), false));
                        }
                        mChipAdapter.notifyDataSetChanged();
                        // Resets to 全部 after every load, because chip positions are rebuilt from
                        // the new groups.
                        choose(0);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // On error the groups and chips stay as they were.
                        showMessage(throwable.httpMessage);
                    }
                });
    }

    /** Chip 0 shows every shop, chip i the i-th shop's goods. */
    private void choose(int position) {
        // Exactly one chip ends up checked. For example, position 2 checks the third chip and
        // shows only mAllGroups.get(1).
        for (int i = 0; i < mChips.size(); i++) {
            mChips.get(i).setChecked(i == position);
        }
        mChipAdapter.notifyDataSetChanged();
        mShownGroups.clear();
        if (position == 0) {
            mShownGroups.addAll(mAllGroups);
        } else {
            // Relies on mChips and mAllGroups being built together, so position - 1 is a valid
            // group index.
            mShownGroups.add(mAllGroups.get(position - 1));
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mShownGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        // The title's right text switches to the brand collection.
        findViewById(R.id.tv_title_right).setOnClickListener(v -> AppManagerUtil.jump(BrandCollectionActivity.class));
    }

    /**
     * The check callbacks do nothing on this screen.
     */
    @Override
    public void onCheckAllChangeListener(int groupPosition, CartShopBean bean) {
    }

    @Override
    public void onCheckOneChangeListener(int groupPosition, int childPosition, CartShopGoodsBean childBean) {
    }

    /** Puts one of the collected goods into the cart. */
    @Override
    public void onItemClickView(String id) {
        // sale_id is the id the adapter passes; num is always one unit, sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("sale_id", id);
        map.put("num", "1");
        DevRing.httpManager().getService(UserService.class).addGoodsToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AddGoodsToCartResult>>() {
                    @Override
                    public void onResult(HttpResult<AddGoodsToCartResult> result) {
                        // Success only shows a message; the collection list is not reloaded.
                        showMessage("添加到购物车成功");
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        showMessage(throwable.httpMessage);
                    }
                });
    }

    @Override
    public void onClickShopListener(String shopId) {
        // An id equal to a loaded group's gongsi_id opens that shop's page. Any other id is opened
        // as a goods id in GoodsDetailActivity.
        for (CartShopBean group : mAllGroups) {
            if (shopId.equals(group.getGongsi_id())) {
                AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", shopId);
                return;
            }
        }
        AppManagerUtil.jump(GoodsDetailActivity.class, GoodsDetailActivity.IntentValue_GoodsId, shopId);
    }
}
