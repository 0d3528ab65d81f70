package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/** Recommended circles and joining one. */
public interface IAddCircleView extends IBaseView {

    void getRecommendedCircleListSuccess(RecommendedCircleBean result);

    void getRecommendedCircleListFail(int errorCode, String errorMsg);

    /** Joined (or applied to) the circle groupId; msg is the server's text. */
    void joinCircleSuccess(String msg, String groupId);

    /** Joining failed. */
    void joinCircleSuccess(int errorCode, String errorMsg);
}
