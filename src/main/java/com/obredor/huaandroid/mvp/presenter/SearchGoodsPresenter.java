/*
 * Holds the shop identifiers set by initData and the number of the last page loaded, and builds
 * each search request from them. If a circle id is set, the request goes to the circle shop
 * endpoint; otherwise it goes to the member shop endpoint. Both return ShopInfoNewBean, whose
 * goods, page count and base info go to updateShopList. initData has to run before searchGoods, or
 * the ids are still null when the request is built.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISearchGoodsView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of a shop's goods search: the shop's goods whose name holds the keyword, page by page,
 * through the same shop request as the shop's goods list.
 */
public class SearchGoodsPresenter extends BasePresenter<ISearchGoodsView, IGoodsListModel> {
    /**
     * Fixed page size sent as "pagesize" on every request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Last page that came back with data. It only changes when a response with data arrives.
     */
    private int page = 1;
    private String mMemberId;
    private String mBrandId;
    private String mGroupId;
    private String mCircleId;

    public SearchGoodsPresenter(ISearchGoodsView iView, IGoodsListModel iModel) {
        super(iView, iModel);
    }

    public void initData(String memberid, String brandid, String groupid, String circle_id) {
        mMemberId = memberid;
        mBrandId = brandid;
        mGroupId = groupid;
        mCircleId = circle_id;
    }

    /** The first page of goods found (isRefresh) or the next one. */
    public void searchGoods(String keyword, final boolean isRefresh) {
        // A refresh asks for page 1; otherwise the next page after the last one loaded. For
        // example, after page 2 a load-more asks for 3.
        final int requestPage = isRefresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requestPage);
        params.put("pagesize", PAGE_SIZE);
        params.put("keyword", keyword);
        params.put("brand_id", mBrandId);
        params.put("group_id", mGroupId);
        // ObjectUtils.isEmpty on mCircleId picks the endpoint, so a null or empty circle id falls
        // back to the member shop.
        Observable<HttpResult<ShopInfoNewBean>> request = ObjectUtils.isEmpty(mCircleId)
                ? mIModel.getShopInfo(mMemberId, params) : mIModel.getCircleShopInfo(mCircleId, params);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ShopInfoNewBean>>() {
                    @Override
                    public void onResult(HttpResult<ShopInfoNewBean> result) {
                        if (mIView == null) return;
                        // The progress dialog is closed on every response, even one without data.
                        mIView.dismissProgressDialog();
                        ShopInfoNewBean data = result.getData();
                        // A response without data leaves page and the list as they were.
                        if (data == null) return;
                        // page advances only here. A failed load-more therefore asks for the same
                        // page again next time.
                        page = requestPage;
                        // More pages exist while page < total_pages. Page 3 of 3 gives false, and
                        // page 2 of 3 gives true.
                        mIView.updateShopList(data.getForsales(), isRefresh, page < data.getTotal_pages(), data.getBase());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }
}
