/*
 * Serves the chat session list through ApiService. It loads sessions of a type, clears a session's
 * unread count, deletes a session, sets its top flag, passes a code to deQrCode and pages through
 * shops for chat. The calls keyed by a session send dialogueId as session_id through the shared
 * mapValues, which is cleared first and copied on send.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchShopResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IBusinessCircleModel;
import com.ljy.devring.DevRing;

import java.util.List;

import io.reactivex.Observable;

import java.util.HashMap;

public class BusinessCircleModel implements IBusinessCircleModel {

    private static ApiService service() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<List<GroupChatDataBean>>> getChatSessionList(int type) {
        return service().getChatSessionList(type);
    }

    @Override
    public Observable<HttpResult<Object>> requestClearReadNum(String dialogueId) {
        // Without the clear, an is_top left by messageSetTop would go out with this request too.
        mapValues.clear();
        mapValues.put("session_id", dialogueId);
        return service().requestClearReadNum(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<Object>> deleteChatsession(String dialogueId) {
        mapValues.clear();
        mapValues.put("session_id", dialogueId);
        return service().deleteChatsession(new HashMap<>(mapValues));
    }

    /**
     * The raw cast lets the Observable that deQrCode returns pass as HttpResult<Object>. Java
     * can't check its element type, so the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Observable<HttpResult<Object>> deQrCode(String code) {
        return (Observable) service().deQrCode(code);
    }

    @Override
    public Observable<HttpResult<String>> messageSetTop(String dialogueId, int isTop) {
        mapValues.clear();
        mapValues.put("session_id", dialogueId);
        mapValues.put("is_top", isTop);
        return service().messageSetTop(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<SearchShopResult>> chatShopList(int page) {
        // Only the page number is sent; no page size goes with it.
        return service().chatShopList(page);
    }
}
