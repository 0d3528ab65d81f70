/*
 * Callbacks through which a presenter tells the customer screen how adding, updating or deleting
 * went; each failure carries an error code and a message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ICustomerAddOrUpdateView extends IBaseView {

    void onSelecetedOkToDelete();

    void addInfoSuccess(String s);

    void addInfoFail(int errorCode, String errorMsg);

    void updateInfoSuccess(String s);

    void updateInfoFail(int errorCode, String errorMsg);

    void deleteInfoSuccess(String s);
    void deleteInfoFail(int errorCode, String errorMsg);
}
