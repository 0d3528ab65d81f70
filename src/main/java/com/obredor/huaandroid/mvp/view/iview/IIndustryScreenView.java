/*
 * Marker view contract; every method comes from IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IIndustryScreenView extends IBaseView {
}
