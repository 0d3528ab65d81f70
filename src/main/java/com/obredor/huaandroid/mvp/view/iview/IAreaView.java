package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The view of AreaPresenter; it adds nothing to IBaseView.
 */
public interface IAreaView extends IBaseView {
}
