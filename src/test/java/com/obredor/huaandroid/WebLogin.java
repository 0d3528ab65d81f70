package com.obredor.huaandroid;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;

import backend.Backend;
import backend.Store;

/** A user of the backend stand-in, logged in as the app keeps a login (token preference and header, member id). */
public final class WebLogin {
    private WebLogin() {
    }

    public static Store.User login(String phone, String name) {
        Store store = Backend.shared().store;
        Store.User user = store.usersByPhone.get(phone);
        if (user == null) {
            user = store.addUser(phone, "secret", name);
        }
        String token = store.login(user);
        RingSPUtils.putString("access-token", token);
        PrefUtils.setString(EpoApplication.mContext, "member_id", String.valueOf(user.id));
        DevRing.configureHttp().getMapHeader().put("access-token", token);
        return user;
    }
}
