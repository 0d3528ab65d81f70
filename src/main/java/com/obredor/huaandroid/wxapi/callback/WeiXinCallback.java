package com.obredor.huaandroid.wxapi.callback;

import com.obredor.huaandroid.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;

/**
 * A subscriber for WeChat callback results, as the event index names it.
 */
public class WeiXinCallback {

    @Subscribe
    public void handleEvent(WeiXin weiXin) {
    }
}
