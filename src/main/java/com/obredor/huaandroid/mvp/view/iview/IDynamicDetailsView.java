/*
 * Callbacks for a post's detail: liking, following, replying, deleting, the manual hot mark and
 * sharing. Liking and replying also have failure methods.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.APPShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;

/**
 * View of a post (trend) with its comments.
 */
public interface IDynamicDetailsView extends IBaseView {

    void onTrendDetailSuccess(TrendDetailBean trendDetailBean);

    void onTrendLikeToggleSuccess(Object result);

    void onTrendLikeToggleFail(int errorCode, String msg);

    void ontToggleFollowSuccess(String message);

    void onTrendReplyAddSuccess(Object replyBean);

    void onTrendReplyAddFail(int code, String msg);

    void onTrendDeleteSuccess(String message);

    void onTrendHotManualSuccess(String message);

    /**
     * Asked by the presenter instead of told: whether the post was opened from the topic index.
     */
    boolean isFromTopicIndex();

    /**
     * The share data arrives with the WeChat share type it was requested for.
     */
    void onAppShearValueSuccess(APPShearBean bean, WeiXinUtil.WX_ShearType wxShearType);
}
