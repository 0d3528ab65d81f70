/*
 * Paged list callbacks: success gets SupplierInfoBean items with the page and page size, and
 * failure gets the code, message and page.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISupplierManagerView extends IBaseView {

    void getSupplierListSuccess(List<SupplierInfoBean> list, int page, int pageSize);

    void getSupplierListFail(int errorCode, String errorMsg, int page);
}
