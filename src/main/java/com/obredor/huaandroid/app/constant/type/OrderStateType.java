/*
 * Gathers order constants in three styles: lowercase English keys for order types, statuses, goods
 * states and payment methods; digit strings from "1" to "11" plus "13" for buyer-side order steps;
 * and Chinese strings that serve as status labels and button captions. Every member is a public
 * static final field set from a literal, so each is a compile-time constant that the Java compiler
 * copies into callers, and changing one means recompiling them. Some texts repeat; for example
 * 锁定验收结果 is both a status and a button caption, and "all" is both an order type and a goods
 * status, so matching by value cannot tell them apart.
 */
package com.obredor.huaandroid.app.constant.type;

/**
 * 里面包含订单 ---1. 订单类型（采购订单、销售订单,旧的购销单）  2. 订单状态（ 交易完成  关闭订单  进行中） 3、订单List页操作  4、订单的支付状态
 */

public class OrderStateType {


    /**
     * The old and new keys select between the two order-detail kinds; the class header names the
     * older kind as the earlier purchase-sale bill. These are String values, so callers must
     * compare them with equals. == only holds when both sides are the same interned literal, and a
     * string built at run time, for example by parsing, is usually a separate object, so the check
     * would quietly fail.
     */
    public static final String Order_Detail_Type_New="new";
    /**
     * Only these two detail types exist here, so code that switches on them needs a default branch
     * for any other string, including an empty one. A Java switch on a null String throws
     * NullPointerException.
     */
    public static final String Order_Detail_Type_Old="old";
    /**
     * The cart-list keys agent and sale reuse none of the order-type values below (all, buy_in,
     * sale_out), so one lookup can hold both sets without a clash.
     */
    public static final String CartList_Agent="agent";
    /**
     * Exact equals matters here: "sale".equals("sale_out") is false, but
     * "sale_out".startsWith("sale") is true, so a prefix or contains check on sale would match
     * both keys.
     */
    public static final String CartList_Sale="sale";


    /**
     * 全部
     */
    public static final String OrdersType_all = "all";

    /**
     * 买单
     */
    public static final String OrdersType_Buy_in = "buy_in";

    /**
     * 卖单
     */
    public static final String OrdersType_Sale_out = "sale_out";

    /**
     *订单在售
     */
    public static final int Sale_Collection_Up=0;

    /**
     *订单停售
     */
    public static final int Sale_Collection_On=1;

    /**
     * 进行中
     */
    public static final String OrdersStatus_Oning = "oning";

    /**
     * 关闭订单
     */
    public static final String OrdersStatus_Close = "close";

    /**
     * 交易完成
     */
    public static final String OrdersStatus_Over = "over";

    /**
     * 办理中
     */
    public static final String OrdersStatus_Handle = "handle";

    /**
     * 全部
     */
    public static final String OrdersAll = "全部";

    /**
     * 待付款
     */
    public static final String OrdersNoPayment = "待付款";

    /**
     * 待收款
     */
    public static final String OrdersNoCollectedMoney = "待收款";

    /**
     * 待发货
     */
    public static final String OrdersNoSendOut = "待发货";

    /**
     * 待收货
     */
    public static final String OrdersNoSignFor = "待收货";

    /**
     * 交易完成
     */
    public static final String order_status_finish = "交易完成";

    /**
     * OA采购单的法定需要回传盖章采购单
     */
    public static final String order_status_oa_return_caigou_order = "待回传盖章采购单";
    /**
     * 锁定验收结果
     */
    public static final String order_status_oa_caging_check_result = "锁定验收结果";




    /**
     * 提交订单
     */
    public static final String order_status_submited = "已提交";

    /**
     * 立即支付-填写打款凭证
     */
    public static final String order_btn_goods_payment = "立即支付";
    /**
     * 生成多个批次
     */
    public static final String order_btn_add_batches = "添加批次";

    /**
     *  回传盖章采购单
     */
    public static final String order_btn_upload_purchase_bill = "回传盖章采购单";

    /**
     * 赊销付款
     */
    public static final String order_btn_goods_payment_sexiao = "赊销付款";

    /**
     * 立即备货
     */
    public static final String order_btn_goods_ready = "立即备货";



    /**
     * 填写备货详情
     */
    public static final String order_btn_goods_batches = "货物分批";

    /**
     * 立即分单
     */
    public static final String order_btn_goods_split = "立即分单";
    /**
     * 立即发货
     */
    public static final String order_btn_gooods_send = "立即发货";
    /**
     * 立即安装
     */
    public static final String order_btn_goods_anzhuang = "立即安装";
    /**
     * 到货验收（上传发货汇总单）
     */
    public static final String order_btn_check_arrival = "到货验收";
    /**
     * 质保验收（上传执行结果）
     */
    public static final String order_btn_check_zibao = "质保验收";
    /**
     * 质保结束
     */
    public static final String order_btn_zibao_finish = "质保结束";
    /**
     * 确认接单
     */
    public static final String order_btn_receive_sure = "确定接单";
    /**
     * 安装验收
     */
    public static final String order_btn_check_anzhuang = "安装验收";
    /**
     * 结算验收
     */
    public static final String order_btn_check_finish = "结算验收";
    /**
     * 安装完成
     */
    public static final String order_btn_anzhuag_finish = "安装完成";
    /**
     * 取消订单
     */
    public static final String order_btn_cancel = "取消订单";
    /**
     * 添加订单优惠
     */
    public static final String order_btn_add_discount = "添加订单优惠";
    /**
     * 申请订单调整
     */
    public static final String order_btn_apply_update = "申请订单调整";

    /**
     * 锁价申请
     */
    public static final String order_btn_apply_suojia = "锁价申请";

    /**
     * 撤回锁价申请
     */
    public static final String order_btn_apply_suojia_return = "撤回锁价申请";

    /**
     * 锁价详情
     */
    public static final String order_btn_apply_suojia_detail = "锁价详情";



    /**
     * 锁定验收结果
     */
    public static final String order_btn_check_lock_end = "锁定验收结果";
    /**
     * 上传验收附件
     */
    public static final String order_btn_check_upload_acceptance_attachment = "上传验收附件";
    /**
     * 确认收款
     */
    public static final String order_btn_collect_pay_sure = "确认收款";
    /**
     * 驳回收款
     */
    public static final String order_btn_collect_pay_return = "驳回收款";
    /**
     * 质保期结束或终止
     */
    public static final String order_status_zhibaoqi_finish_ = "质保期结束";

    /**
     * 提醒买家付款
     */
    public static final String order_btn_hint_buy_pay_ = "提醒买家付款";

    /**
     * 提醒卖家安装
     */
    public static final String order_btn_hint_seller_anzhuang = "提醒卖家安装";



    //------------------------------------------------------------------------------------------

    /**
     * 状态值
     */

    /**
     * 售罄
     */
    public static final String status_shouxin = "onsaleout";

    /**
     * 在售
     */
    public static final String status_chushu = "onsale";

    /**
     * 上架
     */
    public static final String status_shangjia = "onready";

    /**
     * 全部
     */
    public static final String status_all = "all";


    //------------------------------------------------------------------------------------------

    /**
     * 状态(买单)
     */

    /**
     * 完成
     */
    public static final String order_status_collect_pay_money = "1";

    /**
     * 接单
     */
    public static final String order_status_jiedan = "2";

    /**
     * 打款凭证
     */
    public static final String order_status_pay_money = "3";

    /**
     * 备货
     */
    public static final String order_status_beihuo = "4";

    /**
     * 发货
     */
    public static final String order_status_fahuo = "5";

    /**
     * 到货验收
     */
    public static final String order_status_daohuo_check = "6";

    /**
     * 安装
     */
    public static final String order_status_anzhuang = "7";

    /**
     * 安装验收
     */
    public static final String order_status_anzhuang_check = "8";

    /**
     * 结算验收
     */
    public static final String order_status_jiesuan_check = "9";

    /**
     * 质保期结束
     */
    public static final String order_status_zhibaoqi_finish_sell= "10";

    /**
     * 质保验收
     */
    public static final String order_status_zhibaoqi_check = "11";

    /**
     * 需要上传附件的
     */
    public static final String order_status_upload_acceptance_attachment= "13";



    //------------------------------------------------------------------------------------------

    /**
     * 支付方式
     */

    /**
     * 钱包
     */
    public static final String order_paytype_qianbao = "wallet";

    /**
     * 线下
     */
    public static final String order_paytype_xianxia = "underline";

    /**
     * 微信
     */
    public static final String order_paytype_weixin = "weixin";
}
