/*
 * View contract that exposes its SmartRefreshLayout instance directly to whoever holds the view,
 * beyond IBaseView.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IOrderSplitChoiseCompanyView extends IBaseView {
    SmartRefreshLayout getRefreshLayout();
}
