/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's calls.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One-tap login by the phone's own number, which is not available here (no SIM, no carrier).
 * Every request fails through {@link TokenResultListener#onTokenFailed(String)}, on the main
 * thread after the call: the environment check with code 600024, a token request with code
 * 600007 (no SIM card). No login page is ever shown.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    private static final String CODE_ENV_CHECK_FAILED = "600024";
    private static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener mListener;

    private PhoneNumberAuthHelper() {
    }

    /**
     * The one helper, now reporting to this listener.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void checkEnvAvailable(int serviceType) {
        fail(CODE_ENV_CHECK_FAILED, "environment not available for number authentication");
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void getLoginToken(Context context, int timeout) {
        fail(CODE_NO_SIM, "no SIM card detected");
    }

    /**
     * No login page is ever open, so there is nothing to close.
     */
    public void quitLoginPage() {
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    private void fail(String code, String msg) {
        final TokenResultListener listener = mListener;
        if (listener == null) {
            return;
        }
        // The codes and messages hold no characters that JSON would need escaped.
        final String result = "{\"code\":\"" + code + "\",\"msg\":\"" + msg
                + "\",\"requestId\":\"\",\"token\":\"\"}";
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(result);
            }
        });
    }
}
