/*
 * Callbacks for a goods picker with two sources: a category lookup returning SelectGoods1Bean
 * rows, and a paged Myforsale list of SelectGoodsBean rows.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoods1Bean;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectGoods1View extends IBaseView {

    void getCateFindForsaleSuccess(List<SelectGoods1Bean> beanList);

    void getCateFindForsaleFail(int code, String msg);

    void getMyforsaleSuccess(List<SelectGoodsBean> beanList, int page);

    /**
     * Neither failure callback carries a page, unlike getMyforsaleSuccess.
     */
    void getMyforsaleFail(int code, String msg);
}
