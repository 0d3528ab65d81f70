/*
 * Callback pair for loading a depot list; the whole list arrives at once, with no page argument.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.DeportListBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectDepotView extends IBaseView {

    void getDeportListSuccess(List<DeportListBean> list);

    void getDeportListFail(int errCode, String errMessage);
}
