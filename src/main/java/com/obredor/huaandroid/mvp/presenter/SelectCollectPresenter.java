/*
 * Calls the collect list on UserService directly through DevRing with page, pagesize and type
 * "goods". The requested page number is echoed back in both the success and the failure callback,
 * so the view knows which page an answer or an error belongs to.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISelectCollectView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The favourites picker's presenter: my favourite goods, a page at a time. */
public class SelectCollectPresenter extends BasePresenter<ISelectCollectView, IBaseModel> {

    public SelectCollectPresenter(ISelectCollectView iView, IBaseModel iModel) {
        super(iView, iModel);
    }

    /**
     * page is final because both observer callbacks capture it to report it back.
     */
    public void getGoodsCollectList(final int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        // The type is fixed to "goods", so only goods favourites are listed.
        map.put("type", "goods");
        DevRing.httpManager().getService(UserService.class).getGoodsCollectList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GoodsCollectResult>>() {
                    @Override
                    public void onResult(HttpResult<GoodsCollectResult> result) {
                        if (mIView != null) mIView.getGoodsCollectListSuccess(result.getData(), page);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // Unlike the goods picker, a failure here also carries the page that
                        // failed.
                        if (mIView != null) mIView.getGoodsCollectListFail(throwable.errorType, throwable.httpMessage, page);
                    }
                });
    }
}
