/*
 * Callbacks for loading and saving a UserBusinessCardBean. It also has hooks for a confirmation
 * choice, a four-part address pick and a list of SelectIndustryBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SelectIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserBusinessCardBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IUpdateUserInfoCardView extends IBaseView {

    void onSelecetedOkToUpdate();

    void createPersonalCardSuccess(String s);

    void createPersonalCardFail(int errorCode, String errorMsg);

    void getUserInfoCardSuccess(UserBusinessCardBean userBusinessCard);

    void getUserInfoCardFail(int errorCode, String errorMsg);

    /**
     * The picked address arrives as four separate strings rather than one joined value.
     */
    void onAddressPickerSelect(String companyAddress1, String companyAddress2, String companyAddress3, String companyAddress4);

    void getIndustryListSuccess(List<SelectIndustryBean> beans);
}
