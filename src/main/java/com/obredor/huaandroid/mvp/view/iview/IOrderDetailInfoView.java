package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * Older order detail view. Its money setter takes only the string amounts and not the order bean.
 */
public interface IOrderDetailInfoView extends IBaseView {
    /**
     * 设置商铺名称
     * @param shopName 商铺名称
     */
    void setShopName(String shopName);

    /**
     * 设置地址信息
     * @param projectName 项目名称
     * @param contactName 联系人姓名
     * @param contactPhone 联系人电话
     */
    void setOrderProjectInfo(String projectName,String contactName,String contactPhone);

    /**
     * 设置订单信息
     * @param projectNumber 项目编号
     * @param projectDetail 项目详情
     * @param contactAddress 联系地址
     */
    void setAddressInfoAndOrderStatus(String projectNumber,String projectDetail,String contactAddress,String orderStatus);

    /**
     * 设置订单其他信息
     * @param orderNumber 订单编号
     * @param orderTime 订单时间
     * @param remark 留言备注
     * @param orderSource 订单来源
     */
    void setOrderOtherInfo(String orderNumber,String orderTime,String remark,String orderSource);


    /**
     * 设置底部状态信息
     * @param rightTwoValue right two value
     * @param centerValue right one value
     * @param leftValue left value
     */
    void setVisibilityBottomValue(String leftValue,String centerValue,String rightTwoValue);

    /**
     * All five amounts are strings of the same type, so swapping two of them still compiles.
     */
    void setOrderMoneyInfo(String totalMoney,String payedMoney,String noPayMoney,String payRatio,String freightMoney);
}
