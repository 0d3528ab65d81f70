package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IHysCirclePriceModel;

/**
 * HysCirclePricePresenter's model: it has no requests to make.
 */
public class HysCirclePriceModel implements IHysCirclePriceModel {
}
