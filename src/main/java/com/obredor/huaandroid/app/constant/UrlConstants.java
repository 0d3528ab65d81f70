/*
 * Holds the request paths the app uses to reach its backend, as string constants gathered in one
 * interface with no logic of its own. Nearly all values are relative paths with no scheme or host.
 * Each starts with a service segment such as channel/, orderinfo/, baseapi/, bk/, personal/,
 * subject/, iq/ or projectplan/, and most end with a slash. A few differ in form: some begin with
 * a slash, some have no trailing slash, one carries a query string, several project paths hold
 * brace placeholders, and two are absolute URLs. Several names hold the identical string, so
 * editing one value leaves its twins unchanged.
 */
package com.obredor.huaandroid.app.constant;

/**
 * Every field is implicitly public, static and final because it is declared in an interface, so no
 * caller can reassign a path. The interface declares no methods. Callers either write
 * UrlConstants.name or implement the interface to use the bare names.
 */
public interface UrlConstants {
    /**
     * Paths carry no host, so a base address has to be put in front before a request can be made.
     * Keep each value letter for letter, including case and the trailing slash. URL paths are
     * case-sensitive, so app_user_login and app_user_Logout cannot be brought to one casing
     * without changing the request path.
     */
    String url_login = "channel/im/app_user_login/";
    String url_login_out = "channel/im/app_user_Logout/"; // 退出登录
    String url_registerUser = "channel/im/app_user_register/"; // 注册
    /**
     * url_getSMSCode and url_registerAndloginWithPhone sit directly under channel/ without the im/
     * segment that the login and register paths above use. No single prefix covers this whole
     * group.
     */
    String url_getSMSCode = "channel/getPhoneCode/";
    String url_registerAndloginWithPhone = "channel/registerAndloginWithPhone/";
    /**
     * url_updatePassWord_new and url_updatePassWord further down hold unrelated values:
     * channel/im/app_modify_password/ and channel/updatePassWord/. Picking one name over the other
     * targets a different path.
     */
    String url_updatePassWord_new = "channel/im/app_modify_password/";
    String url_retrieve_password = "channel/im/app_Retrieve_password/";
    /**
     * The order paths under channel/v2/ carry the version segment inside each string.
     * url_channelOrderConfirm a few lines down has no v2 segment, so the version is part of each
     * stored value and is not applied from anywhere in this type.
     */
    String url_order_close = "channel/v2/order/close/";
    // 支付相关部分
    String url_order_pay_get = "channel/v2/payment/details/"; // GET
    /**
     * The wechat, offline and cash payment paths share channel/v2/, differ only in their middle
     * word, and all end in pay/. A slip in that middle word sends the request to another payment
     * path.
     */
    String url_order_pay_post_wx = "channel/v2/wechat/pay/"; // POST 微信支付
    String url_order_pay_post_underLine = "channel/v2/offline/pay/";// POST 线下支付
    String url_order_pay_post_my_wallet = "channel/v2/cash/pay/"; // POST 资金钱包支付
    String url_order_confirm_order = "channel/v2/confirm/order/"; // GET
    String url_order_detail = "channel/v2/orderdetails/"; // 订单详情
    String url_channelOrderConfirm = "channel/channelOrderConfirm/";
    /**
     * url_channelOrderCreateGet lives under orderinfo/themeapp/, while the confirm paths beside it
     * live under channel/. Names that look alike here can sit in different path families.
     */
    String url_channelOrderCreateGet = "orderinfo/themeapp/create/order/";
    /**
     * The comnfirm segment must stay exactly as written, because any change to a segment yields a
     * different request path.
     */
    String url_channelOrderPayConfirm = "channel/v2/comnfirm/pay/";
    String url_channelOrderPayConfirmReject = "channel/v2/api/reject/pay/";
    String url_getSearchData = "channel/im/search_circle_group_member/";
    String url_getIndustryFriends = "channel/im/recommendMembers/";
    String url_getSearchForsale = "channel/im/commodityscreening/";
    String url_management_Group_Members = "channel/im/management_Group_Members/";//管理模式好友群成员列表
    String url_addGroupchatNoticeboard = "channel/im/addGroupchatNoticeboard/";//发布群公告
    String url_deleteGroupchatNoticeboard = "channel/im/deleteGroupchatNoticeboard/";//删除群公告
    String url_getCircledetails = "channel/im/Circledetails/";//首次加载群
    String url_getGroup_members = "channel/im/group_members/";//首次加载群成员
    String url_getgroupinfo = "channel/im/getgroupchatinfo/";//获取圈子信息
    String url_createSingleChat = "channel/im/createSingleChat/";//创建单群聊
    String url_Invitationjoinapp = "channel/im/Invitation_to_join_app/";
    String url_getApplyJoinGroup = "channel/im/getApplyJoinGroup/"; //入群申请列表
    String url_getScreeninglist = "channel/im/screeninglist/"; //组群申请
    String url_operateApplyJoinGroup = "channel/im/operateApplyJoinGroup/"; //审核入群申请
    String url_Personal_Shop_Screening = "channel/im/Personal_Shop_Screening/";
    String url_Personal_Shop_Screening_List = "channel/im/Personal_Shop_Screening_List/";
    String url_Personal_Shop_Search = "channel/im/Personal_Shop_Search/"; //店铺搜索
    String url_getCircle_search = "channel/im/Circle_search/"; //圈子搜索
    String url_getPersonal_shop = "channel/im/Personal_shop/"; //获取个人店铺
    /**
     * These orderinfo/api/circle/ paths share one prefix. The check-name, approve list, catalog
     * list and brand list entries differ only in their last one or two segments.
     */
    String url_checkCirclePriceNamet = "orderinfo/api/circle/check_name/"; //检测 圈价 名称 是否 已存在
    String url_getCirclePriceApproveList = "orderinfo/api/circle/approve/list/"; //获取圈价 全部 审核列表
    String url_getIndustryList = "orderinfo/api/circle/catalog/list/"; //获取 行业列表
    String url_getBrandList = "orderinfo/api/circle/brand/list/";  //获取 品牌列表
    String url_createPersonalCard = "channel/createPersonalCard/"; // 创建个人名片
    String url_getTingpersonalcards = "channel/im/gettingpersonalcards/"; // 获取个人名片
    String url_getGroupChatNoticeBoardList = "channel/im/getGroupChatNoticeBoardList/"; // 获取群公告列表
    String url_getGroupChatNoticeBoardDetail = "channel/im/getGroupChatNoticeBoardDetail/"; // 获取群公告详情
    String url_getPersonalCard = "channel/getPersonalCard/";
    /**
     * url_group_file_list and url_group_file_mode end without a slash, while url_file_manager and
     * url_recycle_list end with one. Text appended directly to these constants joins differently
     * in the two cases.
     */
    String url_group_file_list = "baseapi/group/file/list";// 圈子网盘 列表
    String url_file_manager = "baseapi/group/file/manager/";// 圈子 文件 管理
    String url_group_file_mode = "baseapi/group/file/download";// 圈子 文件 下载
    String url_recycle_list = "baseapi/group/file/recycle_list/";// 已删除接口
    /**
     * url_group_together_company, eurl_group_together_company and url_check_one_company all hold
     * baseapi/group/together/company, with no trailing slash. They are separate fields, so
     * changing one leaves the other two on the old path.
     */
    String url_group_together_company = "baseapi/group/together/company";//圈子公司
    String eurl_group_together_company = "baseapi/group/together/company";

    /**
     * url_getClassifyList uses catalogs/list/ while url_getIndustryList above uses catalog/list/.
     * The values differ by one letter, and both sit under orderinfo/api/circle/.
     */
    String url_getClassifyList = "orderinfo/api/circle/catalogs/list/"; //获取分类信息
    /**
     * url_createCiclePrice points at channel/im/newcreateFriendTag/, while the similarly named
     * url_createNewCiclePrice below points at orderinfo/circle/link/create/. The names are close
     * but the values share no segment.
     */
    String url_createCiclePrice = "channel/im/newcreateFriendTag/"; //创建圈价
    String url_getRegisterMembers = "channel/im/registerMembers/"; //获取圈子注册成员
    /**
     * url_topic_detail begins with a slash, as do several subject/ paths near it.
     * url_subject_trend_add and url_subject_topic_add further down begin without one. The leading
     * slash is stored in the value, so paths of the same family can differ in their first
     * character.
     */
    String url_topic_detail = "/subject/topic/detail"; //获取主题详情
    String url_transferGroup = "channel/im/Transfer_group/"; //转让主题
    String url_trend_list = "/subject/trend/list"; //获取动态列表
    String url_trend_detail = "/subject/trend/detail"; //获取动态详情
    String url_trend_delete = "/subject/trend/delete"; //删除动态
    String url_trend_like_toggle = "/subject/trend/like/toggle"; //动态点赞
    String url_trend_reply_list = "/subject/trend/reply/list"; //获取全量动态评论列表
    String url_trend_reply_like = "/subject/trend/reply/like"; //评论点赞
    /**
     * url_topic_forwarding is the only subject/ path in this run that ends with a slash. The
     * others end on their last word, for example /subject/trend/like/toggle.
     */
    String url_topic_forwarding = "/subject/topic/forwarding/";
    String url_create_circle = "baseapi/group/business/add";//创建 圈子
    /**
     * url_group_list is im/mygroupList/ with no channel/ prefix, while url_getMygroupList further
     * down is channel/im/mygroupList/. They are distinct strings, so they name distinct request
     * paths despite the shared tail.
     */
    String url_group_list = "im/mygroupList/"; // 我的圈子 列表
    String url_cart_list = "orderinfo/themeapp/cart/list/";  // cart 购物车 商品列表
    String url_group_request_list = "baseapi/group/request/list";  // 圈子 消息
    String url_recently_chat = "baseapi/group/recently/session";//最近会话列表
    String url_user_head = "personal/chat_msg/"; // 获取用户头像 站内信
    String url_msg_file_forward = "baseapi/message/redirect/"; // 站内信 消息 转发
    /**
     * The three delivery paths sit in three families. url_order_send_goods_new is under
     * channel/v2/, url_order_batch_send_goods_new is under orderinfo/api/, and
     * url_batch_order_send_goods_new is under orderinfo/themeapp/batch/. When picking one, go by
     * the value, not the near-identical names.
     */
    String url_order_send_goods_new = "channel/v2/delivery/goods/"; // 发货
    String url_order_batch_send_goods_new = "orderinfo/api/delivery/goods/"; // 批量 发货
    String url_batch_order_send_goods_new = "orderinfo/themeapp/batch/delivery/";
    String url_getOrderDetailBatches = "orderinfo/themeapp/shipping/batch/list/"; // 发货批次列表
    String url_getOrder_by_day = "personal/company_data_statictical/"; // 获取订单 详细信息 根据 天
    String url_getIndustryClassify = "baseapi/get_catelog_list/"; //  singUp页面 注册（入驻） 行业分类列表
    String url_getCompanyList = "channel/business/get_self_companys/"; // 获取企业或公司列表
    String url_switchCompany = "channel/business/switch_company/"; // 切换公司
    /**
     * Circle-price paths come from two families, orderinfo/circle/ here and orderinfo/api/circle/
     * elsewhere in this interface. The names do not show which family a constant belongs to.
     */
    String url_getCirclePriceInvaildGoods = "orderinfo/circle/circle_sale/"; // 获取圈价商品无效商品列表
    String url_createNewCiclePrice = "orderinfo/circle/link/create/"; // 新 创建圈子
    String url_getNewCirclePrices = "orderinfo/circle/circle_price_list/"; // 获取 全部 圈子 商品 对比 价格
    String url_getNewCirclePriceDetail = "orderinfo/circle/circle_price_detail/"; // 获取商品圈价对比详情页
    String url_getCirclePriceAuditRecord = "orderinfo/circle/circle_price_approve_history/"; // 获取圈价的审核记录
    String url_delectCirclePrice = "orderinfo/circle/delete_circle/"; // 删除 圈价
    String url_deleteCirclePriceGoods = "orderinfo/circle/deletesale/";//删除圈价 从无效列表移动到删除列表
    String url_getHasSetSalesList = "orderinfo/circle/get_has_set_sale_scale/";
    /**
     * url_setDefaultPayRatio and url_GetPaymentRatioList1 sit under orderinfo/rate/, while the
     * other payment-ratio paths sit under channel/. url_GetPaymentRatioList1 shares no segment
     * with url_GetPaymentRatioList.
     */
    String url_setDefaultPayRatio = "orderinfo/rate/base/"; // 设置默认支付比例
    String url_AddPaymentRatio = "channel/createBasePayPercent/";
    String url_GetPaymentRatioList = "channel/getBasePayPercentList/";
    String url_GetPaymentRatioList1 = "orderinfo/rate/new_list/";
    String url_GetPaymentratioSortList = "channel/getPaypercentSequence/";
    String url_SetPaymentratioSortList = "channel/setPaypercentSequence/";
    String url_deleteBasePaypercent = "channel/deleteBasePaypercent/";
    String url_EditCategoryPaypercent = "channel/editCateTagPaypercent/";
    String url_approveCirclePrice = "orderinfo/api/circle/approve/"; //审批 圈价
    String url_getCoooerateMillList = "orderinfo/api/circle/cooperate_list/"; // 合作 厂家 列表
    String url_getCooperationUser = "orderinfo/api/circle/select_cooperate/"; // 获取合作 用户
    String url_getCooperationState = "orderinfo/api/circle/is_cooperation/"; // 获取 我 查看 的 圈子 是否和 你月合作
    /**
     * Both lock-price paths end in a fixed drf/ segment before the trailing slash. That segment is
     * part of the stored text, like the fixed 0/ segment in url_getGoodsCirclePrice and
     * url_getMyGoodsList below.
     */
    String url_getLockPriceList = "orderinfo/api/pricelock/all/drf/"; // 盟友锁价列表
    String url_getLockPriceDetail= "orderinfo/api/pricelock/details/drf/"; // 获取 锁价 详情
    String url_getAllCircleFriend = "channel/im/List_of_Group_Members_new/"; // 获取圈子下 所用 联系人
    String url_setGoodsDiscount = "orderinfo/circle/batch_set_markup_price_sale/"; // 置商品加价
    String url_getAllComList = "orderinfo/api/circle/com/list/"; // 获取 全部 公司 列表
    String url_deleteCooperteMill = "orderinfo/api/circle/cooperate/com/delete/"; // 删除 圈价 合作 厂家
    /**
     * The 0/ segment is fixed inside the value, so anything appended lands after it. For example,
     * appending 42 to url_getMyGoodsList gives orderinfo/circle/get_markup_sales/0/42.
     */
    String url_getGoodsCirclePrice = "orderinfo/api/shop/circle/price/drf/0/"; // 获取商品的所有圈价
    String url_getMyGoodsList = "orderinfo/circle/get_markup_sales/0/";

    String url_addCooperateMill = "orderinfo/api/circle/cooperate/com/add/"; // 添加 合作 厂家
    String url_searchMembern = "orderinfo/api/circle/member_search/"; // 搜索 圈价 合作联系人
    String url_get_total_order_cal = "channel/total_order_cal/"; // 公共订单统计
    String url_toggleInviteConfirm = "channel/im/toggleInviteConfirm/"; // 同意拒绝加入

    String url_onekeyFollow = "channel/im/onekeyFollow/";//一键圈粉
    String url_getFollowsList = "channel/getFollowsList/";//获取关注过的公司和人员列表
    String url_toggleFollow = "channel/im/toggleFollow/"; // 关注 / 取消关注

    String url_addMemberToFriendTag = "channel/im/addMemberToFriendTag/"; //添加成员到圈子
    String url_checkPhoneIsRegister = "channel/im/check/phone/isregister/";//检测用户是否注册
    String url_getMail_list = "channel/im/Mail_list/"; //通讯录

    String url_deleteInvoiceQualification = "channel/deleteInvoiceQualification/";   // 删除发票资质
    String url_editDeliveryAddress = "channel/editDeliveryAddress/";   // 编辑收货地址
    String url_addDeliveryAddress = "channel/addDeliveryAddress/";   // 添加收货地址
    String url_getDeliveryAddressList = "channel/getDeliveryAddressList/";   // 获取收货地址列表
    String url_getCircleList = "channel/im/circle_list/";   // 圈子列表

    /**
     * url_modifyNickname is under channel/, while url_modifyUserName further down is
     * personal/personal_info/. Although both names concern the name shown for a user, they are
     * separate paths.
     */
    String url_modifyNickname = "channel/modifyNickname/";      // 修改昵称
    String url_addDepartMent = "channel/department/addDepartMent/";      // 添加部门
    String url_updateDepartMent = "channel/department/modifyDepartMent/";      // 修改部门信息
    String url_deleteDepartMent = "channel/department/deleteDepartMent/";      // 删除部门
    String url_addMemberToDepartment = "channel/department/addMemberToDepartment/";      // 添加员工
    String url_updateDepartmentMember = "channel/department/editDepartmentMember/";      // 修改员工
    String url_deleteDepartmentMember = "channel/department/deleteDepartmentMember/";      // 删除员工

    String url_getRecommendFriends = "channel/im/pushMembers/";
    String url_getFansList = "channel/getFansList/";
    String url_syncChatMessage = "channel/im/syncChatMessage/";     // 是否同步聊天记录
    String url_updatePayPwd = "channel/updatePayPwd/";     // 修改支付密码
    String url_toggleAgencyFund = "channel/department/toggleAgencyFund/";      // 代理经费开关
    /**
     * url_get_my_qrcode ends without a slash, unlike the channel/ paths around it. Text appended
     * directly joins onto myQrcode itself.
     */
    String url_get_my_qrcode = "channel/myQrcode";      // 我的二维码
    String url_modifyUserName = "personal/personal_info/";   //创建修改昵称
    String url_getQrcode = "channel/getQrcode/";      // 节点网址二维码
    String url_modifyPersonalHead = "channel/modifyPersonalHead/";      // 修改头像
    String url_getDepartmentList = "channel/department/getDepartmentList/";     //部门列表
    String url_modifyBirthday = "channel/modify/birthday/";       // 修改生日
    String url_updateSex = "channel/modify/sex/";           // 修改性别
    String url_getFrendTagDetail = "channel/im/getFrendTagDetail/";     //根据ID获取信息
    String url_deQrCode = "channel/operateQrcode/";      //  de - qrCode
    /**
     * The + joins two literals into one constant expression, so the field is still a constant. Its
     * value is channel/im/friendrecommendation/, and url_getRecommendedCircleList below is built
     * the same way.
     */
    String url_getRecommendedFriendsList = "channel/im/" + "friendrecommendation/"; // 获取推荐的好友列表
    String url_getRecommendedCircleList = "channel/im/" + "Groupchatrecommendation/"; // 获取推荐的圈子列表
    String url_getChatSessionList = "personal/messages/"; //获取聊天会话列表
    String url_addFriend = "channel/addFriend/"; //添加好友
    /**
     * url_mobilePhone is channel/bindPhone/ and url_app_bind_phone is
     * channel/im/app_Phone_Verification_Code/. Both notes mention binding a phone, but the two
     * values are unrelated paths.
     */
    String url_mobilePhone = "channel/bindPhone/"; //绑定手机号
    String url_app_bind_phone = "channel/im/app_Phone_Verification_Code/"; //绑定手机号 修改
    String url_getBookMail = "channel/im/getBookMail/"; //选择联系人
    String url_createbooklabel = "channel/im/createbooklabel/"; //创建标签
    String url_modifypersonalinfo = "channel/im/modifypersonalinfo/"; //修改个人信息
    String url_getCardLabels = "channel/im/getCardLabels/"; //名片标签
    String url_getMyLableList = "channel/im/booklabellist/"; //获取标签列表
    String url_getMyLableInfo = "channel/im/booklabelinfo/"; //获取标签详情
    String url_setModify_label = "channel/im/Modify_label/"; //修改标签
    String url_app_WxchatUser_BindPhone = "channel/im/app_WxchatUser_BindPhone/"; //微信：验证登录
    String url_deleteMyLable = "channel/im/delbooklabel/"; //删除标签
    /**
     * url_setPerfectingGroupBusinessCards and url_im_PerfectingGroupBusinessCards further down
     * hold the same string. Editing only one of them moves callers of that name to a different
     * path from callers of the other.
     */
    String url_setPerfectingGroupBusinessCards = "channel/im/PerfectingGroupBusinessCards/"; //完善群名片
    String url_createMyBusinessCircle = "channel/im/Creating_Business_Circles/"; //创建商圈
    String url_getPersonalshopQrcode = "channel/get_personal_shop_qrcode/";//个人二维码
    String url_getGroupChatQrcodeCard = "channel/getGroupChatQrcodeCard/";//群名片
    String url_getHotSearch = "channel/getHotSearch/";//热门搜索
    String url_saveSearchContent = "channel/saveSearchContent/";//保存搜索内容
    /**
     * These bk/financial/ paths are split by their third segment: pay, recharge, withdraw or cash.
     * Each split has its own confirm or close path, so a recharge close and a withdraw close are
     * different values.
     */
    String url_getOrderPayDetail = "bk/financial/pay/info/detail/";//待支付订单详情
    String url_confirmReceiptForRecharge = "bk/financial/recharge/pay/confirm/";//充值待支付
    String url_confirmReceiptForWithdraw = "bk/financial/withdraw/confirm/";//代付款确认收款
    String url_confirmWithdrawPay = "bk/financial/withdraw/pay/";
    String url_getReplyMsgList = "channel/im/getSubjectMsg/";//圈子和主题通知消息
    String url_getPwoerManager = "bk/perm/get/member/permission/tree/";//获取所有权限
    String url_joinCircleLayer = "circle/im/join/";
    String url_sendInquirymsg = "iq/im/chat/inquiry/sheet/";
    String url_getGoodsList_TuiJian = "channel/sale/recommended/";
    String url_modifyVoucher = "bk/financial/change/pay/img/";//修改支付凭证
    String url_delete_cat_batch = "channel/v2/deleteCart/"; // 批量删除cart 商品列表
    String url_batchFollowFriends = "channel/im/batch_focus/"; // 批量关注好友到【我的】
    /**
     * url_partern and url_update_partern hold the identical value, so the path alone does not tell
     * the two names apart.
     */
    String url_partern = "channel/deport/partern/"; // 保存到 对货同事
    String url_update_partern = "channel/deport/partern/"; // 保存到 对货同事
    String url_getFriendTagList1 = "channel/im/getFriendTagList1/";

    String url_get_deport_list = "channel/deport/deport_list/"; // 库存手账
    String url_get_deportgoods_list = "channel/deport/deport_log_list/"; // 手账手账明细
    String url_get_add_deport_pro = "channel/deport/get_add_deport_pro/"; // 创建手账
    String url_move_forsale_to_deport = "channel/deport/move_forsale_to_deport/"; // 我的商品转移到手账
    /**
     * Several entries in this channel/deport/ block carry the same note but end in different
     * segments. The value, not the note, identifies the path.
     */
    String url_get_add_forsale_deport = "channel/deport/add_forsale_deport/"; // 设置手账
    String url_add_forsale_deport_new = "channel/deport/add_forsale_deport_new/"; // 设置手账
    String url_sale_collection = "channel/deport/sale_collection/"; // 设置手账
    String url_get_sale_by_pro = "channel/deport/get_sale_by_pro/"; // 设置手账
    String url_save_forsale = "channel/deport/save_forsale/"; // 设置手账
    String url_GetProductList = "channel/deport/product_list/";
    String url_goods_detail = "channel/deport/getforsaledetail/"; // 商品详情
    /**
     * url_goods_new_detail is bk/sale/detail/, while url_goods_detail above is
     * channel/deport/getforsaledetail/. The two detail paths share no prefix.
     */
    String url_goods_new_detail = "bk/sale/detail/"; // 新商品详情
    String url_uploadGroupChatImages = "channel/im/uploadGroupChatImages/";//圈子群聊上传照片
    String url_getGroupChatAlbum = "channel/im/getGroupChatAlbum/";//群相册
    String url_createGroupChat = "channel/im/createGroupChat/";//创建群聊
    String url_updateGroupchatName = "channel/im/updateGroupchatName/";//修改群聊名称
    String url_quitGroupchat = "channel/im/Quit_group_chat/";//退出群聊
    String url_getMygroupList = "channel/im/mygroupList/";//获取我的群聊列表
    String url_getSessionDetail = "channel/im/getSessionDetail/";//根据圈id获取会话详情
    String url_deletethecollectionprice = "channel/im/deletethecollectionprice/";//删除公共列表观察圈子
    String url_modifythecollectionprice = "channel/im/modifythecollectionprice/";
    String url_getRechargePayList = "bk/financial/recharge/pay/list/";//充值待支付列表
    String url_getRechargeDetail = "bk/financial/recharge/pay/ing/";
    String url_getAccountRechargeDetail = "bk/financial/withdraw/apply/";//钱包待支付详情提现申请人
    String url_getOrderLogistics = "orderinfo/api/order/logistics/";//获取物流详情
    String url_getOrderNum = "orderinfo/api/order/num/";//订单统计
    String url_getWithdrawPayList = "bk/financial/withdraw/pay/list/";//钱包待支付列表
    String url_closeWithdrawPay = "bk/financial/withdraw/close/apply/";//关闭钱包待支付
    String url_getAccountList = "bk/financial/cash/account/list/";//好友关系列表,钱包关系列表
    String url_getAccountDetailList = "bk/financial/cash/account/detail/list/";//钱包流水明细
    String url_getRecodeList = "bk/financial/cash/account/record/";//提现，充值 记录
    String url_closeTransaction = "bk/financial/recharge/pay/close/";//关闭充值待支付

    String url_save_to_circle_qrcode = "channel/shop/save_to_circle_qrcode/";//保存个人店铺二维码到圈子
    String url_getHuoJiaGoodsList = "channel/deport/filtersale/";//货价手账商品筛选列表
    String url_share_record = "channel/shop/share/way/record/";//分享渠道统计
    String url_GetAddDeport = "channel/deport/get_add_deports/";//获取物品列表添加手账
    String url_GetAddDeportInfo = "channel/deport/Deprots_info/";//获取添加手账商品信息
    String url_invoiceQualification = "channel/invoiceQualification/";//添加发票
    String url_getinvoiceQualification = "channel/getinvoiceQualification/";//获取公司发票资质
    String url_getInvoiceList = "channel/invoicelistinfo/";//个人中心发票列表
    String url_updatePassWord = "channel/updatePassWord/";//修改密码
    String url_send_code = "channel/send_code/";//发送验证码
    String url_update_deport = "channel/deport/get_update_deport/";//编辑手账设置
    /**
     * url_check_code and url_checkSmsCode both hold channel/im/check/code/. They stay in step only
     * if both are edited together.
     */
    String url_check_code = "channel/im/check/code/";//检测验证码是否正确
    String url_checkSmsCode = "channel/im/check/code/";
    String url_app_update_soure = "channel/im/upload_app_update_soure/";//更新资源

    /**
     * url_getPersonalCard1 is personal/personal_card/, which is unrelated to url_getPersonalCard's
     * value channel/getPersonalCard/. The trailing 1 separates the field names, not related paths.
     */
    String url_getPersonalCard1 = "personal/personal_card/";//获取名片
    String url_brand_can_del = "personal/platform/modify/company/brandcheck/";//品牌在使用中可否删除
    String url_upload_brand = "personal/platform/modify/company/brandlogoupload/";//编辑品牌
    /**
     * The baseapi/friend/ paths mix forms. search, delete, add/remark and add/request/reply end
     * without a slash, while detail/, request/list/ and request/reply/list/ end with one.
     */
    String url_search_friend = "baseapi/friend/search/friend";//搜索圈子联系人和普通联系人
    String url_friend_delete = "baseapi/friend/delete";//删除普通联系人
    String url_friend_detail = "baseapi/friend/detail/";//联系人详情
    String url_friend_add_remark = "baseapi/friend/add/remark";//添加联系人备注
    String url_friend_request_list = "baseapi/friend/request/list/";
    String url_friend_request_reply_list = "baseapi/friend/request/reply/list/";
    String url_add_request_reply = "baseapi/friend/add/request/reply";
    String url_get_health_code = "channel/landing/health_code/";//获取健康码
    String url_share_activity = "channel/landing/get_template_info/";//获取活动详情
    String url_share_activity_wx = "channel/landing/get_dict_info/";//获取微信二维码
    String url_share_activity_wxc = "channel/landing/share_img/";//圈讯
    /**
     * url_top_ranking begins with a slash, while the other channel/landing/ paths beside it do
     * not.
     */
    String url_top_ranking = "/channel/landing/top_ranking/update/";

    String url_activity_get_water = "channel/activity/get/water/ticket/";//领取水票
    String url_activity_sign = "channel/activity/sign_up/";//活动报名
    String url_activity_status = "bk/setting/dev/activity/status/api/";
    String url_app_share = "channel/im/app_share/";//应用分享
    String url_cashRechargePost = "channel/cashRechargePost/";//现金充值
    String url_resolving = "baseapi/url/resolving/";
    String url_createGroupchatCardNew = "channel/im/createGroupchatCardNew/";
    String url_getCompanyBrandsList = "personal/brand_info/"; //获取品牌信息
    String url_editCompanyBrand = "personal/brand/edit/"; //编辑品牌信息

    //添加好友申请
    String url_operate_request = "channel/operateRequest/"; //添加好友
    /**
     * url_batchInvitation holds the same value as url_Invitationjoinapp near the top, so both
     * names reach one path.
     */
    String url_batchInvitation = "channel/im/Invitation_to_join_app/"; //批量邀请好友加入
    String url_check_one_company = "baseapi/group/together/company"; // 检查是圈友否同一家公司
    /**
     * The session paths differ in form. set/top and friend/session/clean have no slashes at either
     * end, not/disturb/ ends with a slash, and clear/readnum begins with one.
     */
    String url_message_set_top = "baseapi/session/set/top"; // 设置会话置顶
    String url_sessionNotDisturb = "baseapi/session/not/disturb/"; // 会话免打扰
    String url_sessionClearMsg = "baseapi/friend/session/clean"; // 清空会话消息
    String url_clear_readnum = "/baseapi/session/clear/readnum"; // 清除未读数
    String url_search_shop = "bk/shop/search/"; // 搜索店铺
    String url_search_person_shop = "bk/personalshop/search/"; // 搜索个人店铺
    String url_updateInvoiceQualification = "bk/invoiceinfo/add_or_update/"; // 新发票
    String url_getGroupNickName = "channel/im/Getnameandhead/"; //获取昵称和头像
    String url_deletechatsession = "channel/im/deletechatsession/";
    /**
     * Paths named for the buyer end in check/, and those named for the seller begin with
     * complete/. The exception is url_order_check_jiesuan_sell, whose name says sell but whose
     * value ends in settle/account/check/.
     */
    String url_order_check_anzhaung_buy = "channel/v2/install/check/"; // 买0安装
    String url_order_check_anzhaung_sell = "channel/v2/complete/install/"; //卖0安装
    String url_order_check_zhibaoqi_finish_buy = "channel/v2/insurance/check/"; // 买 质保期完成
    String url_order_check_zhibaoqi_finish_sell = "channel/v2/complete/insurance/"; //卖 质保期完成
    String url_order_check_jiesuan_sell = "channel/v2/settle/account/check/"; //确认结算
    String url_order_beihuo = "channel/v2/prepare/goods/"; //备货
    /**
     * url_order_suojia_apply is a prefix of the four lock-price paths after it. A prefix test
     * against the apply path would also match revoke, agree, disagree and list.
     */
    String url_order_suojia_apply = "channel/v2/lock/price/request/"; //申请
    String url_order_suojia_revoke = "channel/v2/lock/price/request/revoke/"; //撤销申请
    String url_order_suojia_agree = "channel/v2/lock/price/request/agree/"; //同意申请
    String url_order_suojia_disagree = "channel/v2/lock/price/request/disagree/"; //拒绝申请
    String url_order_suojia_apply_list = "channel/v2/lock/price/request/list/"; //申请列表
    String url_hyspay_listen = "orderinfo/v2/hyspay_listen/"; // 货押钱包支付侦听
    String url_postOrderSureShouHuo = "orderinfo/api/platform/goods/check/"; // 平台订单确认收货
    String url_upLocalCartToServer = "orderinfo/create/api/cart/localcart/sync/"; // 上传本地购物车信息
    String url_getShoppingCartData = "orderinfo/create/api/forsale/info/"; // 购物车商品信息
    String url_updateCartSnapNum = "channel/v2/updateSaleCartNum/"; // 修改购物车商品数量
    String url_order_shouhuo_info = "channel/v2/goods/check/";
    String url_order_SellOnCredit = "channel/v2/sell/credit/pay/"; // 赊买确认对账
    String url_order_SellOnCreditDetail = "channel/v2/sell/credit/details/"; // 赊买确认对账二维码接口
    String url_order_split_company_payrate = "channel/v2/split/company/payrate/"; // 拆单申请界面，获取支持拆单的 消费公司或系列商
    /**
     * url_order_split_goods_info and url_order_split_submit_to_sure hold the same value,
     * channel/v2/split/order/details/, so only the two field names differ.
     */
    String url_order_split_goods_info = "channel/v2/split/order/details/"; // 拆单 商品详情
    String url_order_split_submit_to_sure = "channel/v2/split/order/details/"; // 拆单，可以拆单，确认申请 拆单接口。
    String url_order_split_companys_usable = "channel/v2/can/split/companys/"; // 拆单，要拆货时，获取可拆单公司接口。
    String url_order_list_index = "channel/order_list_index/";
    String url_order_Hyc_lock_check = "channel/v2/Hyc/lock/check/"; // 获取[锁，ticket]或解[锁，价]，价值券探测
    String url_order_Hyc_procurement_details = "channel/v2/Hyc/procurement/details/"; //  获取盟友货，采购详情
    String url_order_Hyc_oa_query = "channel/v2/Hyc/oa/query/"; // 查询产品库存接口
    String url_order_Hyc_return_procurement = "channel/v2/Hyc/return/Purchase/"; // 盟友货 退货接口

    String url_search_forsale = "bk/forsale/search/";
    String url_orderList = "channel/v2/orderlist/"; // new 订单列表
    String url_order_create_new = "orderinfo/themeapp/direct/order/buy/"; // 检测并创建订单
    String url_getRelationOrder = "orderinfo/order/related/orders/drf/"; // 关联订单
    /**
     * This value begins with a slash and ends in invoice_v3/. It shares the
     * orderinfo/order/related/orders/ stem with url_getRelationOrder, whose value has no leading
     * slash.
     */
    String url_orderinfo_order_related_orders_invoice_v3 = "/orderinfo/order/related/orders/invoice_v3/";
    String url_add_shop_favor = "channel/shop/is_like_shop/";
    String url_friend_shield = "baseapi/friend/shield/message";
    String url_channelOrderCreatePost = "channel/v2/cartorderpost/"; // cart 购物车 检测价格； 非生成订单
    String url_fast_login = "one/click/login/"; // 一键登陆
    String url_hot_shop_list = "channel/shop/get_like_shop_list/"; // 大家刚刚喜欢过的店铺列表
    String url_home_notice = "channel/getHomeNotice/"; // 首页公告

    /**
     * url_home_banner and url_getHomeBannerAd further down differ only in that the latter begins
     * with a slash. Compared as strings they are unequal.
     */
    String url_home_banner = "channel/getHomeBannerAd/";          // 轮播
    String url_getHotSearchShopList = "channel/shop/get_search_result/";      // 获取每个类型的搜索个数
    String url_addSaleToCart = "channel/v2/addSaleToCart/";      // 加入 购物车
    String url_del_favorite_sales = "channel/del_favorite_sales/";      // 取消收藏商品
    String url_getKeepCollectList = "channel/getKeepCollectList/";      // 收藏列表
    String url_getKeepCollectListNew = "orderinfo/api/collection/forsales/";      // 收藏商品列表
    String url_qrcodeAuthLogin = "channel/qrcode_auth_login/";      // 扫码 登录 网页
    String url_group_modify_head = "baseapi/group/modify/head";      //  修改圈子头像
    String url_applyJoinGroup = "channel/im/applyJoinGroup/"; //加群
    String url_deleteGroupchatImage = "channel/im/deleteGroupchatImage/"; //删除群文件
    /**
     * The trend paths here take three forms. reply/add has a leading slash and no trailing one,
     * reply/detail/ has a trailing slash only, and url_subject_trend_add has neither.
     */
    String url_trend_reply_add= "/subject/trend/reply/add"; //添加动态评论
    String url_trend_reply_detail= "subject/trend/reply/detail/"; //获取动态评论详情
    String url_subject_trend_add= "subject/trend/add"; //发布动态
    String url_topic_application_verify= "/subject/topic/application_verify/"; //主题申请审核

    String url_trend_toggle_list= "/subject/trend/toggle/list/"; //关注列表

    String url_circle_setting = "/baseapi/group/business/setting";     // 圈子配置请求相关
    String url_comment_delete = "/subject/comment/delete/";     // 删除评论
    String url_circle_search = "baseapi/group/member/search";     // 圈子成员搜索
    String url_circle_search_pro = "bk/search/circle_search_pro/";
    String url_member_company_members = "baseapi/member/company/members";
    String url_member_company_tree = "baseapi/member/company/tree";
    String url_stranger_members = "baseapi/member/stranger/members";

    String url_subject_topic_group_topic = "/subject/topic/group_topic/"; //所属圈子
    String url_im_PerfectingGroupBusinessCards = "channel/im/PerfectingGroupBusinessCards/"; // xiu gai ’’圈人“ 群名的接口
    String url_subject_topic_member_group_chat = "/subject/topic/member/group/chat/"; // 圈子圈讯会员管理
    String url_subject_topic_new_add_count = "subject/topic/new_add_count/"; // 圈子圈讯头部通知新增人员数量
    String url_subject_topic_new_fans = "subject/topic/new_fans/";
    String url_subject_topic_new_likes = "subject/topic/new_likes/";
    String url_subject_topic_new_reply = "subject/topic/new_reply/";
    String url_subject_topic_new_Forwarding = "subject/topic/new_Forwarding/";
    String url_subject_topic_member_perm = "/subject/topic/member/perm/";// 赋予权限
    String url_subject_topic_member_delete = "/subject/topic/member/delete/";
    String url_subject_topic_member_list = "/subject/topic/member/list/";
    String url_subject_topic_member_remark = "/subject/topic/member/remark/";
    /**
     * url_subject_topic_member_transfer_master and url_subject_topic_member_transfer_mater differ
     * only by the first one's leading slash. Both values end in transfer/master/.
     */
    String url_subject_topic_member_transfer_master = "/subject/topic/member/transfer/master/";
    String url_subject_topic_member_transfer_mater = "subject/topic/member/transfer/master/";
    String url_subject_topic_manager = "/subject/topic/set/manage/";
    String url_subject_topic_help_value = "/subject/topic/help_value/";
    String url_subject_group_reply = "/subject/group/reply/";

    String url_subject_uninterested_member = "subject/uninterested/member/";//不允许看
    String url_subject_trend_hot_manual = "subject/trend/hot/manual/";//设为热门话题
    /**
     * Keep the thirparty segment letter for letter. It is part of both this value and
     * url_look_work_platform_item.
     */
    String url_func_conversation = "thirparty/app/application/add_or_edit";//添加常用信息
    String url_look_work_platform_item = "thirparty/app/application/record/add"; //点击事件
    String url_work_platform_app = "personal/work_platform/"; //申请记录

    String url_create_file = "baseapi/group/file/create_new_file";//在线文档创建
    String url_getHomeBannerAd = "/channel/getHomeBannerAd/";
    String url_getOrderMoneyList = "bk/financial/pay/list/";//钱包订单列表
    String url_uploadEasyCpImage = "bk/product_name/onsale/forsales/edit/template/"; //修改通用产品名称文件
    String url_inquiry_sheet_create = "iq/inquiry/sheet/create/";
    String url_uploadInquiryQuoteImage = "iq/inquiry/sheet/edit/sample/";
    String url_uploadInquiryQuoteProductImage = "iq/inquiry/sale/edit/";
    /**
     * url_getCateFindForsale and url_CategoryListAndGoods hold the same value, and
     * url_CategoryAddOne and url_getMyforsale share another. In each pair, editing one name alone
     * separates callers of the pair.
     */
    String url_getCateFindForsale = "channel/im/cate_find_forsale/";
    String url_uploadInquirySquareImage = "bk/product_name/onsale/forsales/edit/images/";//上石文件接口（询价广场）
    String url_getMyCatelogList = "channel/getMyCatelogList/"; //获取物品列表
    String url_getCatelogList = "channel/getCatelogList/";
    String url_getCatelogList1 = "baseapi/get_catelogs_noperm_list/";
    String url_getOfficialShopCatLog = "baseapi/get_catelog_list_brand/";
    String url_getAddCategoryList = "channel/getPersonalCatelogTag/";
    String url_getHistoryGoodsList = "channel/deport/sale_shelf_history/"; //获取历史物品列表
    String url_AddCategory = "channel/deport/get_add_catelogtags/"; //添加分类
    String url_UpdateCategory = "channel/deport/get_update_catelogtag/";//修改分类名、品牌信息
    String url_DeleteForsale = "channel/deport/deleteforsale/";   //删除货价手账
    String url_MoveForsaleCat = "channel/deport/move_forsale_cat/";//移动商品分类
    String url_CategoryAddOne = "channel/im/catelog_multistage/";
    String url_CategoryDelete = "channel/im/delete_cate/";
    String url_CategoryUpdate = "channel/im/modify_cate/";
    String url_CategoryListAndGoods = "channel/im/cate_find_forsale/";
    String url_SearchforsaleinCate = "channel/im/Search_forsalein_cate/";
    String url_getMyforsale = "channel/im/catelog_multistage/";
    String url_getGroupdetails = "channel/im/get_group_forsale/";
    String url_getShopInfo = "channel/im/get_shop_base/";
    String url_getDetailedscreeninggroups = "channel/im/detailedscreeninggroups/"; //圈子群聊（筛选）搜索
    String url_Focus_on_shop_lists = "channel/im/Focus_on_shop_lists/"; //获取关注店铺列表
    String url_share_topic = "/subject/share/topic/";//客户主题详情
    String url_subject_feedback_complaint = "subject/feedback/complaint/";//提交投诉反馈
    String url_subject_topic_add = "subject/topic/add";//创建主题圈
    String url_subject_topic_join = "subject/topic/join";//加入主题
    String url_subject_topic_exit = "subject/topic/exit";//退出主题
    String url_subject_topic_list = "subject/topic/list";//主题列表
    String url_subject_topic_join_enter_chat = "/subject/topic/join/enter/chat/";//圈讯 - 进入聊天
    String url_collectionpraiselist = "channel/im/collectionpraiselist/";//圈讯公开列表
    String url_fissionschemeslist = "channel/im/fissionschemeslist/";//主题裂变列表
    String url_getfissioncreatorinfo = "channel/im/getfissioncreatorinfo/";
    String url_givethethumbsup = "channel/im/givethethumbsup/";
    String url_preferentialtreatment = "channel/im/preferentialtreatment/";
    String url_allowedcallme = "channel/im/allowedcallme/";
    String url_checkGuidePage = "channel/im/push_recommend/";
    String url_subject_topic_validate_name = "/subject/topic/validate/name";//主题验重
    String url_subject_topic_edit = "subject/topic/edit";//编辑话题
    String url_activity_sign_info = "channel/activity/sign_info/";
    /**
     * The three HtmlUrl constants are relative paths like the rest, despite their suffix. Only the
     * offline zip constants below hold a full address.
     */
    String url_crmHtmlUrl = "mobilecrm/customer/list/";
    String url_inquiryHtmlUrl = "iq/inquiry/sheet/list/mobile/";
    String url_journalHtmlUrl = "mobilecrm/visited/list/";
    String url_shop_info = "bk/personal_shop/";
    String url_shop_info_circle = "bk/circle_shop/";
    String url_shop_modify = "channel/shop/modify/";
    String url_introduce_imgs = "bk/com_introduce_imgs/";
    String url_iq_business_chance_hall = "iq/business/chance/hall/";
    String url_getAllAdress = "channel/getAllAdress/";
    String url_searchAccount = "bk/financial/cash/account/platform/add/";

    String url_sale_xiajia = "channel/deport/sale_xiajia/";
    String url_sale_shangjia = "channel/deport/sale_shangjia/";

    String url_getAuthCompanyInfo = "personal/company_info/";
    /**
     * url_submitAuthCompany is url_getAuthCompanyInfo with ?type=edit appended. Anything added
     * after it lands inside the query string rather than the path.
     */
    String url_submitAuthCompany = "personal/company_info/?type=edit";
    String url_searchCom = "personal/tianyan_search/";
    String url_getComDetail = "personal/tianyan_precise_search/";
    String url_personal_contact_list = "personal/contact_list/";
    String url_upload_mobpush_rid = "personal/upload/mobpush/rid/";
    String url_chat_button_status = "subscription/template/message/status/";
    String url_getSearchUser = "channel/searchUser/";
    String url_getMineMainInfo = "channel/getMineMainInfo/";
    String url_Advice = "channel/advice/";

    /*
     * 钱包
     */
    String url_myWallet = "channel/myWallet/";
    /**
     * This wallet block uses short channel/ paths, while the bk/financial/ block above also has
     * wallet-related notes. Constants tied to wallets therefore come from two path families.
     */
    String url_myRebateWallet = "channel/myRebateWallet/";
    String url_merchantCashDepositAccount = "channel/merchantCashDepositAccount/";
    String url_merchantRechargeList = "channel/merchantRechargeList/";
    String url_my_bankcard = "channel/my_bankcard/";
    String url_add_bankcard = "channel/add_bankcard/";
    String url_modify_bankcard = "channel/modify_bankcard/";
    String url_withdraw_request = "channel/withdraw_request/";
    String url_withdraw_confirm = "channel/withdraw_confirm/";

    /*
     * 上传
     */
    String url_uploadImage = "channel/uploadImage/";
    /**
     * url_uploadVideo sits under baseapi/wps/file/upload/, while image and voice upload use
     * channel/ paths. The three uploads do not share a prefix.
     */
    String url_uploadVideo = "baseapi/wps/file/upload/";
    String url_uploadVoice = "channel/im/uploadQt/";

    /*
     * 离线网页资源包
     */
    String url_OffLineHtmlZip = "http://files.example/PC/static/file/app-android.zip";
    /**
     * Unlike every other value here, url_OffLineHtmlZip and this _dev variant are full http URLs
     * with a host. They differ from each other only in the static versus static_dev directory
     * segment.
     */
    String url_OffLineHtmlZip_dev = "http://files.example/PC/static_dev/file/app-android.zip";

    /*
     * 项目管理，{project_id} / {task_id} 为路径占位
     */
    String url_project_list = "projectplan/v1/api/projects/";
    String url_project_create = "projectplan/v1/api/project/create/";
    String url_project_update = "projectplan/v1/api/project/update/";
    String url_project_delete = "projectplan/v1/api/project/destroy/";
    /**
     * url_project_detail has no trailing slash. Replacing {project_id} with 17 gives
     * projectplan/v1/api/project/17, so the path ends on the id. url_project_task_detail follows
     * the same form with {task_id}.
     */
    String url_project_detail = "projectplan/v1/api/project/{project_id}";
    String url_project_company = "projectplan/v1/api/project/company/";
    /**
     * Here the placeholder sits mid-path. Replacing {project_id} with 17 gives
     * projectplan/v1/api/project/17/members/, and the trailing slash is kept. A replacement has to
     * match the whole braced text, braces included.
     */
    String url_project_members = "projectplan/v1/api/project/{project_id}/members/";
    String url_project_member_manager = "projectplan/v1/api/project/member/";
    String url_project_add_admin = "projectplan/v1/api/project/{project_id}/subadmin/add/";
    String url_project_transfer = "projectplan/v1/api/project/admin/transfer/";
    String url_project_file_list = "projectplan/v1/api/project/{project_id}/files/";
    String url_project_file_upload = "projectplan/v1/api/project/{project_id}/file/upload/";
    String url_project_file_delete = "projectplan/v1/api/project/{project_id}/file/destroy/";
    /**
     * url_project_task_list uses the plural tasks/, while the other task paths use task/. The list
     * path is not a prefix of the create, update or destroy paths.
     */
    String url_project_task_list = "projectplan/v1/api/tasks/";
    String url_project_create_task = "projectplan/v1/api/task/create/";
    String url_project_edit_task = "projectplan/v1/api/task/update/";
    String url_project_delete_task = "projectplan/v1/api/task/destroy/";
    String url_project_task_detail = "projectplan/v1/api/task/{task_id}";
    String url_project_task_status = "projectplan/v1/api/task/status/";
    String url_project_executor = "projectplan/v1/api/task/executor/";
    String url_project_task_log = "projectplan/v1/api/task/{task_id}/log/";
    String url_project_create_log = "projectplan/v1/api/task/log/create/";
}
