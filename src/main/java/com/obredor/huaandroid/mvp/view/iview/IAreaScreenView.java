package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The view of AreaScreenPresenter; it adds nothing to IBaseView.
 */
public interface IAreaScreenView extends IBaseView {
}
