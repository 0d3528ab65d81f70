/*
 * Builds the parameters for password change, password retrieval and SMS code requests, and returns
 * the matching UserService call as an Observable. Each method clears the shared mapValues, refills
 * it and gives the service a copy. A later call that clears mapValues again therefore does not
 * change a map already handed over.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.IAccountSecurityModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

/*
* 账户安全 model
* */
public class AccountSecurityModel implements IAccountSecurityModel {
    @Override
    public Observable updatePassWord(String phone,String newpassword1,String newpassword,String code) {
        // Both password arguments are sent as given; the code goes under sms_code here but under
        // code in updatePassWordRetrieve.
        mapValues.clear();
        mapValues.put("phone",phone);
        mapValues.put("newpassword1",newpassword1);
        mapValues.put("newpassword",newpassword);
        mapValues.put("sms_code",code);

        return DevRing.httpManager().getService(UserService.class).updatePassWord(new HashMap<>(mapValues));
    }

    @Override
    public Observable updatePassWordRetrieve(String phone, String password1, String password2, String code) {
        mapValues.clear();
        mapValues.put("phone",phone);
        mapValues.put("password1",password1);
        mapValues.put("password2",password2);
        mapValues.put("code",code);

        return DevRing.httpManager().getService(UserService.class).updatePassWordRetrieve(new HashMap<>(mapValues));
    }


    @Override
    public Observable getSMSCode(String phone, boolean isChangePassword) {
        mapValues.clear();
        // isChangePassword true sends type "5"; false sends "4".
        mapValues.put("type", isChangePassword ? "5" : "4");
        mapValues.put("phone", phone);
        return DevRing.httpManager().getService(UserService.class).getSMSCode(new HashMap<>(mapValues));
    }

}
