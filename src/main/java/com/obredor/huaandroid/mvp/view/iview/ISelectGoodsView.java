/*
 * Callback pair for a paged goods picker; only the success side carries the page number.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectGoodsView extends IBaseView {

    void getMyforsaleSuccess(List<SelectGoodsBean> beanList, int page);

    void getMyforsaleFail(int code, String msg);
}
