/*
 * Maps string keys coming from the app's menus and web pages to screens and starts them from the
 * activity AppManagerUtil reports as current. Native screens are opened directly. Some keys open a
 * plain web view at a fixed path under Constants.BASE_URL, and others open a Cordova page whose
 * URL comes from WhtcdvPlugin.getLoadUrl. Both entry points return whether a screen was started,
 * so callers can tell a handled key from an unsupported one.
 */
package com.obredor.huaandroid.app.pugin;

import android.content.Intent;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.activity.CompanyAuthoritedActivity;
import com.obredor.huaandroid.mvp.view.activity.FansSelectActivity;
import com.obredor.huaandroid.mvp.view.activity.FinanceManageAccountInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.FinanceManageActivity;
import com.obredor.huaandroid.mvp.view.activity.FinanceManagePayActivity;
import com.obredor.huaandroid.mvp.view.activity.FunWebViewActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsAddNewOneActivity;
import com.obredor.huaandroid.mvp.view.activity.MyCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.activity.MyFriendsActivity;
import com.obredor.huaandroid.mvp.view.activity.MyStorageRackActivity;
import com.obredor.huaandroid.mvp.view.activity.OrderManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalCenterActivity;
import com.obredor.huaandroid.mvp.view.activity.ProjectListActivity;
import com.obredor.huaandroid.mvp.view.activity.QrCodeActivity;
import com.obredor.huaandroid.mvp.view.activity.ShopCartListActivity;
import com.obredor.huaandroid.mvp.view.activity.TemplateManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyWebViewActivity;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

public class FunJumpController {

    public static boolean jumpFunApp(String key,String title){
        boolean valuableFlag = true;
        // The looked-up URL is only tested for emptiness. The intent carries the key itself under
        // "Url", and the title under "title".
        String url = WhtcdvPlugin.getLoadUrl(key);
        if(ObjectUtils.isEmpty(url)){
            // When no URL exists for the key, no activity is started and false is returned.
            valuableFlag = false;
        }else{
            Intent intent = new Intent(AppManagerUtil.getCurrentActivity(), FunWebViewActivity.class);
            intent.putExtra("Url", key);
            intent.putExtra("title",title);
            AppManagerUtil.getCurrentActivity().startActivity(intent);
        }

        return valuableFlag;
    }
    /**
     * 跳转到功能页面
     * @return
     */
    public static  boolean funController(String key){
        // Keys must match exactly, case included. A null key makes the switch throw
        // NullPointerException instead of reaching the default case.
        switch (key){
            case "myFriend":
                AppManagerUtil.jump(MyFriendsActivity.class);
                break;
            case "financeManager":
                AppManagerUtil.jump(FinanceManageActivity.class);
                break;
            case "companyAuth":
                AppManagerUtil.jump(CompanyAuthoritedActivity.class);
                break;
            case "personalCenter":
                // Passes the user info held by EpoApplication under "userInfo".
                AppManagerUtil.jump(PersonalCenterActivity.class,"userInfo",EpoApplication.getUserInfo());
                break;
            case "myQrCode":
                // Builds the shop info bean from the user id, name and head image that
                // EpoApplication currently holds.
                AppManagerUtil.jump(QrCodeActivity.class,"memberInfo",new PersonalShopInfoBean(EpoApplication.getUserId_2(),EpoApplication.getUserName(),EpoApplication.getUserHead()));
                break;
            case "contactManager":
                // contactManager and logManager open ordinary web views at fixed paths;
                // organizational, checkStore, inquiryOffer and app-store open Cordova pages.
                AppManagerUtil.jump(MyWebViewActivity.class,"Url", Constants.BASE_URL+"mobilecrm/customer/list/");
                break;
            case "organizational":
                AppManagerUtil.jump(MyCordovaActivity.class,"Url", WhtcdvPlugin.getLoadUrl("organizational/index"));
                break;
            case "tmpManager":
                AppManagerUtil.jump(TemplateManagerActivity.class);
                break;
            case "circlePrice":
                AppManagerUtil.jump(MyCirclePriceActivity.class);
                break;
            case "checkStore":
                AppManagerUtil.jump(MyCordovaActivity.class,"Url", WhtcdvPlugin.getLoadUrl("circlePrice/examineList"));
                break;
            case "inquiryOffer":
                AppManagerUtil.jump(MyCordovaActivity.class,"Url", WhtcdvPlugin.getLoadUrl("inquiryquote/list"));
                break;
            case "logManager":
                AppManagerUtil.jump(MyWebViewActivity.class,"Url", Constants.BASE_URL+"mobilecrm/visited/list/");
                break;
            case "saleManager":
                AppManagerUtil.jump(GoodsAddNewOneActivity.class);
                break;
            case "shopFans":
                // Opens the fan selector with selectType 2.
                AppManagerUtil.jump(FansSelectActivity.class,"selectType",2);
                break;
            case "shelves":
                AppManagerUtil.jump(MyStorageRackActivity.class);
                break;
            case "app-store":
                AppManagerUtil.jump(MyCordovaActivity.class,"Url", WhtcdvPlugin.getLoadUrl("app-store"));
                break;
            case "cart":
                AppManagerUtil.jump(ShopCartListActivity.class,"isformGoodsDetail",true);
                break;
            case "receiveManager":
                // receiveManager and payManager open the same screen and differ only by orderType,
                // 0 and 1.
                AppManagerUtil.jump(FinanceManagePayActivity.class,"orderType",0);
                break;
            case "payManager":
                AppManagerUtil.jump(FinanceManagePayActivity.class,"orderType",1);
                break;
            case "WqMiaR8qdDqS99XLbz3sJHP2vfHvFJyc":
                AppManagerUtil.jump(ProjectListActivity.class);
                break;
            case "bankAccountInfo":
                AppManagerUtil.jump(FinanceManageAccountInfoActivity.class);
                break;
            case "orderManagerSell":
                // The two order keys build the intent by hand to pass two extras. Both open menu
                // position 4 and differ only in IsBuyIn, false for selling and true for buying.
                Intent intentSell = new Intent(AppManagerUtil.getCurrentActivity(), OrderManagerActivity.class);
                intentSell.putExtra("menuPostion", 4);
                intentSell.putExtra("IsBuyIn",false);
                AppManagerUtil.getCurrentActivity().startActivity(intentSell);
                break;
            case "orderManagerBuy":
                Intent intentBuy = new Intent(AppManagerUtil.getCurrentActivity(), OrderManagerActivity.class);
                intentBuy.putExtra("menuPostion", 4);
                intentBuy.putExtra("IsBuyIn",true);
                AppManagerUtil.getCurrentActivity().startActivity(intentBuy);
                break;
            default:
                // An unrecognized key shows a toast and returns false without starting anything.
                RingToast.show("当前版本不支持此功能，请前往PC端操作");
                return false;
        }
        return true;
    }


}
