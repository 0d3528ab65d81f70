/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), written from the app's calls.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {

    private SendAuth() {
    }

    /** Asks WeChat to authorise a login; scope names what is asked for, state comes back unchanged. */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
