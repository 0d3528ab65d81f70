package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchShopResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Requests of the 商圈 home: the session list, clearing the unread count, deleting and pinning a
 * session, decoding a scanned QR code and the shop list pages.
 */
public interface IBusinessCircleModel extends IBaseModel {

    Observable<HttpResult<List<GroupChatDataBean>>> getChatSessionList(int type);

    Observable<HttpResult<Object>> requestClearReadNum(String dialogueId);

    Observable<HttpResult<Object>> deleteChatsession(String dialogueId);

    /**
     * The answer's data is a DeQrCodeResult; the presenter reads it as Object and casts.
     */
    Observable<HttpResult<Object>> deQrCode(String code);

    Observable<HttpResult<String>> messageSetTop(String dialogueId, int isTop);

    Observable<HttpResult<SearchShopResult>> chatShopList(int page);
}
