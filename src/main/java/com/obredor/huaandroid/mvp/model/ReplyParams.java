/*
 * Builds the request maps shared by the comment models. Each call returns a new HashMap, so a
 * caller may add to it without touching other requests.
 */
package com.obredor.huaandroid.mvp.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The request fields the comment models share.
 */
final class ReplyParams {
    /**
     * Private, so the class is used only through its static builders.
     */
    private ReplyParams() {
    }

    /** A comment on a post (reply_id 0) or a reply to a comment. */
    static Map<String, Object> reply(int trendId, int replyId, int ruid, String content) {
        // For example, reply(7, 0, 3, "hi") gives {trend_id=7, reply_id=0, ruid=3, content=hi}.
        // reply_id 0 makes it a comment on post 7 itself.
        Map<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        map.put("reply_id", replyId);
        map.put("ruid", ruid);
        map.put("content", content);
        return map;
    }

    static Map<String, Object> like(int replyId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("reply_id", replyId);
        map.put("type", type);
        return map;
    }

    static Map<String, Object> delete(int replyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("reply_id", replyId);
        return map;
    }

    static Map<String, Object> page(int type, int page, int pageSize) {
        // Note the lower-case pagesize key, which the other list requests in these models also
        // use.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pagesize", pageSize);
        return map;
    }
}
