/*
 * One request keyed by an integer circle id returns a raw, untyped Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IGroupNoticeModel extends IBaseModel {
    Observable getGroupChatNoticeBoardList(int circle_id);
}
