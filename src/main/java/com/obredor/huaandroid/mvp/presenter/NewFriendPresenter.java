/*
 * Only passes the view and model to BasePresenter, which exposes them as mIView and mIModel; it
 * adds no requests of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.INewFriendModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.INewFriendView;

public class NewFriendPresenter extends BasePresenter<INewFriendView, INewFriendModel> {


    public NewFriendPresenter(INewFriendView iView, INewFriendModel iModel){
        super(iView, iModel);
    }
}
