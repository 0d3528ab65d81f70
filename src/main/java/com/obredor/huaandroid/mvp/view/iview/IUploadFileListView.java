/*
 * Adds one no-argument update method to the IBaseView contract.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IUploadFileListView extends IBaseView {

    void update();

}
