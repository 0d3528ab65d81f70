/*
 * Callbacks that hand the view one PersonalShopDetailBean and a follow flag.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.PersonalShopDetailBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IShopInfoView extends IBaseView{
    /**
     * These two methods are redeclared from IBaseView with the same signatures and add nothing to
     * its contract.
     */
    @Override
    void showMessage(String message);

    @Override
    void dismissProgressDialog();

    void setShopInfoData(PersonalShopDetailBean data);

    void setIsFollow(boolean isFollow);
}
