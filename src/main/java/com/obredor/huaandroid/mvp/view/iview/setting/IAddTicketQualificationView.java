/*
 * Receives one page of invoice entries, with the page number and a flag set when no more pages
 * remain.
 */
package com.obredor.huaandroid.mvp.view.iview.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IAddTicketQualificationView extends IBaseView {
    void setInvoiceList(List<ZengPiaoZiZhiBean> list, int page, boolean noMore);
}
