/*
 * All three requests return raw Observables.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Password change and retrieval, and the SMS code they need.
 */
public interface IAccountSecurityModel extends IBaseModel {

    Observable updatePassWord(String phone, String newpassword1, String newpassword, String code);

    /**
     * Same shape as updatePassWord: phone, two passwords and the SMS code.
     */
    Observable updatePassWordRetrieve(String phone, String password1, String password2, String code);

    /**
     * The boolean picks whether the code is for changing the password.
     */
    Observable getSMSCode(String phone, boolean isChangePassword);
}
