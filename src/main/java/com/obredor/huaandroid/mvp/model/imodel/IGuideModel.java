package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * Model of the guide screens; they make no requests.
 */
public interface IGuideModel extends IBaseModel {
}
