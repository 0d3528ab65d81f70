/*
 * Callback through which the screen receives the BankCarBean list it shows.
 */
package com.obredor.huaandroid.mvp.view.iview.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IBankCarManagerView extends IBaseView {
    void setBankCarList(List<BankCarBean> list);
}
