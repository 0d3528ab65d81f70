/*
 * One request takes three integers and returns an Observable of HttpResult<Object>, so the payload
 * has no specific type.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFeedbackModel extends IBaseModel {
    Observable<HttpResult<Object>> feedbackComplaint(int type, int target_id, int status);
}
