/*
 * Binds the batch send-out-goods confirmation screen: the caller-supplied view, a new
 * OrderBacthSendOutGoodsToSureModel per call, and a presenter built from the view and model that
 * Dagger passes in. Each binding carries ActivityScope, so the component it is installed in
 * decides how long one instance is reused.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.OrderBacthSendOutGoodsToSureModel;
import com.obredor.huaandroid.mvp.model.imodel.IOrderBacthSendOutGoodsToSureModel;
import com.obredor.huaandroid.mvp.presenter.OrderBacthSendOutGoodsToSurePresenter;
import com.obredor.huaandroid.mvp.view.iview.IOrderBacthSendOutGoodsToSureView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * <p>描述：销售订单批量上传发货(确定发货)模块</p>
 */
@dagger.Module
public class OrderBacthSendOutGoodsToSureActivityModule {


    /**
     * Set once in the constructor and never reassigned; the view binding returns it as is, so a
     * null here fails the null check in the view factory.
     */
    private IOrderBacthSendOutGoodsToSureView mIView;

    public OrderBacthSendOutGoodsToSureActivityModule(IOrderBacthSendOutGoodsToSureView mIView) {
        this.mIView = mIView;
    }


    @ActivityScope
    @Provides
    IOrderBacthSendOutGoodsToSureView iOrderBacthSendOutGoodsToSureView() {
        return mIView;
    }


    @ActivityScope
    @Provides
    IOrderBacthSendOutGoodsToSureModel iOrderBacthSendOutGoodsToSureModel() {
        return new OrderBacthSendOutGoodsToSureModel();
    }

    @ActivityScope
    @Provides
    OrderBacthSendOutGoodsToSurePresenter provideOrderBacthSendOutGoodsToSurePresenter(IOrderBacthSendOutGoodsToSureView iView, IOrderBacthSendOutGoodsToSureModel iModel) {
        return new OrderBacthSendOutGoodsToSurePresenter(iView, iModel);
    }



}
