/*
 * Fetches one page of the user's goods for sale from ApiService.getMyforsale on the io scheduler.
 * On the main thread it hands the list and the requested page number to the view.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISelectGoodsView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The goods picker's presenter: my goods for sale, a page at a time. */
public class SelectGoodsPresenter extends BasePresenter<ISelectGoodsView, IBaseModel> {

    public SelectGoodsPresenter(ISelectGoodsView iView, IBaseModel iModel) {
        super(iView, iModel);
    }

    /**
     * The requested page is echoed only on success; the failure callback gets just the error type
     * and message.
     */
    public void getMyforsale(final int page, int pageSize) {
        DevRing.httpManager().getService(ApiService.class).getMyforsale(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<SelectGoodsBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<SelectGoodsBean>> result) {
                        // The list from the response goes to the view as it is, with no filtering
                        // or paging logic here.
                        if (mIView != null) mIView.getMyforsaleSuccess(result.getData(), page);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.getMyforsaleFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }
}
