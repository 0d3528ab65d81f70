/*
 * Sends a version check to UserService and a file download to DownloadApiService through DevRing's
 * HTTP manager, returning each as an Observable.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.AppUpdateSoureBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.DownloadApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IAboutUsModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.HashMap;

public class AboutUsModel implements IAboutUsModel {

    @Override
    public Observable<HttpResult<AppUpdateSoureBean>> getCheckVersionCodeNewAPK(String version) {
        // mapValues is cleared, filled with the version, then copied into a new HashMap. The
        // request therefore keeps its own map even after a later call clears mapValues.
        mapValues.clear();
        mapValues.put("version", version);
        return DevRing.httpManager().getService(UserService.class).getCheckVersionCodeNewAPK(new HashMap<>(mapValues));
    }

    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        return DevRing.httpManager().getService(DownloadApiService.class).downloadFile(url);
    }
}
