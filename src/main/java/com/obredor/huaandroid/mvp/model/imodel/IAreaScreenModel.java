package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of AreaScreenPresenter, which makes no requests.
 */
public interface IAreaScreenModel extends IBaseModel {
}
