/*
 * Drives the goods detail screen: each public method picks one model request and hands it to the
 * shared call helper with two lambdas, one for success and one for failure. call runs the request
 * on the IO scheduler, answers on the main thread, and forwards either the data and message or the
 * error code and message. Some successes first fire a model event (collection, cart, shelf
 * refresh) before telling the view. getAuthCompanyInfo instead writes a static flag on
 * EpoApplication.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressResult;
import com.obredor.huaandroid.mvp.model.entity.bean.FissioncreatorBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsDetailModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsDetailView;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the goods detail: each request answers through its own pair of the view's callbacks.
 */
public class GoodsDetailPresenter extends BasePresenter<IGoodsDetailView, IGoodsDetailModel> {
    /**
     * Success callback, given the result's data, which may be null, and the server's message.
     */
    private interface Ok<T> {
        void ok(T data, String msg);
    }

    /**
     * Failure callback, given the HttpThrowable's errorType and httpMessage.
     */
    private interface Fail {
        void fail(int errorCode, String msg);
    }

    public GoodsDetailPresenter(IGoodsDetailView iView, IGoodsDetailModel iModel) {
        super(iView, iModel);
    }

    public void getGoodsDetail(String goodsId, String shopId, String shareUserId, int id) {
        // The trailing null goes to the model's fourth argument. id is never sent; it only comes
        // back to the view on both paths so the answer can be matched to its request.
        this.<GoodsDetailNewBean>call(mIModel.getGoodsDetail(goodsId, shopId, shareUserId, null),
                (data, msg) -> mIView.getGoodsDetailSuccess(data, id), (code, msg) -> mIView.getGoodsDetailFail(code, msg, id));
    }

    public void getAddresslist(int page, int pageSize) {
        // A missing body or list becomes an empty list with count 0, so the view never gets null.
        // Otherwise the count is the size of the returned list.
        this.<AddressResult>call(mIModel.getAddresslist(page, pageSize), (data, msg) -> mIView.getAddresslistSuccess(
                data == null || data.getData_list() == null ? new ArrayList<>() : data.getData_list(),
                data == null || data.getData_list() == null ? 0 : data.getData_list().size()), mIView::getAddresslistFail);
    }

    public void getFissioncreatorinfo(String fissionsId) {
        this.<FissioncreatorBean>call(mIModel.getFissioncreatorinfo(fissionsId),
                (data, msg) -> mIView.getFissioncreatorinfoSuccess(data), mIView::getFissioncreatorinfoFail);
    }

    /** Collects the goods (isCollecte) or takes it out of the collection. */
    public void getSaleToCollection(String goodsId, boolean isCollecte) {
        call(mIModel.getSaleToCollection(goodsId, isCollecte), (data, msg) -> {
            mIModel.Event_Shoucang_goods();
            mIView.getSaleToCollectionSuccess(msg, isCollecte);
        }, mIView::getSaleToCollectionNumFail);
    }

    public void addGoodsToCart(String goodsId, String goodsNum) {
        call(mIModel.addGoodsToCart(goodsId, goodsNum), (data, msg) -> {
            mIModel.Send_ShopCartRefresh();
            mIView.addGoodsToCartSuccess(msg);
        }, mIView::addGoodsToCartFail);
    }

    /** A chat with the seller; position is handed back with the session. */
    public void createSingleChat(String toUserId, int position) {
        this.<SessionBean>call(mIModel.createSingleChat(toUserId), (data, msg) -> {
            // A success without session data is turned into a failure with code 0 and the server's
            // message.
            if (data == null) {
                mIView.createSingleChatFail(0, msg, position);
                return;
            }
            // Session type 0 and the numeric toUserId as its id are set before the session goes to
            // the view. A toUserId that isn't a decimal integer makes parseInt throw here.
            data.setSessionType(0);
            data.setId(Integer.parseInt(toUserId));
            mIView.createSingleChatSuccess(data, Integer.parseInt(toUserId), position);
        }, (code, msg) -> mIView.createSingleChatFail(code, msg, position));
    }

    public void postSaleShangJia(String goodsId) {
        call(mIModel.postSaleShangJia(goodsId), (data, msg) -> {
            mIModel.Send_Refresh_MyStorageRackGoodsListData();
            mIView.postSaleShangJiaSuccess(msg);
        }, mIView::postSaleShangJiaFail);
    }

    public void postSaleXiaJiaGoods(String goodsId) {
        call(mIModel.postSaleXiaJiaGoods(goodsId), (data, msg) -> {
            mIModel.Send_Refresh_MyStorageRackGoodsListData();
            mIView.getSaleXiaJiaGoodsSuccess(msg);
        }, mIView::getSaleXiaJiaGoodsFail);
    }

    /** Praises the goods (isPraise) or takes the praise back; the views show the new state. */
    public void postCollectionpraiselist(String id, boolean isPraise, TextView count, ImageView icon) {
        call(mIModel.postCollectionpraiselist(id, isPraise),
                (data, msg) -> mIView.postCollectionpraiselistSuccess(isPraise, count, icon), mIView::postCollectionpraiselistFail);
    }

    /** Whether the logged-in member's company is verified (it unlocks company prices). */
    public void getAuthCompanyInfo() {
        this.<AuthCompayResult>call(mIModel.getAuthCompanyInfo(new HashMap<>()), (data, msg) -> {
            // A null answer leaves the flag as it was, and failures are ignored, so the flag keeps
            // its last value.
            if (data != null) EpoApplication.isVerifyStatus = data.isVerify_status();
        }, (code, msg) -> { });
    }

    /**
     * The observable is raw so any model request can be passed. Callers must pick T to match the
     * request's data type, as the explicit type arguments above do.
     */
    @SuppressWarnings("unchecked")
    private <T> void call(Observable observable, Ok<T> ok, Fail fail) {
        ((Observable<HttpResult<T>>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<T>>() {
                    @Override
                    public void onResult(HttpResult<T> result) {
                        // Both callbacks are skipped once the view is null, so no lambda runs
                        // against a missing view.
                        if (mIView != null) ok.ok(result.getData(), result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) fail.fail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }
}
