/*
 * Reports a page of grouped upload history with its total, or a failure with an error code,
 * message and the page requested.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.HistoryGoodsGroupListBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGoodsUpHistoryView extends IBaseView {

    void getHistoryGoodsListSuccess(int total, List<HistoryGoodsGroupListBean> list, int position);
    void getHistoryGoodsListFail(int errorCode, String msg, int page);
}
