/*
 * Delivers a page of NewLikeBean items or one TopicDetailBean to the view.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ITopicNewLikeView extends IBaseView {

    void getListSuccess(List<NewLikeBean> list, int page);

    void getTopicSuccess(TopicDetailBean data);

    /**
     * The failure passes the message before the code, the reverse of most failure callbacks here.
     */
    void getListFailed(String message, int errorCode);
    /**
     * Lets other code ask the view for an int type value.
     */
    int gettype();
}
