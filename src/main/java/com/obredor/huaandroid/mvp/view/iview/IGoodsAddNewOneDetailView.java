/*
 * Callbacks for a goods detail editing screen: upload failure, success and progress reports, the
 * three outcomes of a runtime permission request, and an Activity accessor for the caller.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.http.support.body.ProgressInfo;

public interface IGoodsAddNewOneDetailView extends IBaseView {

    void onUploadFail(long fileSize, String path);
    void onUploadSuccess(UploadResult.UploadDataBean uploadDataBean);
    void onUploading(ProgressInfo progressInfo);
    void onGranted(String permission);
    void onDeniedWithNeverAsk(String permission);
    void onDenied(String permission);

    Activity getActivity();

}
