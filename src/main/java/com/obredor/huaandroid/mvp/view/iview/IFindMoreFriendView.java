/*
 * Callbacks for a friend search: one delivers a SearchFriendListBean with its MyHttpResult page
 * data, the other an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IFindMoreFriendView extends IBaseView {

    void searchFriendListSuccess(SearchFriendListBean result, MyHttpResult.PageBean page);

    void searchFriendListFail(int errorCode, String errorMsg);
}
