/*
 * Callbacks for setting a circle markup price. Industry and classify lists load as success and
 * failure pairs, and price creation reports its own outcome.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.ScreenAllIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.ScreenClassifyBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISetMarkupCirclePriceView extends IBaseView {

    void getIndustryListSuccess(List<ScreenAllIndustryBean> list);

    void getIndustryListFail(int errCode, String errMessage);

    void getClassifyListSuccess(List<ScreenClassifyBean> list);

    void getClassifyListFail(int errCode, String errMessage);

    void createCirclePriceSuccess(String data, int position);

    /**
     * The failure carries a type int while the success carries a position; they are separate
     * arguments.
     */
    void createCirclePriceFail(int code, String msg, int type);
}
