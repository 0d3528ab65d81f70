package com.obredor.huaandroid.mvp.model.setting;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.ISettingModel;

import java.util.HashMap;

import io.reactivex.Observable;

/** 设置: logging out (channel/im/app_user_Logout/, the token in the request header names the login). */
public class SettingModel implements ISettingModel {
    @Override
    public Observable<HttpResult<Object>> loginOut() {
        return DevRing.httpManager().getService(UserService.class).login_out(new HashMap<>());
    }
}
