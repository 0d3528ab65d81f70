/*
 * Drives the supplier add, edit and delete screen. Each request method gets a request stream from
 * the model, subscribes to it on an IO thread and hands the outcome back to the view on the
 * Android main thread as a matching success or fail call. Success calls carry only the server
 * message from the result. Failures carry the error type and HTTP message of the HttpThrowable.
 * Deletion takes two steps: showDeleteHintDialog asks the user to confirm, the dialog's right
 * button calls onSelecetedOkToDelete on the view, and deleteInfo sends the request itself.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISupplierAddOrUpdateView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 供货商新增/修改 Presenter 实现
 *
 */
public class SupplierAddOrUpdatePresenter extends BasePresenter<ISupplierAddOrUpdateView, ISupplierAddOrUpdateModel> {
    /**
     * Confirmation dialog, created lazily on the first showDeleteHintDialog call and then reused,
     * so its listener is attached only once.
     */
    private MyHintDialog hintDialogDelete;

    public SupplierAddOrUpdatePresenter(ISupplierAddOrUpdateView iView, ISupplierAddOrUpdateModel iModel) {
        super(iView, iModel);
    }


    /**
     * 供货商 新增供货商
     *
     * @param contact 联系人
     * @param phone   联系人的电话
     * @param company 供货商的公司名称
     * @param city
     * @param address 地址
     */
    public void addInfo(String contact, String phone, String company, String city, String address ) {
        // subscribeOn puts the network call on the IO scheduler and observeOn brings the callbacks
        // back to the main thread, so the view methods below may touch UI widgets. updateInfo and
        // deleteInfo use the same chain.
        mIModel.addSupplierInfo(contact, phone, company, city, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        // Drops the result when no view is held, so a late response does not call
                        // into a null view.
                        if (null == mIView) return;
                        mIView.addInfoSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        // errorType and httpMessage are read straight from the HttpThrowable
                        // fields, and the view decides how to present them.
                        mIView.addInfoFail(throwable.errorType, throwable.httpMessage);
                    }
                });

    }


    /**
     *  修改供货商
     * @param id 供货商id
     * @param contact 联系人
     * @param phone   联系人的电话
     * @param company 供货商的公司名称
     * @param city
     * @param address 地址
     */
    public void updateInfo(String id,String contact, String phone, String company, String city, String address ) {
        // Same as addInfo plus the supplier id, which goes to the model first. The outcome goes to
        // updateInfoSuccess or updateInfoFail.
        mIModel.updateSupplierInfo(id,contact, phone, company, city,address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (null == mIView) return;
                        mIView.updateInfoSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        mIView.updateInfoFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }



    /**
     * 删除供货商
     *
     * @param id 供货商id
     */
    public void deleteInfo(String id) {
        // Only the supplier id is sent and nothing here asks for confirmation, so a caller that
        // wants the prompt has to go through showDeleteHintDialog first.
        mIModel.deleteSupplierInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (null == mIView) return;
                        mIView.deleteInfoSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        mIView.deleteInfoFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }




    /**
     * 点击删除按钮之后弹出dialog
     */
    public void showDeleteHintDialog(Activity activity) {
        String hint = "删除之后将不能恢复\n是否确认删除";
        String title = "提示";
        String cancel = "取消";
        String ok = "确定";

        // Once the dialog exists, the activity passed on later calls is ignored and the first
        // dialog instance keeps being shown.
        if (null == hintDialogDelete) {
            hintDialogDelete = new MyHintDialog(activity, title, hint, cancel, ok);
            hintDialogDelete.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                /**
                 * 确认删除
                 * */
                @Override
                public void onItemViewRightListener() {
                    if (null == mIView) return;
                    // Only the right (confirm) button is handled. The dialog does not start
                    // deletion; it just notifies the view.
                    mIView.onSelecetedOkToDelete();
                }
            });
        }

        // Runs on every call, whether the dialog was just created or reused.
        hintDialogDelete.show();
    }

    /**
     * Synchronous pass-through to the model's method of the same name, with no threading and no
     * view callback.
     */
    public void Event_Add_Update_Delete_Supplier() {
        mIModel.Event_Add_Update_Delete_Supplier();
    }

}
