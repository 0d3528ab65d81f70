package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.wxapi.bean.WeiXinInfo;
import com.obredor.huaandroid.wxapi.bean.WeiXinToken;
import com.ljy.devring.util.CountDownTimerUtils;

/**
 * The login screen as its presenter sees it: the answers of the password, SMS-code, one-tap and
 * WeChat logins.
 */
public interface ILoginView extends IBaseView {

    Activity getActivity();

    void getLoginSuccess(AccessTokenBean bean);

    void getLoginFail(int value, String msg);

    void getLoginWXSuccess(AccessTokenBean bean);

    /** The WeChat account has no phone yet: the user binds one first. */
    void getLoginWXSuccessNeedBindingPhone(AccessTokenBean bean);

    void getLoginWXFail(int value, String msg);

    void getAccessTokenWXSuccess(WeiXinToken token);

    void getAccessTokenWXFail(String msg);

    void getWeiXinUserInfoSuccess(WeiXinInfo info);

    void getWeiXinUserInfoFail(String msg);

    /** WeChat authorised the login and handed this code. */
    void getWeiXinAuthorizedSuccess(String wxCode);

    void getWeiXinAuthorizedFail(String msg);

    /** The login code was sent to the phone. */
    void getSMSCodeSuccess(String msg);

    void getSMSCodeFail(int value, String msg);

    /** The member has no phone bound yet. */
    void gotoCheckCode(String member_id);

    CountDownTimerUtils.CountDownTimerRun getTimerRun();
}
