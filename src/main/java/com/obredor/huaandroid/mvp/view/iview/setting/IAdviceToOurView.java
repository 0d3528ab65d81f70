/*
 * Callbacks of the advice screen for an uploaded image's result and for a successfully posted
 * advice.
 */
package com.obredor.huaandroid.mvp.view.iview.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IAdviceToOurView extends IBaseView {
    void uploadFileSuccess(UploadResult.UploadDataBean image);

    void postAdviceSuccess();
}
