/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's calls.
 */
package com.mobile.auth.gatewayauth;

/**
 * Gets the SDK's answers as JSON text with at least "code" and "msg".
 */
public interface TokenResultListener {

    void onTokenSuccess(String s);

    void onTokenFailed(String s);
}
