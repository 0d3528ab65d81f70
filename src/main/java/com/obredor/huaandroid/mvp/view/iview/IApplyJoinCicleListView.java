/*
 * Callbacks that receive one page of join requests with its paging data, or an error code and
 * message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.GroupRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/** The requests to join my circles. */
public interface IApplyJoinCicleListView extends IBaseView {

    /**
     * page holds the paging of the list it arrives with.
     */
    void onGroupRequestListSuccess(List<GroupRequestListBean> list, MyHttpResult.PageBean page);

    void onGroupRequestListFail(int errorCode, String errorMsg);
}
