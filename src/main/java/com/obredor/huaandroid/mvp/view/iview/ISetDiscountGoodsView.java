/*
 * Callback contract for a discount goods screen: paged goods lists, classify filters, discount and
 * delete outcomes, circle price creation, and paging control hooks.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SetDiscountGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SetDiscountGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.ScreenForSelectGoods;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISetDiscountGoodsView extends IBaseView {

    /**
     * getMyForsaleSuccess and getHasSetSalesListSuccess both take a SetDiscountGoodsResult and a
     * page, but only the first has a failure callback.
     */
    void getMyForsaleSuccess(SetDiscountGoodsResult result, int page);

    void getMyForsaleFail(int code, String msg);

    void finishRefreshOrLoadMore(boolean refresh, int page);

    void setNoMoreData(boolean b);

    void getHasSetSalesListSuccess(SetDiscountGoodsResult result, int page);

    void getClassifyListSuccess(ScreenForSelectGoods bean);

    void getClassifyListFail(int errCode, String errMessage);

    /**
     * This failure hands back a whole list plus a position, not an error code.
     */
    void setGoodsDiscountFail(List<SetDiscountGoodsBean> list, int position);

    void deleteGoodsSuccess(SetDiscountGoodsBean bean, int clickPosition);

    void createCirclePriceSuccess(String data, int position);

    void createCirclePriceFail(int code, String msg, int type);
}
