/*
 * An empty model interface: it only extends IBaseModel.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IOrderChargeSalesPayMoneyModel extends IBaseModel {
}
