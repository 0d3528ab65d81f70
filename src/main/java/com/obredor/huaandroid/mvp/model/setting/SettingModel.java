/*
 * Reads and sets whether others may call the user, and logs out, each through the UserService that
 * service() gets from DevRing's HTTP manager. The allowed flag goes in a fresh map under
 * allowedcallme, and logging out sends an empty map.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.AllowedCallMeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.ISettingModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 设置: channel/im/allowedcallme/ (read with GET, set with POST) and logging out (channel/im/app_user_Logout/, the
 * token in the request header names the login).
 */
public class SettingModel implements ISettingModel {
    /**
     * Looked up on each call instead of being kept in a field.
     */
    private static UserService service() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<AllowedCallMeBean>> getAllowedcallme() {
        return service().getAllowedcallme();
    }

    @Override
    public Observable<HttpResult> postAllowedcallme(boolean allowed) {
        Map<String, Object> map = new HashMap<>();
        // Sent as a boolean under the key allowedcallme.
        map.put("allowedcallme", allowed);
        return service().postAllowedcallme(map);
    }

    @Override
    public Observable<HttpResult<Object>> loginOut() {
        // An empty map: the request carries no fields of its own.
        return service().login_out(new HashMap<>());
    }
}
