package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The shelf screen: a page of goods, the outcomes of on-shelf, off-shelf and the moves, the
 * choices made in the move popups and the confirmed dialogs. loadType comes back as it was given.
 */
public interface IMyStorageRackView extends IBaseView {
    void getGoodsListSuccess(TradeDataResult data, int totalPages, int loadType);

    void getGoodsListSureFail(int errorCode, String errorMsg, int loadType);

    void getSaleXiaJiaGoodsSuccess(String msg);

    void getSaleXiaJiaGoodsFail(int errorCode, String errorMsg);

    void postSaleShangJiaSuccess(String msg);

    void postSaleShangJiaFail(int errorCode, String errorMsg);

    void getMoveForsaleToDeportSuccess(String msg);

    void getMoveForsaleToDeportFail(int errorCode, String errorMsg);

    void getMoveGoodsToCategorySuccess(String msg);

    void getMoveGoodsToCategoryFail(int errorCode, String errorMsg);

    /** The choice of a depot in the move-to-depot popup. */
    AdapterItemListener<TradeDataResult.DeportBean> getOnMoveCangkuAdapterClick();

    /** The choice of a category in the move-to-category popup. */
    AdapterItemListener<TradeDataResult.CategoryBean> getOnMoveCategoryAdapterClick();

    /** The user confirmed putting the goods on (isShangjia) or off the shelf. */
    void onSelecetedOkToShangJia(String goodsId, boolean isShangjia);

    /** The user confirmed the move to the depot. */
    void onSelecetedOkToMoveCangku();
}
