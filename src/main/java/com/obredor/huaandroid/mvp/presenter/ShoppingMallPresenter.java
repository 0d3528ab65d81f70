/*
 * Loads the shop-mall tab's data (banners, notices and a page of hot shops) and sends a shop's
 * favour and like, each through DevRing's shared http manager. Every request is bound to the
 * view's lifecycle until the fragment's DESTROY event, and each callback also checks that the view
 * is still set. Results go to the view together with the arguments of the call, such as the page
 * or the shop member id, so the view receives them with the answer.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.HotshopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.NoticeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IShoppingMallModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IShoppingMallView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * The 商城 tab's presenter: banners and notices (their failures are not shown), the hot shops in
 * pages, a shop's favour and like.
 */
public class ShoppingMallPresenter extends BasePresenter<IShoppingMallView, IShoppingMallModel> {

    public ShoppingMallPresenter(IShoppingMallView iView, IShoppingMallModel iModel) {
        super(iView, iModel);
    }

    /**
     * Only type goes to the server. Page is not sent; it is handed back with the banners so the
     * view knows which load they belong to.
     */
    public void getHomeBanner(int type, int page) {
        DevRing.httpManager().commonRequest(mIModel.getBanner(type), new MyCommonObserver<HttpResult<List<BannerDataBean>>>() {
            @Override
            public void onResult(HttpResult<List<BannerDataBean>> result) {
                if (mIView != null) mIView.getHomeBannerSuccess(result.getData(), page);
            }

            // Left empty, so a failed banner or notice load calls nothing on the view.
            @Override
            public void onError(HttpThrowable httpThrowable) {
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    public void getHomeNotice(int page) {
        DevRing.httpManager().commonRequest(mIModel.getHomeNotice(page), new MyCommonObserver<HttpResult<List<NoticeBean>>>() {
            @Override
            public void onResult(HttpResult<List<NoticeBean>> result) {
                if (mIView != null) mIView.getHomeNoticeSuccess(result.getData(), page);
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    /**
     * The server gets page and pageSize. Both come back to the view with the data, and page also
     * comes back with a failure, so the view learns which page failed.
     */
    public void getShopDataList(int page, int pageSize) {
        DevRing.httpManager().commonRequest(mIModel.getHotShopList(page, pageSize), new MyCommonObserver<HttpResult<HotshopBean.DataBean>>() {
            @Override
            public void onResult(HttpResult<HotshopBean.DataBean> result) {
                if (mIView != null) mIView.getShopDataListSuccess(result.getData(), page, pageSize);
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                if (mIView != null) mIView.getShopDataListsFail(httpThrowable.errorType, httpThrowable.httpMessage, page);
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    public void postShopFavor(String shopMemberId) {
        DevRing.httpManager().commonRequest(mIModel.addShopFavor(shopMemberId), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                // Success passes the server's message, not its data, together with the shop member
                // id.
                if (mIView != null) mIView.postShopFavorSuccess(shopMemberId, result.getMsg());
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                if (mIView != null) mIView.postShopFavorFail(httpThrowable.errorType, httpThrowable.httpMessage);
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    public void postShopZan(String shopMemberId) {
        DevRing.httpManager().commonRequest(mIModel.postShopZan(shopMemberId), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                // Success and failure both end in postShopZanClick. On success it gets the
                // server's errcode, on failure the throwable's errorType, so the view must decide
                // by the code alone.
                if (mIView != null) mIView.postShopZanClick(shopMemberId, result.getErrcode());
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                if (mIView != null) mIView.postShopZanClick(shopMemberId, httpThrowable.errorType);
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }
}
