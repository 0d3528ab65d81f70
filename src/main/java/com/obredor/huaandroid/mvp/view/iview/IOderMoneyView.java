package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The view of OderMoneyPresenter; it adds nothing to IBaseView.
 */
public interface IOderMoneyView extends IBaseView {
}
