/*
 * Callbacks for reviewing join requests: the paged list of requests and the message after one is
 * approved or rejected.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * View of the join-request review.
 */
public interface INewMemberValidationView extends IBaseView {

    /**
     * pageBean holds the paging of the list.
     */
    void onTopicverifyListSuccess(List<TopicNewMemberValidationBean> list, MyHttpResult.PageBean pageBean);

    void onTopicverifyListFail(int code, String msg);

    void onTopicVerifySuccess(String msg);
}
