/*
 * Reads the member's card and saves a card map, each with a single UserService call through
 * DevRing's HTTP manager and no state kept.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.UserBusinessCardBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalCardModel;

import java.util.Map;

import io.reactivex.Observable;

/** The member's personal card (personal/personal_card/): read and saved. */
public class PersonalCardModel implements IPersonalCardModel {
    @Override
    public Observable<HttpResult<UserBusinessCardBean>> getUserInfoCard() {
        // Reading goes through getUserInfoCard1.
        return DevRing.httpManager().getService(UserService.class).getUserInfoCard1();
    }

    @Override
    public Observable<HttpResult> setPersonalCard(Map<String, Object> card) {
        // The card map is passed on as given, so the caller builds every field in it.
        return DevRing.httpManager().getService(UserService.class).setPersonalCard(card);
    }
}
