/*
 * Loads a shop's goods page by page and keeps the paging, sort and filter state between calls.
 * initData sets the shop ids, and the setters change sort and filters. getShopInfo builds its
 * request from all of this; on success it moves page and totalPages and chains a circle-price
 * request for the goods just received. The shop info from the last answer is kept so
 * createSingleChat can send an inquiry to the shop's circle receiver. All requests run on the IO
 * scheduler and answer on the main thread, and each callback checks the view for null before using
 * it.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceRequest;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;
import com.google.gson.Gson;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of a shop's goods list: the shop with one page of its goods in the chosen sort and
 * filter, the categories, add to cart, the chat with the shop and the circle prices of the goods.
 */
public class GoodsListPresenter extends BasePresenter<IGoodsListView, IGoodsListModel> {

    /** Pages are 1-based; getGoodsCirclePrice numbers the goods across pages from it. */
    private int page = 1;
    /**
     * Sent with each page request and also used to number the goods across pages.
     */
    private int pagesize = 10;
    /**
     * The last page count the server gave. It starts at 1, so a load-more before the first answer
     * is refused.
     */
    private int totalPages = 1;
    /**
     * The default sort is PersonalShopNewPresenter's SORTCOMPER constant.
     */
    private String sortType = PersonalShopNewPresenter.SORTCOMPER;
    /**
     * Empty filters are still sent, as empty strings.
     */
    private String selectedAddr = "";
    private String selectedCate = "";
    private String filterSample = "";

    /**
     * Set by initData. An empty member id stops getGoodsType, getGoodsCirclePrice and
     * createSingleChat, but getShopInfo still sends it.
     */
    private String mMemberId;
    private String mBrandId;
    private String mGroupId;
    /**
     * A non-empty circle id switches getShopInfo to the circle shop request.
     */
    private String mCircleId;
    /**
     * Base info from the last answer that carried one; createSingleChat reads it.
     */
    private PersonalShopInfoBean shopInfoBean;

    public GoodsListPresenter(IGoodsListView iView, IGoodsListModel iModel) {
        super(iView, iModel);
    }

    /** Must run before any request; the values are kept as given. */
    public void initData(String memberid, String brandid, String groupid, String circle_id) {
        this.mMemberId = memberid;
        this.mBrandId = brandid;
        this.mGroupId = groupid;
        this.mCircleId = circle_id;
    }

    /**
     * The shop and a page of its goods: the first page, or with isLoadMore the next one. A next page
     * past the last one is not asked for; the list is told there is no more.
     */
    public void getShopInfo(final boolean isLoadMore) {
        // Example: page 3 with totalPages 3 returns at once and tells the list there is no more,
        // without sending a request.
        if (isLoadMore && page >= totalPages) {
            if (mIView != null) {
                mIView.updateShopList(null, true, false);
            }
            return;
        }
        // page only moves on success, so a failed load-more asks for the same next page again. A
        // refresh always asks for page 1.
        final int requestPage = isLoadMore ? page + 1 : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requestPage);
        params.put("pagesize", pagesize);
        params.put("sort", sortType);
        params.put("cat_id", selectedCate);
        params.put("addr", selectedAddr);
        params.put("sample", filterSample);
        params.put("brand_id", mBrandId);
        params.put("group_id", mGroupId);
        Observable<HttpResult<ShopInfoNewBean>> request = ObjectUtils.isEmpty(mCircleId)
                ? mIModel.getShopInfo(mMemberId, params) : mIModel.getCircleShopInfo(mCircleId, params);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ShopInfoNewBean>>() {
                    @Override
                    public void onResult(HttpResult<ShopInfoNewBean> result) {
                        if (mIView == null) {
                            return;
                        }
                        // The progress dialog is dismissed on both paths, but only while the view
                        // is set.
                        mIView.dismissProgressDialog();
                        ShopInfoNewBean data = result.getData();
                        // A missing body leaves page and totalPages untouched and ends the list
                        // without more.
                        if (data == null) {
                            mIView.updateShopList(null, isLoadMore, false);
                            return;
                        }
                        // Example: totalPages 5 and requestPage 2 give page 2 and hasMore true;
                        // requestPage 5 gives hasMore false.
                        page = requestPage;
                        totalPages = data.getTotal_pages();
                        if (data.getBase() != null) {
                            // A page without base info keeps the earlier shop info.
                            shopInfoBean = data.getBase();
                            mIView.setShopInfoData(shopInfoBean);
                        }
                        mIView.updateShopList(data.getForsales(), isLoadMore, page < totalPages);
                        // This runs after page is set, so the goods are numbered from the page
                        // just loaded.
                        getGoodsCirclePrice(data.getForsales());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            mIView.showMessage(throwable.httpMessage);
                            // A failed refresh keeps load-more open. A failed load-more stays open
                            // only if pages remain by the last known count.
                            mIView.updateShopList(null, isLoadMore, !isLoadMore || page < totalPages);
                        }
                    }
                });
    }

    /** The shop's goods categories. */
    public void getGoodsType() {
        if (ObjectUtils.isEmpty(mMemberId)) {
            return;
        }
        mIModel.getPersonal_Shop_Category_List(mMemberId, mBrandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PersonalShopCategoryResult>>() {
                    @Override
                    public void onResult(HttpResult<PersonalShopCategoryResult> result) {
                        if (mIView != null && result.getData() != null) {
                            mIView.setCateforyData(result.getData().getCatelogTags());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }

    /** The circle prices of the goods just shown, numbered across the pages loaded. */
    private void getGoodsCirclePrice(List<PersonalShopForsalesBean> forsales) {
        // Nothing is sent without a member id or goods.
        if (ObjectUtils.isEmpty(mMemberId) || ObjectUtils.isEmpty(forsales)) {
            return;
        }
        List<OfficialShopGoodsCirclePriceRequest> request = new ArrayList<>();
        for (int i = 0; i < forsales.size(); i++) {
            // Each entry pairs a running index with the goods id. With pagesize 10, the third
            // goods of page 2 gets (2-1)*10+2 = 12. The index counts each earlier page as full.
            request.add(new OfficialShopGoodsCirclePriceRequest((page - 1) * pagesize + i, forsales.get(i).getId()));
        }
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("member_id", mMemberId);
        // The list goes as one JSON string inside the form parameters.
        parameters.put("sale_ids", new Gson().toJson(request));
        mIModel.getGoodsCirclePrice(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<OfficialShopGoodsCirclePriceResult>>>() {
                    @Override
                    public void onResult(HttpResult<List<OfficialShopGoodsCirclePriceResult>> result) {
                        if (mIView != null && result.getData() != null) {
                            mIView.setGoodsCirclePriceData(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                    }
                });
    }

    public void addGoodsToCart(String goodsId, String goodsNum) {
        mIModel.addGoodsToCart(goodsId, goodsNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AddGoodsToCartResult>>() {
                    @Override
                    public void onResult(HttpResult<AddGoodsToCartResult> result) {
                        if (mIView != null) {
                            mIView.dismissProgressDialog();
                            // The cart answer's data is not read; only the fixed message is shown.
                            mIView.showMessage("添加到购物车成功");
                        }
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

    /**
     * A chat with the shop; loadType 1 (an inquiry) goes to the shop's circle receiver when it has
     * one. The session id is the shop's member id, which must be a decimal integer.
     */
    public void createSingleChat(final int loadType) {
        if (ObjectUtils.isEmpty(mMemberId)) {
            return;
        }
        String toUserId = mMemberId;
        // The circle receiver is the target only for load type 1, with shop info loaded and a
        // receiver id above zero. In every other case the shop's member id is used.
        if (loadType == 1 && shopInfoBean != null && shopInfoBean.getCircle_receiver() > 0) {
            toUserId = "" + shopInfoBean.getCircle_receiver();
        }
        mIModel.createSingleChat(toUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                    @Override
                    public void onResult(HttpResult<SessionBean> result) {
                        if (mIView != null) {
                            SessionBean sessionBean = result.getData();
                            if (sessionBean != null) {
                                sessionBean.setSessionType(0);
                                sessionBean.setId(Integer.parseInt(mMemberId));
                            }
                            // A null session is still passed on together with loadType, so the
                            // view must handle null.
                            mIView.intentToChatActivity(sessionBean, loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                            // The error message is shown, and also handed to the view's failure
                            // callback with the error type.
                            mIView.intentToChatActivityFaile(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSelectedCate() {
        return selectedCate;
    }

    /**
     * The setters only change state. The next getShopInfo call reads them, and a
     * getShopInfo(false) restarts from page 1 with them.
     */
    public void setSelectedAddr(String selectedAddr) {
        this.selectedAddr = selectedAddr;
    }

    public void setSelectedCate(String selectedCate) {
        this.selectedCate = selectedCate;
    }

    public void setFilterSample(String filterSample) {
        this.filterSample = filterSample;
    }
}
