package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.type.SmsType;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ILoginModel;
import com.obredor.huaandroid.mvp.model.ormlite.ShoppingCartDao;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.iview.ILoginView;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.obredor.huaandroid.wxapi.bean.WeiXinInfo;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RegexUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Login by password, by SMS code (the code is checked on InputConfirmActivity), by the one-tap
 * number login and by WeChat; keeps the login token for later requests and opens the app.
 */
public class LoginPresenter extends BasePresenter<ILoginView, ILoginModel> {

    /** The login token's preference key and request header. */
    private static final String KEY_ACCESS_TOKEN = "access-token";
    /** The app's id at WeChat. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public LoginPresenter(ILoginView iView, ILoginModel iModel) {
        super(iView, iModel);
    }

    /**
     * Checks the form and sends the login: phone and password, or in SMS mode the number the code
     * goes to.
     *
     * @return true when a request went out (the screen then shows its progress dialog)
     */
    public boolean submitLoginVaule(final String phone, String password, String checkNumber, boolean isLoginType_Pwd) {
        if (!isLoginType_Pwd) {
            return submitSendSmsValue(checkNumber);
        }
        if (TextUtils.isEmpty(phone)) {
            mIView.showMessage("请输入手机号");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            mIView.showMessage("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            mIView.showMessage("请输入密码");
            return false;
        }
        mIModel.getLoginUser(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AccessTokenBean>>() {
                    @Override
                    public void onResult(HttpResult<AccessTokenBean> result) {
                        // The phone is filled in on the next opening of the login screen.
                        RingSPUtils.putString(Constants.sp_login_user, phone);
                        if (mIView != null) {
                            mIView.getLoginSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getLoginFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
        return true;
    }

    /**
     * Sends the login code to the phone; the screen then asks for it.
     *
     * @return true when the request went out
     */
    public boolean submitSendSmsValue(String phone) {
        if (!RegexUtils.isMobileSimple(phone)) {
            mIView.showMessage("请输入正确的手机号");
            return false;
        }
        mIModel.getSMSCode(phone, SmsType.SmsType_Login)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.getSMSCodeSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getSMSCodeFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
        return true;
    }

    /**
     * Keeps the login: the token (preference and request header) and the user as the login
     * answered, which EpoApplication reads.
     *
     * @return false when the answer holds no token
     */
    public boolean saveTokenAddHttpHead(AccessTokenBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getToken())) {
            return false;
        }
        RingSPUtils.putString(KEY_ACCESS_TOKEN, bean.getToken());
        RingSPUtils.putString(Constants.sp_user_info, new Gson().toJson(bean));
        DevRing.configureHttp().getMapHeader().put(KEY_ACCESS_TOKEN, bean.getToken());
        return true;
    }

    /**
     * Hands the goods put in the cart before the login to the user's cart, then goes on: to the
     * main screen on the first entry, else back to the screen that asked for the login.
     */
    public void upLocalCartToServer(final boolean isFirstIn) {
        final ShoppingCartDao cartDao = new ShoppingCartDao(mIView.getActivity());
        List<CartShopBean> localCart = cartDao.selectAll();
        if (localCart == null || localCart.isEmpty()) {
            enterApp(isFirstIn);
            return;
        }
        mIModel.upLocalCartToServer(new Gson().toJson(localCart))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        cartDao.deleteAll();
                        enterApp(isFirstIn);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // The goods stay in the local cart for the next login.
                        enterApp(isFirstIn);
                    }
                });
    }

    private void enterApp(boolean isFirstIn) {
        if (mIView == null) {
            return;
        }
        Activity activity = mIView.getActivity();
        if (isFirstIn) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }

    /** Login by the token of the one-tap number login. */
    public void fastLogin(String token) {
        mIModel.fastLogin(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AccessTokenBean>>() {
                    @Override
                    public void onResult(HttpResult<AccessTokenBean> result) {
                        if (mIView != null) {
                            mIView.getLoginSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getLoginFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /** Asks WeChat to authorise the login; its answer comes back on the bus as a WeiXin. */
    public void goToLoginWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(mIView.getActivity(), WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            mIView.getWeiXinAuthorizedFail("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /** Takes WeChat's answer to a login authorisation; answers to other requests are not the login's. */
    public void getWeiXinResultActionType(WeiXin weiXin) {
        if (mIView == null || weiXin.getType() != WeiXin.TYPE_LOGIN) {
            return;
        }
        if (weiXin.getErrCode() == 0) {
            mIView.getWeiXinAuthorizedSuccess(weiXin.getCode());
        } else {
            mIView.getWeiXinAuthorizedFail("微信授权失败");
        }
    }

    /** Login by WeChat's authorisation code; a member without a phone binds one first. */
    public void getLoginUserToWeiXin(String wxCode) {
        mIModel.getLoginUserToWeiXin(wxCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AccessTokenBean>>() {
                    @Override
                    public void onResult(HttpResult<AccessTokenBean> result) {
                        if (mIView == null) {
                            return;
                        }
                        AccessTokenBean bean = result.getData();
                        if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
                            mIView.getLoginWXSuccess(bean);
                        } else {
                            mIView.getLoginWXSuccessNeedBindingPhone(bean);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getLoginWXFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    public void goToBindingPhone(AccessTokenBean bean) {
        mIView.gotoCheckCode(bean == null ? "" : bean.getMemberid());
    }

    public void getWeiXinUserInfo(String url) {
        mIModel.getWeiXinUserInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<WeiXinInfo>() {
                    @Override
                    public void onResult(WeiXinInfo result) {
                        if (mIView != null) {
                            mIView.getWeiXinUserInfoSuccess(result);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getWeiXinUserInfoFail(throwable.httpMessage);
                        }
                    }
                });
    }
}
