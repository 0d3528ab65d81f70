/*
 * Sends add, update and delete requests for one customer through one shared request method. That
 * method tags each request with an action constant and routes the answer to the matching success
 * or fail callback of the view. Deleting takes two steps, with the dialog's confirm reaching the
 * view through onSelecetedOkToDelete. Event_Add_Update_Delete_Customer leaves the event itself to
 * the model.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICustomerAddOrUpdateView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户新增/修改/删除. Deleting asks first (showDeleteHintDialog); the view calls deleteInfo once
 * the user confirmed.
 */
public class CustomerAddOrUpdatePresenter extends BasePresenter<ICustomerAddOrUpdateView, ICustomerAddOrUpdateModel> {

    /**
     * Action codes used only inside request to pick the view callback; their values matter only as
     * distinct ints.
     */
    private static final int ADD = 0;
    private static final int UPDATE = 1;
    private static final int DELETE = 2;

    /**
     * Created on the first showDeleteHintDialog call and reused afterwards, so it stays bound to
     * the activity given that first time.
     */
    private MyHintDialog hintDialogDelete;

    public CustomerAddOrUpdatePresenter(ICustomerAddOrUpdateView iView, ICustomerAddOrUpdateModel iModel) {
        super(iView, iModel);
    }

    public void addInfo(String contact, String phone, String company, String city, String address) {
        request(mIModel.addCustomerInfo(contact, phone, company, city, address), ADD);
    }

    public void updateInfo(String id, String contact, String phone, String company, String city, String address) {
        request(mIModel.updateCustomerInfo(id, contact, phone, company, city, address), UPDATE);
    }

    public void deleteInfo(String id) {
        request(mIModel.deleteCustomerInfo(id), DELETE);
    }

    /**
     * action is final so the anonymous observer can capture it. Each outcome reaches exactly one
     * view method, chosen by action.
     */
    private void request(Observable<HttpResult> observable, final int action) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (null == mIView) return;
                        if (action == ADD) {
                            mIView.addInfoSuccess(result.getMsg());
                        } else if (action == UPDATE) {
                            mIView.updateInfoSuccess(result.getMsg());
                        } else {
                            mIView.deleteInfoSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        if (action == ADD) {
                            // A failure passes errorType and httpMessage to the fail callback of
                            // the same action.
                            mIView.addInfoFail(throwable.errorType, throwable.httpMessage);
                        } else if (action == UPDATE) {
                            mIView.updateInfoFail(throwable.errorType, throwable.httpMessage);
                        } else {
                            mIView.deleteInfoFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 点击删除按钮之后弹出dialog
     */
    public void showDeleteHintDialog(Activity activity) {
        if (null == hintDialogDelete) {
            hintDialogDelete = new MyHintDialog(activity, "提示", "删除之后将不能恢复\n是否确认删除", "取消", "确定");
            hintDialogDelete.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                @Override
                public void onItemViewRightListener() {
                    // Confirming only notifies the view; this listener sends no request.
                    if (null == mIView) return;
                    mIView.onSelecetedOkToDelete();
                }
            });
        }
        hintDialogDelete.show();
    }

    /**
     * Delegates to the model with no arguments; nothing here tells which change happened.
     */
    public void Event_Add_Update_Delete_Customer() {
        mIModel.Event_Add_Update_Delete_Customer();
    }
}
