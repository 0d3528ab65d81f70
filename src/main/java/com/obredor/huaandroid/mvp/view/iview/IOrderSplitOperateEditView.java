/*
 * View contract that hands out raw widgets, two TextViews and a RecyclerView, for direct access by
 * its holder, plus a setter taking an OrderTransferBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderTransferBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderSplitOperateEditView extends IBaseView {
    TextView getViewSplitCompanyName();
    TextView getViewSplitBiliName();

    RecyclerView getRcySplitBiliList();

    void setAddressInfo(OrderTransferBean data);
}
