/*
 * Empty view contract with no members beyond those of IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderPaySuccessOrErrorView extends IBaseView {
}
