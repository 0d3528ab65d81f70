/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), written from the app's calls.
 */
package com.tencent.mm.opensdk.modelbase;

/**
 * A request to the WeChat app.
 */
public abstract class BaseReq {
}
