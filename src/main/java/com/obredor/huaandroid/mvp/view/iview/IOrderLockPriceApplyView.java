/*
 * Marker view contract that adds no methods beyond those inherited from IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderLockPriceApplyView extends IBaseView {

}
