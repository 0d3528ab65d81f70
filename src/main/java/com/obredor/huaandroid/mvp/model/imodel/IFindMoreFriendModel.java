/*
 * One search takes a page number, page size, keyword and circle id, and returns a raw Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFindMoreFriendModel extends IBaseModel {
    Observable searchFriendList(int pagenum, int pagesize, String keyword, String circleId);
}
