/*
 * Backs a screen that lists goods. It loads filtered pages of goods, sends batch or single-item
 * requests that change an item's state, location or category, and owns the popups and confirmation
 * dialogs the screen uses to pick a target. Every network method follows the same path: the model
 * builds the request, the request runs on the IO scheduler, and the result is delivered on the
 * main thread to a matching success or fail callback on the view, guarded by a null check on
 * mIView. The four widget fields are created lazily on first use and then reused, so their
 * listeners and context come from that first call unless a method resets them.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IMyStorageRackModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyStorageRackView;
import com.obredor.huaandroid.mvp.view.widget.HuojiaChoiceMoveCangkuPopWindow;
import com.obredor.huaandroid.mvp.view.widget.HuojiaChoiceMoveCategoryPopWindow;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyStorageRackPresenter extends BasePresenter<IMyStorageRackView, IMyStorageRackModel> {

    /**
     * Built on the first showShangJiaHintDialog call and then reused. Its texts and listener are
     * reset on every show.
     */
    private MyHintDialog hintDialogShangJia;
    /**
     * Built on the first showMoveCangkuHintDialog call. Its listener is attached only at creation
     * because it captures no per-call data.
     */
    private MyHintDialog hintDialogMoveCangku;
    /**
     * Built once, and its click listener is fetched from the view only at that moment.
     */
    private HuojiaChoiceMoveCangkuPopWindow moveCangkuPopWindow;
    private HuojiaChoiceMoveCategoryPopWindow moveCategoryPopWindow;

    public MyStorageRackPresenter(IMyStorageRackView iView, IMyStorageRackModel iModel)
    {
        super(iView, iModel);
    }

    /**
     * Fetches one page of goods using the given filters. loadType is not sent to the model; it is
     * echoed back to the view on both success and failure, so the view can tell which load a
     * response belongs to.
     */
    public void getGoodsList(int page, int pageSize, String marketId,
                             String keyword, String categoryId, String minPrice, String maxPrice, String brandCat, int loadType) {

        mIModel.getGoodsList(page, pageSize, marketId, keyword, categoryId, minPrice, maxPrice, brandCat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TradeDataResult>>() {
                    @Override
                    public void onResult(HttpResult<TradeDataResult> t) {
                        if (mIView != null){
                            // The total page count is read from the same payload and passed as its
                            // own argument next to the data.
                            mIView.getGoodsListSuccess(t.getData(), t.getData().getTotal_pages(), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getGoodsListSureFail(httpThrowable.errorType,
                                    httpThrowable.httpMessage, loadType);
                        }
                    }
                });
    }

    /**
     * Batch form that sends all ids in one request. On success the view receives the server's
     * message text, not a payload.
     */
    public void getSaleXiaJiaGoods(List<String> ids) {
        mIModel.getSaleXiaJiaGoods(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult t) {
                        if (mIView != null){
                            mIView.getSaleXiaJiaGoodsSuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getSaleXiaJiaGoodsFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * Single-id overload that reports to the same view callbacks as the list form, so the view
     * cannot tell which overload produced a result.
     */
    public void getSaleXiaJiaGoods(String id) {

        mIModel.getSaleXiaJiaGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult t) {
                        if (mIView != null){
                            mIView.getSaleXiaJiaGoodsSuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getSaleXiaJiaGoodsFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * Batch form of postSaleShangJia. As with the XiaJia pair, success forwards only t.getMsg().
     */
    public void postSaleShangJia(List<String> ids) {
        mIModel.postSaleShangJia(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult t) {
                        if (mIView != null){
                            mIView.postSaleShangJiaSuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.postSaleShangJiaFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * Single-id overload that shares the batch form's success and fail callbacks.
     */
    public void postSaleShangJia(String id) {
        mIModel.postSaleShangJia(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult t) {
                        if (mIView != null){
                            mIView.postSaleShangJiaSuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.postSaleShangJiaFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });

    }

    /**
     * Sends one id, and only the response message reaches the view.
     */
    public void getMoveForsaleToDeport(String id) {

        mIModel.getMoveForsaleToDeport(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult t) {
                        if (mIView != null){
                            mIView.getMoveForsaleToDeportSuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getMoveForsaleToDeportFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * Sends every id with a single cat_id, so all listed items are moved to the same category in
     * one request.
     */
    public void getMoveGoodsToCategory(List<String> ids, String cat_id) {

        mIModel.getMoveGoodsToCategory(ids, cat_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult t) {
                        if (mIView != null){
                            mIView.getMoveGoodsToCategorySuccess(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getMoveGoodsToCategoryFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * The popup and its click listener are built once. Each later call only replaces the list
     * data, so a second call with a different deportBeans list reuses the same window and the
     * listener fetched from the view the first time.
     */
    public void showMoveCangkuPopWindow(View view, List<TradeDataResult.DeportBean> deportBeans) {
        if(moveCangkuPopWindow == null) {
            moveCangkuPopWindow = new HuojiaChoiceMoveCangkuPopWindow();
            moveCangkuPopWindow.setOnAdapterClick(mIView.getOnMoveCangkuAdapterClick());
        }
        moveCangkuPopWindow.setAdapterData(deportBeans);
        moveCangkuPopWindow.showAtLocationBase(view, Gravity.RIGHT, 0, 0);
    }

    /**
     * Follows the same lazy pattern as the deport popup: the window and its listener are created
     * once, and only the category data changes per call.
     */
    public void showMoveCategoryPopWindow(View view, List<TradeDataResult.CategoryBean> categoryBeans) {
        if(moveCategoryPopWindow == null) {
            moveCategoryPopWindow = new HuojiaChoiceMoveCategoryPopWindow();
            moveCategoryPopWindow.setOnAdapterClick(mIView.getOnMoveCategoryAdapterClick());
        }
        moveCategoryPopWindow.setAdapterData(categoryBeans);
        moveCategoryPopWindow.showAtLocationBase(view, Gravity.RIGHT, 0, 0);
    }

    /**
     * One dialog serves both directions. isShangjia picks which text set is shown and is passed
     * back to the view on confirmation, together with goodsId.
     */
    public void showShangJiaHintDialog(Context context,
                                       final String goodsId, final boolean isShangjia) {
        // The constructor texts matter only until the setters below run, and those setters
        // overwrite them on every call.
        if(hintDialogShangJia == null) {
            hintDialogShangJia = new MyHintDialog(context, isShangjia ? "上架商品" : "下架商品",
                    isShangjia ? "确认上架商品？" : "确认下架商品？", isShangjia ? "暂不上架" : "暂不下架",
                    isShangjia ? "立即上架" : "立即下架");
        }
        // The texts are reset each call because the dialog is reused. Without this, a dialog first
        // built with isShangjia true would keep its first wording when shown later with false.
        hintDialogShangJia.setTextTitle(isShangjia ? "上架商品" : "下架商品");
        hintDialogShangJia.setTextContent(isShangjia ? "确认上架商品？" : "确认下架商品？");
        hintDialogShangJia.setBtnClose(isShangjia ? "暂不上架" : "暂不下架");
        hintDialogShangJia.setBtnSubmit(isShangjia ? "立即上架" : "立即下架");
        // The listener is replaced every time so that its closure holds this call's goodsId and
        // isShangjia. Keeping the first listener would confirm the item and direction from the
        // first call.
        hintDialogShangJia.setOnDialogListener(new MyHintDialog.OnDialogListener() {
            @Override
            public void onItemViewRightListener() {
                if(mIView != null) {
                    mIView.onSelecetedOkToShangJia(goodsId, isShangjia);
                }
            }
        });
        hintDialogShangJia.show();
    }

    /**
     * Shows a fixed-text notice, and confirming calls onSelecetedOkToMoveCangku on the view. The
     * dialog keeps the context passed at its first creation; later calls only reuse it.
     */
    public void showMoveCangkuHintDialog(Context context) {
        if(hintDialogMoveCangku == null) {
            hintDialogMoveCangku = new MyHintDialog(context, "提示",
                    "存在“已售空”或“无库存”的商品\n无法进行移入仓库", "取消", "确定");
            hintDialogMoveCangku.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                @Override
                public void onItemViewRightListener() {
                    if(mIView != null) {
                        mIView.onSelecetedOkToMoveCangku();
                    }
                }
            });
        }
        hintDialogMoveCangku.show();
    }

}
