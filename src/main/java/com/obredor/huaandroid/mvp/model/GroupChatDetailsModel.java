/*
 * Turns each chat-screen action into one request on ApiService and returns the Observable for the
 * presenter to subscribe to. Ids are passed straight through or put into small maps. Files are
 * wrapped as multipart parts by filePart. Picked images are compressed locally before upload. No
 * field holds state, so the calls are independent of one another.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupNickNameBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IGroupChatDetailsModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;

/**
 * The chat screen's calls to the backend (ApiService), and the image compression before an upload.
 */
public class GroupChatDetailsModel implements IGroupChatDetailsModel {

    /**
     * The service is looked up from DevRing on each call rather than kept in a field.
     */
    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    private static MultipartBody.Part filePart(String name, File file) {
        // The part carries the file's own name and a generic binary content type; name is the form
        // field the endpoint reads.
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    @Override
    public Observable getFriendDetail(int userId) {
        return api().getFriendDetail(userId);
    }

    @Override
    public Observable getCircledetails(String groupId) {
        return api().getCircledetails(groupId);
    }

    @Override
    public Observable createSingleChat(String toUserId) {
        Map<String, Object> map = new HashMap<>();
        // The chat partner's id is sent under member_id.
        map.put("member_id", toUserId);
        return api().createSingleChat(map);
    }

    @Override
    public Observable<HttpResult<HelperAddNumberBean>> getAddCount() {
        return api().getAddCount();
    }

    @Override
    public Observable<HttpResult<UserInfoCardBean>> getUserInfoCard(String info) {
        return api().getUserInfoCard(info);
    }

    @Override
    public Observable<HttpResult<NetBean>> getUrlResolving(String url) {
        return api().getUrlResolving(url);
    }

    @Override
    public Observable<HttpResult<GroupChatDataBean>> getSessionData(int sessionId) {
        return api().getSessionData(sessionId);
    }

    @Override
    public Observable<HttpResult<GroupNickNameBean>> getGroupNickName(String groupId) {
        return api().getGroupNickName(groupId);
    }

    /**
     * The presenter passes the anchor time second and the direction ("up"/"down") third, so they are
     * named here as they come.
     */
    @Override
    public Observable<HttpResult<ChatMsgHistoryResult>> syncChatMessage(int sessionId, String date, String isdirection) {
        // ApiService takes the direction before the anchor time, so the two strings are swapped
        // here; passing them in declared order would send the time as the direction.
        return api().syncChatMessage(sessionId, isdirection, date);
    }

    @Override
    public Observable uploadFile(File file) {
        // Images use the form field image, while voice and video use file.
        return api().uploadImage(filePart("image", file));
    }

    @Override
    public Observable uploadVoice(File file) {
        return api().uploadVoice(filePart("file", file));
    }

    /** The presenter passes the chat session's id next to the file. */
    @Override
    public Observable uploadVideo(File file, int sessionId) {
        // The session id goes as a plain text form part beside the file part.
        return api().uploadVideo(filePart("file", file),
                MultipartBody.Part.createFormData("session_id", String.valueOf(sessionId)));
    }

    @Override
    public Observable<HttpResult<Object>> requestClearReadNum(String sessionId) {
        Map<String, Object> map = new HashMap<>();
        // The session id is sent under session_id as the string it arrives as.
        map.put("session_id", sessionId);
        return api().requestClearReadNum(map);
    }

    @Override
    public Observable<HttpResult<Object>> joinCircleLayer(String circleId) {
        Map<String, Object> map = new HashMap<>();
        // circleId is sent under the key msg_id.
        map.put("msg_id", circleId);
        return api().joinCircleLayer(map);
    }

    @Override
    public Observable<HttpResult<ShopInfoBean>> getShopInfo(Map<String, Object> opt) {
        return api().getShopInfo(opt);
    }

    @Override
    public Observable<HttpResult<ArrayList<GroupTopicBean>>> getGroupTopic(String id, String type) {
        return api().subjectTopicGroupTopic(id, type);
    }

    @Override
    public Observable<HttpResult<Object>> subjectGroupReply(int topicId, int replyId) {
        Map<String, Object> map = new HashMap<>();
        // topicId goes as group_id and replyId as member_id.
        map.put("group_id", topicId);
        map.put("member_id", replyId);
        return api().subjectGroupReply(map);
    }

    /** Compresses the images into the app's cache (gif files stay as they are); a failure keeps the originals. */
    @Override
    public List<String> compressImage(List<String> path, int width) {
        List<String> result = new ArrayList<>();
        try {
            // ignoreBy hands width to Luban as its size threshold, so files below it come back
            // uncompressed; compressed copies are written to the app's cache directory.
            for (File file : Luban.with(EpoApplication.mContext).load(path).ignoreBy(width)
                    .filter(p -> !p.toLowerCase(Locale.ROOT).endsWith(".gif"))
                    .setTargetDir(EpoApplication.mContext.getCacheDir().getAbsolutePath()).get()) {
                result.add(file.getAbsolutePath());
            }
        } catch (IOException e) {
            // Only get() can throw here, and it throws before the loop adds anything, so result is
            // still empty and the originals are added without duplicates.
            result.addAll(path);
        }
        return result;
    }
}
