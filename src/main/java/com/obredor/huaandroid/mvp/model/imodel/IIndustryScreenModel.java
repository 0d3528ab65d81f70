package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of IndustryScreenPresenter, which makes no requests.
 */
public interface IIndustryScreenModel extends IBaseModel {
}
