/*
 * Callback pair for a paged goods collection list; both the success and the failure carry the page
 * number.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsCollectResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ISelectCollectView extends IBaseView {

    void getGoodsCollectListSuccess(GoodsCollectResult result, int page);
    void getGoodsCollectListFail(int code, String msg, int page);
}
