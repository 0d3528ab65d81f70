/*
 * Model that changes the pay password, sending the old one and the new.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import io.reactivex.Observable;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IPayPasswordManagerModel extends IBaseModel {
    Observable updatePayPwd(String oldPassword, String newPassword);
}
