package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderFileBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * View contract for the newer order detail screen; beyond IOrderDetailInfoView it also covers
 * chat, order actions and attachments.
 */
public interface IOrderDetailInfoNewView extends IBaseView {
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
     * Takes the whole order bean along with the amounts, and every amount arrives as a string
     * rather than a number.
     */
    void setOrderMoneyInfo(OrderDetailNewBean orderDetailNewBean,String totalMoney,String payedMoney,String noPayMoney,String payRatio,String freightMoney);

    void setIsZhanCaiOrder(boolean isZhanCaiOrder);

    /**
     * Typed as Activity, so implementations must return an Activity and not just any Context.
     */
    Activity getContext();

    //创建和客户的单聊会话
    void createSingleChatSuccess(SessionBean sessionBean, int activityRequestCode, int customerTypeId);

    void createSingleChatFail(int errorCode, String errorMsg, int customId);

    /**
     * 订单操作成功
     */
    void onOperateSuccess();

    //获取文件接口的成功和失败
    void annexDataSuccess(OrderFileBean orderFileBean);

    /**
     * Takes no arguments, so a failed attachment fetch gives the view no error code or message.
     */
    void annexDataFaile();
}
