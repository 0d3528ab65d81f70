/*
 * Presenter for the topic forward screen that only wires its view and model through BasePresenter
 * and declares no request methods of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.ITopicNewforwardModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewforwardView;

public class TopicNewforwardPresenter extends BasePresenter<ITopicNewforwardView, ITopicNewforwardModel> {
    public TopicNewforwardPresenter(ITopicNewforwardView iView, ITopicNewforwardModel iModel) {
        super(iView, iModel);
    }


}
