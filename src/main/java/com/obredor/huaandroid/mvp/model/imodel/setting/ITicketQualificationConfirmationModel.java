/*
 * Declares a model contract that adds no methods to IBaseModel.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface ITicketQualificationConfirmationModel extends IBaseModel {
}
