/*
 * Model of the address list: page through addresses, set the default, delete, add one, and hand an
 * address on through Send_OrderToSureGetNewAddress.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import io.reactivex.Observable;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IAddressManagerModel extends IBaseModel {
    Observable getAddresslist(int page, int pagesize);
    Observable settingDefaultAddress(String pk);
    Observable deleteAddress(String pk);
    /**
     * The new address's fields go as an object map.
     */
    Observable addDeliveryAddress(java.util.Map<String, Object> values);
    void Send_OrderToSureGetNewAddress(AddressInfoBean dataBean);
}
