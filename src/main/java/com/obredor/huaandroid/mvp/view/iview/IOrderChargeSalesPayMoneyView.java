/*
 * Adds no methods to IBaseView; only messages and loading dismissal.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderChargeSalesPayMoneyView extends IBaseView {
}
