/*
 * Callbacks for a goods management list. A successful fetch delivers goods, category tags, the
 * total and a tag value. Deletion has its own success and failure pair.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CatTagBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsListBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGoodsManageView extends IBaseView {
    void getGoodsListSuccess(List<GoodsListBean> data, List<CatTagBean> cat_tag, int total, int tag);

    void getGoodsListFail(int errorCode, String errorMsg, int id);

    void getDeleteGoodsSuccess(String result);

    void getDeleteGoodsFail(int errorCode, String errorMsg);
}
