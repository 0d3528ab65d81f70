package com.obredor.huaandroid.mvp.model.imodel.setting;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/** 设置: logging out. */
public interface ISettingModel extends IBaseModel {
    Observable<HttpResult<Object>> loginOut();
}
