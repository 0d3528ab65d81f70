/*
 * Keeps one paged goods list for the three shelf tabs. Every fetch goes through load, which sends
 * the current tab's market value and the trimmed keyword to the presenter. getGoodsListSuccess
 * then either replaces mGoods (refresh) or appends to it (load more). The ticked ids in mChecked
 * and the single-goods id in mMoveId are shared between the adapter's row buttons and the
 * presenter callbacks. Each successful shelf, depot or category action ends in reload, which
 * clears the ticks and refetches page 1; each failure only shows its message.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerMyStorageRackActivityComponent;
import com.obredor.huaandroid.di.module.activity.MyStorageRackActivityModule;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.MyStorageRackPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;
import com.obredor.huaandroid.mvp.view.iview.IMyStorageRackView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The seller's shelf: own goods page by page, all / on the shelf / off it, searched by name. A
 * goods goes on or off the shelf (confirmed) or into the depot; ticked goods go on or off the
 * shelf together or move to another category. A tap on a goods opens it for editing; new goods and the
 * categories are a tap away.
 */
public class MyStorageRackActivity extends BaseActivity<MyStorageRackPresenter> implements IMyStorageRackView {
    private static final int PAGE_SIZE = 10;
    /**
     * LOAD_REFRESH and LOAD_MORE travel with each request to the presenter and come back in the
     * success or fail callback, where they decide between replacing and appending.
     */
    private static final int LOAD_REFRESH = 0;
    private static final int LOAD_MORE = 1;

    /**
     * The adapter is built on this very list, so it is cleared and filled in place before
     * notifyDataSetChanged and is never replaced.
     */
    private final List<TradeDataResult.ForsaleBean> mGoods = new ArrayList<>();
    /**
     * Ids of ticked goods. A second tick of the same id is dropped and tick order is kept, and
     * each batch request gets a new list copied from it, so later ticks cannot change a list
     * already handed over.
     */
    private final Set<String> mChecked = new LinkedHashSet<>();
    /**
     * Categories offered by the move-category pop-up; replaced only when a page response carries
     * them, otherwise the last list stays.
     */
    private List<TradeDataResult.CategoryBean> mCategories = new ArrayList<>();
    /** "1" on the shelf, "0" off it, "" all. */
    private String mMarket = "";
    /**
     * Id of the goods whose 移入手账 button was tapped last; both depot callbacks below send this id,
     * not the row they are given.
     */
    private String mMoveId;
    /**
     * Last page loaded successfully, not the page asked for: load more asks for page + 1, and this
     * field only advances when that page arrives.
     */
    private int page = 1;
    private SmartRefreshLayout srlList;
    private EditText etKeyword;
    private TextView tvEmpty;
    private TextView tvCheckedCount;
    private TextView[] tabs;
    private GoodsAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_storage_rack;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection fills mPresenter, which every listener and callback below calls.
        DaggerMyStorageRackActivityComponent.builder()
                .myStorageRackActivityModule(new MyStorageRackActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("我的货架");
        ((TextView) findViewById(R.id.tv_title_right)).setText("添加商品");
        srlList = findViewById(R.id.srl_list);
        etKeyword = findViewById(R.id.et_keyword);
        tvEmpty = findViewById(R.id.tv_empty);
        tvCheckedCount = findViewById(R.id.tv_checked_count);
        // Tab order all / on / off must match the markets array in initEvent, index by index.
        tabs = new TextView[]{findViewById(R.id.tv_tab_all), findViewById(R.id.tv_tab_on), findViewById(R.id.tv_tab_off)};
        // The all tab starts selected to agree with mMarket's initial empty value.
        tabs[0].setSelected(true);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(mGoods);
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        load(1, LOAD_REFRESH);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_right).setOnClickListener(v -> AppManagerUtil.jump(GoodsAddNewOneActivity.class));
        findViewById(R.id.tv_category_manage).setOnClickListener(v -> AppManagerUtil.jump(CategoryManageActivity.class));
        final String[] markets = {"", "1", "0"};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                // Only the tapped tab ends selected; every other tab is cleared.
                for (TextView tab : tabs) {
                    tab.setSelected(tab == v);
                }
                // Tapping tab 2 (off) sets mMarket to "0" and refetches page 1 with the current
                // keyword.
                mMarket = markets[index];
                load(1, LOAD_REFRESH);
            });
        }
        findViewById(R.id.tv_search).setOnClickListener(v -> load(1, LOAD_REFRESH));
        findViewById(R.id.btn_batch_on).setOnClickListener(v -> {
            // Each batch button checks for ticks first; with none it shows 请选择商品 and sends
            // nothing.
            if (hasChecked()) {
                mPresenter.postSaleShangJia(new ArrayList<>(mChecked));
            }
        });
        findViewById(R.id.btn_batch_off).setOnClickListener(v -> {
            if (hasChecked()) {
                mPresenter.getSaleXiaJiaGoods(new ArrayList<>(mChecked));
            }
        });
        findViewById(R.id.btn_move_category).setOnClickListener(v -> {
            if (hasChecked()) {
                // The chosen category comes back through getOnMoveCategoryAdapterClick, which
                // sends the ticked ids.
                mPresenter.showMoveCategoryPopWindow(v, mCategories);
            }
        });
        srlList.setOnRefreshListener(refreshLayout -> load(1, LOAD_REFRESH));
        // Asks for the page after the last one loaded: with page 2 loaded, the request is for page
        // 3.
        srlList.setOnLoadMoreListener(refreshLayout -> load(page + 1, LOAD_MORE));
    }

    private boolean hasChecked() {
        if (mChecked.isEmpty()) {
            showMessage("请选择商品");
            return false;
        }
        return true;
    }

    /**
     * The parameter page shadows the field and is only the page asked for. The keyword is read and
     * trimmed at every call, so a load more after editing the box without searching uses the new
     * text.
     */
    private void load(int page, int loadType) {
        mPresenter.getGoodsList(page, PAGE_SIZE, mMarket, etKeyword.getText().toString().trim(), "", "", "", "", loadType);
    }

    /**
     * Shared end of every successful action: show the message, drop all ticks, then refetch page
     * 1.
     */
    private void reload(String msg) {
        showMessage(msg);
        mChecked.clear();
        load(1, LOAD_REFRESH);
    }

    @Override
    public void getGoodsListSuccess(TradeDataResult data, int totalPages, int loadType) {
        // Refresh resets page to 1 and empties the list before adding; load more only appends.
        // Example: page 2 shown, load more brings page 3, page becomes 3, and with totalPages 3
        // the footer reports no more data.
        if (loadType == LOAD_REFRESH) {
            page = 1;
            mGoods.clear();
            srlList.finishRefresh();
        } else {
            page++;
            srlList.finishLoadMore();
        }
        // A null data list still finishes the spinner and leaves mGoods as it is, which after a
        // refresh means empty.
        if (data.getData_list() != null) {
            mGoods.addAll(data.getData_list());
        }
        if (data.getCategorys() != null) {
            mCategories = data.getCategorys();
        }
        srlList.setNoMoreData(page >= totalPages);
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
        // Ticks kept across a plain refresh are counted here; after reload the count reads 0.
        tvCheckedCount.setText("已选" + mChecked.size() + "件");
    }

    @Override
    public void getGoodsListSureFail(int errorCode, String errorMsg, int loadType) {
        // Both spinners are stopped because loadType is not checked. page is left as it was, so
        // the next load more asks for the same page again.
        srlList.finishRefresh();
        srlList.finishLoadMore();
        showMessage(errorMsg);
    }

    @Override
    public void getSaleXiaJiaGoodsSuccess(String msg) {
        reload("下架成功");
    }

    @Override
    public void getSaleXiaJiaGoodsFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void postSaleShangJiaSuccess(String msg) {
        reload("上架成功");
    }

    @Override
    public void postSaleShangJiaFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getMoveForsaleToDeportSuccess(String msg) {
        reload("已移入手账");
    }

    @Override
    public void getMoveForsaleToDeportFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getMoveGoodsToCategorySuccess(String msg) {
        reload("移动成功");
    }

    @Override
    public void getMoveGoodsToCategoryFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public AdapterItemListener<TradeDataResult.DeportBean> getOnMoveCangkuAdapterClick() {
        // The tapped depot row is not used; the id comes from mMoveId, set by the goods row's
        // button.
        return (position, deport, view) -> mPresenter.getMoveForsaleToDeport(mMoveId);
    }

    @Override
    public AdapterItemListener<TradeDataResult.CategoryBean> getOnMoveCategoryAdapterClick() {
        // Moves every ticked id into the tapped category's id.
        return (position, category, view) -> mPresenter.getMoveGoodsToCategory(new ArrayList<>(mChecked), category.getId());
    }

    @Override
    public void onSelecetedOkToShangJia(String goodsId, boolean isShangjia) {
        // isShangjia true puts the goods on the shelf and false takes it off.
        if (isShangjia) {
            mPresenter.postSaleShangJia(goodsId);
        } else {
            mPresenter.getSaleXiaJiaGoods(goodsId);
        }
    }

    @Override
    public void onSelecetedOkToMoveCangku() {
        mPresenter.getMoveForsaleToDeport(mMoveId);
    }

    /** A goods was added or edited, or put on or off the shelf from its detail: the shelf shows it. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
        // Either event type refetches page 1 with the current tab and keyword; other types are
        // ignored.
        if ("Event_Add_Update_Goods".equals(event.getType()) || "Send_Refresh_MyStorageRackGoodsListData".equals(event.getType())) {
            load(1, LOAD_REFRESH);
        }
    }

    /** A shelf line: tick box, name, price, state, move to the depot, on or off the shelf. */
    private class GoodsAdapter extends RecyclerBaseAdapter<TradeDataResult.ForsaleBean> {
        GoodsAdapter(List<TradeDataResult.ForsaleBean> list) {
            super(list);
        }

        @Override
        protected void bindDataForView(ViewHolder holder, TradeDataResult.ForsaleBean goods, int position) {
            CheckBox check = holder.getView(R.id.cb_goods);
            check.setVisibility(View.VISIBLE);
            // Rows are recycled, so the old listener is removed before setChecked. Otherwise
            // restoring the tick state would fire the previous goods' listener and add or remove
            // the wrong id.
            check.setOnCheckedChangeListener(null);
            check.setChecked(mChecked.contains(goods.getId()));
            check.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    mChecked.add(goods.getId());
                } else {
                    mChecked.remove(goods.getId());
                }
                // The counter follows each tick without a refetch.
                tvCheckedCount.setText("已选" + mChecked.size() + "件");
            });
            ((TextView) holder.getView(R.id.tv_goods_title)).setText(goods.getTitle());
            holder.itemView.setOnClickListener(v -> AppManagerUtil.jump(GoodsAddNewOneActivity.class,
                    GoodsAddNewOneActivity.IntentValue_goodId, goods.getId()));
            ((TextView) holder.getView(R.id.tv_goods_price)).setText("¥" + goods.getSale_price() + "/" + goods.getDanwei());
            TextView state = holder.getView(R.id.tv_goods_state);
            state.setVisibility(View.VISIBLE);
            // State text and colour both follow isIs_shelf.
            state.setText(goods.isIs_shelf() ? "已上架" : "已下架");
            state.setTextColor(getResources().getColor(goods.isIs_shelf() ? R.color.shop_on_shelf : R.color.shop_off_shelf));
            TextView depot = holder.getView(R.id.tv_goods_action2);
            depot.setVisibility(View.VISIBLE);
            depot.setText("移入手账");
            depot.setOnClickListener(v -> {
                // The id is stored before the dialog opens, and the confirm path reads mMoveId, so
                // a later tap on another row's button replaces it.
                mMoveId = goods.getId();
                mPresenter.showMoveCangkuHintDialog(mActivity);
            });
            TextView shelf = holder.getView(R.id.tv_goods_action);
            shelf.setText(goods.isIs_shelf() ? "下架" : "上架");
            // Passes the target state, !isIs_shelf: a goods on the shelf gives false, the value
            // onSelecetedOkToShangJia maps to the off-shelf request.
            shelf.setOnClickListener(v -> mPresenter.showShangJiaHintDialog(mActivity, goods.getId(), !goods.isIs_shelf()));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_goods_simple, parent, false));
        }
    }
}
