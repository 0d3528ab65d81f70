/*
 * Dagger module that keeps an IUpdateUserInfoView and a Context from its constructor and supplies
 * them along with a MaterialDialog, an UpdateUserInfoModel and an UpdateUserInfoPresenter, all
 * under @ActivityScope. The Context binding feeds both the dialog and the model, and the presenter
 * is built from the view and model bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.UpdateUserInfoModel;
import com.obredor.huaandroid.mvp.model.imodel.IUpdateUserInfoModel;
import com.obredor.huaandroid.mvp.presenter.UpdateUserInfoPresenter;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoView;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpdateUserInfoActivityModule {

    private IUpdateUserInfoView mIView;
    private Context mContext;

    public UpdateUserInfoActivityModule(IUpdateUserInfoView iView, Context context) {
        mIView = iView;
        mContext = context;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    MaterialDialog materialDialog(Context context) {
        // The dialog is set to close on a touch outside it and is given a fixed title before it is
        // handed out.
        return new MaterialDialog(context).setCanceledOnTouchOutside(true).setTitle("提示");
    }

    @ActivityScope
    @Provides
    IUpdateUserInfoView iUpdateUserInfoView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IUpdateUserInfoModel iUpdateUserInfoModel(Context context) {
        // Receives the Context as a parameter through Dagger rather than reading mContext, so it
        // uses whatever the context() binding supplies.
        return new UpdateUserInfoModel(context);
    }

    @ActivityScope
    @Provides
    UpdateUserInfoPresenter provideUpdateUserInfoPresenter(IUpdateUserInfoView iUpdateUserInfoView, IUpdateUserInfoModel iUpdateUserInfoModel) {
        return new UpdateUserInfoPresenter(iUpdateUserInfoView, iUpdateUserInfoModel);
    }
}
