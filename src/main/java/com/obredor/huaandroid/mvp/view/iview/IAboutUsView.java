package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.AppUpdateSoureBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.http.support.body.ProgressInfo;

/**
 * The about screen as AboutUsPresenter sees it: the version check, the download of a newer
 * version and the buttons of the download dialog.
 */
public interface IAboutUsView extends IBaseView {

    void getCheckVersionCodeNewAPKSuccess(AppUpdateSoureBean bean);

    void getCheckVersionCodeNewAPKFail(int errorCode, String errorMsg);

    void onDownloadSuccess(String savePath);

    void onDownloadFail(long id, String msg);

    void onDownloading(ProgressInfo info);

    /** The dialog's button: download when isDownload, else install what was downloaded. */
    void goSubmittListener(String downloadUrl, boolean isDownload);

    void goCloseListener();

    /** The storage permission that the download needs was granted. */
    void onGrantedPermission();
}
