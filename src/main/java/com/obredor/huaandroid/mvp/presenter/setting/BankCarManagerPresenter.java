/*
 * Loads the member's bank cards and hands a picked card to the model. The list request runs on io,
 * answers on the main thread and is not bound to a lifecycle, so it checks the view before each
 * call.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.setting.IBankCarManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IBankCarManagerView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 银行卡管理: the member's cards; a card picked is posted as Event_Select_BankCar. */
public class BankCarManagerPresenter extends BasePresenter<IBankCarManagerView, IBankCarManagerModel> {
    public BankCarManagerPresenter(IBankCarManagerView iView, IBankCarManagerModel iModel) {
        super(iView, iModel);
    }

    /**
     * The model returns an untyped Observable, which is cast here so the observer gets the card
     * list. A failure shows its http message.
     */
    @SuppressWarnings("unchecked")
    public void getBankCarList() {
        ((Observable<HttpResult<List<BankCarBean>>>) mIModel.getBankCatList()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCommonObserver<HttpResult<List<BankCarBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<BankCarBean>> result) {
                        if (mIView != null) mIView.setBankCarList(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }

    public void selectBankCar(BankCarBean bankCar) {
        // Nothing is sent to the server here; what happens to the card is left to the model.
        mIModel.Event_Select_BankCar(bankCar);
    }
}
