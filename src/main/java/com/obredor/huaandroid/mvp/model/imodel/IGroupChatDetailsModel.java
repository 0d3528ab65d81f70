/*
 * Chat-screen requests cover profile and circle lookups, session data, message history sync, file,
 * voice and video uploads, read-count clearing and group topics, mostly as RxJava Observables.
 * compressImage is the one synchronous method: it returns a List<String> directly rather than
 * through an Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupNickNameBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IGroupChatDetailsModel  extends IBaseModel {
    Observable getFriendDetail(int userId);//好友详细信息
    Observable getCircledetails(String groupId);//圈子详情
    Observable createSingleChat(String toUserId);
    Observable<HttpResult<HelperAddNumberBean>> getAddCount();
    Observable<HttpResult<UserInfoCardBean>> getUserInfoCard(String info);
    Observable<HttpResult<NetBean>> getUrlResolving(String url);
    Observable<HttpResult<GroupChatDataBean>> getSessionData(int sessionId);
    Observable<HttpResult<GroupNickNameBean>> getGroupNickName(String groupId);//获取群昵称
    /**
     * History sync takes the session id plus two Strings for direction and date, so their formats
     * are set by the implementation, not by the signature.
     */
    Observable<HttpResult<ChatMsgHistoryResult>> syncChatMessage(int sessionId, String isdirection, String date);
    Observable uploadFile(File file);
    Observable uploadVoice(File file);
    /**
     * Unlike the image and voice uploads, the video upload also passes an integer duration with
     * the file.
     */
    Observable uploadVideo(File file, int duration);
    /**
     * The session id is a String here, while getSessionData and syncChatMessage take it as an int.
     */
    Observable<HttpResult<Object>> requestClearReadNum(String sessionId);
    Observable<HttpResult<Object>> joinCircleLayer(String circleId);

    Observable<HttpResult<ShopInfoBean>> getShopInfo(Map<String, Object> opt);

    Observable<HttpResult<ArrayList<GroupTopicBean>>> getGroupTopic(String id, String type);
    Observable<HttpResult<Object>> subjectGroupReply(int topicId, int replyId);
    List<String> compressImage(List<String> path, int width);
}
