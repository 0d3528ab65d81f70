package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of HysCirclePricePresenter, which makes no requests.
 */
public interface IHysCirclePriceModel extends IBaseModel {
}
