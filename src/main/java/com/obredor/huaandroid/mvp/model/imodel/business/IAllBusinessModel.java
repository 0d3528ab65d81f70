package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of AllBusinessPresenter, which makes no requests.
 */
public interface IAllBusinessModel extends IBaseModel {
}
