/*
 * Sends a pay-password change, with the old and new passwords under old_pwd and new_pwd in a copy
 * of the cleared, refilled mapValues.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.IPayPasswordManagerModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

/*
* 支付密码管理 model
* */
public class PayPasswordManagerModel implements IPayPasswordManagerModel {

    @Override
    public Observable updatePayPwd(String oldPassword, String newPassword) {
        mapValues.clear();
        mapValues.put("old_pwd",oldPassword);
        mapValues.put("new_pwd",newPassword);
        // The copy keeps this request's values apart from later reuse of mapValues.
        return DevRing.httpManager().getService(UserService.class).updatePayPwd(new HashMap<>(mapValues));
    }

}
