/*
 * Empty implementation of IAddPeoPelOrCircleActivityModel; it makes no requests of its own.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IAddPeoPelOrCircleActivityModel;

public class AddPeoPelOrCircleActivityModel implements IAddPeoPelOrCircleActivityModel {
}
