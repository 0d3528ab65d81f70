/*
 * Gives the shop page all of GoodsListModel's requests by inheritance and adds a one-argument
 * category list call for the interface.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;

import io.reactivex.Observable;

/**
 * The shop page's requests, the same calls as its goods list makes.
 */
public class PersonalShopNewModel extends GoodsListModel implements IPersonalShopNewModel {
    @Override
    public Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(String shareUserId) {
        // Delegates to the inherited two-argument overload, passing null as the second argument.
        return getPersonal_Shop_Category_List(shareUserId, null);
    }
}
