package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IAreaScreenModel;

/**
 * AreaScreenPresenter's model: it has no requests to make.
 */
public class AreaScreenModel implements IAreaScreenModel {
}
