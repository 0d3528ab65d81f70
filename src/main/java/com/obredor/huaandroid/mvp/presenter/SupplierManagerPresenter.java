/*
 * Loads the paged supplier list for the supplier management screen and passes a chosen supplier on
 * to the model. getSupplierList runs the model request on an IO thread and reports back on the
 * main thread. The caller's loadType is carried through both outcomes, so the view learns which
 * kind of load finished.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISupplierManagerView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 供货商管理 Presenter 实现
 *
 */
public class SupplierManagerPresenter extends BasePresenter<ISupplierManagerView, ISupplierManagerModel> {

    public SupplierManagerPresenter(ISupplierManagerView iView, ISupplierManagerModel iModel) {
        super(iView, iModel);
    }

    /**
     * 供货商列表
     *
     * @param page     页码
     * @param pageSize 每页大小
     */
    public void getSupplierList(int page, int pageSize, final int loadType) {
        // loadType is final so the anonymous observer can capture it. It reaches
        // getSupplierListSuccess or getSupplierListFail unchanged.
        mIModel.getSupplierList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<SupplierInfoBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<SupplierInfoBean>> result) {
                        if (null == mIView) return;
                        // The constant 1 is passed along with the data, whatever page was
                        // requested.
                        mIView.getSupplierListSuccess(result.getData(), 1, loadType);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        mIView.getSupplierListFail(throwable.errorType, throwable.httpMessage, loadType);
                    }
                });
    }


    /**
     * 选择供货商
     * @param object
     */
    public void Event_Choise_Supplier(SupplierInfoBean object) {
        // Hands the selected bean to the model synchronously, with no request or view callback.
        mIModel.Event_Choise_Supplier(object);
    }
}
