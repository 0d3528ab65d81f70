package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * The model of ApplyIndustryPresenter, which makes no requests.
 */
public interface IApplyIndustryModel extends IBaseModel {
}
