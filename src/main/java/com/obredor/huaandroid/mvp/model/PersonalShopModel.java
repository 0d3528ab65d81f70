/*
 * Makes one member's shop requests: the shop banner, a paged and filtered goods list, the shop's
 * categories, following, a single chat with the member, a goods favourite and an official shop
 * catalogue. The member id fixed at construction goes with the goods list as member_id and with
 * the catalogue as brand_id. The category list and the chat take their member id as an argument.
 * Two methods make no request and only post a named MessageEvent on DevRing's bus.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The old shop page's requests for the shop of one member.
 */
public class PersonalShopModel implements IPersonalShopModel {
    /** The banner type of the shop page. */
    private static final int BANNER_TYPE_SHOP = 2;

    /**
     * Set once in the constructor. It is used by getPersonal_shop and getOfficialShopCatLog, but
     * not by getPersonal_Shop_Category_List or createSingleChat, which take their own id.
     */
    private final String mMemberId;

    public PersonalShopModel(String memberId) {
        mMemberId = memberId;
    }

    @Override
    public Observable<HttpResult<List<BannerDataBean>>> getBanner() {
        // Always asks for banner type 2 (BANNER_TYPE_SHOP), whatever the caller shows.
        return DevRing.httpManager().getService(UserService.class).getBanner(BANNER_TYPE_SHOP);
    }

    @Override
    public Observable<HttpResult<PersonalShopResult>> getPersonal_shop(int page, int pagesize, String categoryid,
            String ascendingorder, String saleid, String sortType, String filterSample) {
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", mMemberId);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // Parameter names differ from the keys: categoryid goes under cat_id, ascendingorder under
        // ascending, saleid under sale_id, sortType under sort and filterSample under sample.
        map.put("cat_id", categoryid);
        map.put("ascending", ascendingorder);
        map.put("sale_id", saleid);
        map.put("sort", sortType);
        map.put("sample", filterSample);
        // page and pagesize are always ints, but the string filters may be null. The map passes
        // through GoodsListModel.withoutNulls before it reaches the service.
        return DevRing.httpManager().getService(ApiService.class).getPersonal_shop(GoodsListModel.withoutNulls(map));
    }

    @Override
    public Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(String member_id) {
        Map<String, Object> map = new HashMap<>();
        // Uses the argument, which need not match mMemberId.
        map.put("member_id", member_id);
        return DevRing.httpManager().getService(ApiService.class).getPersonal_Shop_Category_List(map);
    }

    @Override
    public Observable<HttpResult> toggleFollow(Map<String, String> paramsMap) {
        // The follow parameters arrive ready-made, and this model adds nothing to them.
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(paramsMap);
    }

    @Override
    public Observable<HttpResult<SessionBean>> createSingleChat(String member_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", member_id);
        return DevRing.httpManager().getService(ApiService.class).createSingleChat(map);
    }

    @Override
    public void Event_Guanzhu_Shop() {
        // Makes no request; it only posts the Event_Guanzhu_Shop event for its subscribers.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Guanzhu_Shop"));
    }

    @Override
    public Observable<HttpResult> addGoodsFavor(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        // The goods id goes as its own argument, and the type "goods" sets this request apart from
        // the shop favourite that ShoppingMallModel sends to the same call with "shop".
        map.put("type", "goods");
        return DevRing.httpManager().getService(UserService.class).addShopOrGoodsFavor(goodsId, map);
    }

    @Override
    public void Event_Shoucang_goods() {
        // Makes no request; it only posts the Event_Shoucang_goods event.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Shoucang_goods"));
    }

    @Override
    public Observable<HttpResult<List<OfficialShopCateLogBean>>> getOfficialShopCatLog(int cat_code) {
        Map<String, Object> map = new HashMap<>();
        map.put("cat_code", cat_code);
        // The catalogue's brand_id is the shop's member id from construction, while cat_code comes
        // from the caller.
        map.put("brand_id", mMemberId);
        return DevRing.httpManager().getService(ApiService.class).getOfficialShopCatalog(map);
    }
}
