/*
 * Declares the callbacks an implementing view supplies beyond IBaseView: three success and failure
 * pairs. Each success carries a result object or list, and each failure carries an int error code
 * and a message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.MarkupBrandBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MarkupIndustryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SetDiscountGoodsResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISetMarkupInfoView extends IBaseView {

    void getIndustryListSuccess(MarkupIndustryResult markupIndustryResult);

    void getIndustryListFail(int errorCode, String errorMsg);

    void getBrandListSuccess(List<MarkupBrandBean> markupBrandBeans);

    void getBrandListFail(int errorCode, String errorMsg);

    /**
     * The page number is passed next to the goods result rather than inside it.
     */
    void getMyForsaleSuccess(SetDiscountGoodsResult goodsResult, int page);

    void getMyForsaleFail(int errorCode, String errorMsg);
}
