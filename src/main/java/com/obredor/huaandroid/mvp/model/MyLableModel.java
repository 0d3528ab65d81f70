/*
 * Fetches the user's contact labels as a list from ApiService with no parameters and returns the
 * Observable for the caller to subscribe to.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IMyLableModel;
import com.ljy.devring.DevRing;

import java.util.List;

import io.reactivex.Observable;

/** The user's contact labels. */
public class MyLableModel implements IMyLableModel {

    @Override
    public Observable<HttpResult<List<MyLableBean>>> getMyLableList() {
        return DevRing.httpManager().getService(ApiService.class).getMyLableList();
    }
}
