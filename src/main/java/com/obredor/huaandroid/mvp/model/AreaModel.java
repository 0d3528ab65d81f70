package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IAreaModel;

/**
 * AreaPresenter's model: it has no requests to make.
 */
public class AreaModel implements IAreaModel {
}
