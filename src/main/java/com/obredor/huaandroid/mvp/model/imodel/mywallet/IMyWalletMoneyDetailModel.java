/*
 * Marker model with no requests; all it carries is IBaseModel.
 */
package com.obredor.huaandroid.mvp.model.imodel.mywallet;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IMyWalletMoneyDetailModel extends IBaseModel {
}
