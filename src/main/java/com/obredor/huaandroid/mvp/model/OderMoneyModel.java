package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IOderMoneyModel;

/**
 * OderMoneyPresenter's model: it has no requests to make.
 */
public class OderMoneyModel implements IOderMoneyModel {
}
