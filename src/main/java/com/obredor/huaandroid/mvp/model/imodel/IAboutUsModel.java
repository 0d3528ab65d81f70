package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AppUpdateSoureBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface IAboutUsModel extends IBaseModel {

    /** The latest version, and whether it is newer than the given one. */
    Observable<HttpResult<AppUpdateSoureBean>> getCheckVersionCodeNewAPK(String version);

    Observable<ResponseBody> downloadFile(String url);
}
