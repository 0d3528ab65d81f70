/*
 * Receives the details of a company once they are loaded.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface ICompanyAuthoriing1View extends IBaseView {
    void setComDetail(CompanyDetailBean detail);
}
