package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IApplyIndustryModel;

/**
 * ApplyIndustryPresenter's model: it has no requests to make.
 */
public class ApplyIndustryModel implements IApplyIndustryModel {
}
