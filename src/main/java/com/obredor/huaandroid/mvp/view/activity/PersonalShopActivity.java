/*
 * Shows a member's shop as a banner, the shop name with a follow toggle, category chips and a
 * paged goods list, with all data coming back from the injected presenter through the
 * IPersonalShopView callbacks below. initView reads the member id and builds the Dagger component
 * before anything touches mPresenter, and initData then asks for the banner and the first goods
 * page. Each goods request carries a load type (LOAD_REFRESH or LOAD_MORE) that is echoed back to
 * the success callback, which uses it to decide whether to replace or append the list and how to
 * move the page counter. The chosen category id is shared state: chip taps set it, every load
 * sends it, and rebuilding the chips reads it to keep the right chip checked. Follow state lives
 * in isFollow, which is set from the shop info and flipped only when the server confirms a toggle.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerPersonalShopActivityComponent;
import com.obredor.huaandroid.di.module.activity.PersonalShopActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CollectionCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.presenter.PersonalShopPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.CollectionCategoryChoiseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The older shop page of a member ("memberid"): banner, the shop with its follow button, the
 * category chips ("全部" first) and the goods page by page; a goods can be collected, a tap opens
 * it.
 */
public class PersonalShopActivity extends BaseActivity<PersonalShopPresenter> implements IPersonalShopView {
    /**
     * Intent extra key for the shop owner's member id; that id also goes to the Dagger module and
     * is sent as follow_id.
     */
    public static final String IntentValue_ShopId = "memberid";
    /**
     * Goods per page, sent with every list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Load types that travel with each request and return to getPersonalShopGoodsListSuccess;
     * LOAD_REFRESH also serves as the banner's request code.
     */
    private static final int LOAD_REFRESH = 0;
    private static final int LOAD_MORE = 1;

    /**
     * Backing list of mGoodsAdapter, changed in place so the adapter sees every change without
     * being rebuilt.
     */
    private final List<PersonalShopForsalesBean> mGoods = new ArrayList<>();
    /**
     * Server categories in chip order minus one: chip i (i > 0) maps to mCategories.get(i - 1),
     * because chip 0 is "全部".
     */
    private final List<PersonalShopCategoryBean> mCategories = new ArrayList<>();
    /**
     * Chip models shown by mChipAdapter; when built by getPersonalShopCategoryListSuccess, index 0
     * is always "全部".
     */
    private final List<CollectionCategoryBean> mChips = new ArrayList<>();
    private String mMemberId;
    /**
     * An empty string means all categories; it must never be null, since isEmpty and equals are
     * called on it.
     */
    private String mCategoryId = "";
    /**
     * Last page loaded successfully; it moves only in the success callback, so a failed load-more
     * is retried with the same page + 1.
     */
    private int page = 1;
    private boolean isFollow;
    private ConvenientBanner banner;
    private TextView tvShopName;
    private TextView tvFollow;
    private TextView tvEmpty;
    private SmartRefreshLayout srlList;
    private GoodsAdapter mGoodsAdapter;
    private CollectionCategoryChoiseAdapter mChipAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before injection because the module is built with it; a missing extra leaves it
        // null.
        mMemberId = getIntent().getStringExtra(IntentValue_ShopId);
        // Injection must run here, because initData and initEvent both use mPresenter.
        DaggerPersonalShopActivityComponent.builder()
                .personalShopActivityModule(new PersonalShopActivityModule(this, mMemberId)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("店铺");
        banner = findViewById(R.id.cb_banner);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvFollow = findViewById(R.id.tv_follow);
        tvEmpty = findViewById(R.id.tv_empty);
        srlList = findViewById(R.id.srl_list);
        RecyclerView chips = findViewById(R.id.rv_chips);
        chips.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mChipAdapter = new CollectionCategoryChoiseAdapter(mChips);
        mChipAdapter.setAdapterItemClick((position, bean, view) -> {
            // Chip 0 clears the filter; any other chip picks its category, e.g. tapping chip 2
            // selects mCategories.get(1).
            mCategoryId = position == 0 ? "" : mCategories.get(position - 1).getId();
            // Exactly one chip ends up checked, the one tapped.
            for (int i = 0; i < mChips.size(); i++) {
                mChips.get(i).setChecked(i == position);
            }
            mChipAdapter.notifyDataSetChanged();
            // A new category restarts at page 1 as a refresh, so the old goods are replaced rather
            // than appended to.
            load(1, LOAD_REFRESH);
        });
        chips.setAdapter(mChipAdapter);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new GoodsAdapter(mGoods);
        list.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The banner is requested only once, here; the refresh constant is passed as its request
        // code.
        mPresenter.getBanner(LOAD_REFRESH);
        load(1, LOAD_REFRESH);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        tvFollow.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("follow_id", mMemberId);
            // Sends "0" when already followed and "1" otherwise; isFollow itself is not changed
            // until toggleFollowSuccess.
            params.put("opType", isFollow ? "0" : "1");
            mPresenter.toggleFollow(params);
        });
        srlList.setOnRefreshListener(refreshLayout -> load(1, LOAD_REFRESH));
        // Asks for the page after the last one loaded; page is not incremented until that load
        // succeeds.
        srlList.setOnLoadMoreListener(refreshLayout -> load(page + 1, LOAD_MORE));
    }

    /**
     * The parameter shadows the page field. Unused filters go as empty strings, the sort key is
     * fixed, and loadType is echoed back to the callback.
     */
    private void load(int page, int loadType) {
        mPresenter.getPersonalShopInfoAll(page, PAGE_SIZE, mCategoryId, "", "", "sortcomper", "", loadType);
    }

    /**
     * Label and background both follow isFollow.
     */
    private void showFollow() {
        tvFollow.setText(isFollow ? "已关注" : "关注");
        tvFollow.setBackgroundResource(isFollow ? R.color.shop_off_shelf : R.color.shop_button);
    }

    @Override
    public void getPersonalShopInfoSuccess(PersonalShopInfoBean info, int requestCode) {
        // A null info leaves the name and the follow button as they were.
        if (info != null) {
            tvShopName.setText(info.getName());
            isFollow = info.isIsFollow();
            showFollow();
        }
    }

    @Override
    public void getPersonalShopGoodsListSuccess(int totalPages, List<PersonalShopForsalesBean> data, int loadType) {
        // A refresh resets page to 1 and clears the list; a load-more increments page. Example:
        // after page 1, load-more requests page 2 and, on success, page becomes 2; with totalPages
        // 2 the footer then reports no more data.
        if (loadType == LOAD_REFRESH) {
            page = 1;
            mGoods.clear();
            srlList.finishRefresh();
        } else {
            page++;
            srlList.finishLoadMore();
        }
        // A null page is treated as empty, so the list is still cleared on refresh.
        if (data != null) {
            mGoods.addAll(data);
        }
        // Once page >= totalPages, load-more stops; a totalPages of 0 stops it at once.
        srlList.setNoMoreData(page >= totalPages);
        mGoodsAdapter.notifyDataSetChanged();
        // The empty view depends on the whole list, not only the latest page.
        tvEmpty.setVisibility(mGoods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getPersonalShopCategoryListSuccess(List<PersonalShopCategoryBean> data) {
        mCategories.clear();
        if (data != null) {
            mCategories.addAll(data);
        }
        mChips.clear();
        // Rebuilding keeps the current selection: "全部" is checked when no category is set,
        // otherwise the chip whose id equals mCategoryId is checked; if that category is no longer
        // returned, no chip is checked.
        mChips.add(new CollectionCategoryBean("全部", mCategoryId.isEmpty()));
        for (PersonalShopCategoryBean category : mCategories) {
            mChips.add(new CollectionCategoryBean(category.getName(), mCategoryId.equals(category.getId())));
        }
        mChipAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPersonalShopInfoAllFail(int errorCode, String errorMsg, int requestCode) {
        // The request code is not consulted, so both the refresh and the load-more indicators are
        // stopped.
        srlList.finishRefresh();
        srlList.finishLoadMore();
        showMessage(errorMsg);
    }

    @Override
    public void getBannerSuccess(List<BannerDataBean> data, int requestCode) {
        // Hidden when the list is null or empty; setBannerData is still called with the data in
        // either case.
        banner.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
        mPresenter.setBannerData(data, banner);
    }

    @Override
    public void getBannerFail(int errorCode, String errorMsg) {
        banner.setVisibility(View.GONE);
    }

    @Override
    public void toggleFollowSuccess(String data) {
        // Local state flips only after the server confirms, so the button and the toast match the
        // new state.
        isFollow = !isFollow;
        showFollow();
        showMessage(isFollow ? "关注成功" : "取消关注成功");
        // Fired after isFollow has been updated.
        mPresenter.Event_Guanzhu_Shop();
    }

    @Override
    public void toggleFollowFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void addGoodsFavorSuccess(String data) {
        showMessage("操作成功");
        // Collecting keeps no local state, so every tap on 收藏 sends another add request.
        mPresenter.Event_Shoucang_goods();
    }

    @Override
    public void addGoodsFavorFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getPersonalShopCategoryListFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * These chat, share, card and catalog callbacks belong to IPersonalShopView, but this page
     * does nothing with their results beyond showing an error message.
     */
    @Override
    public void createSingleChatSuccess(SessionBean data, int requestCode, int customId) {
    }

    @Override
    public void createSingleChatFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void shearQrCode() {
    }

    @Override
    public void getPersonalShopInfoFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getPersonalShopCardBeanSuccess(List<PersonalShopCardBean> data, int tabId) {
    }

    @Override
    public void getPersonalShopCardBeanFail(int errorCode, String errorMsg) {
    }

    @Override
    public void getPersonalShopGoodsListFail(int errorCode, String errorMsg, int errorPage) {
        showMessage(errorMsg);
    }

    @Override
    public void getOfficialShopCatLogSuccess(List<OfficialShopCateLogBean> data, int tabId) {
    }

    @Override
    public void getOfficialShopCatLogFail(int errorCode, String errorMsg, int tabId) {
    }

    /** A WeChat share result; this page shares nothing. */
    @Subscribe
    public void handleEvent(WeiXin weiXin) {
    }

    /** A goods line: name, price per unit, collect; a tap opens the goods. */
    private class GoodsAdapter extends RecyclerBaseAdapter<PersonalShopForsalesBean> {
        /**
         * Shares mGoods with the activity, so the activity's clear and addAll are what the adapter
         * shows.
         */
        GoodsAdapter(List<PersonalShopForsalesBean> list) {
            super(list);
        }

        /**
         * Listeners are set again on every bind, so a recycled row always acts on the goods it
         * currently shows.
         */
        @Override
        protected void bindDataForView(ViewHolder holder, PersonalShopForsalesBean goods, int position) {
            ((TextView) holder.getView(R.id.tv_goods_title)).setText(goods.getTitle());
            ((TextView) holder.getView(R.id.tv_goods_price)).setText("¥" + goods.getSale_price() + "/" + goods.getDanwei());
            // The label is reset on each bind, because rows are reused.
            TextView favor = holder.getView(R.id.tv_goods_action);
            favor.setText("收藏");
            // Sends the goods id captured at bind time.
            favor.setOnClickListener(v -> mPresenter.addGoodsFavor(goods.getId()));
            // Tapping the row opens GoodsDetailActivity with this goods id.
            holder.itemView.setOnClickListener(v -> AppManagerUtil.jump(GoodsDetailActivity.class,
                    GoodsDetailActivity.IntentValue_GoodsId, goods.getId()));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, because RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_goods_simple, parent, false));
        }
    }
}
