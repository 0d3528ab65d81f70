/*
 * Model of the user's business card: fetch the card, then save changes to it.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.UserBusinessCardBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.Map;

import io.reactivex.Observable;

public interface IPersonalCardModel extends IBaseModel {
    Observable<HttpResult<UserBusinessCardBean>> getUserInfoCard();

    /**
     * The card's values go as a map keyed by string.
     */
    Observable<HttpResult> setPersonalCard(Map<String, Object> card);
}
