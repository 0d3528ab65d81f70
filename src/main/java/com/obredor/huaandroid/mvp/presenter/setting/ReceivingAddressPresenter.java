/*
 * Drives the receiving-address screen: a paged list, setting the default address, deleting after a
 * confirmation dialog, adding, and handing a chosen address to the model. Network calls go through
 * request, which runs them on io and delivers on the main thread. List state lives in the view,
 * and the presenter reads it back through getAddressList to decide the empty state and to find the
 * id of the row to delete.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import android.app.Activity;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.setting.IAddressManagerModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IReceivingAddressView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 收货地址: the paged address list, adding one, the default address, deleting one and choosing one. */
public class ReceivingAddressPresenter extends BasePresenter<IReceivingAddressView, IAddressManagerModel> {
    /**
     * This is the page size sent with every list request. It must match the server's paging for
     * the no-more-data check to be right.
     */
    public static final int PAGE_SIZE = 20;

    public ReceivingAddressPresenter(IReceivingAddressView iView, IAddressManagerModel iModel) {
        super(iView, iModel);
    }

    /**
     * Shared by the list, default and delete calls. The raw observable is cast to the observer's
     * type, so the caller must pair each observable with an observer of the matching HttpResult
     * type.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, MyCommonObserver<T> observer) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The page is final so that both callbacks can report which page finished, for example 1 for a
     * refresh and 2 or more for loading more.
     */
    public void getAddressList(final int page) {
        request(mIModel.getAddresslist(page, PAGE_SIZE), new MyCommonObserver<HttpResult<AddressResult>>() {
            @Override
            public void onResult(HttpResult<AddressResult> result) {
                if (mIView == null) return;
                // The view gets the page number so that it can replace the list on page 1 and
                // append on later pages.
                mIView.setAddressData(result.getData().getData_list(), page);
                mIView.finishRefreshOrLoadMore(true, page);
                // The list counts as finished when the response has no page info or when the
                // current page reaches the page count. For example, page 3 with num_pages 3 gives
                // true, and page 2 with num_pages 3 gives false.
                mIView.setNoMoreData(result.getPage() == null || page >= result.getPage().getNum_pages());
                // Emptiness is judged from the view's whole list after the merge, not from this
                // page alone.
                mIView.setNoHavaData(mIView.getAddressList().isEmpty());
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView == null) return;
                mIView.finishRefreshOrLoadMore(false, page);
                mIView.showMessage(throwable.httpMessage);
            }
        });
    }

    public void setDefaultAddress(final AddressInfoBean address) {
        request(mIModel.settingDefaultAddress(address.getId()), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                // The same address object that was passed in is handed back, so the view can mark
                // that row without a reload.
                if (mIView != null) mIView.setDefaultAddressSuccess(address);
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) mIView.showMessage(throwable.httpMessage);
            }
        });
    }

    /** Asks first; deleting cannot be undone. */
    public void deleteAddress(Activity activity, final int position) {
        MyHintDialog dialog = new MyHintDialog(activity, "提示", "删除之后将不能恢复\n是否确认删除", "取消", "确定");
        // The request is built only when the dialog listener fires. At that moment the id is read
        // from the view's list at the given position, so the list must still have the same order
        // when the user confirms.
        dialog.setOnDialogListener(() -> request(mIModel.deleteAddress(mIView.getAddressList().get(position).getId()),
                new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView == null) return;
                        mIView.removeAdapterItem(position);
                        // After the row is removed, the empty state is checked again, so deleting
                        // the last address shows the no-data view.
                        mIView.setNoHavaData(mIView.getAddressList().isEmpty());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                }));
        dialog.show();
    }

    /** Adds an address; the list then loads again from its first page. */
    public void addAddress(java.util.Map<String, Object> values) {
        // The callback given to runRequest reloads from page 1 rather than inserting the new row,
        // so the list takes the order that the server returns.
        runRequest(mIModel.addDeliveryAddress(values), result -> getAddressList(1));
    }

    public void chooseAddress(AddressInfoBean address) {
        // No request or view update happens here. The address is passed straight to the model.
        mIModel.Send_OrderToSureGetNewAddress(address);
    }
}
