/*
 * Callback pair that delivers the full city list for address selection, or an error code and
 * message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CityBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectAddressView extends IBaseView {

    void getAllAdressSuccess(List<CityBean> data);

    void getAllAdressFail(int code, String msg);
}
