package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of OderMoneyPresenter, which makes no requests.
 */
public interface IOderMoneyModel extends IBaseModel {
}
