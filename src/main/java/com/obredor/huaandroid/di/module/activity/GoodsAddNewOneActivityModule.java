/*
 * Supplies the goods-add-new-one view, model, presenter and a prompt dialog to Dagger. The view
 * and a Context come in through the constructor. The model is created per call, the presenter is
 * assembled from the view and model bindings, and the dialog is built from the stored Context.
 */
package com.obredor.huaandroid.di.module.activity;

import android.content.Context;
import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.GoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.presenter.GoodsAddNewOnePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsAddNewOneView;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import dagger.Provides;

/**
 * Provides the view, model and presenter of GoodsAddNewOneActivity, one of each for the component.
 */
@dagger.Module
public class GoodsAddNewOneActivityModule {

    private IGoodsAddNewOneView mIView;
    /**
     * Used only to build the dialog, and held for as long as the module is.
     */
    private Context mContext;

    public GoodsAddNewOneActivityModule(IGoodsAddNewOneView iView, Context context) {
        mIView = iView;
        mContext = context;
    }

    @ActivityScope
    @Provides
    IGoodsAddNewOneView iGoodsAddNewOneView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IGoodsAddNewOneModel iGoodsAddNewOneModel() {
        return new GoodsAddNewOneModel();
    }

    @ActivityScope
    @Provides
    GoodsAddNewOnePresenter provideGoodsAddNewOnePresenter(IGoodsAddNewOneView iGoodsAddNewOneView, IGoodsAddNewOneModel iGoodsAddNewOneModel) {
        return new GoodsAddNewOnePresenter(iGoodsAddNewOneView, iGoodsAddNewOneModel);
    }

    /**
     * The dialog can be dismissed by tapping outside it and carries a fixed title. The value
     * returned by the last setter in the chain is what gets provided.
     */
    @ActivityScope
    @Provides
    MaterialDialog materialDialog() {
        return new MaterialDialog(mContext).setCanceledOnTouchOutside(true).setTitle("提示");
    }
}
