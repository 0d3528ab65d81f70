/*
 * Declares the HTTP endpoints the app calls as one Retrofit interface, where each abstract method
 * maps one relative or root-relative path to a request and returns a cold RxJava Observable. The
 * Observable sends its request only when subscribed and emits the reply parsed into HttpResult, or
 * UploadResult for the two image uploads, with the payload type carried in the generic argument.
 * Arguments reach the server by one of four routes: form fields (@Field or @FieldMap, which
 * require @FormUrlEncoded), a caller-built okhttp RequestBody sent unchanged, query parameters, or
 * path segments. Several paths are declared more than once with a different HTTP method, parameter
 * style or response type, so the method a caller picks decides how the request is encoded and how
 * the reply is parsed. The interface holds no state, and calls need no fixed order beyond what the
 * server expects.
 */
package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.mvp.model.entity.GroupRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.TopicMemberListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.APPShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AddForsaleDeportResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AllowedCallMeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AppUpdateSoureBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BrandAddInfo;
import com.obredor.huaandroid.mvp.model.entity.bean.BrandsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CategoryGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CategoryInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CityCountyProvinceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanysResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DataStatisticsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DataStatisticsMonthTimeData;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportDetailResult;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportGoodsListResult;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportListResult;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseResult;
import com.obredor.huaandroid.mvp.model.entity.bean.FansResult;
import com.obredor.huaandroid.mvp.model.entity.bean.FissionSchemeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FissioncreatorBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FocusShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.FollowResult;
import com.obredor.huaandroid.mvp.model.entity.bean.ForsaleInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupModifyHeadBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HistoryGoodsListResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletDaiLiBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletDiYongMoneyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NewReplyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.OrderBatchesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.OrderCreateNoSureBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonalContactListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonalShopDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SaleByProSpecsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SaveToCircleQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SavingsPurchaseGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchListShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchValueShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicJoinChatBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicManagerBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeDataResult;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeJingYingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TradeOrderWaitNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendToggleListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserBusinessCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.WxPayInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiResult;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.BrandInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartEntity;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.HotSaleResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsAddNewOneBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsManagerResult;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.HotshopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.NoticeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.LockPirceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.order.LockPriceDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderBatchFaHuoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderChargeSalesPayMoneyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderChildOrderResult;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderDetailOldBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderFaHuoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderHuoYunLogisticBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderListResult;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderLockPriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderPayInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderShouhuoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderSplitCompanyPayrate;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderSplitResult;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderSureResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import io.reactivex.Observable;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserService {


    /**
     * 发送短信验证码
     */
    @POST("channel/im/app_Phone_Verification_Code/")
    @FormUrlEncoded
    Observable<HttpResult> getSMSCode(@FieldMap Map<String, Object> body);


    @POST("channel/send_code/")
    @FormUrlEncoded
    Observable<HttpResult> sendCode(@Field("mobilePhone") String mobilePhone);


    /**
     * 注册接口
     */
    @POST("channel/im/app_user_register/")
    @FormUrlEncoded
    Observable<HttpResult<AccessTokenBean>> getRegisterUser(@FieldMap Map<String, Object> body);


    /**
     * 获取分享值和可能的 参数
     */
    @GET("channel/im/app_share/")
    Observable<HttpResult<APPShearBean>> getAppShearValue(@QueryMap Map<String, Object> body);

    /**
     * 检测代理屏入口状态
     */
    @GET("channel/im/allowedcallme/")
    Observable<HttpResult<AllowedCallMeBean>> getAllowedcallme();


    /**
     * 获取 公司 品牌 列表
     */
    @GET("personal/brand_info/")
    Observable<HttpResult<List<BrandInfoBean>>> getCompanyBrandsList();


    /**
     * 校验 品牌 是否可删除
     */
    @POST("personal/platform/modify/company/brandcheck/")
    @FormUrlEncoded
    Observable<HttpResult> brandCanDel(@FieldMap Map<String, Object> deldata);


    /**
     * 上传品牌图片，并添加品牌
     */
    @POST("personal/platform/modify/company/brandlogoupload/")
    Observable<HttpResult<BrandAddInfo>> uploadBrandInfo(@Body RequestBody filemap);


    /**
     * 编辑 品牌
     */
    @POST("personal/brand/edit/{pk}/")
    Observable<HttpResult> editCompanyBrand(@Path("pk") String id, @Body RequestBody filemap);


    /**
     * 退出登陆
     */
    @POST("channel/im/app_user_Logout/")
    @FormUrlEncoded
    Observable<HttpResult<Object>> login_out(@FieldMap Map<String, Object> body);


    /**
     * 获取登陆用户信息
     */
    @POST("channel/im/app_user_login/")
    @FormUrlEncoded
    Observable<HttpResult<AccessTokenBean>> getLoginUser(@FieldMap Map<String, Object> body);

    // 微信登陆
    @POST("channel/im/app_user_login/")
    @FormUrlEncoded
    Observable<HttpResult<AccessTokenBean>> getLoginUserToWeiXin(@FieldMap Map<String, Object> body);

    //修改密码
    @POST("channel/im/app_modify_password/")
    @FormUrlEncoded
    Observable<HttpResult> updatePassWord(@FieldMap Map<String, Object> map);

    //找回密码
    @POST("channel/im/app_Retrieve_password/")
    @FormUrlEncoded
    Observable<HttpResult> updatePassWordRetrieve(@FieldMap Map<String, Object> map);

    /**
     * 设置支付密码
     */
    @POST("channel/updatePayPwd/")
    @FormUrlEncoded
    Observable<HttpResult> updatePayPwd(@FieldMap Map<String, Object> string);


    /**
     * 获取“我的”页面信息
     */
    @GET("channel/getMineMainInfo/")
    Observable<HttpResult<UserInfo>> getMineMainInfo();



    //修改性别
    @POST("channel/modify/sex/")
    @FormUrlEncoded
    Observable<HttpResult> updateSex(@Field("sex")String sex);

    /**
     * 设置新生日
     */
    @POST("channel/modify/birthday/")
    @FormUrlEncoded
    Observable<HttpResult> modifyBirthday(@Field("birthday") String birthday);



    //上传用户头像
    @POST("channel/modifyPersonalHead/")
    Observable<UploadResult> upLoadNewUserHeadFile(@Body RequestBody filemap);
    /**
     * 上传图片
     */
    @POST("channel/uploadImage/")
    Observable<UploadResult> upLoadFile(@Body RequestBody filemap);



    /**
     * 修改用户信息
     */
    @POST("channel/im/modifypersonalinfo/")
    @FormUrlEncoded
    Observable<HttpResult> updateUserInfo(@FieldMap Map<String, Object> body);


    /**
     * 修改用户信息
     */
    @POST("channel/im/modifypersonalinfo/")
    Observable<HttpResult> updateUserInfo(@Body RequestBody filemap);


    //修改昵称
    @POST("channel/modifyNickname/")
    @FormUrlEncoded
    Observable<HttpResult> modifyNickname(@FieldMap Map<String, Object> body);

    /**
     * 首页 banner 广告位接口
     */
    @GET("channel/getHomeBannerAd/")
    Observable<HttpResult<List<BannerDataBean>>> getBanner(@Query("type") int type);

    /**
     * Each map entry becomes a query pair through toString(). A null key or value makes Retrofit
     * throw IllegalArgumentException before anything is sent, so callers must drop absent filters
     * rather than store nulls.
     */
    @GET("channel/getHomeNotice/")
    Observable<HttpResult<List<NoticeBean>>> getHomeNotice(@QueryMap Map<String, Object> body);


    // 设置 推荐商铺
    @POST("/channel/landing/top_ranking/update/")
    @FormUrlEncoded
    Observable<HttpResult> topRanking(@FieldMap Map<String, Object> body);


    /**
     * 关注商铺或商品
     */
    @GET("channel/shop/is_like_shop/{id}/")
    Observable<HttpResult> addShopOrGoodsFavor(@Path("id")String id,@QueryMap Map<String, Object> body);


    /**
     * 获取 热门店铺列表
     */
    @GET("channel/shop/get_like_shop_list/")
    Observable<HttpResult<HotshopBean.DataBean>> getHotShopList(@QueryMap Map<String, Object> body);


    /**
     * 获取 新增人数
     */
    @GET("subject/topic/new_add_count/")
    Observable<HttpResult<HelperAddNumberBean>> new_add_count();


    /**
     * 获取 搜索 热门店铺列表
     */
    @GET("channel/shop/get_search_result/")
    Observable<HttpResult<SearchListShopResult>> getSearchHotShopList(@QueryMap Map<String, Object> body);

    /**
     * 获取 热门搜索
     */
    @GET("channel/getHotSearch/")
    Observable<HttpResult<SearchValueShopResult>> getSearchHotShopValue(@QueryMap Map<String, Object> body);

    /**
     * 获取用户信息名片
     */
    @GET("channel/getPersonalCard/")
    Observable<HttpResult<UserInfoCardBean>> getUserInfoCard(@QueryMap Map<String, Object> body);


    /**
     * 获取用户信息名片  针对登录用户
     */
    @GET("personal/personal_card/")
    Observable<HttpResult<UserBusinessCardBean>> getUserInfoCard1();


    //根据member_id 获取 shop 详情

    @GET("channel/shop/modify/")
    Observable<HttpResult<PersonalShopDetailBean>> getShopModify(@Query("member_id") String url);

    /**
     * 个人信息设置
     */
    @POST("personal/personal_card/")
    @FormUrlEncoded
    Observable<HttpResult> setPersonalCard(@FieldMap Map<String, Object> setmap);



    /**
     * Follows the same QueryMap rules as getHomeNotice: values are converted to strings and may
     * not be null, and an empty map requests the bare path.
     */
    @GET("channel/getDeliveryAddressList/")
    Observable<HttpResult<AddressResult>> getAddresslist(@QueryMap Map<String, Object> body);

    /*
    * 收货地址添加
    * */
    @POST("channel/addDeliveryAddress/")
    Observable<HttpResult> addDeliveryAddress(@Body RequestBody filemap);



    /*
   * 收货地址修改
   * */
    @POST("channel/editDeliveryAddress/")
    Observable<HttpResult> editDeliveryAddress(@Body RequestBody filemap);


    /**
     * 创建我的名片
     */
    @POST("channel/createPersonalCard/")
    @FormUrlEncoded
    Observable<HttpResult> createPersonalCard(@FieldMap Map<String, Object> body);

    /**
     * There are no parameters, so Retrofit builds the same GET every time. Because the Observable
     * is cold, every new subscription repeats the network call.
     */
    @GET("channel/getAllAdress/")
    Observable<HttpResult<CityCountyProvinceResult>> getAllAdress();



    /**
     * 获取客户联系人列表 货架
     */
    @GET("channel/deport/partern/")
    Observable<HttpResult<List<CustomerInfoBean>>> getCustomerList(@Query("type") int type);

    /**
     * 获取供应商列表 货架
     */
    @GET("channel/deport/partern/")
    Observable<HttpResult<List<SupplierInfoBean>>> getSupplierList(@Query("type") int type);


    /**
     * 可拆分公司列表
     */
    @GET("channel/v2/can/split/companys/")
    Observable<HttpResult<CompanysResult>> getOrderSplitCompanysUsable(@Query("pk") String pk, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * 订单拆分提交
     */
    @FormUrlEncoded
    @POST("channel/v2/split/order/details/{pk}/")
    Observable<HttpResult> postOrderSplitSubmitToSure(@Path("pk") String pk, @Field("degree") int degree,
            @Field("auto_split") int autoSplit, @Field("split_details") String splitDetails);


    /**
     * 绑定手机号
     */
    @POST("channel/bindPhone/")
    @FormUrlEncoded
    Observable<HttpResult> mobilePhone(@FieldMap Map<String, Object> body);


    /**
     * 公司结构接口
     */
    @GET("channel/department/getDepartmentList/")
    Observable<HttpResult<CompanyStructureResult>> getDepartmentList(@QueryMap Map<String, Object> body);


    /**
     * The payload is a list inside HttpResult. Whether an absent list arrives as empty or null
     * depends on what the server sends, so callers should handle both.
     */
    @GET("baseapi/get_catelogs_noperm_list/")
    Observable<HttpResult<List<SelectIndustryBean>>> getCateLogList();



    /**
     * Reads the same personal/company_info/ resource that getAuthCompany posts to. That edit call
     * hard-codes type=edit inside its path string, and Retrofit keeps it as a literal query, while
     * this read takes its query pairs from the map.
     */
    @GET("personal/company_info/")
    Observable<HttpResult<AuthCompayResult>> getAuthCompanyInfo(@QueryMap Map<String, Object> body);

    //修改公司信息
    @POST("personal/company_info/?type=edit")
    Observable<HttpResult> getAuthCompany(@Body RequestBody filemap);



    /**
     * Map entries become query parameters. The reply is always parsed as a list of
     * PersonalShopCategoryBean, whatever pairs are sent.
     */
    @GET("baseapi/get_catelog_list_brand/")
    Observable<HttpResult<List<PersonalShopCategoryBean>>> getOfficialShopCatLog(@QueryMap Map<String, Object> body);


    //删除银行卡
    @POST("channel/modify_bankcard/")
    @FormUrlEncoded
    Observable<HttpResult> deleteBankCat(@FieldMap Map<String, Object> body);

    //修改银行卡
    @POST("channel/modify_bankcard/")
    @FormUrlEncoded
    Observable<HttpResult> updateBankCat(@FieldMap Map<String, Object> body);


    /**
     * 获取转票资质详情
     */
    @GET("channel/getinvoiceQualification/")
    Observable<HttpResult<ZengPiaoZiZhiBean>> getInvoiceQualification();

    /**
     * 删除转票资质
     */
    @GET("channel/deleteInvoiceQualification/")
    Observable<HttpResult> deleteInvoiceQualification(@QueryMap Map<String, Object> body);

    /**
     * 结算履历
     */
    @GET("channel/invoicelistinfo/")
    Observable<HttpResult<ZengPiaoZiZhiResult>> getInvoiceList(@QueryMap Map<String, Object> body);

    /**
     * 立即购买 下单
     */
    @FormUrlEncoded
    @POST("orderinfo/themeapp/direct/order/buy/")
    Observable<HttpResult<List<String>>> getCreateNewOrder(@FieldMap Map<String, Object> body);

    /**
     * 添加/更新 收票资质
     */
    @POST("bk/invoiceinfo/add_or_update/")
    @FormUrlEncoded
    Observable<HttpResult> addInvoiceQualification(@FieldMap Map<String, Object> body);

    /**
     * The request has the same shape as addInvoiceQualification: same path, same form encoding,
     * same map type. Retrofit builds identical requests for the two, so only the fields the caller
     * puts in the map tell an add from an update.
     */
    @POST("bk/invoiceinfo/add_or_update/")
    @FormUrlEncoded
    Observable<HttpResult> updateInvoiceQualification(@FieldMap Map<String, Object> body);

    //获取订单支付信息
    @GET("channel/v2/payment/details/{pk}/")
    Observable<HttpResult<OrderPayInfoBean>> getOrderPayInfo(@Path("pk") String pk);


    //锁价申请列表
    @GET("channel/v2/lock/price/request/list/{pk}/")
    Observable<HttpResult<OrderLockPriceBean>> getOrderSuojiaInfo(@Path("pk") String pk);


    //申请锁价
    @GET("channel/v2/lock/price/request/{pk}/")
    Observable<HttpResult> postOrderSuojiaApply(@Path("pk") String pk,@Query("days") String days);

    // 同意锁价
    @GET("channel/v2/lock/price/request/agree/{pk}")
    Observable<HttpResult> postOrderSuojiaAgree(@Path("pk") String pk);
    // 拒绝锁价
    @GET("channel/v2/lock/price/request/disagree/{pk}/")
    Observable<HttpResult> postOrderSuojiaDisagree(@Path("pk") String pk);
    // 撤销锁价
    @GET("channel/v2/lock/price/request/revoke/{pk}/")
    Observable<HttpResult> postOrderSuojiaRevoke(@Path("pk") String pk);


    //确认收款
    @GET("channel/v2/payment/details/{pk}/")
    Observable<HttpResult<OrderPayInfoBean>> getOrderCollectMoneyInfo(@Path("pk") String pk, @Query("ifquane") String ifquane);


    //我的钱包 我的小金库
    @GET("channel/merchantRechargeList/")
    Observable<HttpResult<MyWalletXinJinBean>> merchantRechargeList(@QueryMap Map<String,Object>body);

    //我的钱包 我的诚意金 代理商
    @GET("channel/merchantCashDepositAccount/")
    Observable<HttpResult<MyWalletDaiLiBean>> merchantCashDepositAccount(@QueryMap Map<String,Object>body);


    //我的钱包 我的抵用金
    @GET("channel/myRebateWallet/")
    Observable<HttpResult<MyWalletDiYongMoneyBean>> myRebateWallet();

    //我的钱包 我的首页
    @GET("channel/myWallet/")
    Observable<HttpResult<MyWalletBean>> myWallet();

    //我的钱包 余额充值，抵用券充值
    @POST("channel/cashRechargePost/")
    Observable<HttpResult> postMoneyRechargePay(@Body RequestBody body);

    // 下单流程 1 买家下单
    @POST("orderinfo/themeapp/create/order/")
    @FormUrlEncoded
    Observable<HttpResult<OrderCreateNoSureBean>> channelOrderCreateGet(@FieldMap Map<String, Object> body);


    //产品下单 2
@POST("channel/v2/cartorderpost/")
Observable<HttpResult<OrderSureResult>> channelOrderCreatePost(@Body RequestBody body);


    /**
     * Shares its path and parameters with getOrderDetailOld and differs only in the bean the reply
     * is parsed into. The caller must pick the method whose shape matches the order_type it
     * passes. A null pk or order_type is left out of the query.
     */
    @GET("channel/v2/orderdetails/")
    Observable<HttpResult<OrderDetailNewBean>> getOrderDetailNew(@Query("pk") String pk, @Query("order_type") String order_type);

    /**
     * Builds the same request as getOrderDetailNew but parses the reply into OrderDetailOldBean.
     */
    @GET("channel/v2/orderdetails/")
    Observable<HttpResult<OrderDetailOldBean>> getOrderDetailOld(@Query("pk") String pk, @Query("order_type") String order_type);

    /**
     * The parameter is named pk but is a whole query map, so every entry goes into the query
     * string, not a single key.
     */
    @GET("channel/v2/orderlist/")
    Observable<HttpResult<OrderListResult>> getOrderList(@QueryMap Map<String, Object> pk);

    // 查询OA
    @GET("channel/v2/Hyc/oa/query/{pk}/")
    Observable<HttpResult> getOrderHycOAQuery(@Path("pk") String pk);

    //采购订单 申请 退货
    @POST("channel/v2/Hyc/return/Purchase/{pk}/")
    Observable<HttpResult> postOrderHycReturnProcurement(@Path("pk") String pk, @Body RequestBody body);


    //审核前 等待锁价
    @GET("channel/v2/Hyc/lock/check/{pk}/")
    Observable<HttpResult> postOrderHycLockCheck(@Path("pk") String pk);

    //提交备货
    @FormUrlEncoded
    @POST("channel/v2/prepare/goods/")
    Observable<HttpResult> postOrderBeiHuo(@Field("pk") String pk);


    //查看装货 采购方
    @POST("channel/v2/install/check/")
    Observable<HttpResult> postOrderCheckAnZhuangInfo_buy(@Body RequestBody body);

    //查看装货 销售方
    @POST("channel/v2/complete/install/")
    Observable<HttpResult> postOrderCheckAnZhuangInfo_sell(@Body RequestBody body);

    //提交结算
    @FormUrlEncoded
    @POST("channel/v2/settle/account/check/")
    Observable<HttpResult> postOrderCheckJieSuan_sell(@Field("pk") String pk);


    //质保期完成 购买方
    @POST("channel/v2/insurance/check/")
    Observable<HttpResult> postOrderCheckZhiBaoQiFinishInfo_buy(@Body RequestBody body);

    //质保期完成 销售方
    @POST("channel/v2/complete/insurance/")
    Observable<HttpResult> postOrderCheckZhiBaoQiFinishInfo_sell(@Body RequestBody body);


    //同意销售订单，进行下一步 审核
    @GET("channel/channelOrderConfirm/")
    Observable<HttpResult> postOrderConfirm(@QueryMap Map<String, Object> body);


    //编辑询价报价单
    @POST("bk/product_name/onsale/forsales/edit/template/{pk}")
    Observable<HttpResult> uploadEasyCpImage(@Path("pk") String path, @Body RequestBody body);


    /**询价管理-询价详情
     *   更新 询价记录的 照片 （传到服务器）
     */
    @POST("bk/product_name/onsale/forsales/edit/images/{pk}")
    Observable<HttpResult> uploadInquirySquareImage(
            @Path("pk") String path, @Body RequestBody body );

    //询单列表
    @POST("iq/inquiry/sheet/edit/sample/{pk}")
    Observable<HttpResult> uploadInquiryQuoteImage(@Path("pk") String path, @Body RequestBody body);


    /**
     * The department create call here, the delete at deleteDepartMent and the modify at
     * updateDepartMent all form-post a caller-built map. None of them has a typed payload, so
     * success can only be read from the HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("channel/department/addDepartMent/")
    Observable<HttpResult> addDepartMent(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the map and parses the reply data into AddGoodsToCartResult. updateCartSnapNum
     * and deleteCartSnapGoods post to sibling channel/v2 paths in the same form style.
     */
    @FormUrlEncoded
    @POST("channel/v2/addSaleToCart/")
    Observable<HttpResult<AddGoodsToCartResult>> addGoodsToCart(@FieldMap Map<String, Object> body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL. The map is typed String to String, so callers must convert numbers
     * to text before putting them in.
     */
    @FormUrlEncoded
    @POST("/subject/topic/help_value/")
    Observable<HttpResult> addHelpValue(@FieldMap Map<String, String> body);

    /**
     * Form-posts the caller's map. Removal of a member goes through deleteDepartmentMember, and
     * editing goes through updateDepartmentMember.
     */
    @FormUrlEncoded
    @POST("channel/department/addMemberToDepartment/")
    Observable<HttpResult> addMemberToDepartment(@FieldMap Map<String, Object> body);

    /**
     * Creates a card record from form fields. The list call reads channel/my_bankcard/, and both
     * deleteBankCat and updateBankCat post to channel/modify_bankcard/.
     */
    @FormUrlEncoded
    @POST("channel/add_bankcard/")
    Observable<HttpResult> addNewBankCat(@FieldMap Map<String, Object> body);

    /**
     * The path has no trailing slash and is sent exactly as written, because Retrofit never adds
     * one.
     */
    @FormUrlEncoded
    @POST("baseapi/friend/add/request/reply")
    Observable<HttpResult<Object>> addRequestReply(@FieldMap Map<String, Object> body);

    /**
     * Posts to the same channel/deport/partern/ path that getCustomerList and getSupplierList read
     * with a type query. updateSupplierOrCustomer targets one record by adding its id to this
     * path.
     */
    @FormUrlEncoded
    @POST("channel/deport/partern/")
    Observable<HttpResult> addSupplierOrCustomer(@FieldMap Map<String, Object> body);

    /**
     * The add, delete and update category calls all parse their reply into AddCategoryBean, and
     * getAddCategotyList returns a list of the same bean.
     */
    @FormUrlEncoded
    @POST("channel/im/catelog_multistage/")
    Observable<HttpResult<AddCategoryBean>> categoryAddNew(@FieldMap Map<String, Object> body);

    /**
     * Uses the same form-map style as categoryAddNew, so the map keys alone decide which category
     * is affected.
     */
    @FormUrlEncoded
    @POST("channel/im/delete_cate/")
    Observable<HttpResult<AddCategoryBean>> categoryDelete(@FieldMap Map<String, Object> body);

    @FormUrlEncoded
    @POST("channel/im/modify_cate/")
    Observable<HttpResult<AddCategoryBean>> categoryUpdate(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the map. The reply has no typed payload, so the outcome of the check has to be
     * read from the HttpResult wrapper.
     */
    @FormUrlEncoded
    @POST("channel/im/check/code/")
    Observable<HttpResult> checkCode(@FieldMap Map<String, Object> body);

    /**
     * Root-relative path, so any path segment of the base URL is bypassed. The reply data is left
     * as a plain Object.
     */
    @FormUrlEncoded
    @POST("/subject/comment/delete/")
    Observable<HttpResult<Object>> commentDelete(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the caller's map to the cart path beside addSaleToCart and updateSaleCartNum.
     */
    @FormUrlEncoded
    @POST("channel/v2/deleteCart/")
    Observable<HttpResult> deleteCartSnapGoods(@FieldMap Map<String, Object> body);

    /**
     * Departments are removed by form fields alone; the map must carry whatever identifies the
     * department.
     */
    @FormUrlEncoded
    @POST("channel/department/deleteDepartMent/")
    Observable<HttpResult> deleteDepartMent(@FieldMap Map<String, Object> body);

    /**
     * The member to remove is identified only by the caller's form fields.
     */
    @FormUrlEncoded
    @POST("channel/department/deleteDepartmentMember/")
    Observable<HttpResult> deleteDepartmentMember(@FieldMap Map<String, Object> body);

    /**
     * The field values are Integers, which Retrofit turns into text with toString. A null value in
     * the map throws before the request is sent.
     */
    @FormUrlEncoded
    @POST("baseapi/friend/delete")
    Observable<HttpResult<Object>> deleteFriend(@FieldMap Map<String, Integer> body);

    /**
     * Posts to baseapi/friend/detail/, the same path getFriendDetail reads with GET, so the HTTP
     * method alone separates the write from the read.
     */
    @FormUrlEncoded
    @POST("baseapi/friend/detail/")
    Observable<HttpResult<Object>> editFriendDetail(@FieldMap Map<String, Object> body);

    /**
     * Returns AccessTokenBean, like getLoginUser, getLoginUserToWeiXin, getRegisterUser and
     * postBindingPhoneWx, so the same token handling can consume all of these replies.
     */
    @FormUrlEncoded
    @POST("one/click/login/")
    Observable<HttpResult<AccessTokenBean>> fastLogin(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the complaint fields. The reply data stays an untyped Object.
     */
    @FormUrlEncoded
    @POST("subject/feedback/complaint/")
    Observable<HttpResult<Object>> feedbackComplaint(@FieldMap Map<String, Object> body);

    /**
     * The path has no trailing slash and is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("baseapi/friend/add/remark")
    Observable<HttpResult<Object>> friendAddRemark(@FieldMap Map<String, Object> body);

    /**
     * Takes no parameters and parses a list of AddCategoryBean, the bean the category write calls
     * also return.
     */
    @GET("channel/getPersonalCatelogTag/")
    Observable<HttpResult<List<AddCategoryBean>>> getAddCategotyList();

    /**
     * This is the POST form of channel/deport/get_add_deports/, whose GET form is the no-argument
     * getDeportList overload. The reply here has no typed payload.
     */
    @FormUrlEncoded
    @POST("channel/deport/get_add_deports/")
    Observable<HttpResult> getAddDeport(@FieldMap Map<String, Object> body);

    /**
     * Takes only a query map. The reply is parsed into DeportProDataUseResult, while saveForsale
     * returns the related DeportProDataUseBean.
     */
    @GET("channel/deport/get_add_deport_pro/")
    Observable<HttpResult<DeportProDataUseResult>> getAddDeportProData(@QueryMap Map<String, Object> body);

    /**
     * GET form of the add_forsale_deport path. postAddForsaleDeport posts form fields to the same
     * path.
     */
    @GET("channel/deport/add_forsale_deport/")
    Observable<HttpResult<AddForsaleDeportResult>> getAddForsaleDeport();

    //我的银行卡列表
    @GET("channel/my_bankcard/")
    Observable<HttpResult<List<BankCarBean>>> getBankCatList();

    /**
     * GET form of the batch delivery endpoint, whose POST twin is getBatchSureSendGoodsNew. format
     * is a separate query parameter and is dropped when null.
     */
    @GET("orderinfo/themeapp/batch/delivery/{pk}/")
    Observable<HttpResult<OrderBatchFaHuoBean>> getBatchOrderSendGoodsNew(@Path("pk") String pk,
            @Query("format") String format);

    /**
     * Mixes three routes: pk fills {pk}, the map becomes the form body, and format is added to the
     * URL. A null pk throws because Retrofit rejects null path values. pk is percent-encoded, so a
     * slash inside it does not split the path.
     */
    @FormUrlEncoded
    @POST("orderinfo/themeapp/batch/delivery/{pk}/")
    Observable<HttpResult<OrderBatchFaHuoBean>> getBatchSureSendGoodsNew(@Path("pk") String pk,
            @FieldMap Map<String, Object> body, @Query("format") String format);

    /**
     * Same endpoint and parameter style as getGoodsCollectList, with only the parse target
     * differing. The query map contents must therefore produce a reply shaped like
     * BrandsCollectResult.
     */
    @GET("channel/getKeepCollectList/")
    Observable<HttpResult<BrandsCollectResult>> getBrandsCollectList(@QueryMap Map<String, Object> body);

    /**
     * Query-map GET whose reply is parsed into CartEntity, the bean getGoodsCollectListNew also
     * uses.
     */
    @GET("orderinfo/themeapp/cart/list/")
    Observable<HttpResult<CartEntity>> getCartList(@QueryMap Map<String, Object> body);

    /**
     * Shares the cate_find_forsale path with getCategotyList and differs only in the list element
     * type, which must match what the given query returns.
     */
    @GET("channel/im/cate_find_forsale/")
    Observable<HttpResult<List<CategoryGoodsBean>>> getCategotyGoodsList(@QueryMap Map<String, Object> body);

    /**
     * Same request as getCategotyGoodsList, parsed into CategoryInfoBean elements.
     */
    @GET("channel/im/cate_find_forsale/")
    Observable<HttpResult<List<CategoryInfoBean>>> getCategotyList(@QueryMap Map<String, Object> body);

    /**
     * Query-map GET whose reply is parsed into AppUpdateSoureBean.
     */
    @GET("channel/im/upload_app_update_soure/")
    Observable<HttpResult<AppUpdateSoureBean>> getCheckVersionCodeNewAPK(@QueryMap Map<String, Object> body);

    /**
     * Uses the same total_order_cal path as getDataStatisticsTotalOrderCal, but this POST sends
     * form fields and parses DataStatisticsMonthTimeData. The parameterless GET parses
     * DataStatisticsBean instead.
     */
    @FormUrlEncoded
    @POST("channel/total_order_cal/")
    Observable<HttpResult<DataStatisticsMonthTimeData>> getDataStatisticsMonthTimeData(@FieldMap Map<String, Object> body);

    /**
     * Takes no parameters; the form-field POST on this path is getDataStatisticsMonthTimeData.
     */
    @GET("channel/total_order_cal/")
    Observable<HttpResult<DataStatisticsBean>> getDataStatisticsTotalOrderCal();

    /**
     * POST with a raw RequestBody. Retrofit sends it unchanged with its own content type, so the
     * caller decides the encoding.
     */
    @POST("channel/deport/deleteforsale/")
    Observable<HttpResult> getDeleteForsale(@Body RequestBody body);

    /**
     * The method is named for goods but reads deport_log_list into DeportDetailResult; the map
     * supplies the query.
     */
    @GET("channel/deport/deport_log_list/")
    Observable<HttpResult<DeportDetailResult>> getDeportGoodsList(@QueryMap Map<String, Object> body);

    /**
     * The no-argument overload calls channel/deport/get_add_deports/, not deport_list. Picking an
     * overload by its argument list therefore also picks the endpoint and the reply type.
     */
    @GET("channel/deport/get_add_deports/")
    Observable<HttpResult<List<DeportListBean>>> getDeportList();

    /**
     * The map overload targets channel/deport/deport_list/ and parses DeportListResult instead of
     * a plain list.
     */
    @GET("channel/deport/deport_list/")
    Observable<HttpResult<DeportListResult>> getDeportList(@QueryMap Map<String, Object> body);

    /**
     * Query-map GET on Deprots_info; the path's letter case is sent exactly as written.
     */
    @GET("channel/deport/Deprots_info/")
    Observable<HttpResult<DeportGoodsListResult>> getDeportListGoods(@QueryMap Map<String, Object> body);

    /**
     * Query-map GET parsed into FansResult. getFollowsList uses the same style on its own path.
     */
    @GET("channel/getFansList/")
    Observable<HttpResult<FansResult>> getFansList(@QueryMap Map<String, Object> body);

    /**
     * jizanid is a single query parameter, and a null value is left out instead of failing.
     */
    @GET("channel/im/getfissioncreatorinfo/")
    Observable<HttpResult<FissioncreatorBean>> getFissioncreatorinfo(@Query("jizanid") String jizanid);

    /**
     * The reply data is a list, so an empty result is a list with no elements or null, depending
     * on the server.
     */
    @GET("channel/im/fissionschemeslist/")
    Observable<HttpResult<List<FissionSchemeBean>>> getFissionschemeslist(@QueryMap Map<String, Object> body);

    /**
     * The path's letter case, including capitals, is sent as written.
     */
    @GET("channel/im/Focus_on_shop_lists/")
    Observable<HttpResult<FocusShopResult>> getFocusOnShopList(@QueryMap Map<String, Object> body);

    @GET("channel/getFollowsList/")
    Observable<HttpResult<FollowResult>> getFollowsList(@QueryMap Map<String, Object> body);

    /**
     * GET twin of editFriendDetail on the same path; here the map entries become query pairs.
     */
    @GET("baseapi/friend/detail/")
    Observable<HttpResult<FriendDetailBean>> getFriendDetail(@QueryMap Map<String, Object> body);

    /**
     * Query values are Integers, converted to text with toString, and a null value throws.
     */
    @GET("baseapi/friend/request/list/")
    Observable<HttpResult<List<FriendRequestListBean>>> getFriendRequestList(@QueryMap Map<String, Integer> body);

    /**
     * Query-map GET returning a list of FriendRequestReplyListBean; replies are posted through
     * addRequestReply.
     */
    @GET("baseapi/friend/request/reply/list/")
    Observable<HttpResult<List<FriendRequestReplyListBean>>> getFriendRequestReplyList(@QueryMap Map<String, Object> body);

    /**
     * Form POST to a path whose trailing 0 segment is fixed inside the string, not a parameter.
     */
    @FormUrlEncoded
    @POST("orderinfo/api/shop/circle/price/drf/0/")
    Observable<HttpResult<List<OfficialShopGoodsCirclePriceResult>>> getGoodsCirclePrice(@FieldMap Map<String, Object> body);

    /**
     * Same endpoint as getBrandsCollectList but parsed into GoodsCollectResult.
     */
    @GET("channel/getKeepCollectList/")
    Observable<HttpResult<GoodsCollectResult>> getGoodsCollectList(@QueryMap Map<String, Object> body);

    /**
     * Takes no parameters and reuses CartEntity as its reply type, the same bean getCartList
     * parses.
     */
    @GET("orderinfo/api/collection/forsales/")
    Observable<HttpResult<CartEntity>> getGoodsCollectListNew();

    /**
     * Query-map GET parsed into GoodsDetailBean. getNewGoodsDetail reads a different path and puts
     * the id in the path.
     */
    @GET("channel/deport/getforsaledetail/")
    Observable<HttpResult<GoodsDetailBean>> getGoodsDetail(@QueryMap Map<String, Object> body);

    /**
     * Sends forsale_id as a single query parameter, which is left out when null.
     */
    @GET("orderinfo/create/api/forsale/info/")
    Observable<HttpResult<ForsaleInfoBean>> getGoodsInfoToCart(@Query("forsale_id") String forsaleId);

    /**
     * Query-map GET whose reply is parsed into HotSaleResult.
     */
    @GET("channel/sale/recommended/")
    Observable<HttpResult<HotSaleResult>> getGoodsListTuiJian(@QueryMap Map<String, Object> body);

    @GET("channel/deport/sale_shelf_history/")
    Observable<HttpResult<HistoryGoodsListResult>> getHistoryGoodsList(@QueryMap Map<String, Object> body);

    /**
     * The method is named for goods lists but parses the filtersale reply into TradeDataResult.
     */
    @GET("channel/deport/filtersale/")
    Observable<HttpResult<TradeDataResult>> getHuoJiaGoodsList(@QueryMap Map<String, Object> body);

    /**
     * pk fills the path and format goes into the query. The list of locks comes from
     * getLockPriceList.
     */
    @GET("orderinfo/api/pricelock/details/drf/{pk}/")
    Observable<HttpResult<LockPriceDetailBean>> getLockPriceDetail(@Path("pk") String pk, @Query("format") String format);

    /**
     * Query-map GET; the detail of a single entry is fetched with getLockPriceDetail by its pk.
     */
    @GET("orderinfo/api/pricelock/all/drf/")
    Observable<HttpResult<LockPirceResult>> getLockPriceList(@QueryMap Map<String, Object> body);

    /**
     * Form-posts the caller's map; the reply has no typed payload.
     */
    @FormUrlEncoded
    @POST("channel/deport/move_forsale_to_deport/")
    Observable<HttpResult> getMoveForsaleToDeport(@FieldMap Map<String, Object> body);

    /**
     * Raw-body POST, so the encoding is left to the caller's RequestBody.
     */
    @POST("channel/deport/move_forsale_cat/")
    Observable<HttpResult> getMoveGoodsToCategory(@Body RequestBody body);

    /**
     * pk is written into the path, and the map adds query pairs on top of it.
     */
    @GET("bk/sale/detail/{pk}/")
    Observable<HttpResult<GoodsDetailNewBean>> getNewGoodsDetail(@Path("pk") String pk,
            @QueryMap Map<String, Object> body);

    /**
     * GET form of the install/check path, whose POST form postOrderCheckAnZhuangInfo_buy sends a
     * raw body. Here the order key travels only as the pk query parameter.
     */
    @GET("channel/v2/install/check/")
    Observable<HttpResult> getOrderCheckAnZhuangInfo_buy(@Query("pk") String pk);

    /**
     * GET twin of postOrderCheckAnZhuangInfo_sell, with pk in the query.
     */
    @GET("channel/v2/complete/install/")
    Observable<HttpResult> getOrderCheckAnZhuangInfo_sell(@Query("pk") String pk);

    /**
     * GET twin of postOrderCheckZhiBaoQiFinishInfo_buy, with pk in the query.
     */
    @GET("channel/v2/insurance/check/")
    Observable<HttpResult> getOrderCheckZhiBaoQiFinishInfo_buy(@Query("pk") String pk);

    /**
     * GET twin of postOrderCheckZhiBaoQiFinishInfo_sell, with pk in the query.
     */
    @GET("channel/v2/complete/insurance/")
    Observable<HttpResult> getOrderCheckZhiBaoQiFinishInfo_sell(@Query("pk") String pk);

    /**
     * The path variable is named order_id while the Java parameter is orderId. Retrofit matches on
     * the annotation value, not on the Java name.
     */
    @GET("orderinfo/themeapp/shipping/batch/list/{order_id}/")
    Observable<HttpResult<OrderBatchesBean>> getOrderDetailBatches(@Path("order_id") String orderId,
            @Query("format") String format);

    /**
     * pk fills the path and order_type is a query parameter that is left out when null.
     */
    @GET("orderinfo/api/order/logistics/{pk}/")
    Observable<HttpResult<OrderHuoYunLogisticBean>> getOrderLogistics(@Path("pk") String pk,
            @Query("order_type") String order_type);

    /**
     * pk is the only input; postOrderSellOnCredit posts to a separate pay path with the same pk.
     */
    @GET("channel/v2/sell/credit/details/{pk}/")
    Observable<HttpResult<OrderChargeSalesPayMoneyBean>> getOrderSellOnCreditDetail(@Path("pk") String pk);

    /**
     * GET on channel/v2/delivery/goods/. The same path is posted by postOrderSendGoodsNew with a
     * raw body and by postOrderSendGoodsNewToSure with form fields.
     */
    @GET("channel/v2/delivery/goods/")
    Observable<HttpResult<OrderFaHuoBean>> getOrderSendGoodsNew(@Query("pk") String pk);

    /**
     * GET on channel/v2/goods/check/. postOrderShouHuoInfo and postOrderShouHuoInfoSure post to
     * the same path.
     */
    @GET("channel/v2/goods/check/")
    Observable<HttpResult<OrderShouhuoBean>> getOrderShouHuoInfo(@QueryMap Map<String, Object> body);

    /**
     * Takes two independent query parameters; either may be null and is then left out.
     */
    @GET("channel/v2/split/company/payrate/")
    Observable<HttpResult<OrderSplitCompanyPayrate>> getOrderSplitCompanyPayrate(@Query("pk") String pk,
            @Query("snap_id") String snapId);

    /**
     * Reads split details for pk. postOrderSplitSubmitToSure posts form fields to this same path.
     */
    @GET("channel/v2/split/order/details/{pk}/")
    Observable<HttpResult<OrderSplitResult>> getOrderSplitGoodsInfo(@Path("pk") String pk);

    /**
     * Query-map GET parsed into GoodsManagerResult.
     */
    @GET("channel/deport/product_list/")
    Observable<HttpResult<GoodsManagerResult>> getProductList(@QueryMap Map<String, Object> body);

    /**
     * Combines an order_id path segment with two query parameters. Null query values are dropped,
     * but a null orderId throws.
     */
    @GET("orderinfo/order/related/orders/drf/{order_id}/")
    Observable<HttpResult<OrderChildOrderResult>> getRelationOrder(@Path("order_id") String orderId,
            @Query("format") String format, @Query("order_type") String order_type);

    /**
     * A separate code endpoint from getSMSCode and sendCode; each call uses its own path and its
     * own field layout.
     */
    @FormUrlEncoded
    @POST("channel/getPhoneCode/")
    Observable<HttpResult> getSMSCodeForModify(@FieldMap Map<String, Object> body);

    /**
     * Query-map GET parsed into SaleByProSpecsResult.
     */
    @GET("channel/deport/get_sale_by_pro/")
    Observable<HttpResult<SaleByProSpecsResult>> getSaleByPro(@QueryMap Map<String, Object> body);

    /**
     * One of two ways to post to sale_collection: this one form-encodes a map, while
     * getSaleToCollectionMore sends a caller-built body.
     */
    @FormUrlEncoded
    @POST("channel/deport/sale_collection/")
    Observable<HttpResult> getSaleToCollection(@FieldMap Map<String, Object> body);

    @POST("channel/deport/sale_collection/")
    Observable<HttpResult> getSaleToCollectionMore(@Body RequestBody body);

    /**
     * Overloaded by parameter type: passing a Map form-encodes it, passing a RequestBody sends it
     * raw. Both hit sale_xiajia.
     */
    @FormUrlEncoded
    @POST("channel/deport/sale_xiajia/")
    Observable<HttpResult> getSaleXiaJiaGoods(@FieldMap Map<String, Object> body);

    @POST("channel/deport/sale_xiajia/")
    Observable<HttpResult> getSaleXiaJiaGoods(@Body RequestBody body);

    /**
     * GET form of save_forsale. saveForsale posts form fields to the same path and parses a
     * different bean.
     */
    @GET("channel/deport/save_forsale/")
    Observable<HttpResult<GoodsAddNewOneBean>> getSaveForsale(@QueryMap Map<String, Object> body);

    /**
     * Query-map GET parsed into SaveToCircleQrcodeBean.
     */
    @GET("channel/shop/save_to_circle_qrcode/")
    Observable<HttpResult<SaveToCircleQrcodeBean>> getSaveToCircleQrcode(@QueryMap Map<String, Object> body);

    /**
     * Form POST whose reply is parsed into SavingsPurchaseGoodsBean, whatever the path name
     * suggests.
     */
    @FormUrlEncoded
    @POST("channel/im/givethethumbsup/")
    Observable<HttpResult<SavingsPurchaseGoodsBean>> getSavingsPurchaseGoodsInfo(@FieldMap Map<String, Object> body);

    /**
     * With a leading slash and no trailing slash, the path resolves from the host root and is sent
     * exactly as written.
     */
    @GET("/subject/topic/detail")
    Observable<HttpResult<TopicDetailBean>> getTopicDetail(@QueryMap Map<String, Object> body);

    /**
     * Takes no parameters. topicVerify posts form fields to this same path.
     */
    @GET("/subject/topic/application_verify/")
    Observable<HttpResult<List<TopicNewMemberValidationBean>>> getTopicverifyList();

    /**
     * Takes no parameters and parses TradeJingYingBean.
     */
    @GET("personal/company_data_statictical/")
    Observable<HttpResult<TradeJingYingBean>> getTradeJingYingData();

    /**
     * Takes no parameters and parses TradeOrderWaitNumberBean.
     */
    @GET("channel/order_list_index/")
    Observable<HttpResult<TradeOrderWaitNumberBean>> getTradeOrderWaitNumber();

    /**
     * Root-relative path without a trailing slash. getTrendList shares the prefix and returns a
     * list of the same TrendDetailBean.
     */
    @GET("/subject/trend/detail")
    Observable<HttpResult<TrendDetailBean>> getTrendDetail(@QueryMap Map<String, Object> body);

    /**
     * Because the element type matches getTrendDetail, one item from this list and a single detail
     * reply parse into the same bean.
     */
    @GET("/subject/trend/list")
    Observable<HttpResult<List<TrendDetailBean>>> getTrendList(@QueryMap Map<String, Object> body);

    /**
     * Form-posts the caller's map; getAddDeport uses a similar deport path for the create side.
     */
    @FormUrlEncoded
    @POST("channel/deport/get_update_deport/")
    Observable<HttpResult> getUpdateDeport(@FieldMap Map<String, Object> body);

    /**
     * The path has no trailing slash, and the query map supplies all filters.
     */
    @GET("baseapi/group/request/list")
    Observable<HttpResult<List<GroupRequestListBean>>> groupRequestList(@QueryMap Map<String, Object> body);

    /**
     * Form POST whose reply data stays an untyped Object.
     */
    @FormUrlEncoded
    @POST("channel/operateRequest/")
    Observable<HttpResult<Object>> operateRequest(@FieldMap Map<String, Object> body);

    /**
     * Same endpoint as personalContactList, differing only in the list element type, so the query
     * must yield items matching MailMemberBean.
     */
    @GET("personal/contact_list/")
    Observable<HttpResult<List<MailMemberBean>>> personalContact(@QueryMap Map<String, Object> body);

    /**
     * Same request as personalContact, parsed into PersonalContactListBean elements.
     */
    @GET("personal/contact_list/")
    Observable<HttpResult<List<PersonalContactListBean>>> personalContactList(@QueryMap Map<String, Object> body);

    /**
     * Form POST on add_forsale_deport, the path getAddForsaleDeport reads. postAddForsaleDeportNew
     * uses the separate _new path.
     */
    @FormUrlEncoded
    @POST("channel/deport/add_forsale_deport/")
    Observable<HttpResult> postAddForsaleDeport(@FieldMap Map<String, Object> body);

    @FormUrlEncoded
    @POST("channel/deport/add_forsale_deport_new/")
    Observable<HttpResult> postAddForsaleDeportNew(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the caller's map; the reply has no typed payload.
     */
    @FormUrlEncoded
    @POST("channel/advice/")
    Observable<HttpResult> postAdvice(@FieldMap Map<String, Object> body);

    /**
     * POST twin of the getAllowedcallme GET on the same path, sending form fields here.
     */
    @FormUrlEncoded
    @POST("channel/im/allowedcallme/")
    Observable<HttpResult> postAllowedcallme(@FieldMap Map<String, Object> body);

    /**
     * batchid goes into the query string while the RequestBody is sent raw. A null batchid is left
     * out.
     */
    @POST("orderinfo/api/delivery/goods/")
    Observable<HttpResult> postBatchOrderSendGoodsNew(@Query("batchid") String batchId, @Body RequestBody body);

    /**
     * Returns AccessTokenBean, so the reply can be handled like the login calls.
     */
    @FormUrlEncoded
    @POST("channel/im/app_WxchatUser_BindPhone/")
    Observable<HttpResult<AccessTokenBean>> postBindingPhoneWx(@FieldMap Map<String, Object> body);

    /**
     * POST with no body parameter, so Retrofit sends an empty body and the order id travels only
     * in the path.
     */
    @POST("channel/v2/order/close/{orderid}/")
    Observable<HttpResult> postCancelOrder(@Path("orderid") String orderId);

    /**
     * Form POST to collectionpraiselist; the reply has no typed payload.
     */
    @FormUrlEncoded
    @POST("channel/im/collectionpraiselist/")
    Observable<HttpResult> postCollectionpraiselist(@FieldMap Map<String, Object> body);

    /**
     * Despite its name this is a GET, and pk is sent as a query parameter.
     */
    @GET("channel/v2/confirm/order/")
    Observable<HttpResult> postConfirmOrder(@Query("pk") String pk);

    // IdentityHashMap 允许重复的字段名
    @FormUrlEncoded
    @POST("channel/del_favorite_sales/")
    Observable<HttpResult> postDeleteFavorite(@FieldMap IdentityHashMap<String, Object> body);

    /**
     * Form fields come from the map; postOrderGetPayMoneyReturn posts to a separate path keyed by
     * pk.
     */
    @FormUrlEncoded
    @POST("channel/v2/comnfirm/pay/")
    Observable<HttpResult> postOrderGetPayMoney(@FieldMap Map<String, Object> body);

    /**
     * pk fills the path, while reject_amount and reject_reason are separate form fields, each
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("channel/v2/api/reject/pay/{pk}/")
    Observable<HttpResult> postOrderGetPayMoneyReturn(@Path("pk") String pk, @Field("reject_amount") String rejectAmount,
            @Field("reject_reason") String rejectReason);

    /**
     * The wallet and offline pay calls both send a caller-built RequestBody, while postOrderPayWX
     * form-posts only pk.
     */
    @POST("channel/v2/cash/pay/")
    Observable<HttpResult> postOrderPayMyWallet(@Body RequestBody body);

    /**
     * Raw body sent unchanged, as in postOrderPayMyWallet.
     */
    @POST("channel/v2/offline/pay/")
    Observable<HttpResult> postOrderPayUnderLine(@Body RequestBody body);

    /**
     * Sends only pk as a form field and parses WxPayInfoBean.
     */
    @FormUrlEncoded
    @POST("channel/v2/wechat/pay/")
    Observable<HttpResult<WxPayInfoBean>> postOrderPayWX(@Field("pk") String pk);

    /**
     * amount and days are strings, so the caller formats the numbers. A null one is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("channel/v2/sell/credit/pay/{pk}/")
    Observable<HttpResult> postOrderSellOnCredit(@Path("pk") String pk, @Field("amount") String amount,
            @Field("days") String days);

    /**
     * Raw-body POST to delivery/goods/. postOrderSendGoodsNewToSure posts form fields to the same
     * path.
     */
    @POST("channel/v2/delivery/goods/")
    Observable<HttpResult> postOrderSendGoodsNew(@Body RequestBody body);

    /**
     * Form-field twin of postOrderSendGoodsNew on the same path.
     */
    @FormUrlEncoded
    @POST("channel/v2/delivery/goods/")
    Observable<HttpResult> postOrderSendGoodsNewToSure(@FieldMap Map<String, Object> body);

    /**
     * Sends the RequestBody unchanged and adds the query map to the URL, so identifiers can travel
     * in the query while the body carries the payload.
     */
    @POST("channel/v2/goods/check/")
    Observable<HttpResult> postOrderShouHuoInfo(@Body RequestBody body, @QueryMap Map<String, Object> query);

    /**
     * Form-encoded sibling of postOrderShouHuoInfo: the first map becomes the form body and the
     * second the URL query. A null key or value in either map throws.
     */
    @FormUrlEncoded
    @POST("channel/v2/goods/check/")
    Observable<HttpResult> postOrderShouHuoInfoSure(@FieldMap Map<String, Object> body, @QueryMap Map<String, Object> query);

    /**
     * Has no body parameter, so Retrofit posts an empty body and every value except pk goes into
     * the query.
     */
    @POST("orderinfo/api/platform/goods/check/{pk}/")
    Observable<HttpResult> postOrderSureShouHuo(@Path("pk") String pk, @QueryMap Map<String, Object> body);

    /**
     * Map overload of postSaleShangJia, which form-encodes its entries.
     */
    @FormUrlEncoded
    @POST("channel/deport/sale_shangjia/")
    Observable<HttpResult> postSaleShangJia(@FieldMap Map<String, Object> body);

    /**
     * RequestBody overload on the same sale_shangjia path, sent raw with its own content type.
     */
    @POST("channel/deport/sale_shangjia/")
    Observable<HttpResult> postSaleShangJia(@Body RequestBody body);

    /**
     * Form POST on channel/shop/modify/, the path getShopModify reads with a member_id query.
     */
    @FormUrlEncoded
    @POST("channel/shop/modify/")
    Observable<HttpResult> postShopModify(@FieldMap Map<String, Object> body);

    /**
     * POST twin of getSaveForsale, parsed into DeportProDataUseBean instead of GoodsAddNewOneBean.
     */
    @FormUrlEncoded
    @POST("channel/deport/save_forsale/")
    Observable<HttpResult<DeportProDataUseBean>> saveForsale(@FieldMap Map<String, Object> body);

    /**
     * Raw-body POST on a path without a trailing slash.
     */
    @POST("baseapi/group/modify/head")
    Observable<HttpResult<GroupModifyHeadBean>> setGroupModifyHead(@Body RequestBody body);

    /**
     * Root-relative path whose reply is parsed into TopicShearBean.
     */
    @FormUrlEncoded
    @POST("/subject/share/topic/")
    Observable<HttpResult<TopicShearBean>> shareTopic(@FieldMap Map<String, Object> body);

    /**
     * Form POST; tiXianMoneyCancelOrSure posts to the paired withdraw_confirm path.
     */
    @FormUrlEncoded
    @POST("channel/withdraw_request/")
    Observable<HttpResult> submitTiXianMoney(@FieldMap Map<String, Object> body);

    /**
     * Form POST whose map carries the decision for the request made through submitTiXianMoney.
     */
    @FormUrlEncoded
    @POST("channel/withdraw_confirm/")
    Observable<HttpResult> tiXianMoneyCancelOrSure(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the caller's map under the department paths.
     */
    @FormUrlEncoded
    @POST("channel/department/toggleAgencyFund/")
    Observable<HttpResult> toggleAgencyFund(@FieldMap Map<String, Object> body);

    /**
     * Unlike topicForwarding and topicJoinEnterChat, this path has no leading slash, so it
     * resolves relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("subject/topic/exit")
    Observable<HttpResult<Object>> topicExit(@FieldMap Map<String, Object> body);

    /**
     * Root-relative path; the reply data stays an untyped Object.
     */
    @FormUrlEncoded
    @POST("/subject/topic/forwarding/")
    Observable<HttpResult<Object>> topicForwarding(@FieldMap Map<String, Object> body);

    /**
     * Relative path without a trailing slash, while topicJoinEnterChat below is root-relative.
     */
    @FormUrlEncoded
    @POST("subject/topic/join")
    Observable<HttpResult<Object>> topicJoin(@FieldMap Map<String, Object> body);

    /**
     * The reply is parsed into TopicJoinChatBean, unlike topicJoin's untyped reply.
     */
    @FormUrlEncoded
    @POST("/subject/topic/join/enter/chat/")
    Observable<HttpResult<TopicJoinChatBean>> topicJoinEnterChat(@FieldMap Map<String, Object> body);

    /**
     * The int topic id is written into the path through toString and, being a primitive, can never
     * be null.
     */
    @GET("/subject/topic/set/manage/{topic_id}/")
    Observable<HttpResult<TopicManagerBean>> topicManagerDetail(@Path("topic_id") int topicId);

    /**
     * POST without a body parameter, so Retrofit sends an empty body and the member id in the path
     * is the only input.
     */
    @POST("/subject/topic/member/delete/{topic_member_id}/")
    Observable<HttpResult<Object>> topicMemberDelete(@Path("topic_member_id") int topicMemberId);

    /**
     * Uses the same empty-body pattern as topicMemberDelete, keyed by topic id.
     */
    @POST("/subject/topic/member/group/chat/{topic_id}/")
    Observable<HttpResult<Object>> topicMemberGroupChat(@Path("topic_id") int topicId);

    /**
     * The topic id goes in the path, and the query map adds any further filters.
     */
    @GET("/subject/topic/member/list/{topic_id}/")
    Observable<HttpResult<TopicMemberListBean>> topicMemberList(@Path("topic_id") int topicId,
            @QueryMap Map<String, Object> body);

    /**
     * The path id selects the member, and the form map carries the change.
     */
    @FormUrlEncoded
    @POST("/subject/topic/member/perm/{topic_member_id}/")
    Observable<HttpResult<Object>> topicMemberPerm(@Path("topic_member_id") int topicMemberId, @FieldMap Map<String, Object> body);

    /**
     * Same pattern as topicMemberPerm: int id in the path, changes in the form map.
     */
    @FormUrlEncoded
    @POST("/subject/topic/member/remark/{topic_member_id}/")
    Observable<HttpResult<Object>> topicMemberRemark(@Path("topic_member_id") int topicMemberId, @FieldMap Map<String, Object> body);

    /**
     * Form POST; every input comes from the map, with no id in the path.
     */
    @FormUrlEncoded
    @POST("subject/topic/member/transfer/master/")
    Observable<HttpResult<Object>> topicMemberTransferMater(@FieldMap Map<String, Object> body);

    /**
     * The four new-activity lists are form POSTs that return lists. An empty map still yields a
     * valid empty form body.
     */
    @FormUrlEncoded
    @POST("subject/topic/new_fans/")
    Observable<HttpResult<List<NewFansBean>>> topicNewFansList(@FieldMap Map<String, Object> body);

    /**
     * Parsed into NewLikeBean, the same element type topicNewLikeList uses.
     */
    @FormUrlEncoded
    @POST("subject/topic/new_Forwarding/")
    Observable<HttpResult<List<NewLikeBean>>> topicNewForwardList(@FieldMap Map<String, Object> body);

    /**
     * Same NewLikeBean element type as topicNewForwardList.
     */
    @FormUrlEncoded
    @POST("subject/topic/new_likes/")
    Observable<HttpResult<List<NewLikeBean>>> topicNewLikeList(@FieldMap Map<String, Object> body);

    /**
     * Parsed into a list of NewReplyBean.
     */
    @FormUrlEncoded
    @POST("subject/topic/new_reply/")
    Observable<HttpResult<List<NewReplyBean>>> topicNewReplyList(@FieldMap Map<String, Object> body);

    /**
     * Root-relative path without a trailing slash.
     */
    @FormUrlEncoded
    @POST("/subject/topic/validate/name")
    Observable<HttpResult<Object>> topicValidateName(@FieldMap Map<String, Object> body);

    /**
     * Form POST to the path getTopicverifyList reads with GET.
     */
    @FormUrlEncoded
    @POST("/subject/topic/application_verify/")
    Observable<HttpResult<Object>> topicVerify(@FieldMap Map<String, Object> body);

    /**
     * Root-relative path without a trailing slash; the map identifies the trend.
     */
    @FormUrlEncoded
    @POST("/subject/trend/delete")
    Observable<HttpResult<Object>> trendDelete(@FieldMap Map<String, Object> body);

    /**
     * Relative path, unlike its root-relative trend siblings.
     */
    @FormUrlEncoded
    @POST("subject/trend/hot/manual/")
    Observable<HttpResult<Object>> trendHotManual(@FieldMap Map<String, Object> body);

    /**
     * Root-relative path; the map must identify the trend to toggle.
     */
    @FormUrlEncoded
    @POST("/subject/trend/like/toggle")
    Observable<HttpResult<Object>> trendLikeToggle(@FieldMap Map<String, Object> body);

    /**
     * Root-relative form POST without a trailing slash.
     */
    @FormUrlEncoded
    @POST("/subject/trend/reply/add")
    Observable<HttpResult<Object>> trendReplyAdd(@FieldMap Map<String, Object> body);

    /**
     * The int reply id goes in the path, plus any query pairs from the map.
     */
    @GET("subject/trend/reply/detail/{reply_id}/")
    Observable<HttpResult<TrendReplyDetailBean>> trendReplyDetail(@Path("reply_id") int replyId,
            @QueryMap Map<String, Object> body);

    /**
     * Root-relative GET returning a list of TrendReplyListBean.
     */
    @GET("/subject/trend/reply/list")
    Observable<HttpResult<List<TrendReplyListBean>>> trendReplyList(@QueryMap Map<String, Object> body);

    /**
     * Root-relative form POST; the reply data stays an untyped Object.
     */
    @FormUrlEncoded
    @POST("/subject/trend/reply/like")
    Observable<HttpResult<Object>> trendReplylike(@FieldMap Map<String, Object> body);

    /**
     * The int trend id goes in the path, plus the query map.
     */
    @GET("/subject/trend/toggle/list/{trend_id}/")
    Observable<HttpResult<TrendToggleListBean>> trendToggleList(@Path("trend_id") int trendId,
            @QueryMap Map<String, Object> body);

    /**
     * Form POST whose reply data stays an untyped Object.
     */
    @FormUrlEncoded
    @POST("subject/uninterested/member/")
    Observable<HttpResult<Object>> uninterestedMember(@FieldMap Map<String, Object> body);

    /**
     * The reply data is parsed as a list of strings.
     */
    @FormUrlEncoded
    @POST("subscription/template/message/status/")
    Observable<HttpResult<List<String>>> upButtonStatus(@FieldMap Map<String, Object> body);

    /**
     * Sends the whole cart as one sales form field, so the caller must serialize every entry into
     * that single string.
     */
    @FormUrlEncoded
    @POST("orderinfo/create/api/cart/localcart/sync/")
    Observable<HttpResult> upLocalCartToServer(@Field("sales") String sales);

    /**
     * Form-posts the map to the cart path beside addSaleToCart and deleteCart.
     */
    @FormUrlEncoded
    @POST("channel/v2/updateSaleCartNum/")
    Observable<HttpResult> updateCartSnapNum(@FieldMap Map<String, Object> body);

    /**
     * Modify counterpart of addDepartMent, taking the same kind of form map.
     */
    @FormUrlEncoded
    @POST("channel/department/modifyDepartMent/")
    Observable<HttpResult> updateDepartMent(@FieldMap Map<String, Object> body);

    /**
     * Form-posts the member changes; removal uses deleteDepartmentMember.
     */
    @FormUrlEncoded
    @POST("channel/department/editDepartmentMember/")
    Observable<HttpResult> updateDepartmentMember(@FieldMap Map<String, Object> body);

    /**
     * id is added under channel/deport/partern/, the path addSupplierOrCustomer posts to without
     * one. A null id throws.
     */
    @FormUrlEncoded
    @POST("channel/deport/partern/{id}/")
    Observable<HttpResult> updateSupplierOrCustomer(@Path("id") String id, @FieldMap Map<String, Object> body);

    /**
     * pk is percent-encoded into the path and the body is sent raw. The path has no trailing
     * slash.
     */
    @POST("iq/inquiry/sale/edit/{pk}")
    Observable<HttpResult> uploadInquiryQuoteProductImage(@Path("pk") String path, @Body RequestBody body);

}
