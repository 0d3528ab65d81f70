/*
 * Delivers either the user's own catalog list or the general catalog list, each with a total
 * count, and declares one failure callback with an id.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CatelogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyCatelogBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGoodsView extends IBaseView {
    void getMyCatelogListSuccess(List<MyCatelogBean> data, int total);
    void getCatelogListSuccess(List<CatelogBean> data, int total);
    void getGoodsListFail(int errorCode, String errorMsg, int id);

}
