package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The old shop page's requests; the shop is the one the model was made for.
 */
public interface IPersonalShopModel extends IBaseModel {
    Observable<HttpResult<List<BannerDataBean>>> getBanner();

    Observable<HttpResult<PersonalShopResult>> getPersonal_shop(int page, int pagesize, String categoryid,
            String ascendingorder, String saleid, String sortType, String filterSample);

    Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(String member_id);

    Observable<HttpResult> toggleFollow(Map<String, String> paramsMap);

    Observable<HttpResult<SessionBean>> createSingleChat(String member_id);

    /** Tells the other screens that a shop was followed or unfollowed. */
    void Event_Guanzhu_Shop();

    Observable<HttpResult> addGoodsFavor(String goodsId);

    /** Tells the other screens that a goods was added to or removed from the favourites. */
    void Event_Shoucang_goods();

    Observable<HttpResult<List<OfficialShopCateLogBean>>> getOfficialShopCatLog(int cat_code);
}
