package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IIndustryScreenModel;

/**
 * IndustryScreenPresenter's model: it has no requests to make.
 */
public class IndustryScreenModel implements IIndustryScreenModel {
}
