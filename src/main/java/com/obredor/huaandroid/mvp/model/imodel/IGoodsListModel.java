/*
 * Nearly every shop and list request here is typed by its HttpResult payload, and only
 * getMineMainInfo returns a raw Observable. Shop content can be fetched by shared user id or by
 * circle id, each with a String-to-Object map of extra parameters.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IGoodsListModel extends IBaseModel {
    Observable getMineMainInfo();

    /**
     * Returns HttpResult<SessionBean>, whereas the goods-detail, chat-details and notice-detail
     * models declare the same call with a raw Observable.
     */
    Observable<HttpResult<SessionBean>> createSingleChat(String toUserId);

    /**
     * Every argument except page and pageSize is a String, including the price and price-range
     * filters, so the signature enforces no numeric format on them.
     */
    Observable<HttpResult<PersonalShopResult>> getPersonal_shop(int page, int pageSize, String goodsName, String goodsPriceRange,
                                                                String categoryId, String price, String browse, String shopId, String shareUserId);

    //分类列表
    Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(String shareUserId, String brandId);

    /**
     * 商城展示内容接口
     * @return
     */
    Observable<HttpResult<ShopInfoNewBean>> getShopInfo(String shareUserId, Map<String, Object> params);

    /**
     * 圈子店铺内容展示接口
     * @return
     */
    Observable<HttpResult<ShopInfoNewBean>> getCircleShopInfo(String circleId, Map<String, Object> params);

    //取消关注
    Observable<HttpResult> toggleFollow(Map<String, String> params);


    /**
     * Takes the same arguments as addGoodsToCart in the goods-detail model, but returns
     * HttpResult<AddGoodsToCartResult> instead of a raw Observable.
     */
    Observable<HttpResult<AddGoodsToCartResult>> addGoodsToCart(String goodsId, String goodsNum);

    /**
     * 获取官方店铺商品分类
     * @param page
     * @param circleId
     * @return
     */
    Observable<HttpResult<List<PersonalShopCategoryBean>>> getOfficialShopCatLog(int page, String circleId);

    /**
     * 圈子商品获取圈子的列表商品价格
     * @param opt
     * @return
     */
    Observable<HttpResult<List<OfficialShopGoodsCirclePriceResult>>> getGoodsCirclePrice(Map<String, Object> opt);
}
