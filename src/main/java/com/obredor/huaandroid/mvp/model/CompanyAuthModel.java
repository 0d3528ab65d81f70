/*
 * One class backs three model interfaces, so the company search, authenticating and authenticated
 * screens share it. Name searches and company details come from ApiService by company name. The
 * member's company info and the submission go to UserService.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IComAuthoriSearchComModel;
import com.obredor.huaandroid.mvp.model.imodel.ICompanyAuthoriing1Model;
import com.obredor.huaandroid.mvp.model.imodel.ICompanyAuthoritedModel;
import com.obredor.huaandroid.util.RequestBodyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** Company authentication: the company register's search and detail, the member's company info and its edit. */
public class CompanyAuthModel implements IComAuthoriSearchComModel, ICompanyAuthoriing1Model, ICompanyAuthoritedModel {
    @Override
    public Observable<HttpResult<List<String>>> searchCom(String name) {
        return DevRing.httpManager().getService(ApiService.class).searchCom(name);
    }

    @Override
    public Observable<HttpResult<CompanyDetailBean>> getComDetail(String name) {
        // Takes a name of the same String kind that searchCom returns in its list, so a picked
        // result can be passed straight in.
        return DevRing.httpManager().getService(ApiService.class).getComDetail(name);
    }

    @Override
    public Observable<HttpResult<AuthCompayResult>> getAuthCompanyInfo() {
        // An empty map: this call sends no fields of its own.
        return DevRing.httpManager().getService(UserService.class).getAuthCompanyInfo(new HashMap<>());
    }

    @Override
    public Observable<HttpResult> submitCompany(CompanyDetailBean company) {
        // Only four of the bean's values are sent. A null company throws here, before any request
        // is made.
        Map<String, Object> values = new HashMap<>();
        values.put("name", company.getName());
        values.put("legal_person", company.getLegal_person());
        values.put("credit_code", company.getCredit_code());
        values.put("address", company.getAddress());
        // The values go as a request body built by RequestBodyUtil from a RequestBodyBean whose
        // first argument is null, not as a map like the other calls.
        return DevRing.httpManager().getService(UserService.class)
                .getAuthCompany(RequestBodyUtil.getRequestBodyValue(new RequestBodyBean(null, values)));
    }
}
