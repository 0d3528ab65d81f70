/*
 * Callbacks for four separate requests on one view: a banner list, a TradeJingYingBean, a paged
 * TradeDataResult and an OrderNumBean, each with success and failure forms. It also has hooks to
 * show and close a loading indicator and to reach an empty-state LinearLayout.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.widget.LinearLayout;

import com.obredor.huaandroid.mvp.model.entity.bean.OrderNumBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeJingYingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ITradeView extends IBaseView {
    void showLoding(String s, boolean b);

    void closLoding(String s);

    void getBannerDataListSuccess(List<BannerDataBean> list, int page);

    void getBannerDataListFail(int errorCode, String errorMsg, int page);

    void getTradeJingYingSuccess(TradeJingYingBean tradeJingYingBean, int page);

    void getTradeJingYingFail(int errorCode, String errorMsg, int page);

    /**
     * Only this success carries a page size, and every failure in this interface also returns its
     * page.
     */
    void getHuoJiaGoodsListSuccess(TradeDataResult goodsResult, int page, int pageSize);
    void getHuoJiaGoodsListFail(int errorCode, String errorMsg, int page);

    void getTradeOrderWaitNumberSuccess(OrderNumBean orderNumBean, int page);

    void getTradeOrderWaitNumberFail(int errorCode, String errorMsg, int page);

    LinearLayout getHuojiaEmptyView();
}
