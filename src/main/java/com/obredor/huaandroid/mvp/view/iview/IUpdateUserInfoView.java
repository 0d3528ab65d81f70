/*
 * Callbacks for a profile screen: loading UserInfo, saving profile fields and the updateNewNice
 * request, and permission results. It also covers file upload progress, success and failure, and
 * hooks for picker choices and the current sex value.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.http.support.body.ProgressInfo;

public interface IUpdateUserInfoView extends IBaseView {
    void onGetMineMainInfoSuccess(UserInfo userInfo);

    void updateUserInfoSuccess(String s);

    void updateUserInfoFail(int errorCode, String errorMsg);

    void updateNewNiceSuccess(String nice, String userName);

    void updateNewNiceFail(int errorCode, String errorMsg);

    /**
     * Each permission result arrives by name and is split into granted, denied, and denied with
     * never-ask.
     */
    void onGranted(String permissionName);

    void onDenied(String permissionName);

    void onDeniedWithNeverAsk(String permissionName);

    void onUploading(ProgressInfo progressInfo);

    void onUploadSuccess(UploadResult.UploadDataBean data);

    /**
     * An upload failure is keyed by a long id, unlike the int error codes used elsewhere.
     */
    void onUploadFail(long id, String errorInfo);

    String getCurSex();

    void onOptionsSelectAge(String age);

    void onOptionsSelectWorkName(String string);

    void onOptionsSelectSex(String sex);

    void setBirthdayData(String s);
}
