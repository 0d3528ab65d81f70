package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of AreaPresenter, which makes no requests.
 */
public interface IAreaModel extends IBaseModel {
}
