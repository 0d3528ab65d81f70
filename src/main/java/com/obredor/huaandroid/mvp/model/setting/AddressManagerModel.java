/*
 * Turns address-screen actions into UserService requests and posts a chosen address on the event
 * bus. The address list is fetched with page and pagesize in a plain map. Setting a default
 * address and deleting one both call editDeliveryAddress with a request body and differ only in
 * the type value. Adding an address sends the caller's own map without touching mapValues.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.IAddressManagerModel;
import com.obredor.huaandroid.util.RequestBodyUtil;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.HashMap;

/*
* 地址管理model
* */
public class AddressManagerModel implements IAddressManagerModel {

    @Override
    public Observable getAddresslist(int page, int pagesize) {
        mapValues.clear();
        mapValues.put("page",page);
        mapValues.put("pagesize",pagesize);
        return DevRing.httpManager().getService(UserService.class).getAddresslist(new HashMap<>(mapValues));
    }

    @Override
    public Observable settingDefaultAddress(String pk) {
        mapValues.clear();
        mapValues.put("pk",pk);
        mapValues.put("type",1);//设置默认地址
        // Unlike the map-based calls, mapValues itself goes into the bean rather than a copy;
        // RequestBodyUtil then turns the bean into the RequestBody, the same path deleteAddress
        // and addDeliveryAddress take.
        RequestBodyBean requestBodyBean = new RequestBodyBean(null,mapValues);
        RequestBody requestBody = RequestBodyUtil.getRequestBodyValue(requestBodyBean);
        return DevRing.httpManager().getService(UserService.class).editDeliveryAddress(requestBody);
    }

    @Override
    public Observable deleteAddress(String pk) {
        mapValues.clear();
        mapValues.put("pk",pk);
        mapValues.put("type",2);//删除地址
        RequestBodyBean requestBodyBean = new RequestBodyBean(null,mapValues);
        RequestBody requestBody = RequestBodyUtil.getRequestBodyValue(requestBodyBean);
        return DevRing.httpManager().getService(UserService.class).editDeliveryAddress(requestBody);
    }

    /** A new address: name, phone, shenFen, quxian, diZhi (and tag), sent as a request body like the edits. */
    @Override
    public Observable addDeliveryAddress(java.util.Map<String, Object> values) {
        // The caller's map is wrapped unchanged, so exactly the keys it holds are sent.
        RequestBody requestBody = RequestBodyUtil.getRequestBodyValue(new RequestBodyBean(null, values));
        return DevRing.httpManager().getService(UserService.class).addDeliveryAddress(requestBody);
    }

    /*
    * 取到一条新的地址后 发送数据
    * */
    @Override
    public void Send_OrderToSureGetNewAddress(AddressInfoBean dataBean) {
        // Subscribers to the tag "Send_OrderToSureGetNewAddress" receive dataBean as the payload;
        // nothing is returned.
        DevRing.busManager().postEvent(new MessageEvent<>("Send_OrderToSureGetNewAddress",dataBean));
    }


}
