/*
 * Joins an IAllTopicListView with an IAllTopicListModel through BasePresenter; it defines no
 * requests, so its only behaviour is what the base class provides.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListView;

public class AllTopicListPresenter extends BasePresenter<IAllTopicListView,IAllTopicListModel> {
    public AllTopicListPresenter(IAllTopicListView iView, IAllTopicListModel iModel) {
        super(iView, iModel);
    }
}
