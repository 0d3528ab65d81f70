/*
 * Two calls for company authentication: reading the current AuthCompayResult, and submitting a
 * CompanyDetailBean, whose answer is a raw HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICompanyAuthoritedModel extends IBaseModel {
    Observable<HttpResult<AuthCompayResult>> getAuthCompanyInfo();

    Observable<HttpResult> submitCompany(CompanyDetailBean company);
}
