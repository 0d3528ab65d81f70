/*
 * Contract for a paged receiving address list screen. Beyond the usual callbacks, it also exposes
 * the list it currently holds and its Context for the caller to read.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IReceivingAddressView extends IBaseView {

    /**
     * Returns the addresses the view currently holds, so callers can read state back as well as
     * push it.
     */
    List<AddressInfoBean> getAddressList();

    Context getContext();

    void setAddressData(List<AddressInfoBean> data, int page);

    /**
     * Takes an adapter position, so the index must match the row currently shown.
     */
    void removeAdapterItem(int clickItemPosition);

    void setDefaultAddressSuccess(AddressInfoBean addressInfo);

    void setNoMoreData(boolean flag);

    void finishRefreshOrLoadMore(boolean flag, int page);

    void setNoHavaData(boolean flag);

}
