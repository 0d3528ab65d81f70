/*
 * Runs one chat screen: it keeps the session's messages in a single list that the adapter draws,
 * pages that list in from the local history, and sends every outgoing message through the shared
 * chat socket client. The socket's results come back as broadcasts that insert, replace, remove or
 * update entries in the list by message id. Media takes a detour first: pictures are compressed,
 * then shown as local messages and uploaded one at a time from a queue; videos, voice and files
 * are uploaded first and only then sent. The presenter is built in initView and answers through
 * the view callbacks, so initView must run before initData.
 */
package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.google.gson.Gson;
import com.ljy.devring.util.RingToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.type.ChatMsgType;
import com.obredor.huaandroid.app.constant.type.MsgState;
import com.obredor.huaandroid.app.websocket.ChatWebSocketClient;
import com.obredor.huaandroid.mvp.model.GroupChatDetailsModel;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgImgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupNickNameBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ModelHomeEntrance;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.User;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.presenter.GroupChatDetailsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.activity.business.CreatTopicDialog;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicDialog;
import com.obredor.huaandroid.mvp.view.activity.business.SelectMsgOperatingDialog;
import com.obredor.huaandroid.mvp.view.adapter.ChatEmojAdapter;
import com.obredor.huaandroid.mvp.view.adapter.ChatHistoryMsgAdapter;
import com.obredor.huaandroid.mvp.view.iview.IGroupChatDetailsView;
import com.obredor.huaandroid.mvp.view.widget.CheckSoftInputLayout;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.voice.AudioRecorderButton;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.obredor.huaandroid.util.FileUtils;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.widget.IndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A one-to-one (sessionType 0) or group (1) chat. Extras: SessionBean (the session), first_enter and
 * TopicBean (entered from a topic: its card shows on top), SendMsgBean (a message sent as the chat opens,
 * e.g. a circle price request).
 * <p>
 * The messages are held newest first (the list is drawn from the bottom up): getFirChatBean is the newest,
 * getLastChatBean the oldest. The first page comes from the local history, then the presenter syncs with
 * the server; scrolling up to the oldest loads the next older page. Sent and received messages arrive from
 * the chat socket by broadcast.
 */
public class GroupChatDetailsActivity extends BaseActivity<GroupChatDetailsPresenter> implements IGroupChatDetailsView {
    /** Messages a page of the local history holds. */
    public static final int PAGE_SIZE = 20;
    /** The circle settings of a group session; 12340 back means the circle was left or closed, 12339 its history cleared. */
    private static final int REQUEST_CIRCLE_SETTING = 12340;

    CheckSoftInputLayout rootLayout;
    TextView tvTitle;
    RecyclerView groupchatDetailsRvAllmsg;
    EditText groupchatDetailsEdNeedsendmsg;
    Button btAdd;
    Button btFace;
    Button btSend;
    Button btVoice;
    AudioRecorderButton btRecorder;
    CardView cvSendMore;
    ConstraintLayout lyFaceView;
    RecyclerView rlFaceList;
    RelativeLayout btn_face_del;
    LinearLayout linFuncMenu;
    IndicatorView entranceIndicatorView;
    PageMenuLayout mPageMenuLayout;
    Button btShop;
    ProgressBar pro_loadmore;
    RelativeLayout rlChathistory;
    RelativeLayout cvReplyView;
    TextView tvReplyName;
    TextView tvReplyContent;
    ImageView cvReplyExit;
    TextView tvRelation;
    TextView tvCompany;
    Button btChatSet;
    LinearLayout llHaveMoreMsg;
    LinearLayout llHaveNewMsg;
    TextView tvHaveMoreMsg;
    AppCompatTextView mBtnSayHello;
    AppCompatTextView mTvSayHelloTopicInfo;
    AppCompatTextView mTvSayHelloTopicTitle;
    AppCompatImageView mIvSayHelloIsHotOrNew;
    RoundImage mIvSayHelloTopicAvatar;
    LinearLayout mLlCircleSayHello;
    LinearLayout layoutHelper;
    TextView tv_count_fans;
    TextView tv_count_like;
    TextView tv_count_comment;
    TextView tv_count_share;
    LinearLayout llCircleTopic;
    RoundImage ivTopicAvatar;
    RoundImage ivTopicCover;
    AppCompatTextView tvTopicTitle;
    AppCompatTextView tvTopicInfo;
    AppCompatTextView tvTopicContent;
    AppCompatImageView BtnCloseTopic;

    /**
     * Shared by every JSON step here: reading an image message's path, writing the uploaded image
     * body, and re-serialising a liked topic into its message.
     */
    private final Gson gson = new Gson();
    /**
     * This same list object backs the adapter and is handed to the presenter by getChatMsgList, so
     * each change made here is followed by an adapter notify call.
     */
    private final List<ChatMsgHistoryMode> chatList = new ArrayList<>();
    /** Local image messages waiting for their upload, the first one uploading. */
    private final List<ChatMsgHistoryMode> upLoadingImgs = new ArrayList<>();
    /**
     * Read once from the intent; initData and onDestroy check it for null because initView
     * finishes early without it.
     */
    private SessionBean sessionBean;
    private ChatHistoryMsgAdapter adapter;
    /**
     * The message being answered; while it is set, sendText sends a reply, and setReply(null)
     * clears it after one send or on the close button.
     */
    private ChatMsgHistoryMode replyMode;
    /** The address picked from the "+" menu's 地址, sent when its screen returns. */
    private Object pickedAddress;
    /**
     * Allows one page request at a time: set before each getChatMessageHistory call and cleared
     * only in getChatMessageHistorySuccess, so scroll events in between do nothing.
     */
    private boolean loading;
    private SelectMsgOperatingDialog mSelectMsgOperatingDialog;
    private CreatTopicDialog mCreatTopicDialog;
    private PublishTopicDialog mPublishTopicDialog;
    /**
     * Hands the socket's broadcasts to onChatBroadcast; it is registered in initData and
     * unregistered in onDestroy under the same sessionBean check, so the two calls stay paired.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onChatBroadcast(intent);
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_chat_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter has to exist before anything else here, because the adapter listeners, the
        // emoticon list and the menu entries below all read it.
        mPresenter = new GroupChatDetailsPresenter(this, new GroupChatDetailsModel());
        sessionBean = (SessionBean) getIntent().getSerializableExtra("SessionBean");
        // Without a session nothing on this screen can work; initData and onDestroy check
        // sessionBean too, so finishing here also skips the receiver and the history load.
        if (sessionBean == null) {
            finish();
            return;
        }
        mPresenter.setSessionBean(sessionBean);
        // The socket client is a static on the application and is created lazily; later send paths
        // check it for null again and skip sending when it is missing.
        if (EpoApplication.websocketClient == null) {
            EpoApplication.initWebSocket();
        }
        tvTitle.setText(sessionBean.getTitle());
        // Sessions without a shop hide the shop button, so the bt_shop branch of onViewClicked is
        // only reachable for sessions that have one.
        btShop.setVisibility(sessionBean.isHasShop() ? View.VISIBLE : View.GONE);

        // The third argument tells the adapter whether this is a group session (type 1); the
        // relation value is passed through unchanged.
        adapter = new ChatHistoryMsgAdapter(chatList, EmoticonHelper.INSTANCE, sessionBean.getSessionType() == 1, sessionBean.getRelation());
        adapter.setChatMsgAdapterItemListener(mPresenter);
        adapter.setOnLongClickListener(mPresenter);
        // A failed message's resend button hands the stored message back to the socket client;
        // nothing is resent when no client exists.
        adapter.setReSendClickListener((position, mode, view) -> {
            if (EpoApplication.websocketClient != null) {
                EpoApplication.websocketClient.resendMessage(mode);
            }
        });
        // reverseLayout is true, so index 0 (the newest message) sits at the bottom and the end of
        // chatList sits at the top of the screen.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        groupchatDetailsRvAllmsg.setLayoutManager(manager);
        groupchatDetailsRvAllmsg.setAdapter(adapter);
        // Because the layout is reversed, reaching the top of the screen means the oldest loaded
        // message is visible, and that is where the next older page should be fetched.
        groupchatDetailsRvAllmsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false once the view can scroll no further up;
                // loadOlder itself drops repeated calls while a page is loading.
                if (!recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });

        // Fills the presenter's emoticon list that the face grid below shows; each call of
        // initView appends the whole set again.
        for (EmoticonHelper.Emoticon emoticon : EmoticonHelper.getEmoticonList()) {
            mPresenter.emojList.add(new EmoticonHelper.Emoticons(emoticon, 1));
        }
        ChatEmojAdapter faceAdapter = new ChatEmojAdapter(mPresenter.emojList, 1);
        // The emoticon's code is inserted at the cursor rather than appended, so it lands wherever
        // the user is typing; deleteLast later removes such a code as one unit.
        faceAdapter.setOnItemClickListener((position, emoticon, view) ->
                groupchatDetailsEdNeedsendmsg.getText().insert(groupchatDetailsEdNeedsendmsg.getSelectionStart(), emoticon.code));
        // Six emoticons to a row; the "+" menu below uses four.
        rlFaceList.setLayoutManager(new GridLayoutManager(this, 6));
        rlFaceList.setAdapter(faceAdapter);
        initMenu();
        // The recorder hands back a file path and a length in seconds; both go to the presenter's
        // voice upload, whose answer arrives in uploadVoiceSuccess or uploadVoiceFail.
        btRecorder.setAudioFinishRecorderListener((seconds, filePath) -> mPresenter.uploadVoice(new File(filePath), seconds));
        cvReplyExit.setOnClickListener(v -> setReply(null));
        if (BtnCloseTopic != null) {
            BtnCloseTopic.setOnClickListener(v -> llCircleTopic.setVisibility(View.GONE));
        }
        showTopic();
    }

    /** The "+" menu: its entries in a grid inside the page menu. */
    private void initMenu() {
        // The presenter decides which entries the menu holds for this session type; the list is
        // read once, so the grid does not change while the screen is open.
        final List<ModelHomeEntrance> entries = mPresenter.getMenuEntrances(sessionBean.getSessionType());
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                // Each cell is a plain TextView with its icon drawn above the text; the anonymous
                // holder needs no fields because onBindViewHolder casts itemView back.
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_chat_menu_entrance, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ModelHomeEntrance entry = entries.get(position);
                TextView item = (TextView) holder.itemView;
                item.setText(entry.getName());
                item.setCompoundDrawablesWithIntrinsicBounds(0, entry.getImage(), 0, 0);
                // getAdapterPosition is read when the click happens rather than at bind time, so
                // the presenter's click handler gets the holder's current position along with the
                // entry.
                item.setOnClickListener(v -> mPresenter.menuOnClick.onItemClick(holder.getAdapterPosition(), entry, v));
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        });
        // The whole grid is added as a single child view of the page menu.
        mPageMenuLayout.addView(grid);
    }

    /** Entered from a topic: its card on top, and a hello to the circle. */
    private void showTopic() {
        Object topic = getIntent().getSerializableExtra("TopicBean");
        // Both conditions have to hold: the extra must be a TopicDetailBean and first_enter must
        // be true; a missing first_enter counts as false, and in that case neither the topic card
        // nor the hello bar is shown.
        if (!(topic instanceof TopicDetailBean) || !getIntent().getBooleanExtra("first_enter", false)) {
            return;
        }
        TopicDetailBean bean = (TopicDetailBean) topic;
        llCircleTopic.setVisibility(View.VISIBLE);
        tvTopicTitle.setText(bean.getName());
        // Shows the topic's member count and trend count as integers; Locale.CHINA fixes the digit
        // format no matter what locale the device uses.
        tvTopicInfo.setText(String.format(Locale.CHINA, "成员%d·动态%d", bean.getMember_count(), bean.getTrend_count()));
        mLlCircleSayHello.setVisibility(View.VISIBLE);
        mTvSayHelloTopicTitle.setText(bean.getName());
        // The hello goes through sendText like typed text, so it is sent as a reply if one is
        // selected; the bar hides after a single tap.
        mBtnSayHello.setOnClickListener(v -> {
            sendText("大家好");
            mLlCircleSayHello.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (sessionBean == null) {
            return;
        }
        // These actions cover a socket message, a read-count change, a content change and a liked
        // topic; onChatBroadcast branches on the same four actions.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ChatWebSocketClient.ACTION_WEBSOCKET);
        filter.addAction(ChatWebSocketClient.ACTION_READ);
        filter.addAction(ChatWebSocketClient.ACTION_CONTENT);
        filter.addAction("com.epoandroid.broadcate.singleData");
        // From API 33 the receiver is registered as not exported, so only broadcasts sent by this
        // app reach it; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Set before the first request, so the scroll listener cannot start a second page load
        // while the first page is still on its way.
        loading = true;
        pro_loadmore.setVisibility(View.VISIBLE);
        // Starts at offset 0 with a page size of PAGE_SIZE; the last argument is 0 here, while
        // loadOlder passes 1.
        mPresenter.getChatMessageHistory(ChatMsgHistoryDao.getInstance(), 0, PAGE_SIZE, 0);
        // The server is told the session has been read, and clearUnread resets the matching entry
        // on the local home list as well.
        mPresenter.requestClearReadNum(String.valueOf(sessionBean.getSession_id()));
        clearUnread();
        // Only group sessions fetch circle details and group nicknames; the details answer fills
        // in the title and starts getAddCount.
        if (sessionBean.getSessionType() == 1) {
            mPresenter.getCircledetails(String.valueOf(sessionBean.getId()));
            mPresenter.getGroupNickName();
        }
        // A message the caller asked to send as the chat opens is sent once, straight to the
        // socket; recipients() uses whatever group info the presenter holds at that moment.
        Object send = getIntent().getSerializableExtra("SendMsgBean");
        if (send instanceof ChatMsgRequestBean && EpoApplication.websocketClient != null) {
            EpoApplication.websocketClient.sendChatMessage(sessionBean.getSession_id(), (ChatMsgRequestBean<?>) send, recipients());
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        // Mirrors the check in initData: the receiver was registered only when a session was
        // present, and unregistering one that was never registered throws.
        if (sessionBean != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /** The session is read: no unread count on the home list. */
    private void clearUnread() {
        // Matches by comparing the session id as a string with each item's id; every matching item
        // gets a count of 0.
        for (GroupChatDataBean item : EpoApplication.mGroupChatDataList) {
            if (String.valueOf(sessionBean.getSession_id()).equals(item.getId())) {
                item.setCount(0);
            }
        }
    }

    /** How many members a new message has to reach. */
    private int recipients() {
        // Group sessions use the circle's member count minus one, and 0 while the presenter has no
        // group info yet; for example, a count of 5 gives 4. One-to-one sessions always give 1.
        if (sessionBean.getSessionType() == 1) {
            return mPresenter.mGroupInfo == null ? 0 : mPresenter.mGroupInfo.getCount() - 1;
        }
        return 1;
    }

    private void loadOlder() {
        // An empty list means no first page has arrived, so there is no offset to page from yet.
        if (loading || chatList.isEmpty()) {
            return;
        }
        loading = true;
        pro_loadmore.setVisibility(View.VISIBLE);
        // The offset is the number of messages already held; for example, after two full pages it
        // is 40. Duplicates are filtered out again in getChatMessageHistorySuccess.
        mPresenter.getChatMessageHistory(ChatMsgHistoryDao.getInstance(), chatList.size(), PAGE_SIZE, 1);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Sends whatever the input holds; sendText turns away blank text and clears the input
        // after sending.
        if (id == R.id.groupchat_details_bt_sendmsg) {
            sendText(groupchatDetailsEdNeedsendmsg.getText().toString());
        } else if (id == R.id.groupchat_details_bt_add) {
            // The face panel and the "+" menu never stay open together: opening one hides the
            // other, and tapping the same button again closes it.
            lyFaceView.setVisibility(View.GONE);
            linFuncMenu.setVisibility(linFuncMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.groupchat_details_iv_face) {
            linFuncMenu.setVisibility(View.GONE);
            lyFaceView.setVisibility(lyFaceView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.groupchat_details_bt_voice) {
            // Switching to voice hides the text input and shows the hold-to-record button, and
            // tapping again switches back.
            boolean voice = btRecorder.getVisibility() != View.VISIBLE;
            btRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
            groupchatDetailsEdNeedsendmsg.setVisibility(voice ? View.GONE : View.VISIBLE);
        } else if (id == R.id.groupchat_details_ed_needsendmsg) {
            linFuncMenu.setVisibility(View.GONE);
            lyFaceView.setVisibility(View.GONE);
        } else if (id == R.id.btn_face_del) {
            deleteLast();
        } else if (id == R.id.bt_shop) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("member_id", sessionBean.getId());
            mPresenter.getShopInfo(map, 0);
        } else if (id == R.id.bt_set) {
            // In a one-to-one chat the settings button opens the other person's profile by id; in
            // a group it opens the circle settings for a result, which onActivityResult checks
            // against REQUEST_CIRCLE_SETTING.
            if (sessionBean.getSessionType() == 0) {
                AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", sessionBean.getId());
            } else {
                CircleSettingActivity.startIntent(this, REQUEST_CIRCLE_SETTING, String.valueOf(sessionBean.getSession_id()));
            }
        } else if (id == R.id.layout_comment) {
            AppManagerUtil.jump(NewCommentActivity.class);
        } else if (id == R.id.layout_like || id == R.id.layout_share) {
            // Like and share open the same screen, told apart by type 0 for like and 1 for share.
            AppManagerUtil.jump(TopicNewLikeActivity.class, "type", id == R.id.layout_like ? 0 : 1);
        } else if (id == R.id.layout_fans) {
            AppManagerUtil.jump(TopicNewFansActivity.class);
        } else if (id == com.chs.filepicker.R.id.img_left) {
            finish();
        }
    }

    /** Deletes the emoticon code or the character before the cursor. */
    private void deleteLast() {
        // Deletes up to the cursor position; with the cursor at 0 there is nothing before it to
        // delete.
        int end = groupchatDetailsEdNeedsendmsg.getSelectionStart();
        if (end <= 0) {
            return;
        }
        // Only the text before the cursor is checked, so a code after the cursor is never touched.
        String text = groupchatDetailsEdNeedsendmsg.getText().toString().substring(0, end);
        int start = end - 1;
        // For a trailing bracketed code such as "ab[x]" with the cursor at 5, start becomes 2 and
        // the whole "[x]" is removed; in "abc" with the cursor at 3, only the "c" between 2 and 3
        // goes.
        if (text.endsWith("]") && text.lastIndexOf('[') >= 0) {
            start = text.lastIndexOf('[');
        }
        // Editable.delete removes the range from start up to end, leaving the rest of the text in
        // place.
        groupchatDetailsEdNeedsendmsg.getText().delete(start, end);
    }

    /** Sends the text (as a reply when one is chosen); a web address is sent as its link card. */
    private void sendText(String text) {
        // Whitespace-only text is refused with a toast, and the input is left as it was.
        if (TextUtils.isEmpty(text.trim())) {
            RingToast.show("不能发送空白消息");
            return;
        }
        if (EpoApplication.websocketClient == null) {
            EpoApplication.initWebSocket();
        }
        // A chosen reply takes priority, so a web address typed as a reply is sent as plain reply
        // text and not turned into a link card.
        if (replyMode != null) {
            EpoApplication.websocketClient.sendReplyMessage(sessionBean.getSession_id(), text, replyMode, recipients());
            setReply(null);
        } else if (Patterns.WEB_URL.matcher(text.trim()).matches() && text.trim().startsWith("http")) {
            // Reached only when the whole trimmed text is a web address beginning with http; the
            // presenter resolves it, resolvNetSuccess sends a card of type 21, and resolvNetFail
            // sends it as text of type 1.
            mPresenter.getUrlResolving(text.trim());
        } else {
            // Type 1 carries the text exactly as typed, untrimmed.
            EpoApplication.websocketClient.sendChatMessage(sessionBean.getSession_id(), new ChatMsgRequestBean<>(1, text), recipients());
        }
        // Cleared on every path past the blank check, including the link path, which sends its
        // message later.
        groupchatDetailsEdNeedsendmsg.setText("");
    }

    private void send(int msgType, Object param) {
        // Every non-text send goes through here; with no socket client the message is dropped
        // without any notice.
        if (EpoApplication.websocketClient != null) {
            EpoApplication.websocketClient.sendChatMessage(sessionBean.getSession_id(), new ChatMsgRequestBean<>(msgType, param), recipients());
        }
    }

    private void setReply(ChatMsgHistoryMode mode) {
        replyMode = mode;
        // A null argument hides the reply bar; otherwise the bar shows the sender's nickname
        // followed by a colon and a short form of the message, as ChatMsgType describes its type.
        cvReplyView.setVisibility(mode == null ? View.GONE : View.VISIBLE);
        if (mode != null) {
            tvReplyName.setText(mode.getMsgFrom_nickname() + ":");
            tvReplyContent.setText(ChatMsgType.getMsgContent(mode.getMsgType(), mode.getMsg()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both topic dialogs receive every result first, whatever the request code, because they
        // may have started their own screens from here.
        if (mCreatTopicDialog != null) {
            mCreatTopicDialog.setResultData(requestCode, resultCode, data);
        }
        if (mPublishTopicDialog != null) {
            mPublishTopicDialog.setResultData(requestCode, resultCode, data);
        }
        // the circle was left or closed from its settings
        if (requestCode == REQUEST_CIRCLE_SETTING && resultCode == 12340) {
            // The circle is gone, so this screen finishes and ignores any other part of the
            // result.
            finish();
            return;
        }
        // the history was cleared there
        if (requestCode == REQUEST_CIRCLE_SETTING && resultCode == 12339) {
            // The history was cleared in settings, so the list is emptied to match; this check
            // comes before the RESULT_OK guard below because that guard would stop it.
            chatList.clear();
            adapter.notifyDataSetChanged();
        }
        // the address screen hands its pick on the event bus (handleEventBase) and closes without data
        if (requestCode == 12306 && resultCode == Activity.RESULT_OK && pickedAddress != null) {
            // The address is sent once and then forgotten, so a later result cannot send it again.
            send(11, pickedAddress);
            pickedAddress = null;
        }
        // Every branch below reads data from the returned intent, so a cancelled result or a
        // missing intent stops here.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Each picked picture is handled separately; compressImageSuccess turns every compressed
        // one into a local image message.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            linFuncMenu.setVisibility(View.GONE);
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Uses the compressed copy when the picker made one, and the original path
                // otherwise.
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                // The arguments 100 and 2 go to the presenter unchanged; the compressed file's
                // path comes back through compressImageSuccess.
                mPresenter.compressImage(this, path, 100, 2);
            }
        } else if (requestCode == 12326) {
            // a circle price, opened by others to join it
            NewCirclePriceResult.DataListBean circle = (NewCirclePriceResult.DataListBean) data.getSerializableExtra("circle");
            // A LinkedHashMap keeps its keys in insertion order, so the JSON built from it lists
            // id before name.
            Map<String, Object> circleMsg = new LinkedHashMap<>();
            circleMsg.put("circle_id", circle.getId());
            circleMsg.put("name", circle.getName());
            send(19, circleMsg);
        } else if (requestCode == 12304 || requestCode == 12309) {
            // my goods for sale or a favourite goods: a goods message
            SelectGoodsBean goods = (SelectGoodsBean) data.getSerializableExtra("goods");
            // The goods title fills both the title and des keys, and the image goes under
            // cover_url.
            Map<String, Object> forsale = new LinkedHashMap<>();
            forsale.put("forsale_id", goods.getId());
            forsale.put("title", goods.getTitle());
            forsale.put("des", goods.getTitle());
            forsale.put("cover_url", goods.getImg());
            forsale.put("price", goods.getPrice());
            forsale.put("guige", goods.getGuige());
            send(3, forsale);
        } else if (requestCode == 12308) {
            // The returned invoiceBean extra is sent unchanged as type 17.
            send(17, data.getSerializableExtra("invoiceBean"));
        } else if ((requestCode == 12327 || requestCode == 12336) && data.getStringExtra("path") != null) {
            // Request codes 12327 and 12336 only arrive here when a path extra was returned; the
            // path names a local file.
            File file = new File(data.getStringExtra("path"));
            // For 12327 the file's name decides whether it is a picture, which is compressed like
            // any picked picture, or something else, which goes to the video upload.
            if (requestCode == 12327 && FileUtils.isImageFileType(file.getName())) {
                // a photo of the camera goes as a picture message
                mPresenter.compressImage(this, file.getPath(), 100, 2);
            } else if (requestCode == 12327) {
                // Any 12327 result that is not an image goes here; uploadVideoSuccess checks the
                // file's type again after the upload.
                mPresenter.uploadVideo(file);
            } else {
                // Everything from 12336 is uploaded as a plain file and sent as type 20 in
                // uploadFileSuccess.
                mPresenter.uploadFile(file);
            }
        }
    }

    // ------------------------------------------------------------------------ broadcasts of the chat socket

    private int indexOf(String msgId) {
        // A linear scan from the newest message; a null id never matches, so a broadcast without a
        // localId gives -1.
        for (int i = 0; i < chatList.size(); i++) {
            if (msgId != null && msgId.equals(chatList.get(i).getMsgId())) {
                return i;
            }
        }
        return -1;
    }

    private void onChatBroadcast(Intent intent) {
        String action = intent.getAction();
        String msgId = intent.getStringExtra("msgId");
        if (ChatWebSocketClient.ACTION_WEBSOCKET.equals(action)) {
            // Broadcasts for other sessions are ignored; session ids are compared as strings.
            if (!String.valueOf(sessionBean.getSession_id()).equals(intent.getStringExtra("sessionId"))) {
                return;
            }
            // The message is read back from the local history store for the current user, so the
            // list holds the stored copy; an id that is not found there is ignored.
            ChatMsgHistoryMode mode = ChatMsgHistoryDao.getInstance().queryBymsgId(msgId, EpoApplication.getUserId_2());
            if (mode == null) {
                return;
            }
            // index finds the message by its server id and local finds the placeholder shown
            // before sending; the branches below depend on which of the two are already in the
            // list.
            int index = indexOf(msgId);
            int local = indexOf(intent.getStringExtra("localId"));
            // When both are present the message appeared twice, so the placeholder is dropped and
            // the synced copy stays.
            if (index >= 0 && local >= 0) {
                // the history sync showed the sent message first
                chatList.remove(local);
                adapter.notifyItemRemoved(local);
            } else if (index >= 0 || local >= 0) {
                // Exactly one of the two is not -1, so max picks it; for example, index -1 and
                // local 5 gives 5, and the stored message replaces the entry there.
                index = Math.max(index, local);
                chatList.set(index, mode);
                adapter.notifyItemChanged(index);
            } else {
                // A message not yet in the list is new, so it goes to the front, which is the
                // bottom of the screen, and the view scrolls there.
                chatList.add(0, mode);
                adapter.notifyItemInserted(0);
                groupchatDetailsRvAllmsg.scrollToPosition(0);
                // Whether the message is the user's own is decided by comparing its sender id, as
                // a string, with the current user id.
                boolean mine = EpoApplication.getUserId_2().equals(String.valueOf(mode.getFromUserid()));
                // Another person's message arrives while the chat is open, so it is marked read at
                // once and the home list's unread count is cleared.
                if (!mine && EpoApplication.websocketClient != null) {
                    EpoApplication.websocketClient.readMessage(sessionBean.getSession_id());
                    clearUnread();
                }
                // Only the user's own image messages (type 2) that are still sending join the
                // upload queue.
                if (mine && mode.getMsgType() == 2 && mode.getMsgState() == MsgState.SENDING) {
                    upLoadingImgs.add(mode);
                    // The upload starts only when the queue was empty before; if one is already
                    // running, uploadImageSuccess moves on to this one when it is done.
                    if (upLoadingImgs.size() == 1) {
                        uploadNextImage();
                    }
                }
            }
        } else if (ChatWebSocketClient.ACTION_READ.equals(action)) {
            // Updates the read count of a message that is already shown; an id that is not in the
            // list is ignored.
            int index = indexOf(msgId);
            if (index >= 0) {
                // The notReadNum extra must be a decimal integer string, because Integer.parseInt
                // throws on anything else.
                chatList.get(index).setNot_readnum(Integer.parseInt(intent.getStringExtra("notReadNum")));
                adapter.notifyItemChanged(index);
            }
        } else if (ChatWebSocketClient.ACTION_CONTENT.equals(action)) {
            int index = indexOf(msgId);
            if (index >= 0) {
                // Both the type and the body are replaced, so the entry can change kind; a missing
                // msgType extra becomes 0.
                chatList.get(index).setMsgType(intent.getIntExtra("msgType", 0));
                chatList.get(index).setMsg(intent.getStringExtra("msg"));
                adapter.notifyItemChanged(index);
            }
        } else if ("com.epoandroid.broadcate.singleData".equals(action)) {
            // The key is read as "postion" and gives a list index; it is checked against the list
            // bounds before use.
            int index = intent.getIntExtra("postion", -1);
            Object topic = intent.getSerializableExtra("topicTypeBean");
            if (index >= 0 && index < chatList.size() && topic instanceof TopicTypeBean) {
                chatList.get(index).setMsg(gson.toJson(topic));
                // The "like" payload lets the adapter do a partial rebind of that item instead of
                // a full one.
                adapter.notifyItemChanged(index, "like");
            }
        }
    }

    private String localPath(ChatMsgHistoryMode mode) {
        // An image message's body is JSON whose url holds the local file path until its upload
        // finishes; compressImageSuccess writes it that way.
        return gson.fromJson(mode.getMsg(), ChatMsgImgBean.class).getUrl();
    }

    private void uploadNextImage() {
        // With an empty queue there is nothing to upload, and the chain of uploads stops here.
        if (upLoadingImgs.isEmpty()) {
            return;
        }
        // Only the head of the queue is uploaded; it stays queued until uploadImageSuccess removes
        // it.
        mPresenter.setImgQueue(localPath(upLoadingImgs.get(0)));
        mPresenter.uploadFile();
    }

    // ------------------------------------------------------------------------ IGroupChatDetailsView

    @Override
    public void getChatMessageHistorySuccess(List<ChatMsgHistoryMode> data, int total) {
        // data comes oldest first: newer messages (type 2) go to the front, older ones (0 and 1) to the end
        List<ChatMsgHistoryMode> page = new ArrayList<>();
        // Messages already in the list, matched by msgId, are skipped, so overlapping pages or a
        // sync never show a message twice.
        for (ChatMsgHistoryMode mode : data) {
            if (indexOf(mode.getMsgId()) < 0) {
                page.add(mode);
            }
        }
        // Reversing gives newest first to match chatList; for example, a page A, B, C (oldest
        // first) becomes C, B, A.
        Collections.reverse(page);
        // With 2, the page is put in front of everything, so its newest message becomes index 0 at
        // the bottom; otherwise it is added after the oldest message already held.
        if (total == 2) {
            chatList.addAll(0, page);
            if (!page.isEmpty()) {
                // The view scrolls to the bottom only when something new was actually added.
                groupchatDetailsRvAllmsg.scrollToPosition(0);
            }
        } else {
            chatList.addAll(page);
        }
        adapter.notifyDataSetChanged();
        // Loading ends here, and only here, which lets the next scroll to the top request another
        // page.
        loading = false;
        pro_loadmore.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public List<ChatMsgHistoryMode> getChatMsgList() {
        // Returns the live list itself, not a copy, so changes made by the presenter show up in
        // the adapter.
        return chatList;
    }

    @Override
    public List<String> getUpLoadingImgs() {
        // The paths are read from each queued message's JSON body, in queue order.
        List<String> paths = new ArrayList<>();
        for (ChatMsgHistoryMode mode : upLoadingImgs) {
            paths.add(localPath(mode));
        }
        return paths;
    }

    @Override
    public ChatMsgHistoryMode getFirChatBean() {
        return chatList.isEmpty() ? null : chatList.get(0);
    }

    @Override
    public ChatMsgHistoryMode getLastChatBean() {
        return chatList.isEmpty() ? null : chatList.get(chatList.size() - 1);
    }

    @Override
    public void uploadImageSuccess(List<UploadResult.UploadDataBean> uploadDataBean, List<String> uploadfiles) {
        // An answer with an empty queue has no message to match, so it is ignored.
        if (upLoadingImgs.isEmpty()) {
            return;
        }
        // Answers are matched to the queue's head, the one uploadNextImage sent.
        ChatMsgHistoryMode mode = upLoadingImgs.remove(0);
        if (EpoApplication.websocketClient != null) {
            // An empty result list marks the message as failed; otherwise the first uploaded URL
            // replaces the local path and the message is sent.
            if (uploadDataBean.isEmpty()) {
                EpoApplication.websocketClient.markFailed(mode);
            } else {
                ChatMsgImgBean img = new ChatMsgImgBean();
                img.setUrl(uploadDataBean.get(0).getUrl());
                // The stored message is sent with its new body, which now holds the uploaded URL
                // instead of the local path.
                EpoApplication.websocketClient.sendUploadedMessage(mode, gson.toJson(img));
            }
        }
        // Moves on to the next queued picture whether this one failed or was sent.
        uploadNextImage();
    }

    @Override
    public void compressImageSuccess(String path) {
        // The compressed file's local path goes into the body as its url; onChatBroadcast later
        // queues this message for upload.
        ChatMsgImgBean img = new ChatMsgImgBean();
        img.setUrl(path);
        if (EpoApplication.websocketClient != null) {
            // Only the local image message is created here, with type 2; the upload starts when
            // its broadcast comes back.
            EpoApplication.websocketClient.sendImageLocalMessage(sessionBean.getSession_id(), img, 2);
        }
    }

    /** The video upload's answer also comes for a file upload: the file's kind tells which was sent. */
    @Override
    public void uploadVideoSuccess(UploadResult.UploadDataBean data, File uploadFile) {
        // A null result is treated as a failed upload and shows the same toast.
        if (data == null) {
            uploadVideoFail(uploadFile);
            return;
        }
        // Only video files are sent as type 23 with their URL; any other file takes the file
        // message path.
        if (FileUtils.isVideoFileType(uploadFile.getName())) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("url", data.getUrl());
            send(23, video);
        } else {
            // Reached when a non-video file came back from the video upload, which happens with
            // the camera's non-image results from 12327.
            uploadFileSuccess(data, uploadFile);
        }
    }

    @Override
    public void uploadVoiceSuccess(UploadResult.UploadDataBean data, File videofile, int timelength) {
        // A null result counts as a failed upload.
        if (data == null) {
            uploadVoiceFail(videofile);
            return;
        }
        Map<String, Object> voice = new LinkedHashMap<>();
        voice.put("voiceurl", data.getUrl());
        // The duration is sent as a string of whole seconds, the value the recorder returned.
        voice.put("duration", String.valueOf(timelength));
        send(16, voice);
    }

    @Override
    public void uploadFileSuccess(UploadResult.UploadDataBean data, File uploadFile) {
        Map<String, Object> file = new LinkedHashMap<>();
        // The server's id and URL are combined with the local file's name and size.
        file.put("id", String.valueOf(data.getId()));
        file.put("name", uploadFile.getName());
        file.put("url", data.getUrl());
        // The size is the local file's length in bytes, as a string; File.length gives 0 for a
        // file that no longer exists.
        file.put("size", String.valueOf(uploadFile.length()));
        send(20, file);
    }

    @Override
    public void uploadVideoFail(File uploadFile) {
        // All three upload failures only show a toast; nothing is sent and nothing is retried.
        RingToast.show("上传失败");
    }

    @Override
    public void uploadVoiceFail(File uploadFile) {
        RingToast.show("上传失败");
    }

    @Override
    public void uploadFileFail(File uploadFile) {
        RingToast.show("上传失败");
    }

    @Override
    public void replyEmojClickEvent(EmoticonHelper.Emoticon emoticon, ChatMsgHistoryMode chatBean) {
        if (EpoApplication.websocketClient != null) {
            // An emoticon reply is sent at once as a reply to the chosen message, without using
            // the reply bar.
            EpoApplication.websocketClient.sendReplyMessage(sessionBean.getSession_id(), emoticon.code, chatBean, recipients());
        }
    }

    @Override
    public void replyClickEvent(ChatMsgHistoryMode message) {
        setReply(message);
    }

    @Override
    public void loonClickHead(String account) {
        // A trailing space follows the mention so the next typed word stays separate.
        groupchatDetailsEdNeedsendmsg.append("@" + account + " ");
    }

    @Override
    public void atLoonClickHead(User mChatMsg) {
        groupchatDetailsEdNeedsendmsg.append("@" + mChatMsg.getName() + " ");
    }

    @Override
    public void updateAdapterItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void removeAdapterItem(int position) {
        // Out-of-range positions are ignored, which is unlike updateAdapterItem, where the
        // position is not checked.
        if (position >= 0 && position < chatList.size()) {
            chatList.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void createSingleChatSuccess(SessionBean userid) {
        if (userid != null) {
            // Opens a second instance of this screen with the new session; this one stays open
            // underneath.
            AppManagerUtil.jump(GroupChatDetailsActivity.class, "SessionBean", userid);
        }
    }

    @Override
    public void showNoticeDialog() {
        new MyHintDialog(this, "提示", "只有圈主可以创建话题", "取消", "确定").show();
    }

    @Override
    public void SelectMsgOperatingDialog(ChatMsgHistoryMode chatMsgHistory, ArrayList<GroupTopicBean> tips_topic) {
        mSelectMsgOperatingDialog = SelectMsgOperatingDialog.newInstance(chatMsgHistory, tips_topic);
        mSelectMsgOperatingDialog.setData(mPresenter);
        mSelectMsgOperatingDialog.show(getSupportFragmentManager(), "SelectMsgOperatingDialog");
    }

    /** The topic dialog of the step before (and the wait for the message's picture) closes as the next one opens. */
    private void dismissTopicDialogs() {
        // The progress dialog is closed as well, because a step may have shown it while a picture
        // was being fetched.
        cancelProgressDialog();
        // Dismisses only dialogs that are currently added, so an already closed or never shown
        // dialog is skipped.
        for (androidx.fragment.app.DialogFragment dialog : new androidx.fragment.app.DialogFragment[]{mSelectMsgOperatingDialog, mCreatTopicDialog}) {
            if (dialog != null && dialog.isAdded()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showCreatTopicDialog(String title, String Msg) {
        // The create dialog replaces the operation dialog or a previous create dialog.
        dismissTopicDialogs();
        mCreatTopicDialog = new CreatTopicDialog();
        mCreatTopicDialog.setDataValue(title, Msg);
        mCreatTopicDialog.setActivityPresenter(mPresenter);
        mCreatTopicDialog.show(getSupportFragmentManager(), "CreatTopicDialog");
    }

    @Override
    public void showPublishDialog(CreateTopicBean createTopicBean) {
        dismissTopicDialogs();
        // The group id comes from the presenter, which holds it for this session.
        mPublishTopicDialog = new PublishTopicDialog(this, mPresenter.mGroupId, createTopicBean);
        mPublishTopicDialog.setPresenter(mPresenter);
        mPublishTopicDialog.show();
    }

    @Override
    public void resolvNetSuccess(NetBean result) {
        // The resolved link is sent as a card of type 21.
        send(21, result);
    }

    @Override
    public void resolvNetFail(String msg) {
        // The text passed in is sent as plain text of type 1.
        send(1, msg);
    }

    @Override
    public void getCircledetailsSuccess(GroupInfoBean circledetailsBean) {
        if (circledetailsBean == null) {
            return;
        }
        // The title becomes the circle name followed by its member count in parentheses; for
        // example, a circle of 12 shows "(12)" after its name.
        tvTitle.setText(String.format(Locale.CHINA, "%s(%d)", circledetailsBean.getName(), circledetailsBean.getCount()));
        // The helper counts are fetched only after the circle details arrive, and
        // getAddCountSuccess then shows their layout.
        mPresenter.getAddCount();
    }

    @Override
    public void getCircledetailsFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void joinCircleLayerSuccess(Object result, String circleId) {
        RingToast.show("已加入");
    }

    @Override
    public void showDialog() {
        showProgressDialog(true);
    }

    @Override
    public void dismissDialog() {
        cancelProgressDialog();
    }

    @Override
    public void getGroupNickNameSuccess(GroupNickNameBean result) {
    }

    @Override
    public void getGroupNickNameFail(int errorCode, String errorMsg) {
    }

    @Override
    public void getAddCountSuccess(HelperAddNumberBean userinfo) {
        if (userinfo != null) {
            // The four counts fill the helper bar, which becomes visible only once a non-null
            // result arrives.
            tv_count_fans.setText(String.valueOf(userinfo.getFans_count()));
            tv_count_like.setText(String.valueOf(userinfo.getLike_count()));
            tv_count_comment.setText(String.valueOf(userinfo.getReply_count()));
            tv_count_share.setText(String.valueOf(userinfo.getForward_count()));
            layoutHelper.setVisibility(View.VISIBLE);
        }
    }

    /** The user's own card (from the "+" menu) is sent as a card message. */
    @Override
    public void getFriendDetailSuccess(FriendDetailBean userinfo) {
        if (userinfo == null) {
            return;
        }
        // The card carries only the name, the head image and the phone, sent as type 9.
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("name", userinfo.getName());
        card.put("head", userinfo.getHead());
        card.put("phone", userinfo.getPhone());
        send(9, card);
    }

    @Override
    public void onDenied(String permission) {
        showPermissonDialog();
    }

    @Override
    public void onDeniedWithNeverAsk(String permission) {
        showPermissonDialog();
    }

    @Override
    public void onGranted(String permission) {
    }

    @Override
    public void getUserInfoCardSuccess(UserInfoCardBean userInfoCardBean) {
        // Sent as type 9, the same type as the user's own card, with the bean serialised as it is.
        send(9, userInfoCardBean);
    }

    @Override
    public void getUserInfoCardFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getGroupTopicSuccess(Object bean) {
    }

    @Override
    public void getGroupTopicErr(String message, int count) {
    }

    @Override
    public void getShopInfoSuccess(ShopInfoBean shopInfoBean, int position) {
        // Opens the shop screen by the session's id; the returned shop info itself is not read.
        AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", String.valueOf(sessionBean.getId()));
    }

    @Override
    public void getShopInfoFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    /** The event index names this screen's own handler, posted on the poster's thread. */
    @Override
    @Subscribe
    public void handleEventBase(MessageEvent event) {
        // Only this event type is handled; the content is kept until the address result reaches
        // onActivityResult.
        if ("Send_OrderToSureGetNewAddress".equals(event.getType())) {
            pickedAddress = event.getContent();
        }
    }
}
