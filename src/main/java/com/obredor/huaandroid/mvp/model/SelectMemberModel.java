/*
 * Fetches the members to pick from through UserService.personalContact and sends no parameters.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ISelectMemberModel;
import com.ljy.devring.DevRing;

import java.util.List;

import io.reactivex.Observable;

import java.util.HashMap;

/** The members to pick from: the colleagues of the user's company (personal/contact_list/). */
public class SelectMemberModel implements ISelectMemberModel {

    @Override
    public Observable<HttpResult<List<MailMemberBean>>> getMailMember_list() {
        // Cleared so the request goes out empty. The copy keeps later writes to mapValues out of
        // it.
        mapValues.clear();
        return DevRing.httpManager().getService(UserService.class).personalContact(new HashMap<>(mapValues));
    }
}
