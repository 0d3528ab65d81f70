/*
 * Searches one shop's goods by keyword and lists the matches. initView hands the four shop ids
 * from the intent to SearchGoodsPresenter. search checks the keyword and asks for a fresh first
 * page, while load-more asks for the next page of whatever the box holds at that moment. The
 * presenter answers through updateShopList, which replaces or extends goodsList, the list the
 * adapter shares, and toggles the empty text. Tapping a goods row opens GoodsDetailActivity with
 * the shop id.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.GoodsListModel;
import com.obredor.huaandroid.mvp.model.entity.bean.HotSearchBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.presenter.SearchGoodsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.PersonalShopGoodsAdapter;
import com.obredor.huaandroid.mvp.view.iview.ISearchGoodsView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods search of a shop, opened from the shop page with the shop's four ids: the shop's goods
 * whose name holds the keyword; a goods found opens its detail.
 */
public class SearchGoodsActivity extends BaseActivity<SearchGoodsPresenter> implements ISearchGoodsView {
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged,
     * never reassigned.
     */
    private final List<PersonalShopForsalesBean> goodsList = new ArrayList<>();
    /**
     * The shop id extra, reused as "memberid" when a goods detail is opened.
     */
    private String memberId;
    private EditText etSearch;
    private SmartRefreshLayout srlList;
    private PersonalShopGoodsAdapter goodsAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SearchGoodsPresenter(this, new GoodsListModel());
        memberId = getIntent().getStringExtra(PersonalShopNewActivity.IntentValue_ShopId);
        // searchGoods takes only a keyword and a flag, so the presenter needs these ids before any
        // search. Missing extras arrive as null.
        mPresenter.initData(memberId, getIntent().getStringExtra(PersonalShopNewActivity.IntentValue_BrandId),
                getIntent().getStringExtra(PersonalShopNewActivity.IntentValue_GroupId),
                getIntent().getStringExtra(PersonalShopNewActivity.IntentValue_CircleId));
        ((TextView) findViewById(R.id.tv_title)).setText("搜索商品");
        etSearch = findViewById(R.id.et_search);
        srlList = findViewById(R.id.srl_list);
        goodsAdapter = new PersonalShopGoodsAdapter(goodsList);
        goodsAdapter.setLayoutType(1);
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Any editor action, not only the search key, starts a search; returning true consumes the
        // action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        // Load-more reads the box again at the time it fires, so text edited without tapping
        // search sets the keyword for the next page. The flag false makes updateShopList append
        // rather than replace.
        srlList.setOnLoadMoreListener(refreshLayout -> mPresenter.searchGoods(etSearch.getText().toString().trim(), false));
        // Only taps on the row's whole container open the detail; taps on other child views are
        // ignored.
        goodsAdapter.setListener((position, goodsId, view) -> {
            if (view.getId() == R.id.item_personalshop_goods_lin) {
                Map<String, Serializable> map = new HashMap<>();
                map.put("memberid", memberId);
                map.put("shopEnter", true);
                map.put("goods_id", goodsId);
                // The map carries the shop id, a true shop-entry flag and the tapped goods id to
                // GoodsDetailActivity.
                AppManagerUtil.jump(GoodsDetailActivity.class, map);
            }
        });
    }

    /**
     * A blank keyword shows a prompt and sends nothing. For example "  " trims to "" and stops
     * here.
     */
    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            showMessage("请输入商品名称");
            return;
        }
        showProgressDialog(true);
        // true asks for a refreshed first page, so a new keyword's results replace the old ones.
        mPresenter.searchGoods(keyword, true);
    }

    @Override
    public void updateShopList(List<PersonalShopForsalesBean> list, boolean isRefresh, boolean hasMore, PersonalShopInfoBean shopInfo) {
        // Ends the load-more animation for both kinds of answer, since a new search may arrive
        // while load-more is showing.
        srlList.finishLoadMore();
        // hasMore false turns load-more off until a later answer says there is more.
        srlList.setNoMoreData(!hasMore);
        // A refresh clears first. A null list adds nothing, which after a refresh leaves the list
        // empty and shows the empty text.
        if (isRefresh) goodsList.clear();
        if (list != null) goodsList.addAll(list);
        goodsAdapter.notifyDataSetChanged();
        findViewById(R.id.tv_empty).setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Part of ISearchGoodsView; this screen shows no hot searches and opens no chat, so both
     * callbacks are empty.
     */
    @Override
    public void updateHosSearch(List<HotSearchBean> hotSearchBeanList) {
    }

    @Override
    public void intentToChatActivity(SessionBean sessionBean, int position) {
    }
}
