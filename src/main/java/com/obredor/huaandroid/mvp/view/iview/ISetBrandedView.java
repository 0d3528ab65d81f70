/*
 * Marker type adding nothing to IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISetBrandedView extends IBaseView {
}
