/*
 * Binds the data statistics view to its model through BasePresenter's constructor and adds no
 * requests or callbacks of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IDataStatisticsModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IDataStatisticsView;

public class DataStatisticsPresenter extends BasePresenter<IDataStatisticsView, IDataStatisticsModel> {

    public DataStatisticsPresenter(IDataStatisticsView iView, IDataStatisticsModel iModel) {
        super(iView, iModel);
    }
}
