/*
 * Callbacks for the user's topic posts: the paged list, toggling a like and deleting a post.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * View of the user's own topic posts.
 */
public interface IMyTopicListView extends IBaseView {

    /**
     * pageBean holds the paging of the list.
     */
    void onTopicListSuccess(List<TrendDetailBean> list, MyHttpResult.PageBean pageBean);

    void onTopicListFail(int code, String msg);

    void onTrendLikeToggleSuccess(Object result);

    void onTrendLikeToggleFail(int code, String msg);

    void onTrendDeleteSuccess(String msg);
}
