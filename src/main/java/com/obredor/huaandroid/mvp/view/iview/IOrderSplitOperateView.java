/*
 * View contract that returns four TextViews and one SwitchView for direct access by its holder,
 * instead of passing data through setter callbacks.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.widget.TextView;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.mvp.view.widget.SwitchView;

public interface IOrderSplitOperateView extends IBaseView {

    TextView getOrderNumberView();
    TextView getOrderStateView();
    SwitchView getHysSwitchView();
    TextView getSplitNumberView();
    TextView getWaitSplitGoodsNumberView();

}
