/*
 * Two-way contract between a group chat screen and its presenter. The presenter pushes results
 * into the view: group details, nicknames, message history, uploads of images, video, voice and
 * files, user cards, topics, shop info and permission outcomes. The view in turn exposes the state
 * the presenter reads: its Activity, the loaded message list, images still uploading, and the
 * first and last messages held.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupNickNameBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.User;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.util.EmoticonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface IGroupChatDetailsView extends IBaseView {
    /**
     * Receives the selected message together with the list of topic tips for the operation dialog.
     */
    void SelectMsgOperatingDialog(ChatMsgHistoryMode chatMsgHistory, ArrayList<GroupTopicBean> tips_topic);

    void replyEmojClickEvent(EmoticonHelper.Emoticon emoticon, ChatMsgHistoryMode chatBean);

    void replyClickEvent(ChatMsgHistoryMode message);

    void loonClickHead(String account);

    void atLoonClickHead(User mChatMsg);

    /**
     * Both adapter methods take a position, so callers must pass an index valid for the view's
     * current message list.
     */
    void updateAdapterItem(int position);

    void removeAdapterItem(int position);

    void createSingleChatSuccess(SessionBean userid);


    void showNoticeDialog();

    void showCreatTopicDialog(String title, String Msg);

    void showPublishDialog(CreateTopicBean createTopicBean);

    void resolvNetSuccess(NetBean result);

    void resolvNetFail(String msg);

    void getCircledetailsSuccess(GroupInfoBean circledetailsBean);

    void getCircledetailsFail(int errorCode, String errorMsg);

    void joinCircleLayerSuccess(Object result, String circleId);


    void showDialog();

    void dismissDialog();

    /**
     * Pairs the uploaded results with the local paths that were sent, letting the view match each
     * upload to its source.
     */
    void uploadImageSuccess(List<UploadResult.UploadDataBean> uploadDataBean, List<String> uploadfiles);

    void uploadVideoSuccess(UploadResult.UploadDataBean uploadDataBean, File uploadFile);

    /**
     * Voice upload also hands back the recording length the caller supplied, alongside the file.
     */
    void uploadVoiceSuccess(UploadResult.UploadDataBean uploadDataBean, File videofile, int timelength);

    void uploadFileSuccess(UploadResult.UploadDataBean uploadDataBean, File uploadFile);

    /**
     * The video, voice and file failure callbacks each receive the File whose upload failed.
     */
    void uploadVideoFail(File uploadFile);

    void uploadVoiceFail(File uploadFile);

    void uploadFileFail(File uploadFile);


    void compressImageSuccess(String path);

    void getGroupNickNameSuccess(GroupNickNameBean result);

    void getGroupNickNameFail(int errorCode, String errorMsg);

    void getChatMessageHistorySuccess(List<ChatMsgHistoryMode> data, int total);

    void getAddCountSuccess(HelperAddNumberBean userinfo);

    void getFriendDetailSuccess(FriendDetailBean userinfo);

    Activity getActivity();

    List<ChatMsgHistoryMode> getChatMsgList();

    List<String> getUpLoadingImgs();

    /**
     * Returns the first message of the view's list; together with getLastChatBean it gives both
     * ends of the loaded history.
     */
    ChatMsgHistoryMode getFirChatBean();

    ChatMsgHistoryMode getLastChatBean();

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);

    void onGranted(String permission);

    void getUserInfoCardSuccess(UserInfoCardBean userInfoCardBean);

    void getUserInfoCardFail(int errorCode, String errorMsg);

    void getGroupTopicSuccess(Object bean);

    /**
     * The topic error callback carries a count in addition to the message.
     */
    void getGroupTopicErr(String message, int count);

    void getShopInfoSuccess(ShopInfoBean shopInfoBean, int position);

    void getShopInfoFail(int errorCode, String errorMsg);
}
