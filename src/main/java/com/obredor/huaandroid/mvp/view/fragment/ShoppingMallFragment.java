/*
 * Shows the mall tab from three presenter requests: a banner row rebuilt as tappable images, one
 * notice line, and a paged shop list held by a quick adapter. initView creates the presenter and
 * adapter, and the base class runs it before initData, so every request has a presenter. mPage
 * links the list callbacks to load-more. The favour and like callbacks edit the adapter's rows in
 * place and redraw, without reloading.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.ShoppingMallModel;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopDataListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.HotshopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.NoticeBean;
import com.obredor.huaandroid.mvp.presenter.ShoppingMallPresenter;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.iview.IShoppingMallView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.DensityUtils;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.ShareUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城 tab: the banners (a tap opens the shop or goods item), the notices and the hot shops in pages;
 * each shop opens on a tap and has its likes, favour and share.
 */
public class ShoppingMallFragment extends BaseFragment<ShoppingMallPresenter> implements IShoppingMallView {
    /**
     * Used as the page size for both the first page and every load-more request.
     */
    private static final int PAGE_SIZE = 10;
    /** The last page shown; a failed load leaves it, so the next one asks for the same page again. */
    private int mPage;
    private SmartRefreshLayout mRefresh;
    /**
     * Its data list is the set of rows that the favour and like callbacks search by shop_member_id
     * and change in place.
     */
    private BaseQuickAdapter<ShopDataListBean, BaseViewHolder> mShops;
    /**
     * Set on every child tap, before the presenter call or the share popup that uses it.
     */
    private ShopDataListBean mClicked;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_shopping_mall;
    }

    @Override
    protected void initView() {
        // Created here and not injected, because the base class calls initData right after
        // initView and that needs a presenter.
        mPresenter = new ShoppingMallPresenter(this, new ShoppingMallModel());
        mRefresh = getView().findViewById(R.id.refresh_mall);
        // Starts empty and is filled by getShopDataListSuccess. Each row shows the name, "赞 " plus
        // the count, and 已关注 or 关注 from is_like.
        mShops = new BaseQuickAdapter<ShopDataListBean, BaseViewHolder>(R.layout.item_mall_shop, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ShopDataListBean item) {
                holder.setText(R.id.tv_shop_name, item.getShop_name()).setText(R.id.tv_shop_zan, "赞 " + item.getZan())
                        .setText(R.id.tv_shop_favor, item.isIs_like() ? "已关注" : "关注");
                GlideUtils.loadCircleImageView(mActivity, item.getMember_head(), holder.getView(R.id.iv_shop_head), item.getShop_member_id());
            }
        };
        // Only these three ids fire the child listener, so its final else branch handles just
        // tv_shop_share.
        mShops.addChildClickViewIds(R.id.tv_shop_zan, R.id.tv_shop_favor, R.id.tv_shop_share);
        mShops.setOnItemClickListener((adapter, view, position) ->
                AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", mShops.getItem(position).getShop_member_id()));
        mShops.setOnItemChildClickListener((adapter, view, position) -> {
            mClicked = mShops.getItem(position);
            if (view.getId() == R.id.tv_shop_zan) {
                mPresenter.postShopZan(mClicked.getShop_member_id());
            } else if (view.getId() == R.id.tv_shop_favor) {
                mPresenter.postShopFavor(mClicked.getShop_member_id());
            } else {
                showSharePopup(mClicked, view);
            }
        });
        RecyclerView list = getView().findViewById(R.id.rv_mall_shops);
        list.setLayoutManager(getLinearLayoutManager_VERTICAL());
        list.setAdapter(mShops);
    }

    @Override
    public void initData() {
        // Pull-to-refresh also calls this, so a refresh reloads banners, notices and page 1 of the
        // shops together.
        mPresenter.getHomeBanner(1, 1);
        mPresenter.getHomeNotice(1);
        mPresenter.getShopDataList(1, PAGE_SIZE);
    }

    @Override
    protected void initEvent() {
        mRefresh.setOnRefreshListener(layout -> initData());
        // After a successful page 3 this asks for page 4. After a failed page 4 it asks for page 4
        // again, because mPage is still 3.
        mRefresh.setOnLoadMoreListener(layout -> mPresenter.getShopDataList(mPage + 1, PAGE_SIZE));
    }

    @Override
    public void getHomeBannerSuccess(List<BannerDataBean> list, int page) {
        LinearLayout banners = getView().findViewById(R.id.ll_mall_banner);
        // Cleared first so that a refresh replaces the banners instead of adding a second set.
        banners.removeAllViews();
        for (BannerDataBean banner : list) {
            ImageView slide = new ImageView(mActivity);
            // Each slide is 200 by 90 dp, converted to pixels for the screen density.
            banners.addView(slide, new LinearLayout.LayoutParams(DensityUtils.dip2px(mActivity, 200), DensityUtils.dip2px(mActivity, 90)));
            DevRing.imageManager().loadNet(banner.getAd_image(), slide);
            // Computed once per banner and captured by its listener. Type 1 opens the shop with
            // this id as memberid, type 2 opens the goods item, and any other type does nothing on
            // a tap.
            String pageId = String.valueOf(banner.getData_info().getPage_id());
            slide.setOnClickListener(v -> {
                if (banner.getType() == 1) {
                    AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", pageId);
                } else if (banner.getType() == 2) {
                    AppManagerUtil.jump(GoodsDetailActivity.class, "goods_id", pageId);
                }
            });
        }
    }

    @Override
    public void getHomeNoticeSuccess(List<NoticeBean> list, int page) {
        StringBuilder text = new StringBuilder();
        for (NoticeBean notice : list) {
            // Joins the notices with four spaces between them and none at the start, so "A" and
            // "B" become "A    B".
            text.append(text.length() == 0 ? "" : "    ").append(notice.getContent());
        }
        TextView notices = getView().findViewById(R.id.tv_mall_notice);
        notices.setText(text);
        // An empty list leaves the text empty and hides the view.
        notices.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public View rootView() {
        return getView();
    }

    @Override
    public void getShopDataListSuccess(HotshopBean.DataBean dataBean, int page, int pageSize) {
        // Page 1 replaces the rows with a copy of the list. Any later page is appended.
        if (page == 1) {
            mShops.setNewInstance(new ArrayList<>(dataBean.getData_list()));
        } else {
            mShops.addData(dataBean.getData_list());
        }
        mPage = page;
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Load-more stays on while pages remain: page 2 of 3 keeps it enabled, and page 3 of 3
        // turns it off.
        mRefresh.setEnableLoadMore(page < dataBean.getTotal_pages());
    }

    @Override
    public void getShopDataListsFail(int errorCode, String errorMsg, int page) {
        // Both indicators are stopped because either a refresh or a load-more may have failed.
        // mPage is left unchanged.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        showMessage(errorMsg);
    }

    @Override
    public void shearWxFriend(ShopDataListBean bean) {
        // Shares with the shop name as the second argument. It differs from shearWxCircle only in
        // the last flag, false here and true there.
        WeiXinUtil.shareWX_FriendsOrCircle(null, bean.getShop_name(), "", null, false);
    }

    @Override
    public void shearWxCircle(ShopDataListBean bean) {
        WeiXinUtil.shareWX_FriendsOrCircle(null, bean.getShop_name(), "", null, true);
    }

    @Override
    public void showSharePopup(ShopDataListBean bean, View view) {
        ShareUtil.showShopSharePopup(view, bean);
    }

    @Override
    public void postShopFavorSuccess(String shopMemberId, String s) {
        // Flips is_like on each row of this shop, and like keeps the last new value. A row that
        // was false becomes true and shows 已关注. If no row matches, like stays false.
        boolean like = false;
        for (ShopDataListBean shop : mShops.getData()) {
            if (shop.getShop_member_id().equals(shopMemberId)) shop.setIs_like(like = !shop.isIs_like());
        }
        mShops.notifyDataSetChanged();
        showMessage(like ? "已关注" : "已取消关注");
    }

    @Override
    public void postShopFavorFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void postShopZanClick(String shopMemberId, int errorCode) {
        // On code 0 the shop's count goes up by one locally, so 12 shows as 13 without a reload.
        // Any other code only shows 点赞失败.
        if (errorCode == 0) {
            for (ShopDataListBean shop : mShops.getData()) {
                if (shop.getShop_member_id().equals(shopMemberId)) shop.setZan(shop.getZan() + 1);
            }
            mShops.notifyDataSetChanged();
        } else {
            showMessage("点赞失败");
        }
    }

    /**
     * The base class registers the fragment on the bus while its view exists, so WeiXin events
     * arrive here. The body does nothing with them.
     */
    @Subscribe
    public void handleEvent(WeiXin event) {
    }
}
