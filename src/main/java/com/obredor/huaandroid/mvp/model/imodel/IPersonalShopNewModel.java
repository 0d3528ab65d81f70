/*
 * Declares the shop page's requests, each returning an RxJava Observable of an HttpResult; an
 * implementation shares IBaseModel's single mapValues map with every other model.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The shop page's requests: follow, chat, add to cart, categories, circle prices and the user's own
 * verify state.
 */
public interface IPersonalShopNewModel extends IBaseModel {
    /**
     * Follows or unfollows; the caller builds the request parameters as a string map.
     */
    Observable<HttpResult> toggleFollow(Map<String, String> params);

    Observable<HttpResult<List<OfficialShopGoodsCirclePriceResult>>> getGoodsCirclePrice(Map<String, Object> opt);

    /**
     * Opens a one-to-one chat with the given user and answers with a SessionBean.
     */
    Observable<HttpResult<SessionBean>> createSingleChat(String toUserId);

    /**
     * Both the goods id and the quantity are passed as strings.
     */
    Observable<HttpResult<AddGoodsToCartResult>> addGoodsToCart(String goodsId, String goodsNum);

    Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(String shareUserId);

    /**
     * Pages through the categories of a circle; page is an int and circleId a string.
     */
    Observable<HttpResult<List<PersonalShopCategoryBean>>> getOfficialShopCatLog(int page, String circleId);

    Observable<HttpResult<UserInfo>> getMineMainInfo();
}
