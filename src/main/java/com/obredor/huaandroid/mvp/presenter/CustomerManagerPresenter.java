/*
 * Loads pages of the customer list on the io scheduler, observed on the Android main thread. Each
 * page or failure goes to the view together with the loadType of its request, and each page also
 * with its page number. Choosing a customer is passed straight to the model's
 * Event_Choise_Customer.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICustomerManagerView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 客户管理: the customer list, and choosing a customer.
 */
public class CustomerManagerPresenter extends BasePresenter<ICustomerManagerView, ICustomerManagerModel> {

    public CustomerManagerPresenter(ICustomerManagerView iView, ICustomerManagerModel iModel) {
        super(iView, iModel);
    }

    /**
     * loadType is never sent to the server; it only travels through the observer and back to the
     * view, so the view can tell which kind of load answered.
     */
    public void getCustomerList(int page, int pageSize, final int loadType) {
        mIModel.getCustomerList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<CustomerInfoBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<CustomerInfoBean>> result) {
                        if (null == mIView) return;
                        // page is the number that was asked for, not one read from the answer; for
                        // example, a call with page 3 reports page 3 with that page's data.
                        mIView.getCustomerListSuccess(result.getData(), page, loadType);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        // A failure reports loadType but no page number.
                        mIView.getCustomerListFail(throwable.errorType, throwable.httpMessage, loadType);
                    }
                });
    }

    public void Event_Choise_Customer(CustomerInfoBean bean) {
        mIModel.Event_Choise_Customer(bean);
    }
}
