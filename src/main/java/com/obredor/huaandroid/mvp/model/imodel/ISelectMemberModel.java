/*
 * Model of picking members: one request, taking no arguments, for a list of MailMemberBean.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface ISelectMemberModel extends IBaseModel {

    /**
     * The list comes wrapped in an HttpResult.
     */
    Observable<HttpResult<List<MailMemberBean>>> getMailMember_list();
}
