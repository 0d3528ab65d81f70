package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The category screen: the outcomes of add, rename and delete, and the confirmed delete.
 */
public interface ICategoryAddOrUpdateView extends IBaseView {
    void AddMycategorySuccess(String msg);

    void AddMycategoryFail(int errcode, String msg);

    void updateMycategorySuccess(String msg);

    void updateMycategoryFail(int errcode, String msg);

    void deleteMycategorySuccess(String msg);

    void deleteMycategoryFail(int errcode, String msg);

    /** The user confirmed the delete in the dialog. */
    void onSelecetedOkToDelete();
}
