/*
 * Two requests return raw Observables: one is paged with a keyword filter, and the other is keyed
 * by a circle id.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFansSelectModel  extends IBaseModel {
    Observable getFansList(int page, String keyword);

    Observable getAllCircleFriend(String circleId);
}
