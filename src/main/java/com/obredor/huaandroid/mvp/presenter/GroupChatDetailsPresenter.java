/*
 * Drives a group chat screen: it pages stored messages out of the local message table, syncs them
 * with the server through the model, and hands them to the view once sender heads and group
 * nicknames have been filled in. During a sync, new server messages are stored, and command
 * messages rewrite local rows to apply read counts and recalls, with broadcasts announcing each
 * change. The class also uploads images, voice, video and files, compresses and sends images over
 * the websocket, and builds the attachment menu. Clicks and long-presses on messages are routed to
 * the matching screen or popup action. sessionBean must be set before most calls, and
 * getCircledetails fills the group fields that the topic and publish checks later read.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.app.websocket.ChatWebSocketClient;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.callback.ChatMsgAdapterListener;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BiddingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatCircleShopMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgCircleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgFileBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgImgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgInquiryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgSystemBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgVideoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgVoiceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatShopMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CmdMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.EventsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ForsaleRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupNickNameBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ModelHomeEntrance;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.User;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.VerificationBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IGroupChatDetailsModel;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.model.ormlite.GroupNicknamesDao;
import com.obredor.huaandroid.mvp.model.ormlite.GroupNicknamesMode;
import com.obredor.huaandroid.mvp.model.ormlite.UserHeadDao;
import com.obredor.huaandroid.mvp.model.ormlite.UserHeadMode;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.AddCirclePriceActivity;
import com.obredor.huaandroid.mvp.view.activity.ChatFileDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.CirclePriceDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.CommentDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.CompanyAuthoritedActivity;
import com.obredor.huaandroid.mvp.view.activity.CustomImgPreviewActivity;
import com.obredor.huaandroid.mvp.view.activity.DynamicDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.FileSelectActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.InvoiceDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.NewMemberValidationActivity;
import com.obredor.huaandroid.mvp.view.activity.OrderDetailInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.activity.PictureAndVideoActivity;
import com.obredor.huaandroid.mvp.view.activity.PreViewCardActivity;
import com.obredor.huaandroid.mvp.view.activity.ReplyMsgListActivity;
import com.obredor.huaandroid.mvp.view.activity.SelectCollectActivity;
import com.obredor.huaandroid.mvp.view.activity.SelectGoodsActivity;
import com.obredor.huaandroid.mvp.view.activity.SelectSessionActivity;
import com.obredor.huaandroid.mvp.view.activity.ShareCircleActivity;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;
import com.obredor.huaandroid.mvp.view.activity.VideoActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.AddressManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyWebViewActivity;
import com.obredor.huaandroid.mvp.view.adapter.ChatEmojAdapter;
import com.obredor.huaandroid.mvp.view.iview.IGroupChatDetailsView;
import com.obredor.huaandroid.mvp.view.widget.ChatMsgMenuPopWindow;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.obredor.huaandroid.util.MediaManager;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.MyImageUtils;
import com.obredor.huaandroid.util.PhotoViewInfo;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.VoiceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.observer.UploadObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.ImageUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.PhotoUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.RxLifecycleUtil;
import com.ljy.devring.util.TimeUtils;
import com.previewlibrary.GPreviewBuilder;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/*** 群聊天Presenter类  */
public class GroupChatDetailsPresenter extends BasePresenter<IGroupChatDetailsView, IGroupChatDetailsModel> implements ChatMsgAdapterListener<Object>, AdapterItemListener<ChatMsgHistoryMode> {

    public void showCreatTopicDialog(Context context, String name, String url, String ids) {

    }

    public SessionBean getSessionBean() {
        return sessionBean;
    }

    /**
     * Must be called before getChatMessageHistory, the upload calls, compressImage or
     * getGroupNickName, because those read sessionBean without a null check.
     */
    public void setSessionBean(SessionBean sessionBean) {
        this.sessionBean = sessionBean;
    }

    private SessionBean sessionBean;
    /**
     * The file that the next uploadFile() call sends. setImgQueue sets it, and the upload observer
     * moves it along the queue.
     */
    private File curImgFile;
    /**
     * Paths waiting for upload in order. setImgQueue replaces the whole queue with one path, and
     * curImgIndex points into it.
     */
    private List<String> imgQueue = new ArrayList<>();  //图片队列
    /**
     * Collects the data of each upload whose errcode is 0. It is handed to the view once
     * curImgIndex passes the end of imgQueue.
     */
    private List<UploadResult.UploadDataBean> successImgs = new ArrayList<>();
    /**
     * Index into imgQueue of the file being uploaded. It grows on both success and error, so one
     * failed file never stalls the chain.
     */
    private int curImgIndex = 0;
    private SimpleDateFormat localFormater;
    /**
     * Stays null until the first getChatMessageHistory call. After that the same list is cleared
     * and refilled each call, so a reference kept by the view is emptied on the next load.
     */
    private List<ChatMsgHistoryMode> chatList = null;
    /**
     * Receives only the messages from one sync response that were not yet in the local table. It
     * is cleared at the start of each response, sorted, and then inserted in one batch.
     */
    private List<ChatMsgHistoryMode> serviceChatList = new ArrayList<>();
    /**
     * True when the last mode-0 load found at least one stored row. That decides whether the sync
     * anchors on a stored message or on the current time.
     */
    private boolean dataIsFormDb = true;  //数据是否来源于本地数据库


    /**
     * The message whose timestamp anchors the next "down" or "up" sync request.
     */
    private ChatMsgHistoryMode historyMode1;

    /**
     * Emoji entries used to build the long-press popup's adapter. The popup is built only while
     * this list is non-null.
     */
    public List<EmoticonHelper.Emoticons> emojList = new ArrayList<>();
    /**
     * Built on the first long-press and reused for all later ones. Its listeners are replaced on
     * every long-press so that they act on the newest message.
     */
    private ChatMsgMenuPopWindow longOnclickPopup;
    private ChatEmojAdapter emojAdapter;

    /**
     * Voice icon that is animating right now. Its tag is 0 for the user's own message, which
     * resets to the right-side icon, and 1 for a received one, which resets to the left-side icon.
     */
    private ImageView mAnimView;
    /**
     * mGroupId, mGroupInfo, mGroupType and mMaster are filled by a successful getCircledetails.
     * subjectGroupReply, showPublishDialog and the topic menu read them.
     */
    public String mGroupId;
    public GroupInfoBean mGroupInfo;
    public int mGroupType;
    private GroupInfoBean.MasterBean mMaster;
    public int Creat_Type = 0;
    /**
     * Image URLs for the full-screen preview, in display order. History loads, syncs and local
     * sends fill it through addImageFile, and a type-2 click looks up the start index here.
     */
    private ArrayList<PhotoViewInfo> mThumbViewInfoList = new ArrayList<>();

    public GroupChatDetailsPresenter(IGroupChatDetailsView IView, IGroupChatDetailsModel iModel) {
        super(IView, iModel);
    }

    /**
     * 从本地加载消息记录
     *
     * @param mChatMsgHistoryDao        数据库Dao
     * @param currentPosition          当前位置
     * @param pageSize                  每页数据量
     * @param Load_History_Message_Type 消息类型
     */
    public void getChatMessageHistory(ChatMsgHistoryDao mChatMsgHistoryDao, long currentPosition, long pageSize, int Load_History_Message_Type) {
        // The list and a formatter set to the default time zone are created on the first call
        // only. Later calls just clear the list before querying.
        if (chatList == null) {
            chatList = new ArrayList<>();
            localFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            localFormater.setTimeZone(TimeZone.getDefault());
        } else {
            chatList.clear();
        }
        // Mode 0 loads a stored page and syncs both ways around it. Mode 2 syncs "down" from the
        // view's first message. Mode 1 loads another stored page and syncs "up" from the view's
        // last message when the page is short. Any other value does nothing.
        switch (Load_History_Message_Type) {
            case 0:

                // Reads one page of this user's rows for the session, starting at currentPosition,
                // with at most pageSize rows.
                chatList.addAll(mChatMsgHistoryDao.queryById(EpoApplication.getUserId_2(), sessionBean.getSession_id(), currentPosition, pageSize));
                dataIsFormDb = chatList.size() > 0;

                if (dataIsFormDb) {

                    //拉取图片
                    addImageList();

                    mIView.getChatMessageHistorySuccess(chatList, Load_History_Message_Type);
                    // The last row of the page anchors a "down" sync, which reports back as mode
                    // 2. This is safe here because the list has at least one row.
                    historyMode1 = chatList.get(chatList.size() - 1);
                    syncChatMessage(sessionBean.getSession_id(), TimeUtils.second2String(historyMode1.getTimeStamp()), "down", mChatMsgHistoryDao, 2);
                    // A short page means fewer stored rows than requested, so an extra "up" sync
                    // from the first row asks the server for more. Example: pageSize 20 with 12
                    // rows starts two syncs, while 20 rows start only the "down" sync.
                    if (dataIsFormDb && chatList.size() < pageSize) {
                        syncChatMessage(sessionBean.getSession_id(), TimeUtils.second2String(chatList.get(0).getTimeStamp()), "up", mChatMsgHistoryDao, 1);
                    }
                } else {
                    // With nothing stored, the current time formatted as "yyyy-MM-dd HH:mm:ss"
                    // anchors an "up" sync, and its result is reported as mode 0.
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat locFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentTimeStr = locFormater.format(currentTimeMillis);
                    syncChatMessage(sessionBean.getSession_id(), currentTimeStr, "up", mChatMsgHistoryDao, Load_History_Message_Type);
                }

                break;
            case 2:
                // Uses the view's first shown message as the anchor when there is one. Otherwise
                // it falls back to an "up" sync from the current time.
                if (mIView.getFirChatBean() != null) {

                    historyMode1 = mIView.getFirChatBean();
                    syncChatMessage(sessionBean.getSession_id(), TimeUtils.second2String(historyMode1.getTimeStamp()), "down", mChatMsgHistoryDao, 2);
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat locFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String currentTimeStr = locFormater.format(currentTimeMillis);
                    syncChatMessage(sessionBean.getSession_id(), currentTimeStr, "up", mChatMsgHistoryDao, Load_History_Message_Type);
                }

                break;
            case 1:
                chatList.addAll(mChatMsgHistoryDao.queryById(EpoApplication.getUserId_2(), sessionBean.getSession_id(), currentPosition, pageSize));

                // The stored page is shown before any server check, so the view is updated even
                // when no sync follows.
                mIView.getChatMessageHistorySuccess(chatList, Load_History_Message_Type);

                // A full page means more stored rows may remain, so no server request is made. A
                // short page with no last message in the view ends the load here.
                if (chatList.size() < pageSize) {
                    if (mIView.getLastChatBean() != null) {
                        historyMode1 = mIView.getLastChatBean();
                        syncChatMessage(sessionBean.getSession_id(), TimeUtils.second2String(historyMode1.getTimeStamp()), "up", mChatMsgHistoryDao, Load_History_Message_Type);
                    } else {
                        return;
                    }
                }

                break;
            default:
                break;

        }

    }

    /**
     * Broadcasts a read-count change so that other screens can update the message. The count is
     * sent as a string, so num 3 arrives as "3".
     */
    public  void   sendReadUiBroadcast(String msgid,int num){
        Intent intent = new Intent("com.epoandroid.broadcate.msgreadsuccess");
        intent.putExtra("msgId", msgid);
        intent.putExtra("notReadNum", num+"");
        mIView.getActivity().sendBroadcast(intent);
    }

    /**
     * Requests messages around timeStamp in the given direction ("up" or "down"). The result is
     * merged into the local table and reported to the view under load_History_Message_Type. The
     * response is observed on the main thread, so the DAO work in onResult runs there too.
     */
    public void syncChatMessage(int sessionId, String timeStamp, String method, final ChatMsgHistoryDao mChatMsgHistoryDao, final int load_History_Message_Type) {

        mIModel.syncChatMessage(sessionId, timeStamp, method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ChatMsgHistoryResult>>() {
                    @Override
                    public void onResult(HttpResult<ChatMsgHistoryResult> chatMsgHistoryResultHttpResult) {
                        // Drops the response if the view is already detached or the result is
                        // empty.
                        if (mIView == null || ObjectUtils.isEmpty(chatMsgHistoryResultHttpResult)) {
                            return;
                        }
                        serviceChatList.clear();
                        List<ChatMsgHistoryBean> data_list = chatMsgHistoryResultHttpResult.getData().getData_list();
                        for (ChatMsgHistoryBean chatMsgHistoryBean : data_list) {
                            RingLog.v("ChatMsgHistoryBean" + chatMsgHistoryBean.toString());
                            String msgId = chatMsgHistoryBean.getMsgId();
                            //查询数据库，是否有该记录
                            ChatMsgHistoryMode chatMsgHistoryMode = mChatMsgHistoryDao.queryBymsgId(msgId, EpoApplication.getUserId_2());
                            //需要更新的消息或者命令
                            if (chatMsgHistoryBean.getMsgType() == 0) {
                                if (chatMsgHistoryMode == null) {
                                    continue;
                                }
                                CmdMsgBean cmdMsgBean = null;
                                try {
                                    // getMsg() is serialised back to JSON and parsed again, which
                                    // turns the generic payload into a CmdMsgBean.
                                    cmdMsgBean = gson.fromJson(gson.toJson(chatMsgHistoryBean.getMsg()), CmdMsgBean.class);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                                if (cmdMsgBean == null) {
                                    continue;
                                }
                                //已读更新
                                if (cmdMsgBean.getCmdType() == 4) {

                                    int not_readnum = cmdMsgBean.getNot_readnum();

                                    if (chatMsgHistoryMode.getNot_readnum() > not_readnum) {
                                        chatMsgHistoryMode.setNot_readnum(not_readnum);

                                        mChatMsgHistoryDao.update(chatMsgHistoryMode);
                                        sendReadUiBroadcast(msgId,not_readnum);
                                        continue;
                                    }

                                } else if (cmdMsgBean.getCmdType() == 1) {
                                    //修改数据库消息为提示消息
                                    chatMsgHistoryMode.setMsgType(0);

                                    //设置消息为"已撤回"
                                    Map<String, Object> msgMap = new HashMap<>();
                                    msgMap.put("cmdType", 1);
                                    chatMsgHistoryMode.setMsg(gson.toJson(msgMap));
                                    //存储数据库
                                    mChatMsgHistoryDao.update(chatMsgHistoryMode);
                                    //发送广播
                                    Intent iUpdate = new Intent("com.epoandroid.broadcate.msgcontentsuccess");
                                    iUpdate.putExtra("msgId", chatMsgHistoryMode.getMsgId());
                                    iUpdate.putExtra("msg", chatMsgHistoryMode.getMsg());
                                    iUpdate.putExtra("msgType", 0);
                                    mIView.getActivity().sendBroadcast(iUpdate);

                                    continue;
                                }
                            }

                            //新增的消息
                            if (chatMsgHistoryMode == null) {
                                chatMsgHistoryBean.setUserid(EpoApplication.getUserId_2());

                                //对消息进行处理
                                ChatMsgHistoryMode mode = new ChatMsgHistoryMode(chatMsgHistoryBean);
                                // Each new message is put at the front of the list, but the sort
                                // below sets the final order by timestamp.
                                serviceChatList.add(0, mode);

                                // Type-2 messages are images, and their URLs join the preview
                                // list. "up" puts them at the front and "down" puts them at the
                                // end.
                                if (mode.getMsgType() == 2) {
                                    addImageMsg(mode, method);
                                }

                            }

                        }

                        RingLog.v("最大页：" + chatMsgHistoryResultHttpResult.getData().getTotal_pages());
                        //插入数据
                        if (serviceChatList.size() > 0) {

                            // Sorts by timeStamp in ascending order, so the batch is stored and
                            // shown oldest first. Multiplying both values by 1000 does not change
                            // the order.
                            Collections.sort(serviceChatList, (o1, o2) -> {
                                if (ObjectUtils.isEmpty(o1.getTimeStamp()) || ObjectUtils.isEmpty(o2.getTimeStamp())) {
                                    return -1;
                                }
                                return Long.compare(o1.getTimeStamp() * 1000, o2.getTimeStamp() * 1000);
                            });

                            mChatMsgHistoryDao.insert(serviceChatList);
                        }

                        // Called even when nothing was new, so the view always gets a callback for
                        // this load type and can end its loading state.
                        getChatMessageHistorySuccess(serviceChatList, load_History_Message_Type);

                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        // Errors with errorType 1006 or above end silently. Lower ones send the
                        // view an empty list under the same load type.
                        if (e.errorType >= 1006) {
                            return;
                        }

                        if (mIView != null) {

                            mIView.getChatMessageHistorySuccess(new ArrayList<ChatMsgHistoryMode>(), load_History_Message_Type);
                        }

                    }
                });
    }

    /**
     * For each message, the cached head URL and name are copied from UserHeadDao. If the sender is
     * not cached yet, the message itself is inserted as the cache entry, so later messages from
     * that sender find it. A group nickname stored for this sender and session is applied as well.
     */
    public void getChatMessageHistorySuccess(List<ChatMsgHistoryMode> chatList, int type) {
        for (ChatMsgHistoryMode mode : chatList) {
            UserHeadMode queryById = UserHeadDao.getInstance().queryById(mode.getFromUserid());
            if (queryById != null) {
                mode.setMsgFrom_head(queryById.getHeadUrl());
                mode.setMsgFrom_nickname(queryById.getName());
            } else {
                UserHeadDao.getInstance().insert(mode);
            }

            GroupNicknamesMode groupNickname = GroupNicknamesDao.getInstance().queryById(mode.getFromUserid(), mode.getChatSession_id());

            if (groupNickname != null) {
                mode.setMsgFrom_groupname(groupNickname.getMsgFrom_groupname());
            }
        }
        if (mIView != null) {
            mIView.getChatMessageHistorySuccess(chatList, type);
        }
    }

    /**
     * 添加照片集合
     */
    private void addImageList() {
        // Every stored image of the session is added with "up", and each one is put at the front.
        // The preview order is therefore the reverse of the query order: a query returning A, B, C
        // gives C, B, A.
        List<ChatMsgHistoryMode> queryImages = ChatMsgHistoryDao.getInstance().queryImages(EpoApplication.getUserId_2(), sessionBean.getSession_id());
        for (ChatMsgHistoryMode mode : queryImages) {
            addImageMsg(mode, "up");
        }
    }

    /**
     * One Gson instance shared by all parsing in this presenter.
     */
    private Gson gson = new Gson();

    /**
     * 根据模型 更新图片
     *
     * @param mode
     * @param sort
     */
    public void addImageMsg(ChatMsgHistoryMode mode, String sort) {
        // The message body is JSON parsed as a ChatMsgImgBean, so this is meant only for type-2
        // messages.
        addImageFile(gson.fromJson(mode.getMsg(), ChatMsgImgBean.class), sort);
    }

    /**
     * Wraps the image URL with an empty Rect for the preview library. "up" inserts at index 0, and
     * any other value appends.
     */
    public void addImageFile(ChatMsgImgBean mChatMsgImgBean, String sort) {
        Rect rect = new Rect();
        PhotoViewInfo photoViewInfo = new PhotoViewInfo(mChatMsgImgBean.getUrl(), rect, null);
        if (sort.equals("up")) {
            mThumbViewInfoList.add(0, photoViewInfo);
        } else {
            mThumbViewInfoList.add(photoViewInfo);
        }
    }

    /**
     * Fetches preview data for a link. The trimmed original URL is stored in the result so the
     * view can match it to the message. On failure the raw string goes back to the view.
     */
    public void getUrlResolving(String urlResolving) {
        mIModel.getUrlResolving(urlResolving)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<NetBean>>() {
                    @Override
                    public void onResult(HttpResult<NetBean> netBeanHttpResult) {
                        if (mIView != null) {
                            NetBean result = netBeanHttpResult.getData();
                            result.setUrl(urlResolving.trim());
                            mIView.resolvNetSuccess(result);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        mIView.resolvNetFail(urlResolving);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    /**
     * Asks for all given permissions as one combined request and passes the outcome to the view
     * when it is still attached.
     */
    public void ckeckPermission(Activity activity, String... str) {
        DevRing.permissionManager().requestEachCombined(activity, new PermissionListener() {
            @Override
            public void onGranted(String granted) {
                if (mIView != null) {
                    mIView.onGranted(granted);
                }
            }

            @Override
            public void onDenied(String denied) {
                if (mIView != null) {
                    mIView.onDenied(denied);
                }
            }

            @Override
            public void onDeniedWithNeverAsk(String deniedWithNeverAsk) {
                if (mIView != null) {
                    mIView.onDeniedWithNeverAsk(deniedWithNeverAsk);
                }
            }
        }, str);
    }

    /**
     * 名片信息
     *
     * @param imId
     */
    public void getUserInfoCard(String imId) {
        mIModel.getUserInfoCard(imId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<UserInfoCardBean>>() {
                    @Override
                    public void onResult(HttpResult<UserInfoCardBean> userInfoCardBeanHttpResult) {
                        if (mIView != null) {
                            mIView.getUserInfoCardSuccess(userInfoCardBeanHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        if (mIView != null) {
                            mIView.getUserInfoCardFail(e.errorType, e.httpMessage);
                        }
                    }
                });
    }


    /**
     * The "个人名片" menu entry calls this with the current user's id. isShowLogind returns false
     * here, unlike getShopInfo and getUrlResolving.
     */
    public void getFriendDetail(int memberId) {
        mIModel.getFriendDetail(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<FriendDetailBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                    @Override
                    public void onResult(HttpResult<FriendDetailBean> friendDetailBeanHttpResult) {

                        if (mIView != null) {
                            mIView.getFriendDetailSuccess(friendDetailBeanHttpResult.getData());
                        }

                        return;
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        if (mIView != null) {
                            mIView.showMessage(e.httpMessage);
                        }
                    }
                });
    }

    /**
     * 加入圈层
     *
     * @param circleId
     */
    public void joinCircleLayer(String circleId, String openCircleId) {
        // openCircleId is not sent to the server. It is only passed back to the view on success.
        // An error whose message contains "未认证" opens a dialog whose right button goes to
        // CompanyAuthoritedActivity. Any other error is shown as a plain message.
        mIModel.joinCircleLayer(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> objectHttpResult) {
                        if (mIView != null) {
                            mIView.joinCircleLayerSuccess(objectHttpResult.getData(), openCircleId);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        if (mIView != null) {

                            if (e.httpMessage.contains("未认证")) {
                                MyHintDialog noticeDialog = new MyHintDialog(mIView.getActivity(), "提示"
                                        , "你的公司未认证,请先完成认证", "取消", "去认证");
                                noticeDialog.setOnDialogListener(new MyHintDialog.OnDialogListener() {

                                    @Override
                                    public void onItemViewRightListener() {
                                        AppManagerUtil.jump(CompanyAuthoritedActivity.class);
                                    }
                                });
                                noticeDialog.show();
                            } else {
                                mIView.showMessage(e.httpMessage);
                            }
                        }
                    }
                });
    }

    /**
     * 群相关  获取群昵称
     */
    public void getGroupNickName() {
        // Sends sessionBean.getId() as a string, not getSession_id().
        String senssionId = "" + sessionBean.getId();

        mIModel.getGroupNickName(senssionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupNickNameBean>>() {
                    @Override
                    public void onResult(HttpResult<GroupNickNameBean> objectHttpResult) {

                        if (mIView != null) {
                            mIView.getGroupNickNameSuccess(objectHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        if (mIView != null) {
                            mIView.getGroupNickNameFail(e.errorType, e.httpMessage);
                        }
                    }
                });


    }


    /**
     * 根据 群id 查询详情
     *
     * @param id
     */
    public void getCircledetails(String id) {
        // The view gets the result first. The group fields are then cached only when the data is
        // not empty, and with a group id the first topic page ("0") is requested.
        mIModel.getCircledetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupInfoBean>>() {
                    @Override
                    public void onResult(HttpResult<GroupInfoBean> tagHttpResult) {
                        if (mIView != null) {

                            mIView.getCircledetailsSuccess(tagHttpResult.getData());
                        }

                        if (!ObjectUtils.isEmpty(tagHttpResult.getData())) {

                            mGroupInfo = tagHttpResult.getData();
                            mGroupId = mGroupInfo.getId();
                            mGroupType = mGroupInfo.getGroup_type();
                            if (!ObjectUtils.isEmpty(mGroupInfo.getMaster())) {
                                mMaster = mGroupInfo.getMaster();
                            }
                            RingLog.i("getGroupTopicaa  mGroupInfo  = " + mGroupInfo);

                            if (!ObjectUtils.isEmpty(mGroupInfo.getId())) {
                                getGroupTopic(mGroupInfo.getId(), "0");
                            }
                        } else {
                            RingLog.i("getGroupTopicaa  getGroupTopicaa  = " + "错误");
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        RingLog.i("getGroupTopicaa  onError" + e.httpMessage + "--------------------" + e.errorType);

                        if (mIView != null) {
                            mIView.getCircledetailsFail(e.errorType, e.httpMessage);
                        }
                    }
                });
    }


    /**
     * Stays null until the first topic response or until the long-press topic path resets it. Each
     * getGroupTopic response with errcode 0 is appended without clearing, so repeated calls add
     * more entries.
     */
    public ArrayList<GroupTopicBean> mGroupTopicBeanList;

    /**
     * 获取该群下的话题
     *
     * @param id 该群的id
     */
    public void getGroupTopic(String id, String page) {
        // Topics are stored only when errcode is 0. The view is told only about transport errors,
        // through getGroupTopicErr.
        mIModel.getGroupTopic(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ArrayList<GroupTopicBean>>>() {
                    @Override
                    public void onResult(HttpResult<ArrayList<GroupTopicBean>> groupTopicBeanHttpResult) {
                        RingLog.i("getGroupTopicaa  onResult " + groupTopicBeanHttpResult.getData());

                        if (mGroupTopicBeanList == null) {
                            mGroupTopicBeanList = new ArrayList<>();
                        }

                        if (groupTopicBeanHttpResult.getErrcode() == 0) {

                            List<GroupTopicBean> data = groupTopicBeanHttpResult.getData();
                            mGroupTopicBeanList.addAll(data);

                        }

                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        RingLog.i("getGroupTopicaa  onError" + e.httpMessage + "--------------------" + e.errorType);

                        if (mIView != null) {
                            mIView.getGroupTopicErr(e.httpMessage, e.errorType);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return super.isShowLogind();

                    }
                });
    }

    /**
     * 获取店铺信息
     */
    public void getShopInfo(Map<String, Object> map, final int flag) {
        // flag is passed back untouched with the result so the view can tell which request came
        // back.
        mIModel.getShopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ShopInfoBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult<ShopInfoBean> shopInfoBeanHttpResult) {
                        if (mIView != null) {
                            mIView.getShopInfoSuccess(shopInfoBeanHttpResult.getData(), flag);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        if (mIView != null) {
                            mIView.getShopInfoFail(e.errorType, e.httpMessage);
                        }
                    }
                });
    }

    /**
     * 压缩图片
     */
    public void compressImage(Context context, String path, int size, final int sendMessageType) {

        //异步压缩
        Flowable.just(path)
                .subscribeOn(Schedulers.io())
                .map(pathTemp -> Luban.with(context)
                        .load(path)
                        .ignoreBy(size)
                        .filter(name -> !path.endsWith("gif"))
                        .setTargetDir(context.getExternalCacheDir().getAbsolutePath())
                        .get())
                .observeOn(Schedulers.io())
                .subscribe(files -> {

                    // The first file from Luban is used. Paths ending in "gif" skip compression
                    // through the filter and are not rotated, while every other image goes through
                    // ImageUtil.rotateImage before sending.
                    String str = files.get(0).getAbsolutePath();
                    if (!str.endsWith("gif")) {
                        File newImageFile = ImageUtil.rotateImage(files.get(0));
                        str = newImageFile.getAbsolutePath();
                    }

                    ChatMsgImgBean mChatMsgImgBeanTemp = new ChatMsgImgBean();
                    mChatMsgImgBeanTemp.setUrl(str);
                    // Runs on an io thread. The local path is sent through the shared websocket
                    // client for this session, and sendMessageType is passed through.
                    EpoApplication.websocketClient.sendImageLocalMessage(sessionBean.getSession_id(), mChatMsgImgBeanTemp, sendMessageType);
                    // The preview list is changed on the main thread. The image is appended, which
                    // matches the newest-last order.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> addImageFile(mChatMsgImgBeanTemp, "down"));
                }, Throwable::printStackTrace);

    }

    /**
     * 设置待上传队列
     *
     * @param filePath
     */
    public void setImgQueue(String filePath) {

        // Resets the upload state to a single path starting at index 0. It must run before
        // uploadFile(), or that call sends a stale curImgFile.
        imgQueue.clear();
        imgQueue.add(filePath);

        successImgs.clear();
        curImgIndex = 0;
        curImgFile = new File(filePath);
    }

    /**
     * 批量上传文件
     */
    UploadObserver mUploadObserver;

    public void uploadFile() {
        // The observer is built once and reused, because each result starts the next upload
        // through this same method.
        if (mUploadObserver == null) {

            mUploadObserver = new UploadObserver<UploadResult>("channel/uploadImage/") {
                @Override
                public void onProgress(ProgressInfo progressInfo) {
                }

                @Override
                public void onResult(UploadResult uploadResult) {
                    // Only successful results are collected, but the index moves forward either
                    // way. Example: with three queued files where the second fails, the view gets
                    // two results and the full queue.
                    if (uploadResult.getErrcode() == 0) {
                        successImgs.add(uploadResult.getData());
                    }
                    curImgIndex++;
                    if (curImgIndex >= imgQueue.size()) {
                        if (mIView != null) {
                            mIView.uploadImageSuccess(successImgs, imgQueue);
                        }
                    } else {
                        curImgFile = new File(imgQueue.get(curImgIndex));
                        uploadFile();
                    }
                }

                @Override
                public void onError(long uploadId, HttpThrowable e) {
                    curImgIndex++;
                    if (curImgIndex >= imgQueue.size()) {
                        if (mIView != null) {
                            mIView.uploadImageSuccess(successImgs, imgQueue);
                        }
                    } else {
                        curImgFile = new File(imgQueue.get(curImgIndex));
                        uploadFile();
                    }
                }
            };
        }

        // Uploads curImgFile, and the request is cancelled when the view is destroyed.
        DevRing.httpManager().uploadRequest(mIModel.uploadFile(curImgFile), mUploadObserver, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 上传语音
     */
    public void uploadVoice(final File file, final int time) {
        // On success the view gets the upload data together with the original file and the
        // recording time, so it can build the voice message.
        UploadObserver o = new UploadObserver<UploadResult>("channel/im/uploadQt/") {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
            }

            @Override
            public void onResult(UploadResult uploadResult) {
                if (mIView != null) {
                    mIView.uploadVoiceSuccess(uploadResult.getData(), file, time);
                }
            }

            @Override
            public void onError(long uploadId, HttpThrowable e) {
                if (mIView != null) {
                    mIView.uploadVoiceFail(file);
                }
            }
        };
        DevRing.httpManager().uploadRequest(mIModel.uploadVoice(file), o, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 上传视频
     */
    public void uploadVideo(final File file) {
        // The session id goes with the file. Success and failure both pass the file back so the
        // view can match the pending message.
        UploadObserver o = new UploadObserver<UploadResult>("baseapi/wps/file/upload/") {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
            }

            @Override
            public void onResult(UploadResult uploadResult) {
                if (mIView != null) {
                    mIView.uploadVideoSuccess(uploadResult.getData(), file);
                }

            }

            @Override
            public void onError(long uploadId, HttpThrowable e) {
                if (mIView != null) {
                    mIView.uploadVideoFail(file);
                }
            }
        };
        DevRing.httpManager().uploadRequest(mIModel.uploadVideo(file, sessionBean.getSession_id()), o, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Uses the same model call (uploadVideo with the session id) and the same view callbacks as
     * video upload, so the view handles the result as it does a video.
     */
    public void uploadFile(final File file) {
        UploadObserver o = new UploadObserver<UploadResult>("baseapi/wps/file/upload/") {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
            }

            @Override
            public void onResult(UploadResult uploadResult) {
                if (mIView != null) {
                    mIView.uploadVideoSuccess(uploadResult.getData(), file);
                }

            }

            @Override
            public void onError(long uploadId, HttpThrowable e) {
                if (mIView != null) {
                    mIView.uploadVideoFail(file);
                }
            }
        };
        DevRing.httpManager().uploadRequest(mIModel.uploadVideo(file, sessionBean.getSession_id()), o, RxLifecycleUtil.bindUntilDestroy(mIView));
    }


    /**
     * 获取会话数据
     */
    public void getSessionData(int sessionId) {
        mIModel.getSessionData(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new MyCommonObserver<HttpResult<GroupChatDataBean>>() {
                    @Override
                    public void onResult(HttpResult<GroupChatDataBean> groupChatDataBeanHttpResult) {
                        GroupChatDataBean data = groupChatDataBeanHttpResult.getData();
                    }

                    @Override
                    public void onError(HttpThrowable e) {

                        if (mIView != null) {
                            mIView.showMessage(e.httpMessage);
                        }


                    }
                });

    }

    /**
     * Builds the attachment menu. Session type 1 gets ten entries, with the topic entry in fifth
     * place, and other types get nine. The label text is also the key menuOnClick switches on, so
     * a label must match the case strings there.
     */
    public List<ModelHomeEntrance> getMenuEntrances(int sessionType) {
        List<ModelHomeEntrance> menuList = new ArrayList<>();
        menuList.add(new ModelHomeEntrance("图片", R.mipmap.ic_photo));
        menuList.add(new ModelHomeEntrance("拍摄", R.mipmap.ic_photograph));
        menuList.add(new ModelHomeEntrance("发送圈层", R.mipmap.ic_circlelayer));
        menuList.add(new ModelHomeEntrance("发送商品", R.mipmap.ic_goods));
        if (sessionType == 1) {
            menuList.add(new ModelHomeEntrance("发布话题", R.mipmap.icon_bottom_publish));
        }
        menuList.add(new ModelHomeEntrance("个人名片", R.mipmap.ic_card));
        menuList.add(new ModelHomeEntrance("地址", R.mipmap.ic_address));
        menuList.add(new ModelHomeEntrance("收藏", R.mipmap.ic_storeup));
        menuList.add(new ModelHomeEntrance("发票", R.mipmap.ic_invoice));
        menuList.add(new ModelHomeEntrance("文件", R.mipmap.ic_file));
        return menuList;
    }

    /**
     * Dispatches a menu tap by its label. Most entries open a picker with startActivityForResult,
     * so the picked item comes back to the activity under that request code.
     */
    public AdapterItemListener<ModelHomeEntrance> menuOnClick = new AdapterItemListener<ModelHomeEntrance>() {
        @Override
        public void onItemClick(int position, ModelHomeEntrance obj, View view) {

            Intent intent;

            switch (obj.getName()) {
                case "发送圈层":

                    intent = new Intent(mIView.getActivity(), ShareCircleActivity.class);
                    mIView.getActivity().startActivityForResult(intent, 12326);

                    break;
                case "地址":

                    intent = new Intent(mIView.getActivity(), AddressManagerActivity.class);
                    intent.putExtra("IntentValue_IsChioseAddress", true);
                    mIView.getActivity().startActivityForResult(intent, 12306);

                    break;
                case "发票":

                    intent = new Intent(mIView.getActivity(), TicketQualificationManagerActivity.class);
                    intent.putExtra("isSelect", true);
                    mIView.getActivity().startActivityForResult(intent, 12308);

                    break;
                case "图片":
                    // Needs storage permission before opening the picture selector. A denial does
                    // nothing.
                    DevRing.permissionManager()
                            .requestEach(mIView.getActivity(), new PermissionListener() {
                                @Override
                                public void onGranted(String granted) {
                                    BasePresenter.goToPictureSelector(true, false, 1, 1, 2, true);
                                }

                                @Override
                                public void onDenied(String denied) {

                                }

                                @Override
                                public void onDeniedWithNeverAsk(String deniedWithNeverAsk) {

                                }

                            }, "android.permission.WRITE_EXTERNAL_STORAGE");
                    break;
                case "拍摄":
                    // Camera, storage and audio are requested together, and the capture screen
                    // opens only when all three are granted.
                    DevRing.permissionManager()
                            .requestEachCombined(mIView.getActivity(), new PermissionListener() {
                                @Override
                                public void onGranted(String granted) {
                                    Intent intent = new Intent(mIView.getActivity(), PictureAndVideoActivity.class);
                                    mIView.getActivity().startActivityForResult(intent, 12327);
                                }

                                @Override
                                public void onDenied(String denied) {
                                }

                                @Override
                                public void onDeniedWithNeverAsk(String deniedWithNeverAsk) {
                                }
                            }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
                    break;
                case "发送商品":
                    intent = new Intent(mIView.getActivity(), SelectGoodsActivity.class);
                    intent.putExtra("isRadio", true);
                    mIView.getActivity().startActivityForResult(intent, 12304);
                    break;
                case "收藏":

                    intent = new Intent(mIView.getActivity(), SelectCollectActivity.class);
                    mIView.getActivity().startActivityForResult(intent, 12309);

                    break;
                case "文件": {
                    intent = new Intent(mIView.getActivity(), FileSelectActivity.class);
                    mIView.getActivity().startActivityForResult(intent, 12336);
                    break;
                }

                case "个人名片":
                    // The user id is parsed as an int, so a non-numeric id throws here.
                    getFriendDetail(Integer.parseInt(EpoApplication.getUserId_2()));
                    break;
                case "发布话题":

                    showPublishDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int pos, Object data, int type, boolean isselffrom, View vieww) {

        if (data == null) {
            return;
        }

        Intent intent = null;
        String url = "";
        switch (type) {
            case 2:

                ChatMsgImgBean mChatMsgImgBean = (ChatMsgImgBean) data;

                // Finds the clicked image by URL in the preview list. If it is not there, the
                // preview opens at index 0.
                int index = 0;
                for (int i = 0; i < mThumbViewInfoList.size(); i++) {
                    if (mThumbViewInfoList.get(i).getUrl().equals(mChatMsgImgBean.getUrl())) {
                        index = i;
                        break;
                    }
                }

                GPreviewBuilder.from(mIView.getActivity())
                        .to(CustomImgPreviewActivity.class)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(index)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Null)
                        .start();

                break;
            case 30:

                TopicTypeBean topicTypeBean = (TopicTypeBean) data;

                // Only a click on linTopicDynamic opens anything. Item types 1, 2 and 3 open
                // topic, dynamic and comment detail, and other values are ignored.
                if (R.id.linTopicDynamic == vieww.getId()) {

                    if (!ObjectUtils.isEmpty(topicTypeBean)) {

                        if (topicTypeBean.getType() == 1) {
                            //话题
                            Intent intentTopic = new Intent(mIView.getActivity(), TopicDetailActivity.class);
                            intentTopic.putExtra("topic_id", topicTypeBean.getId());
                            mIView.getActivity().startActivity(intentTopic);

                        } else if (topicTypeBean.getType() == 2) {
                            //动态
                            Intent intentDynamic = new Intent(mIView.getActivity(), DynamicDetailsActivity.class);
                            intentDynamic.putExtra("trend_id", topicTypeBean.getId());
                            intentDynamic.putExtra("topic_id", topicTypeBean.getOid());
                            mIView.getActivity().startActivity(intentDynamic);

                        } else if (topicTypeBean.getType() == 3) {
                            //评论

                            Intent intentCircl = new Intent(mIView.getActivity(), CommentDetailsActivity.class);
                            intentCircl.putExtra("trend_id", topicTypeBean.getOid());
                            intentCircl.putExtra("reply_id", topicTypeBean.getId());
                            // The first image, when there is one, is passed so that the comment
                            // screen can show it.
                            if (!ObjectUtils.isEmpty(topicTypeBean)
                                    && !ObjectUtils.isEmpty(topicTypeBean.getImages())
                                    && topicTypeBean.getImages().size() > 0) {
                                intentCircl.putExtra("trend_url", topicTypeBean.getImages().get(0));
                            }
                            mIView.getActivity().startActivity(intentCircl);

                        }
                    }
                }

                break;
            case 31:

                EventsBean eventsBean = (EventsBean) data;

                String url1 = eventsBean.getUrl();
                if (!ObjectUtils.isEmpty(url1)) {
                    intent = new Intent(mIView.getActivity(), TreatWebViewActivity.class);
                    intent.putExtra("url", url1);
                    mIView.getActivity().startActivity(intent);
                }

                break;


            case 15:

                ChatCircleShopMsgBean mChatCircleShopMsgBean = (ChatCircleShopMsgBean) data;

                intent = new Intent(mIView.getActivity(), PersonalShopNewActivity.class);
                intent.putExtra("groupId", mChatCircleShopMsgBean.getGroup_id());
                mIView.getActivity().startActivity(intent);

                break;
            case 1:

                // Only the reply view reacts, and data.toString() is taken as the message id.
                if (vieww.getId() == R.id.ll_reply) {

                    AppManagerUtil.jump(ReplyMsgListActivity.class, "msgId", data.toString());

                }

                break;

            case 17:

                // Any view other than linInvoice counts as a long-press, and data.toString() is
                // copied. Only linInvoice treats data as an invoice bean.
                if (vieww.getId() != R.id.linInvoice) {
                    //长按事件
                    String mChatMsgTextBean = data.toString();
                    copyText(mChatMsgTextBean);
                    RingToast.show("复制成功");
                    return;
                }

                ZengPiaoZiZhiBean mInvoiceMsgBean = (ZengPiaoZiZhiBean) data;

                intent = new Intent(mIView.getActivity(), InvoiceDetailsActivity.class);
                intent.putExtra("invoiceBean", mInvoiceMsgBean);
                mIView.getActivity().startActivity(intent);

                break;
            case 21:

                NetBean netBean = (NetBean) data;
                if (vieww.getId() == R.id.iv_net_copy) {
                    //长按事件
                    String netUrl = Html.fromHtml(netBean.getUrl() + "").toString();
                    copyText(netUrl);
                    RingToast.show("复制成功");
                    return;
                }
                if (!ObjectUtils.isEmpty(netBean.getUrl())) {
                    intent = new Intent(mIView.getActivity(), TreatWebViewActivity.class);
                    intent.putExtra("title", netBean.getTitle());
                    intent.putExtra("url", netBean.getUrl());
                    mIView.getActivity().startActivity(intent);
                }

                break;
            case 3:

                ForsaleRequestBean mForsaleRequestBean = (ForsaleRequestBean) data;

                RingLog.v("ForsaleRequestBean:" + mForsaleRequestBean);

                // An empty goods id ends the click without opening anything.
                if (mForsaleRequestBean.getForsale_id().isEmpty()) {
                    return;
                }
                intent = new Intent(mIView.getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", mForsaleRequestBean.getForsale_id());
                intent.putExtra("memberid", "4");

                if (mForsaleRequestBean.getJizanid() != null && !mForsaleRequestBean.getJizanid().isEmpty()) {
                    // The id may come as a decimal string, so it is parsed as a double and
                    // truncated. For example, "12.0" becomes "12".
                    intent.putExtra("IntentVaule_jizanid", (int) Double.parseDouble(mForsaleRequestBean.getJizanid()) + "");
                }

                mIView.getActivity().startActivity(intent);

                break;
            case 12:


                ChatShopMsgBean chatShopMsgBean = (ChatShopMsgBean) data;

                intent = new Intent(mIView.getActivity(), PersonalShopNewActivity.class);
                // newTypeId is truncated to an int. Shop type 1 puts it under groupId, 3 under
                // brandId and 4 under circle_id. Type 5 opens the inquiry source page and returns.
                // Every type except 5 is also counted as a shop entry.
                if (!ObjectUtils.isEmpty(chatShopMsgBean.getNewTypeId())) {

                    int shopType = chatShopMsgBean.getShopType();
                    int groupId = -1;
                    if (!ObjectUtils.isEmpty(chatShopMsgBean.getNewTypeId())) {
                        groupId = (int) Double.parseDouble(chatShopMsgBean.getNewTypeId());

                    }

                    if (shopType != 5) {

                        MobstatUtil.enterShop(mIView.getActivity(), "分享链接");
                    }

                    switch (shopType) {

                        case 1:
                            {
                                intent.putExtra("groupId", groupId + "");
                                break;
                            }

                        case 3:
                                intent.putExtra("brandId", groupId + "");
                                break;

                        case 5:
                            try {
                                String newTypeId = chatShopMsgBean.getNewTypeId();
                                AppManagerUtil.jump(MyCordovaActivity.class, "Url", getUrl("inquiryquote/source", newTypeId + ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return;

                        case 4:
                                intent.putExtra("circle_id", groupId + "");
                                break;
                        default:
                            break;
                    }
                }

                // The shop screen opens only when there is a member id. Without one the prepared
                // intent is dropped.
                if (!ObjectUtils.isEmpty(chatShopMsgBean.getShop_member_id())) {
                    intent.putExtra("memberid", (int) Double.parseDouble(chatShopMsgBean.getShop_member_id()) + "");
                    mIView.getActivity().startActivity(intent);
                }

                break;
            case 9:
                //名片
                UserInfoCardBean mInfoCardBean = (UserInfoCardBean) data;
                Bitmap mBitmap;

                View infoCardView = vieww;

                // Renders the clicked card view to a bitmap and saves it as "card_" plus a
                // yyyyMMddHHmmss timestamp in the picture cache. The saved path is then opened in
                // the preview screen.
                mBitmap = MyImageUtils.getViewBitmap(infoCardView);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                if (mBitmap == null) {
                    return;
                } else {
                    String path = PathConstants.pictureCachePath + File.separatorChar;
                    String fileName = "card_" + formatter.format(new Date());
                    MyImageUtils.savePhotoToSDCard(mBitmap, path, fileName);
                    //跳转到预览界面
                    AppManagerUtil.jump(PreViewCardActivity.class, "card_Path", path + fileName);
                }

                break;



            case 4:
                ChatMsgSystemBean sysMsgBean = (ChatMsgSystemBean) data;

                String toid = sysMsgBean.getToid();

                String type1 = sysMsgBean.getType();

                // A missing type or target id ends the click. The id is truncated from a decimal
                // string, so "15.0" becomes 15. Only "follow" and "order" open a screen.
                if (type1 == null || type1.isEmpty()) {
                    return;
                }

                if (toid == null || toid.isEmpty()) {
                    return;
                }

                int toidint = (int) Double.parseDouble(toid);
                switch (type1) {
                    case "follow":
                        intent = new Intent(mIView.getActivity(), PersonInfoActivity.class);
                        intent.putExtra("friend_id", toidint);
                        mIView.getActivity().startActivity(intent);
                        break;

                    case "order":
                        intent = new Intent(mIView.getActivity(), OrderDetailInfoActivity.class);
                        intent.putExtra("order_id", String.valueOf(toidint));

                        mIView.getActivity().startActivity(intent);
                        break;

                    default:
                        break;
                }

                break;


            case 16:

                ChatMsgVoiceBean mChatMsgVoiceBean = (ChatMsgVoiceBean) data;

                if (ObjectUtils.isEmpty(mChatMsgVoiceBean) || ObjectUtils.isEmpty(mChatMsgVoiceBean.getVoiceurl())) {
                    return;
                }

                // If the voice file is not stored locally, this click only starts the download. A
                // later click plays it.
                final String filePath = VoiceUtil.getLocalVoicePath(mChatMsgVoiceBean.getVoiceurl());
                File file = new File(filePath);
                if (!file.exists()) {

                    VoiceUtil.downLoad(mChatMsgVoiceBean.getVoiceurl());

                } else {
                    // Any voice icon that is still animating is reset by its tag before a new one
                    // starts, so only one icon shows the playing animation.
                    if (mAnimView != null) {
                        if ((Integer) mAnimView.getTag() == 0) {
                            mAnimView.setBackgroundResource(R.mipmap.ic_right_adj);
                        } else {
                            mAnimView.setBackgroundResource(R.mipmap.ic_left_adj);
                        }
                        mAnimView = null;
                    }
                    // Received messages use the left-side animation and tag 1. The completion
                    // listener restores the left icon and clears mAnimView.
                    if (!isselffrom) {   //如果是收到的消息，点击播放并且图片播放动画

                        mAnimView = (ImageView) vieww;
                        mAnimView.setTag(1);
                        mAnimView.setBackgroundResource(R.drawable.left_play_anim);
                        AnimationDrawable anim = (AnimationDrawable) mAnimView
                                .getBackground();
                        anim.start();
                        MediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mAnimView.setBackgroundResource(R.mipmap.ic_left_adj);
                                mAnimView = null;
                            }
                        });
                    } else {   //如果是自己发送的语音消息 点击播放也产生动画
                        // The user's own messages use the right-side animation and tag 0, and the
                        // right icon is restored when playback ends.
                        mAnimView = (ImageView) vieww;
                        mAnimView.setBackgroundResource(R.drawable.right_play_anim);
                        AnimationDrawable anim = (AnimationDrawable) mAnimView
                                .getBackground();
                        mAnimView.setTag(0);
                        anim.start();
                        MediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mAnimView.setBackgroundResource(R.mipmap.ic_right_adj);
                                mAnimView = null;
                            }
                        });
                    }

                }

                break;
            case 33:
                BiddingBean biddingBean = (BiddingBean) data;

                try {
                    // Opens the bidding page built from pages.json with the bid id. If the page
                    // key cannot be read, only the stack trace is printed.
                    AppManagerUtil.jump(MyWebViewActivity.class, "Url", getUrl("inquiryquote/tender", biddingBean.getId()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            case 18:

                ChatMsgInquiryBean chatMsgInquiryBean = (ChatMsgInquiryBean) data;
                // Titles containing "询价" open the info page, and others open the quote detail
                // page. If getUrl throws, url stays "" and the web view still opens with that
                // empty value.
                int inquiry_sheet_id = (int) Double.parseDouble(chatMsgInquiryBean.getInquiry_sheet_id());

                try {
                    if (chatMsgInquiryBean.getSheet_title().contains("询价")) {
                        url = getUrl("inquiryquote/info", inquiry_sheet_id + "");
                    } else {
                        url = getUrl("inquiryquote/quotedetail", inquiry_sheet_id + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                intent = new Intent(mIView.getActivity(), MyWebViewActivity.class);
                intent.putExtra("Url", url);
                mIView.getActivity().startActivity(intent);


                break;

            case 19:

                ChatMsgHistoryMode msgHistoryMode = (ChatMsgHistoryMode) data;
                ChatMsgCircleBean mChatCircleMsgBean = gson.fromJson(msgHistoryMode.getMsg(), ChatMsgCircleBean.class);
                if (mChatCircleMsgBean == null) return;
                // The circle id is truncated from a decimal string. The user's own message opens
                // the detail screen. Another member's message joins only when msgState is 1, and
                // the message id is sent as the circle id.
                String circlePriceId = (int) Double.parseDouble(mChatCircleMsgBean.getCircle_id()) + "";

                if (isselffrom) { //自己
                    AppManagerUtil.jump(CirclePriceDetailActivity.class, "circlePriceId", circlePriceId );

                } else {     //其他人

                    if (msgHistoryMode.getMsgState() != 1) {
                        return;
                    }
                    String msgId = msgHistoryMode.getMsgId();

                    joinCircleLayer(msgId, circlePriceId);
                }
                break;

            case 13:
                ChatMsgCirclePriceBean chatMsgCirclePriceBean = (ChatMsgCirclePriceBean) data;

                // For another member's request, that member's head is copied into the shared
                // sessionBean before it is passed to the apply screen. This changes the session
                // object for later use. The user's own request opens the goods detail instead.
                if (!isselffrom) {

                    //使用消息发送者的头像
                    sessionBean.setHead(mIView.getChatMsgList().get(pos).getMsgFrom_head());

                    intent = new Intent(mIView.getActivity(), AddCirclePriceActivity.class);
                    intent.putExtra("applyCirclePriceBean", chatMsgCirclePriceBean);
                    intent.putExtra("memberBean", sessionBean);
                    mIView.getActivity().startActivityForResult(intent, 12310);

                } else {
                    Map<String, Serializable> mMap = new HashMap<>();
                    mMap.put("memberid", 4 + "");
                    mMap.put("goods_id", chatMsgCirclePriceBean.getForsale_id());
                    AppManagerUtil.jump(GoodsDetailActivity.class, mMap);
                }

                break;

            case 14: {
                // 单个圈价申请
                ChatMsgCirclePriceBean chatMsgCirclePriceBean2 = (ChatMsgCirclePriceBean) data;

                AppManagerUtil.jump(GoodsDetailActivity.class, "goods_id", chatMsgCirclePriceBean2.getForsale_id());

                break;
            }


            case 20:

                ChatMsgFileBean mChatMsgTextBean = (ChatMsgFileBean) data;
                // Permission is set to true before either screen opens. The edit link asks for
                // "write" mode when isCan_preview is true and for "read" mode otherwise.
                mChatMsgTextBean.setHas_permission(true);
                if (vieww.getId() == R.id.layout_online_edit) {
                    String editUrl = Constants.BASE_URL + "baseapi/wps/file/edit/url?file_id=" + mChatMsgTextBean.getId() + "&mode=" + (mChatMsgTextBean.isCan_preview() ? "write" : "read");
                    mIView.getActivity().startActivity(new Intent(mIView.getActivity(), MyWebViewActivity.class).putExtra("Url", editUrl).putExtra("noMap", false));
                } else {
                    AppManagerUtil.jump(ChatFileDetailActivity.class, "data", mChatMsgTextBean);
                }


                break;

            case 23:
                ChatMsgVideoBean mChatMsgVideoBean = (ChatMsgVideoBean) data;
                AppManagerUtil.jump(VideoActivity.class, "url", mChatMsgVideoBean.getUrl());
                break;

            case 24:
                AppManagerUtil.jump(MyCordovaActivity.class, "Url", "file://" + PathConstants.offLineHtmlAssetsPath + "/organizational-apply.html");
                break;

            case 32:
                VerificationBean verificationBean = (VerificationBean) data;
                // Event type 1 opens member validation and type 2 opens topic detail. Both parse
                // event_id with Integer.valueOf, which throws on a non-numeric id.
                switch (verificationBean.getEvent_type()) {
                    case 1:
                        AppManagerUtil.jump(NewMemberValidationActivity.class, "topic_id", Integer.valueOf(verificationBean.getEvent_id()));
                        break;
                    case 2:
                        AppManagerUtil.jump(TopicDetailActivity.class, "topic_id", Integer.valueOf(verificationBean.getEvent_id()));
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }

    }


    @Override
    public void onItemClick(int pos, ChatMsgHistoryMode mChatMsgHistoryMode, View mView) {

        ((Vibrator) mView.getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1);

        StringBuilder text = new StringBuilder();
        if (mView.getId() == R.id.ivLeftHeadImg) {

            if (sessionBean.getSessionType() == 1) {

                User user = new User(mChatMsgHistoryMode.getFromUserid() + "", mChatMsgHistoryMode.getMsgFrom_nickname());
                mIView.atLoonClickHead(user);

            } else {
                mIView.loonClickHead(mChatMsgHistoryMode.getMsgFrom_nickname());
            }
            return;
        }
        // The pressed view stays highlighted while the popup is open, and the dismiss listener
        // restores white.
        mView.setBackgroundColor(mIView.getActivity().getResources().getColor(R.color.searchbox_back));


        switch (mChatMsgHistoryMode.getMsgType()) {

            // Only text (type 1) and address (type 11) messages get copy text. Every other type
            // leaves it empty, so copying them puts an empty string on the clipboard.
            case 1:
                text.append(mChatMsgHistoryMode.getMsg());
                break;

            case 11:

                AddressInfoBean addrressInfoBean = gson.fromJson(mChatMsgHistoryMode.getMsg(), AddressInfoBean.class);

                text.append("收货人：");
                text.append(addrressInfoBean.getName());
                text.append("\n");

                text.append("手机号码：");
                text.append(addrressInfoBean.getPhone());
                text.append("\n");

                text.append("所在地区：");
                text.append(addrressInfoBean.getShenFen());
                text.append(addrressInfoBean.getQuxian());
                text.append("\n");

                text.append("详细地址：");
                text.append(addrressInfoBean.getDiZhi());
                break;




            default:
                break;
        }


        // The popup and its emoji adapter are built only once. If emojList were null on the first
        // long-press, both would stay null and the calls below would fail.
        if (longOnclickPopup == null && emojList != null) {
            emojAdapter = new ChatEmojAdapter(emojList, 1);
            longOnclickPopup = new ChatMsgMenuPopWindow(emojAdapter, ObjectUtils.isEmpty(sessionBean) ? 0 : sessionBean.getSessionType());
        }

        // Listeners are set again on every long-press because they capture this message, its
        // position and its view.
        emojAdapter.setOnItemClickListener(new AdapterItemListener<EmoticonHelper.Emoticon>() {
            @Override
            public void onItemClick(int position, EmoticonHelper.Emoticon obj, View view) {
                mIView.replyEmojClickEvent(obj, mChatMsgHistoryMode);
                longOnclickPopup.dismiss();
            }
        });


        longOnclickPopup.setOnChatMenuWindowClickListener(new ChatMsgMenuPopWindow.OnChatMenuWindowClickListener() {
            @Override
            public void onTopicClick(View view) {
                int msgType = mChatMsgHistoryMode.getMsgType();
                String msg = mChatMsgHistoryMode.getMsg();
                RingLog.i("chatListdddddddddd = " + mChatMsgHistoryMode);

                RingLog.i("chatListdddddddddd 自己的id= " + EpoApplication.getUserId_2());

                // Only text and image messages can become topics. If topics are already loaded,
                // the dialog opens with them. Otherwise the list is reset and only the group
                // master gets the dialog, with an empty list, while other members get a notice.
                // Without master data nothing happens.
                switch (msgType) {

                    case 2:
                    case 1:

                        if (!ObjectUtils.isEmpty(mGroupTopicBeanList) && mGroupTopicBeanList.size() > 0) {
                            mIView.SelectMsgOperatingDialog(mChatMsgHistoryMode, mGroupTopicBeanList);
                        } else {
                            mGroupTopicBeanList = new ArrayList<>();
                            if (ObjectUtils.isEmpty(mMaster)) {
                                return;
                            }

                            if (EpoApplication.getUserId_2().equals(String.valueOf(mMaster.getMemberid()))) {
                                mIView.SelectMsgOperatingDialog(mChatMsgHistoryMode, mGroupTopicBeanList);
                            } else {
                                mIView.showNoticeDialog();
                            }

                        }
                        break;

                    default:

                        RingToast.show("此消息类型暂不支持话题功能");
                        break;

                }

            }

            @Override
            public void onCopyClick(View v) {
                //长按事件
                String mChatMsgTextBean = Html.fromHtml(text.toString()).toString();
                copyText(mChatMsgTextBean);
                RingToast.show("复制成功");
            }

            @Override
            public void onDelClick(View v) {
                // The row leaves the adapter before it is deleted from the local table, so the
                // view updates even if the delete does nothing.
                mIView.removeAdapterItem(pos);
                ChatMsgHistoryDao.getInstance().delete(mChatMsgHistoryMode);
            }

            @Override
            public void onForwardClick(View v) {
                // Wraps the whole message as a forward request and lets SelectSessionActivity pick
                // the target session.
                ChatMsgRequestBean sendMsgBean = new ChatMsgRequestBean();
                sendMsgBean.setMsgTpye(ChatWebSocketClient.TYPE_FORWARD);
                sendMsgBean.setParam(mChatMsgHistoryMode);
                Intent intent = new Intent(mIView.getActivity(), SelectSessionActivity.class);
                intent.putExtra("SendMsgBean", sendMsgBean);
                mIView.getActivity().startActivity(intent);
            }

            @Override
            public void onReturnClick(View v) {
                // Only messages with state 1 can be recalled, through the websocket for this
                // session.
                if (mChatMsgHistoryMode.getMsgState() == 1) {
                    EpoApplication.websocketClient.returnMessage(sessionBean.getSession_id(), mChatMsgHistoryMode.getMsgId());
                } else {
                    RingToast.show("该消息未发送成功，不能撤回");
                }
            }

            @Override
            public void onReplyMsgClick(View v) {
                mIView.replyClickEvent(mChatMsgHistoryMode);
            }

            @Override
            public void onUseFaceClick(View v) {
                EmoticonHelper.Emoticon emoticon = null;

                // Maps each quick-reaction button to its emoticon. An unknown view id sends
                // nothing.
                switch (v.getId()) {

                    case R.id.ll_chatmenu_zan:

                        emoticon = new EmoticonHelper.Emoticon("赞", "[赞]", R.mipmap.emoj_zan);

                        break;
                    case R.id.ll_chatmenu_bixin:

                        emoticon =
                                new EmoticonHelper.Emoticon("比心", "[比心]", R.mipmap.emoj_bixin);


                        break;
                    case R.id.ll_chatmenu_jiayou:


                        emoticon = new EmoticonHelper.Emoticon("加油", "[加油]", R.mipmap.emoj_jiayou);

                        break;
                    case R.id.ll_chatmenu_ok:


                        emoticon = new EmoticonHelper.Emoticon("OK", "[OK]", R.mipmap.emoj_ok);

                        break;
                    case R.id.ll_chatmenu_shoudao:


                        emoticon = new EmoticonHelper.Emoticon("收到", "[收到]", R.mipmap.emoj_shoudao);
                        break;

                    case R.id.ll_chatmenu_ganxie:


                        emoticon =
                                new EmoticonHelper.Emoticon("感谢", "[感谢]", R.mipmap.emoj_ganxie);

                        break;

                    default:
                        break;
                }

                if (emoticon != null) {
                    mIView.replyEmojClickEvent(emoticon, mChatMsgHistoryMode);
                }

            }
        });

        //设置PopWindow关闭监听
        longOnclickPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mView.setBackgroundColor(mIView.getActivity().getResources().getColor(R.color.white));
            }
        });
        // The second argument is true when the message came from the current user. The popup can
        // use it to choose which actions to offer.
        longOnclickPopup.showView(mView, EpoApplication.getUserId_2().equals(mChatMsgHistoryMode.getFromUserid() + ""));
        return;
    }


    /**
     * Uses the same master check as the long-press topic path. If topics are loaded, the create
     * dialog opens directly. If not, only the master can open it, and only after getCircledetails
     * has set mGroupId.
     */
    public void showPublishDialog() {
        if (mIView != null) {

            if (ObjectUtils.isEmpty(mGroupTopicBeanList) || mGroupTopicBeanList.size() <= 0) {
                if (ObjectUtils.isEmpty(mMaster)) {
                    return;
                }

                if (EpoApplication.getUserId_2().equals(String.valueOf(mMaster.getMemberid()))) {
                    if (!ObjectUtils.isEmpty(mGroupId)) {
                        mIView.showCreatTopicDialog(null,null);
                    }
                } else {
                    mIView.showNoticeDialog();
                }
            } else {
                mIView.showCreatTopicDialog(null,null);
            }
        }
    }

    /**
     * 简单文本复制
     *
     * @param text 文本内容
     */
    public void copyText(String text) {
        // Puts plain text on the system clipboard under the label "Label".
        ClipboardManager cm = (ClipboardManager) mIView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData mClipData = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 建立单人聊天
     *
     * @param imId 客户端唯一标识
     */
    public void createSingleChat(String imId) {
        // Opens or creates a one-to-one session with the given id and passes the resulting
        // SessionBean to the view.
        mIModel.createSingleChat(imId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                    @Override
                    public void onResult(HttpResult<SessionBean> groupChatDataBeanHttpResult) {

                        if (mIView != null) {

                            RingLog.d("请求成功");
                            mIView.createSingleChatSuccess(groupChatDataBeanHttpResult.getData());
                        }
                        return;
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        if (mIView != null) {
                            mIView.showMessage(e.httpMessage);
                        }
                    }
                });
    }

    /**
     * Clears the unread count for the given id. The result is ignored, and the request ends when
     * the activity is destroyed.
     */
    public void requestClearReadNum(String imId) {
        DevRing.httpManager().commonRequest(mIModel.requestClearReadNum(imId),
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> objectHttpResult) {
                    }

                    @Override
                    public void onError(HttpThrowable e) {
                    }

                }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));

    }

    /**
     * 展示发布话题弹窗
     */
    public void showPublishTopicDialog(CreateTopicBean mCreateTopicBean) {

        if (mIView != null) {
            mIView.showPublishDialog(mCreateTopicBean);
        }
    }


    /**
     * 下载图片
     */
    public void downLoadImage(Context mContext, String topicName, String url) {
        // The progress dialog opens before any work starts. Without a URL, the topic dialog opens
        // with a null image path. Otherwise the image is downloaded into a new camera file, and
        // its local path is passed on once the download succeeds.
        if (mIView != null) {
            RingLog.i("downLoadImage   弹窗");
            mIView.showDialog();
        }
        RingLog.i("downLoadImage   topicName = " + topicName + "   imgUrl = " + url);

        if (TextUtils.isEmpty(url)) {
            if (mIView != null) {

                RingLog.i("downLoadImage   没有url");
                mIView.showCreatTopicDialog(topicName, null);
            }
        } else {
            File destFile = new File(PhotoUtils.createCameraFile(mContext));

            DevRing.imageManager().downLoadImage(mContext, url, destFile, new ImageListener<File>() {
                @Override
                public void onSuccess(File result) {

                    if (result != null) {
                        String imgPath = result.getAbsolutePath();  //下载后的本地路径
                        if (mIView != null) {

                            mIView.dismissDialog();
                            mIView.showCreatTopicDialog(topicName, imgPath);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // On failure the progress dialog is closed and no topic dialog opens.
                    if (mIView != null) {

                        mIView.dismissDialog();
                    }
                }
            });
        }
    }


    public void subjectGroupReply() {

        // mGroupId and the user id are both parsed as ints. This needs a prior successful
        // getCircledetails, and the outcome is only logged.
        mIModel.subjectGroupReply(Integer.parseInt(mGroupId), Integer.parseInt(EpoApplication.getUserId_2())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> objectHttpResult) {

                        RingLog.i("subjectGroupReply onResult " + objectHttpResult.getErrcode());
                        RingLog.i("subjectGroupReply onResult " + objectHttpResult.getData());

                    }

                    @Override
                    public void onError(HttpThrowable e) {
                        RingLog.i("subjectGroupReply onError " + e.errorType);
                    }
                });
    }

    public void getAddCount() {
        // Passes the helper count to the view. Errors are ignored.
        mIModel.getAddCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<HelperAddNumberBean>>() {
                    @Override
                    public void onResult(HttpResult<HelperAddNumberBean> helperAddNumberBeanHttpResult) {
                        if (mIView != null) {
                            mIView.getAddCountSuccess(helperAddNumberBeanHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable e) {

                    }
                });
    }

    /**
     * Looks up the page path stored under key sc in the offline pages.json and builds a file URL
     * with the id, the stored access token, a client tag and the base URL as query parameters.
     * Example: sc "inquiryquote/info" with id "42" gives the mapped page with
     * "?id=42&access-token=…". A missing key, or an empty file read, throws JSONException.
     */
    public String getUrl(String sc, String id) throws JSONException {
        String json = readTxtFile(PathConstants.offLineHtmlAssetsPath + "/" + "pages.json");
        JSONObject jsonObject = new JSONObject(json);
        String string = jsonObject.getString(sc);
        String url = "file://" + PathConstants.offLineHtmlAssetsPath + File.separatorChar + string;
        String s = RingSPUtils.getString("access-token");
        return url + "?id=" + id + "&access-token=" + s + "&satype=app_huahua_android&baseURL=" + Constants.BASE_URL;
    }

    /**
     * Reads the file line by line with the platform's default charset and ends each line with
     * "\n". A directory, a missing file or a read error is only logged, and whatever was read so
     * far (possibly "") is returned.
     */
    private static String readTxtFile(String filePath) {
        StringBuilder result = new StringBuilder();
        File file = new File(filePath);
        if (file.isDirectory()) {
            RingLog.d("TestFile", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    result.append(line).append("\n");
                }
                instream.close();//关闭输入流
            } catch (FileNotFoundException e) {
                RingLog.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                RingLog.d("TestFile", e.getMessage());
            }
        }
        return result.toString();
    }


}
