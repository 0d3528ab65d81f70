package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The view of AllBusinessPresenter, which asks nothing of it beyond IBaseView.
 */
public interface IAllBusinessView extends IBaseView {
}
