/*
 * Adds no methods beyond those inherited from IBaseModel.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IExactSearchPeopleModel extends IBaseModel {
}
