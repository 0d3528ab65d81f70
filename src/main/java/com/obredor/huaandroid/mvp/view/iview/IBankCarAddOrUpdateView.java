/*
 * Callbacks for adding, updating and deleting a bank card, each with success and failure methods,
 * plus the confirmation of a delete.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IBankCarAddOrUpdateView extends IBaseView {
    void addNewBankCarSuccess(String msg);

    void ddNewBankCarFail(int errorCode, String msg);

    void updateBankCarSuccess(String msg);

    void updateBankCarFail(int errorCode, String msg);

    void deleteBankCarSuccess(String msg);

    void deleteBankCarFail(int errorCode, String msg);

    /**
     * The confirmation carries a sign string.
     */
    void onSelecetedOkToDelete(String sign);
}
