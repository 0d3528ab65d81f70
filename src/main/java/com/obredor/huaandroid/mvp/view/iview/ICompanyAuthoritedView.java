/*
 * Receives the company's authorisation data and is told when a submit succeeds.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ICompanyAuthoritedView extends IBaseView {
    void setAuthCompanyInfo(AuthCompayResult result);

    void submitSuccess();
}
