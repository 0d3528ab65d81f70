/*
 * View contract adding four no-argument void callbacks to IBaseView, none of which passes any
 * data.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderLockPriceDetailView extends IBaseView {
    void viewActionApply();
    void viewActionOther();
    void viewActionRevoke();
    void viewActionAgreeOrDis();
}
