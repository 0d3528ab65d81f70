/*
 * Renders stored chat history records as RecyclerView rows, one layout per message type, and
 * forwards taps, long presses and resend requests to listeners set by the host. getItemViewType
 * returns each record's msgType, onCreateViewHolder inflates the layout for that number, and
 * bindDataForView parses the record's JSON msg into a type-specific bean and fills the layout.
 * setHeadAndName, showSendTime and setMsgState add the avatar, time label and send-state icon that
 * most types share. Two actions reach the network, a like toggle on shared topics and the buttons
 * of template messages, and both write the changed JSON back to the record and to
 * ChatMsgHistoryDao. Click handlers read the listener fields when they fire, so listeners set
 * after binding still take effect.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.type.ChatMsgType;
import com.obredor.huaandroid.app.pugin.WhtcdvPlugin;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.callback.ChatMsgAdapterListener;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.BiddingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgCircleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgComApplyBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgFileBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgImgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgInquiryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgOrderResult;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgSystemBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgVideoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgVoiceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatShopMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatTemplateMsg;
import com.obredor.huaandroid.mvp.model.entity.bean.CmdMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.EventsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ForsaleRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.VerificationBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.view.activity.OrderDetailInfoNewActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.ProjectTaskDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.ProjectTaskListActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.adapter.base.RecyclerBaseAdapter;
import com.obredor.huaandroid.mvp.view.adapter.base.ViewHolder;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.ChatAtUserUtil;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.obredor.huaandroid.util.FileUtils;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.MyImageUtils;
import com.obredor.huaandroid.util.NumberUtils;
import com.obredor.huaandroid.util.RegexUtils;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.VoiceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ConstUtils;
import com.ljy.devring.util.DensityUtil;
import com.ljy.devring.util.NumberFormatUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.StringUtils;
import com.ljy.devring.util.TimeUtils;
import com.ljy.devring.util.gsonUtil.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对话列表适配器
 */
public class ChatHistoryMsgAdapter extends RecyclerBaseAdapter<ChatMsgHistoryMode> {
    /**
     * Receives taps on message content as position, payload, type, isSelf and the tapped view. The
     * payload is usually the parsed bean, but the reply block sends the quoted message id, the
     * invoice copy icons send a plain string, and the circle branch sends the whole record. isSelf
     * is forced to false in several branches and to true for the inquiry type, so a listener
     * should not treat it as the real sender side.
     */
    private ChatMsgAdapterListener<Object> adapterItemListener;
    /**
     * Called only from the failed-send icon that setMsgState wires up, with the row position, the
     * record and the icon view, so the host can send the message again.
     */
    private AdapterItemListener<ChatMsgHistoryMode> reSendClickListener;//重发按钮回调接口
    /**
     * Shared long-press target. Content branches pass the row's position with the chat_msg_bg view
     * as the anchor, while the left avatar in setHeadAndName passes position 0 and the avatar view
     * itself.
     */
    private AdapterItemListener<ChatMsgHistoryMode> onLongClickListener;//长按回调接口
    /**
     * Only its pattern string is read, through df.toPattern(), to format the update time shown
     * under shared files; the formatter itself never parses or formats here.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Fixed at construction. In a group chat other members' nicknames are shown above their
     * messages and read receipts count unread members instead of showing a single read or unread
     * word.
     */
    private boolean isGroupChat = false;
    /**
     * Fixed at construction. The value 5 makes every message render as someone else's and leaves
     * avatar taps without handlers; values 1 to 3 decide in setMsgReadStatus whether read receipts
     * appear at all.
     */
    private int relation;
    /**
     * Scratch array for the three spec tag views of goods messages. Types 3, 13 and 14 refill all
     * three slots from the current holder right before reading them, so stale references from
     * another row are overwritten first.
     */
    private TextView[] tagViews = new TextView[3];
    /**
     * One Gson instance parses every message payload in this adapter and also serialises the
     * edited template JSON in goFuncConversation.
     */
    private Gson gson = new Gson();
    private EmoticonHelper emoticonHelper;
    /**
     * One OkHttp client shared by all rows, used only for the GET requests that template message
     * buttons trigger in sysOrderChatClickEvent.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * The list goes to RecyclerBaseAdapter as mDataList. getItemViewType and showSendTime read it
     * by position, and goFuncConversation rewrites the msg of matching records in place before
     * refreshing.
     */
    public ChatHistoryMsgAdapter(List<ChatMsgHistoryMode> mDataList, EmoticonHelper emoticonHelper, boolean isGroupChat, int relation) {
        super(mDataList);
        this.emoticonHelper = emoticonHelper;
        this.isGroupChat = isGroupChat;
        this.relation = relation;
    }

    public void setChatMsgAdapterItemListener(ChatMsgAdapterListener<Object> adapterItemListener) {
        this.adapterItemListener = adapterItemListener;
    }

    public void setReSendClickListener(AdapterItemListener<ChatMsgHistoryMode> reSendClickListener) {
        this.reSendClickListener = reSendClickListener;
    }

    public void setOnLongClickListener(AdapterItemListener<ChatMsgHistoryMode> onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder hold, int position, List<Object> payloads) {
        int layoutPosition = position;
        ChatMsgHistoryMode chatMsgBean = null;
        // An index at or past the end of the list leaves chatMsgBean null instead of throwing from
        // get().
        if (mDataList != null && !mDataList.isEmpty() && mDataList.size() > layoutPosition) {
            chatMsgBean = mDataList.get(layoutPosition);
        }

        if (payloads.isEmpty()) {
            bindDataForView(hold, chatMsgBean, layoutPosition);
        } else {
            // Layouts without a resend icon give null here; setMsgState returns at once for a null
            // view.
            ImageView ivReSend = hold.getView(R.id.ivReSend);
            setMsgState(ivReSend, chatMsgBean, layoutPosition);
            setTopicLike(hold, chatMsgBean, layoutPosition);
        }
    }

    @Override
    protected void bindDataForView(ViewHolder holder, ChatMsgHistoryMode chatMsgBean, int position) {
        // A message counts as the user's own when the sender id, turned into a string, equals the
        // logged-in id and relation is not 5. Example: sender 42 with user id "42" gives true, but
        // the same pair with relation 5 gives false, so the row renders on the left.
        boolean isSelf = EpoApplication.getUserId_2().equals(chatMsgBean.getFromUserid() + "") && relation != 5;
        RelativeLayout chatMsgBg = holder.getView(R.id.chat_msg_bg);
        ImageView ivReSend = holder.getView(R.id.ivReSend);


        // The icon is hidden first because holders are recycled; setMsgState shows it again only
        // for own messages that are still sending or have failed.
        if (null != ivReSend) {
            ivReSend.setVisibility(View.INVISIBLE);
        }
        // The view type equals msgType, so each branch matches the layout that onCreateViewHolder
        // inflated. Types 0, 5 and 6 land on the hint layout, as does every number without its own
        // layout.
        switch (holder.getItemViewType()) {
            case 0: {//ws 协议消息
                // A command message parsed from msg; only cmdType 1, a recall, produces visible
                // text, and a null parse result ends binding with the hint left as it was.
                CmdMsgBean cmdMsgBean = gson.fromJson(chatMsgBean.getMsg(), CmdMsgBean.class);
                TextView tvHintContent1 = holder.getView(R.id.tvHintContent);
                if (cmdMsgBean == null) {
                    return;
                }
                // Example: a recall by another member named Lin shows "Lin撤回了一条消息" (Lin recalled a
                // message); an own recall shows "你撤回了一条消息" (you recalled a message).
                if (cmdMsgBean.getCmdType() == 1) {
                    tvHintContent1.setVisibility(View.VISIBLE);
                    if (isSelf) {
                        tvHintContent1.setText("你撤回了一条消息");
                    } else {
                        tvHintContent1.setText(chatMsgBean.getMsgFrom_nickname() + "撤回了一条消息");
                    }
                } else {
                    // Any other command hides the hint so a recycled holder does not keep text
                    // from an earlier recall.
                    tvHintContent1.setVisibility(View.GONE);
                }

                break;
            }

            case 5:
            case 6: {//ws 提醒消息
                TextView tvHintContent = holder.getView(R.id.tvHintContent);
                // The pattern matches a backslash followed by n as two literal characters, not a
                // newline. Example: stored text Line1\nLine2 with those two characters becomes two
                // displayed lines; surrounding spaces are trimmed first.
                tvHintContent.setText(chatMsgBean.getMsg().trim().replaceAll("\\\\n", "\n"));
                break;
            }

            case 1: {//文本
                LinearLayout llReplyview = holder.getView(R.id.ll_reply);
                RelativeLayout rlTextView = holder.getView(R.id.rl_textView);
                // The reply block is hidden up front because a recycled holder may still show the
                // previous message's quote; it is shown again below only when this record has a
                // reply that parses.
                llReplyview.setVisibility(View.GONE);//先隐藏
                TextView tvTextMsg = holder.getView(R.id.tvTextMsg);
                // Both the bubble and the text view get the long-press handler so a press on
                // either part of the bubble reaches the host. Returning true consumes the press,
                // so no click follows the long press.
                rlTextView.setOnLongClickListener(v -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return true;
                });

                tvTextMsg.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return true;
                });

                // Avatar, nickname, read receipt and the left or right placement of the bubble are
                // set before the content so the bubble's layout rules match the sender side.
                setHeadAndName(holder, isSelf, chatMsgBean, rlTextView);
                showSendTime(holder, position);
                // Only own messages show a send state, and the bubble background also flips
                // between the right-side and left-side drawables.
                if (isSelf) {//是自己发送的消息
                    //设置重发按钮状态
                    setMsgState(ivReSend, chatMsgBean, position);
                    rlTextView.setBackgroundResource(R.drawable.bg_chat_item_msg_right);
                } else {
                    rlTextView.setBackgroundResource(R.drawable.bg_chat_item_msg_left);
                }
                // s1 is the text after ChatAtUserUtil has processed @-mentions; it feeds the
                // emoji-only check, the HTML check and the final display.
                SpannableString s1 = ChatAtUserUtil.chatAtUserLoad(chatMsgBean.getMsg());
                int emojiconSize1 = (int) tvTextMsg.getResources().getDimension(R.dimen.dp_17);
                // msgTxt is what removeEmoticon leaves from s1; an empty result is how this branch
                // recognises a message made only of emoticons.
                String msgTxt = emoticonHelper.removeEmoticon(s1, emojiconSize1);

                // An emoticon-only message with no quote loses its bubble background, gets its
                // emoticons enlarged from dp_17 to dp_35 and has zero padding. A reply stored as
                // the literal text "null" counts as no reply.
                if (StringUtils.isEmpty(msgTxt) && (ObjectUtils.isEmpty(chatMsgBean.getReplyMsg()) || "null".equals(chatMsgBean.getReplyMsg()))) {
                    rlTextView.setBackgroundResource(0);
                    emojiconSize1 = (int) tvTextMsg.getResources().getDimension(R.dimen.dp_35);
                    tvTextMsg.setPadding(0, 0, 0, 0);
                } else {
                    // Padding is set back explicitly on every normal bind because a recycled
                    // holder may still carry the zero padding of an emoticon-only row.
                    tvTextMsg.setPadding((int) tvTextMsg.getResources().getDimension(R.dimen.dp_12)
                            , (int) tvTextMsg.getResources().getDimension(R.dimen.dp_11)
                            , (int) tvTextMsg.getResources().getDimension(R.dimen.dp_12)
                            , (int) tvTextMsg.getResources().getDimension(R.dimen.dp_11));
                }
                // Text containing both "<a " and "</a>" is rendered as HTML so the anchors become
                // links; in that branch the emoticon translation is skipped.
                String htmlString = s1.toString();
                String[] split = htmlString.split("</a>");
                if (split.length > 0 && htmlString.contains("<a ") && htmlString.contains("</a>")) {
                    // The flagged Html.fromHtml overload exists only from API 24 (N), so older
                    // devices use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvTextMsg.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvTextMsg.setText(Html.fromHtml(htmlString));
                    }
                } else {
                    // Plain text has its emoticon codes turned into images at emojiconSize1, which
                    // is dp_17 normally or dp_35 for emoticon-only messages; without a helper the
                    // mention-processed text is shown as is.
                    if (emoticonHelper != null) {
                        tvTextMsg.setText(emoticonHelper.transEmoticon(s1, emojiconSize1));
                    } else {
                        tvTextMsg.setText(s1);
                    }
                }
                // LinkMovementMethod lets the text view dispatch taps to link spans, so anchors
                // from the HTML branch open when touched.
                tvTextMsg.setMovementMethod(LinkMovementMethod.getInstance());
                if (!ObjectUtils.isEmpty(chatMsgBean.getReplyMsg()) && !"null".equals(chatMsgBean.getReplyMsg())) {
                    llReplyview.setVisibility(View.VISIBLE);
                    TextView tvReplyName = holder.getView(R.id.tv_reply_name);
                    TextView tvReplyContent = holder.getView(R.id.tv_reply_content);
                    ChatMsgHistoryMode thisChatBean;
                    // The quote is stored as the JSON of a whole ChatMsgHistoryMode. Malformed
                    // JSON hides the block; an empty parse result also hides it through the else
                    // branch below.
                    try {
                        thisChatBean = gson.fromJson(chatMsgBean.getReplyMsg(), ChatMsgHistoryMode.class);
                    } catch (JsonSyntaxException e) {
                        thisChatBean = null;
                        llReplyview.setVisibility(View.GONE);
                    }
                    if (!ObjectUtils.isEmpty(thisChatBean)) {
                        // The quoted sender's nickname gets a trailing colon, e.g. "Lin:",
                        // followed in the next view by the quoted content.
                        tvReplyName.setText(thisChatBean.getMsgFrom_nickname() + ":");
                        // ChatMsgType.getMsgContent picks the display text for the quoted message
                        // from its type and raw msg, so quoted images or files show whatever text
                        // that method returns for their type.
                        String msgContentThis = ChatMsgType.getMsgContent(thisChatBean.getMsgType(), thisChatBean.getMsg());
                        SpannableString replyText = ChatAtUserUtil.chatAtUserLoad(msgContentThis);
                        String htmlString2 = replyText.toString();
                        String[] split2 = htmlString2.split("</a>");
                        // The quoted text goes through the same HTML check as the main text, using
                        // anchors when both tags are present and emoticons at dp_14 otherwise.
                        if (split2.length > 0 && htmlString2.contains("<a ") && htmlString2.contains("</a>")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                tvReplyContent.setText(Html.fromHtml(htmlString2, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                tvReplyContent.setText(Html.fromHtml(htmlString2));
                            }
                        } else {
                            if (emoticonHelper != null) {
                                int emojiconSize = (int) tvTextMsg.getResources().getDimension(R.dimen.dp_14);
                                tvReplyContent.setText(emoticonHelper.transEmoticon(replyText, emojiconSize));
                            } else {
                                tvReplyContent.setText(replyText);
                            }
                        }
                        ChatMsgHistoryMode finalReplyChatBean = thisChatBean;
                        // Tapping the quote sends the quoted message's id rather than a bean,
                        // together with this record's type and side, so the host can look up the
                        // original message.
                        llReplyview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (adapterItemListener != null) {
                                    adapterItemListener.onItemClick(position, finalReplyChatBean.getMsgId(), chatMsgBean.getMsgType(), isSelf, llReplyview);
                                }
                            }
                        });
                    } else {
                        llReplyview.setVisibility(View.GONE);
                    }
                }

                break;
            }

            case 2://图片
            case 23: {//视频
                // Images and videos share one layout; the play overlay is what tells them apart on
                // screen.
                ImageView ivPlay = holder.getView(R.id.iv_play);
                AllRoundImage ivImg = holder.getView(R.id.ivImage);
                RelativeLayout rlImg = holder.getView(R.id.rl_img);

                setHeadAndName(holder, isSelf, chatMsgBean, rlImg);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    //设置重发按钮状态
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                ChatMsgImgBean imgBean;
                ChatMsgVideoBean videoBean;
                // msgType 2 is handled as an image; any other type reaching this branch, which is
                // 23, is handled as a video.
                if (chatMsgBean.getMsgType() == 2) {
                    ivPlay.setVisibility(View.GONE);
                    try {
                        imgBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgImgBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        imgBean = null;
                    }
                    // A payload that fails to parse hides the whole row. The next line makes it
                    // visible again on success, since a recycled holder may have been hidden by an
                    // earlier bad image.
                    if (imgBean == null) {
                        holder.itemView.setVisibility(View.GONE);
                        return;
                    }
                    holder.itemView.setVisibility(View.VISIBLE);
                    String imgUrl = imgBean.getUrl();
                    if (!ObjectUtils.isEmpty(imgUrl)) {
                        // The picture loads through the DevRing image manager; an empty URL leaves
                        // whatever the recycled view already showed.
                        DevRing.imageManager().loadCacheRes(imgUrl, ivImg, ivImg.getContext());
                    }
                    ChatMsgImgBean finalImgBean = imgBean;
                    ivImg.setOnClickListener(v -> {
                        if (adapterItemListener != null) {
                            // The tap sends the parsed image bean, letting the host open a viewer
                            // with its URL.
                            adapterItemListener.onItemClick(position, finalImgBean, chatMsgBean.getMsgType(), isSelf, ivImg);
                        }
                    });
                } else {
                    try {
                        videoBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgVideoBean.class);
                    } catch (JsonSyntaxException e) {
                        videoBean = null;
                        e.printStackTrace();
                    }
                    // A video payload that fails to parse ends binding without hiding the row,
                    // unlike the image branch.
                    if (videoBean == null) {
                        return;
                    }
                    ivPlay.setVisibility(View.VISIBLE);
                    String videoUrl = videoBean.getUrl();
                    if (!ObjectUtils.isEmpty(videoUrl)) {
                        // A NullPointerException from thumbnail creation is swallowed so one
                        // broken video does not abort the bind; the image view then keeps its
                        // earlier content.
                        try {
                            MyImageUtils.createVideoThumbnail(videoUrl, ivImg);
                        } catch (NullPointerException e) {
                            // 缩略图生成失败时忽略
                        }
                    }
                    ChatMsgVideoBean finalVideoBean = videoBean;
                    ivImg.setOnClickListener(v -> {
                        if (adapterItemListener != null) {
                            adapterItemListener.onItemClick(position, finalVideoBean, chatMsgBean.getMsgType(), isSelf, ivImg);
                        }
                    });
                }

                // Returning false leaves the long press unconsumed, so Android can also perform
                // the click when the finger lifts.
                ivImg.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });

                break;
            }

            case 9: {//个人信息名片
                CardView cvPersonalCard = holder.getView(R.id.cvPersonalCard);
                ConstraintLayout rlPersonalCard = holder.getView(R.id.rlPersonalCard);
                CustomCircleImage ivCardHead = holder.getView(R.id.ivCardHead);
                TextView tvCardName = holder.getView(R.id.tvCardName);
                TextView tvCardCom = holder.getView(R.id.tvCardCom);
                TextView tvCardPhone = holder.getView(R.id.tvCardPhone);
                ImageView ivCardAddress = holder.getView(R.id.ivCardAddress);
                TextView tvCardAddress = holder.getView(R.id.tvCardAddress);
                LinearLayout llAddress = holder.getView(R.id.ll_address);
                TextView tvCardJob = holder.getView(R.id.tvCardjob);
                ImageView tvCardGrcode = holder.getView(R.id.tvCardGrcode);
                // The card type sets the time label and send state before the avatar and side
                // placement.
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, cvPersonalCard);
                UserInfoCardBean infoCardBean;
                try {
                    // Parsing failure is logged and leaves infoCardBean null, which ends binding
                    // with the card views untouched.
                    infoCardBean = gson.fromJson(chatMsgBean.getMsg(), UserInfoCardBean.class);
                } catch (JsonSyntaxException e) {
                    infoCardBean = null;
                    e.printStackTrace();
                }
                if (infoCardBean == null) {
                    return;
                }
                // background_code "1" to "8" picks bg_color_1 to bg_color_8 and any other
                // non-empty code falls back to bg_color_1. An empty code skips this block, so text
                // colours and background stay as the layout or the recycled holder set them.
                String codeColor = infoCardBean.getBackground_code();
                if (!ObjectUtils.isEmpty(codeColor)) {
                    switch (codeColor) {
                        case "1":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_1));
                            break;
                        case "2":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_2));
                            break;
                        case "3":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_3));
                            break;
                        case "4":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_4));
                            break;
                        case "5":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_5));
                            break;
                        case "6":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_6));
                            break;
                        case "7":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_7));
                            break;
                        case "8":
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_8));
                            break;
                        default:
                            rlPersonalCard.setBackground(rlPersonalCard.getResources().getDrawable(R.mipmap.bg_color_1));
                            break;
                    }
                    // Code "1" uses dark text with black phone and address icons; every other code
                    // uses white text and the light icons.
                    if (codeColor.equals("1")) {
                        tvCardName.setTextColor(rlPersonalCard.getResources().getColor(R.color.main_textcolor));
                        tvCardCom.setTextColor(rlPersonalCard.getResources().getColor(R.color.main_textcolor));
                        tvCardJob.setTextColor(rlPersonalCard.getResources().getColor(R.color.main_textcolor));
                        tvCardPhone.setTextColor(rlPersonalCard.getResources().getColor(R.color.main_textcolor));
                        Drawable drawable = ContextCompat.getDrawable(tvCardPhone.getContext(), R.mipmap.ic_chat_type_card_phone_black);
                        // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                        // are set to the minimum size first; without them the phone icon would
                        // have zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvCardPhone.setCompoundDrawables(drawable, null, null, null);
                        tvCardAddress.setTextColor(rlPersonalCard.getResources().getColor(R.color.main_textcolor));
                        ivCardAddress.setImageResource(R.mipmap.ic_chat_type_card_address_black);
                    } else {
                        tvCardName.setTextColor(rlPersonalCard.getResources().getColor(R.color.white));
                        tvCardCom.setTextColor(rlPersonalCard.getResources().getColor(R.color.white));
                        tvCardJob.setTextColor(rlPersonalCard.getResources().getColor(R.color.white));
                        tvCardPhone.setTextColor(rlPersonalCard.getResources().getColor(R.color.white));
                        Drawable drawable = ContextCompat.getDrawable(tvCardPhone.getContext(), R.mipmap.ic_chat_type_card_phone);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvCardPhone.setCompoundDrawables(drawable, null, null, null);
                        tvCardAddress.setTextColor(rlPersonalCard.getResources().getColor(R.color.white));
                        ivCardAddress.setImageResource(R.mipmap.ic_chat_type_card_address);
                    }

                }

                // The round avatar gets a border width of 2 before its image is loaded.
                ivCardHead.setBorderWidth(2);//边框宽度
                String headImageUrl1 = infoCardBean.getHead();

                // A missing or empty head URL shows the default round placeholder instead of
                // keeping a recycled face.
                if (headImageUrl1 != null && !headImageUrl1.isEmpty()) {
                    DevRing.imageManager().loadCacheRes(headImageUrl1, ivCardHead, cvPersonalCard.getContext());
                } else {
                    ivCardHead.setImageResource(R.mipmap.ic_defaultroundimg);
                }
                // The QR image loads only when a URL is present; otherwise the view keeps its
                // previous drawable.
                String qrcodeImageUrl = infoCardBean.getQrcode_url();
                if (qrcodeImageUrl != null && !qrcodeImageUrl.isEmpty()) {
                    DevRing.imageManager().loadCacheRes(qrcodeImageUrl, tvCardGrcode, tvCardGrcode.getContext());
                }
                UserInfoCardBean finalInfoCardBean = infoCardBean;
                // An empty name shows as an empty string rather than the raw value.
                tvCardName.setText(ObjectUtils.isEmpty(finalInfoCardBean.getName()) ? "" : finalInfoCardBean.getName());
                // open_info lists which fields the sender chose to share, by label. A field
                // appears only when its label is in that list and its value is not empty. Example:
                // open_info ["电话"] with a phone set shows the phone row, hides the address row and
                // blanks job and company.
                if (!ObjectUtils.isEmpty(infoCardBean.getOpen_info()) && infoCardBean.getOpen_info().size() > 0 &&
                        infoCardBean.getOpen_info().contains("地址") && !ObjectUtils.isEmpty(infoCardBean.getAddress())) {
                    llAddress.setVisibility(View.VISIBLE);
                    // The label 地址 means address; the prefix is shown before the value, e.g.
                    // "地址：…".
                    tvCardAddress.setText("地址：" + infoCardBean.getAddress());
                } else {
                    llAddress.setVisibility(View.GONE);
                }
                if (!ObjectUtils.isEmpty(infoCardBean.getOpen_info()) && infoCardBean.getOpen_info().size() > 0 &&
                        infoCardBean.getOpen_info().contains("电话") && !ObjectUtils.isEmpty(infoCardBean.getPhone())) {
                    tvCardPhone.setVisibility(View.VISIBLE);
                    tvCardPhone.setText("电话：" + infoCardBean.getPhone());
                } else {
                    tvCardPhone.setVisibility(View.GONE);
                }
                // Job and company are blanked to an empty string rather than hidden, so their
                // space in the card stays.
                if (!ObjectUtils.isEmpty(infoCardBean.getOpen_info()) && infoCardBean.getOpen_info().size() > 0 &&
                        infoCardBean.getOpen_info().contains("职位") && !ObjectUtils.isEmpty(infoCardBean.getJob())) {
                    tvCardJob.setText(infoCardBean.getJob());
                } else {
                    tvCardJob.setText("");
                }
                if (!ObjectUtils.isEmpty(infoCardBean.getOpen_info()) && infoCardBean.getOpen_info().size() > 0 &&
                        infoCardBean.getOpen_info().contains("公司") && !ObjectUtils.isEmpty(infoCardBean.getCompany_name())) {
                    tvCardCom.setText(infoCardBean.getCompany_name());
                } else {
                    tvCardCom.setText("");
                }

                UserInfoCardBean finalInfoCardBean1 = infoCardBean;
                cvPersonalCard.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });
                cvPersonalCard.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        // The card tap sends the parsed card bean, side and view so the host can
                        // open the shared contact.
                        adapterItemListener.onItemClick(position, finalInfoCardBean1, chatMsgBean.getMsgType(), isSelf, cvPersonalCard);
                    }
                });


                break;
            }

            case 11: {//地址
                CardView linAddress = holder.getView(R.id.linAddress);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvPhone = holder.getView(R.id.tvPhone);
                TextView tvAddressDetails = holder.getView(R.id.tvAddressDetails);
                TextView tvAddressTag = holder.getView(R.id.tvAddressTag);//地址标签
                ImageView ivMapImage = holder.getView(R.id.ivMapImage);

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linAddress);
                // Address payloads are parsed after the header is set, so a failed parse still
                // leaves avatar and time in place.
                AddressInfoBean addressInfoBean = null;
                try {
                    addressInfoBean = gson.fromJson(chatMsgBean.getMsg(), AddressInfoBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    addressInfoBean = null;
                }
                if (addressInfoBean == null) {
                    return;
                }

                // The map snapshot is optional; with no URL the image view is hidden so a recycled
                // map does not show.
                if (!ObjectUtils.isEmpty(addressInfoBean.getMapImage())) {
                    ivMapImage.setVisibility(View.VISIBLE);
                    DevRing.imageManager().loadCacheRes(addressInfoBean.getMapImage(), ivMapImage, ivMapImage.getContext());
                } else {
                    ivMapImage.setVisibility(View.GONE);
                }
                tvName.setText(addressInfoBean.getName());
                // getShenFen, getQuxian and getDiZhi are joined with no separator into one detail
                // line.
                tvAddressDetails.setText(addressInfoBean.getShenFen() + addressInfoBean.getQuxian() + addressInfoBean.getDiZhi());
                tvPhone.setText(addressInfoBean.getPhone());

                // The optional tag shows only when non-empty and is hidden otherwise to clear a
                // recycled tag.
                if (!ObjectUtils.isEmpty(addressInfoBean.getTag())) {
                    tvAddressTag.setVisibility(View.VISIBLE);
                    tvAddressTag.setText(addressInfoBean.getTag());
                } else {
                    tvAddressTag.setVisibility(View.GONE);
                }
                // The address card only has a long-press handler; it sets no tap handler.
                linAddress.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                        }
                        return false;
                    }
                });
                break;
            }

            case 3: { // 发货询价
                CardView linGoodMsg = holder.getView(R.id.linGoodMsg);
                ImageView ivGoodsImg = holder.getView(R.id.ivGoodsImg);
                TextView tvGoodsTitle = holder.getView(R.id.tvGoodsTitle);
                LinearLayout layoutTage = holder.getView(R.id.layout_tag);

                ForsaleRequestBean forsaleRequestBean;
                try {
                    // Type 3 parses before the header is set, so an unparsable payload returns
                    // before showSendTime and setHeadAndName run.
                    forsaleRequestBean = gson.fromJson(chatMsgBean.getMsg(), ForsaleRequestBean.class);
                } catch (JsonSyntaxException e) {
                    forsaleRequestBean = null;
                    e.printStackTrace();
                }
                RingLog.v("forsaleBean:" + forsaleRequestBean);
                if (forsaleRequestBean == null) {
                    return;
                }

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linGoodMsg);
                // A null price becomes an empty string before putMoneyToTextView receives the
                // integer and decimal views.
                String money1 = "";
                if (forsaleRequestBean.getPrice() != null) {
                    money1 = forsaleRequestBean.getPrice();
                }
                NumberFormatUtil.putMoneyToTextView(holder.getView(R.id.tv_money_integer), holder.getView(R.id.tv_money_decimal), money1);
                tvGoodsTitle.setText(forsaleRequestBean.getDes());
                String goodsImg = forsaleRequestBean.getCover_url();
                if (goodsImg != null && !goodsImg.isEmpty()) {
                    DevRing.imageManager().loadCacheRes(goodsImg, ivGoodsImg, ivGoodsImg.getContext());
                }

                // getGuige holds comma-separated spec tags; only the first three have views.
                String catetag = forsaleRequestBean.getGuige();
                if (!ObjectUtils.isEmpty(catetag)) {
                    tagViews[0] = holder.getView(R.id.tv_tag_1);
                    tagViews[1] = holder.getView(R.id.tv_tag_2);
                    tagViews[2] = holder.getView(R.id.tv_tag_3);

                    // Example: "red,XL,cotton,new" fills three tags and drops "new"; "a,b" fills
                    // two and hides the third; "," splits into an empty array because trailing
                    // empty strings are removed, so the tag row is hidden.
                    String[] catetags = catetag.split(",");
                    if (!ObjectUtils.isEmpty(catetag) && catetags.length > 0) {
                        layoutTage.setVisibility(View.VISIBLE);
                    } else {
                        layoutTage.setVisibility(View.GONE);
                    }

                    // Every tag is hidden first and shown again only when its index has a value,
                    // clearing text left by a recycled row.
                    for (int i = 0; i < tagViews.length; i++) {
                        tagViews[i].setVisibility(View.GONE);
                        if (i < catetags.length) {
                            tagViews[i].setVisibility(View.VISIBLE);
                            tagViews[i].setText(catetags[i]);
                        }
                    }

                } else {

                    layoutTage.setVisibility(View.GONE);
                }
                ForsaleRequestBean finalforsaleRequestBean = forsaleRequestBean;
                linGoodMsg.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });
                linGoodMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            // The tap passes holder.itemView, not the card, as the view.
                            adapterItemListener.onItemClick(position, finalforsaleRequestBean, chatMsgBean.getMsgType(), isSelf, holder.itemView);
                        }
                    }
                });

                break;
            }


            // Type 13 uses the same goods layout ids as type 3 but reads a ChatMsgCirclePriceBean,
            // taking title, img and catetag instead of des, cover_url and guige.
            case 13: {//申请揽报环价
                CardView linGoodsMsg = holder.getView(R.id.linGoodMsg);
                ImageView ivGoodsImg1 = holder.getView(R.id.ivGoodsImg);
                TextView tvGoodsTitle1 = holder.getView(R.id.tvGoodsTitle);
                LinearLayout layoutTag = holder.getView(R.id.layout_tag);
                setHeadAndName(holder, isSelf, chatMsgBean, linGoodsMsg);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                ChatMsgCirclePriceBean forsaleRequestBean1;
                try {
                    forsaleRequestBean1 = gson.fromJson(chatMsgBean.getMsg(), ChatMsgCirclePriceBean.class);
                } catch (JsonSyntaxException e) {
                    forsaleRequestBean1 = null;
                    e.printStackTrace();
                }
                if (forsaleRequestBean1 == null) {
                    return;
                }
                // A null price becomes an empty string before it reaches the money views, the same
                // rule as type 3.
                String money = "";
                if (forsaleRequestBean1.getPrice() != null) {
                    money = forsaleRequestBean1.getPrice();
                }
                NumberFormatUtil.putMoneyToTextView(holder.getView(R.id.tv_money_integer), holder.getView(R.id.tv_money_decimal), money);
                tvGoodsTitle1.setText(forsaleRequestBean1.getTitle());
                String goodsImg1 = forsaleRequestBean1.getImg();
                if (goodsImg1 != null && !goodsImg1.isEmpty()) {
                    DevRing.imageManager().loadCacheRes(goodsImg1, ivGoodsImg1, ivGoodsImg1.getContext());
                }

                String catetag1 = forsaleRequestBean1.getCatetag();
                if (!ObjectUtils.isEmpty(catetag1)) {
                    tagViews[0] = holder.getView(R.id.tv_tag_1);
                    tagViews[1] = holder.getView(R.id.tv_tag_2);
                    tagViews[2] = holder.getView(R.id.tv_tag_3);

                    // Same tag rule as type 3: up to three comma-separated tags, extra tags
                    // dropped, an all-comma value hides the row.
                    String[] catetags = catetag1.split(",");
                    if (!ObjectUtils.isEmpty(catetag1) && catetags.length > 0) {
                        layoutTag.setVisibility(View.VISIBLE);
                    } else {
                        layoutTag.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < tagViews.length; i++) {
                        tagViews[i].setVisibility(View.GONE);
                        if (i < catetags.length) {
                            tagViews[i].setVisibility(View.VISIBLE);
                            tagViews[i].setText(catetags[i]);
                        }
                    }
                } else {

                    layoutTag.setVisibility(View.GONE);
                }

                ChatMsgCirclePriceBean finalforsaleRequestBean2 = forsaleRequestBean1;
                linGoodsMsg.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });
                linGoodsMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            // The tap reports the card itself as the view, unlike type 3 which
                            // reports the item view.
                            adapterItemListener.onItemClick(position, finalforsaleRequestBean2, chatMsgBean.getMsgType(), isSelf, linGoodsMsg);
                        }
                    }
                });

                break;
            }

            case 14: {//重复申请揽报环价
                RelativeLayout rlGppdsMsg = holder.getView(R.id.rl_gppds_msg);
                RoundImage ivGoodsImg2 = holder.getView(R.id.rl_gppds_image);
                TextView tvMarketPrice = holder.getView(R.id.item_market_price);
                TextView tvGoodsTitle2 = holder.getView(R.id.tvGoodsTitle);
                LinearLayout layoutTags = holder.getView(R.id.layout_tag);
                setHeadAndName(holder, isSelf, chatMsgBean, rlGppdsMsg);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                ChatMsgCirclePriceBean forsaleRequestBean2;
                try {
                    forsaleRequestBean2 = gson.fromJson(chatMsgBean.getMsg(), ChatMsgCirclePriceBean.class);
                } catch (JsonSyntaxException e) {
                    forsaleRequestBean2 = null;
                    e.printStackTrace();
                }
                if (forsaleRequestBean2 == null) {
                    return;
                }

                // The plain price is shown struck through in the market price view, while the
                // channel price fills the integer and decimal money views.
                String money2 = forsaleRequestBean2.getPrice();
                tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // NumberFormatUtil.moneyFormat formats the struck-through price with the view's
                // context.
                tvMarketPrice.setText(NumberFormatUtil.moneyFormat(tvMarketPrice.getContext(), money2));

                String money3 = forsaleRequestBean2.getChannelPrice();
                NumberFormatUtil.putMoneyToTextView(holder.getView(R.id.tv_money_integer), holder.getView(R.id.tv_money_decimal), money3);
                tvGoodsTitle2.setText(forsaleRequestBean2.getTitle());
                String goodsImg2 = forsaleRequestBean2.getImg();
                // A missing goods image shows the default round placeholder here, unlike types 3
                // and 13 which leave the old image.
                if (goodsImg2 != null && !goodsImg2.isEmpty()) {
                    DevRing.imageManager().loadCacheRes(goodsImg2, ivGoodsImg2, ivGoodsImg2.getContext());
                }else {
                    ivGoodsImg2.setImageResource(R.mipmap.ic_defaultroundimg);
                }

                String catetag2 = forsaleRequestBean2.getCatetag();
                if (!ObjectUtils.isEmpty(catetag2)) {
                    tagViews[0] = holder.getView(R.id.tv_tag_1);
                    tagViews[1] = holder.getView(R.id.tv_tag_2);
                    tagViews[2] = holder.getView(R.id.tv_tag_3);

                    // Same tag rule as types 3 and 13: up to three tags from a comma-separated
                    // string.
                    String[] catetags = catetag2.split(",");
                    if (!ObjectUtils.isEmpty(catetag2) && catetags.length > 0) {
                        layoutTags.setVisibility(View.VISIBLE);
                    } else {
                        layoutTags.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < tagViews.length; i++) {
                        tagViews[i].setVisibility(View.GONE);
                        if (i < catetags.length) {
                            tagViews[i].setVisibility(View.VISIBLE);
                            tagViews[i].setText(catetags[i]);
                        }
                    }
                } else {
                    layoutTags.setVisibility(View.GONE);
                }

                ChatMsgCirclePriceBean finalforsaleRequestBean21 = forsaleRequestBean2;
                rlGppdsMsg.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });
                rlGppdsMsg.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        // isSelf is passed as false whatever the sender side.
                        adapterItemListener.onItemClick(position, finalforsaleRequestBean21, chatMsgBean.getMsgType(), false, rlGppdsMsg);
                    }
                });

                break;
            }

            case 12:
            case 15: {//圈子：商铺消息
                RoundImage ivShopHead = holder.getView(R.id.ivShopHead);
                ImageView ivShopTitleImg = holder.getView(R.id.ivShopTitleImg);
                ImageView ivShopTitleImgBg = holder.getView(R.id.ivShopTitleImgBg);
                RoundImage IvShopAd1 = holder.getView(R.id.IvShopAd1);
                RoundImage IvShopAd2 = holder.getView(R.id.IvShopAd2);
                RoundImage IvShopAd3 = holder.getView(R.id.IvShopAd3);
                LinearLayout llShopAd = holder.getView(R.id.llShopAd);
                // Corner radii are set on every bind: dp_4 on all four corners of the three ad
                // images and dp_20 on the shop avatar.
                IvShopAd1.setRadius(llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4),
                        llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4));
                IvShopAd2.setRadius(llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4),
                        llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4));
                IvShopAd3.setRadius(llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4),
                        llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4));
                ivShopHead.setRadius(llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20),
                        llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20), llShopAd.getContext().getResources().getDimensionPixelSize(R.dimen.dp_20));
                LinearLayout llShopMoreAd = holder.getView(R.id.llShopMoreAd);
                TextView tvShopName = holder.getView(R.id.tvShopName);
                TextView tvIsSelfSupport = holder.getView(R.id.tvIsSelfSupport);//是否是自营
                TextView tvShopContent = holder.getView(R.id.tvShopContent);
                CardView cvShopMsg = holder.getView(R.id.cvShopMsg);
                // tv_type is the label shown for shop type 5; tvIsSelfSupport is shown for type 3.
                TextView tv_type = holder.getView(R.id.tv_type);
                setHeadAndName(holder, isSelf, chatMsgBean, cvShopMsg);

                ChatShopMsgBean chatShopMsgBean = null;
                try {
                    // Shop payloads are parsed before the time label and send state, so a failed
                    // parse leaves those as the recycled holder had them.
                    chatShopMsgBean = gson.fromJson(chatMsgBean.getMsg(), ChatShopMsgBean.class);
                } catch (JsonSyntaxException e) {
                    chatShopMsgBean = null;
                    e.printStackTrace();
                }
                if (chatShopMsgBean == null) {
                    return;
                }
                Log.v("aaaaaaaaaa" , chatMsgBean.getMsg());

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }

                // With a door photo the header shows it behind white name text and light grey
                // description; without one the photo is hidden, the grey backing is made invisible
                // and both texts turn dark.
                String topImageUrl = chatShopMsgBean.getMember_door_head();
                if (!ObjectUtils.isEmpty(topImageUrl)) {
                    DevRing.imageManager().loadCacheRes(topImageUrl, ivShopTitleImg, ivShopTitleImg.getContext());
                    ivShopTitleImg.setVisibility(View.VISIBLE);
                    ivShopTitleImgBg.setVisibility(View.VISIBLE);
                    tvShopName.setTextColor(ivShopTitleImg.getResources().getColor(R.color.white));
                    tvShopContent.setTextColor(ivShopTitleImg.getResources().getColor(R.color.colorCCCCCC));
                } else {
                    ivShopTitleImg.setVisibility(View.GONE);
                    ivShopTitleImgBg.setVisibility(View.INVISIBLE);//灰色背景
                    tvShopName.setTextColor(ivShopTitleImg.getResources().getColor(R.color.main_textcolor));
                    tvShopContent.setTextColor(ivShopTitleImg.getResources().getColor(R.color.color666666));
                }
                // Empty shop name or description is shown as an empty string.
                tvShopName.setText(ObjectUtils.isEmpty(chatShopMsgBean.getShop_name()) ? "" : chatShopMsgBean.getShop_name());
                tvShopContent.setText(ObjectUtils.isEmpty(chatShopMsgBean.getDec()) ? "" : chatShopMsgBean.getDec());
                // The shop owner's avatar falls back to the default round image when its URL is
                // missing.
                String headImageUrl = chatShopMsgBean.getMember_head();
                if (headImageUrl != null && !headImageUrl.isEmpty()) {
                    DevRing.imageManager().loadCacheRes(headImageUrl, ivShopHead, ivShopHead.getContext());
                } else {
                    ivShopHead.setImageResource(R.mipmap.ic_defaultroundimg);
                }

                // Shop type 3 shows the self-support label, type 5 shows tv_type, and any other
                // type hides both.
                int shopType = chatShopMsgBean.getShopType();
                switch (shopType) {
                    case 3:
                        tvIsSelfSupport.setVisibility(View.VISIBLE);
                        tv_type.setVisibility(View.GONE);
                        break;
                    case 5:
                        tvIsSelfSupport.setVisibility(View.GONE);
                        tv_type.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvIsSelfSupport.setVisibility(View.GONE);
                        tv_type.setVisibility(View.GONE);
                        break;
                }


                List<String> adUrl = chatShopMsgBean.getAdUrl();//广告地址


                // Ad images depend on the list size. Example: one URL fills the first slot only;
                // two URLs also fill only the first slot, leaving the second unused; three or more
                // fill all three and ignore the rest.
                if (!ObjectUtils.isEmpty(adUrl) && adUrl.size() > 0) {
                    llShopAd.setVisibility(View.VISIBLE);
                    //第一个广告位
                    DevRing.imageManager().loadCacheRes(adUrl.get(0), IvShopAd1, IvShopAd1.getContext());


                    if (adUrl.size() >= 3) {
                        //3个或3个以上广告，显示所有广告位
                        llShopMoreAd.setVisibility(View.VISIBLE);
                        //第二个广告位
                        DevRing.imageManager().loadCacheRes(adUrl.get(1), IvShopAd2, IvShopAd2.getContext());

                        //第三个广告位
                        DevRing.imageManager().loadCacheRes(adUrl.get(2), IvShopAd3, IvShopAd3.getContext());
                    } else {
                        //只显示一个广告
                        llShopMoreAd.setVisibility(View.GONE);
                    }

                } else {
                    //什么广告都不显示
                    llShopAd.setVisibility(View.GONE);
                }
                ChatShopMsgBean finalChatShopMsgBean = chatShopMsgBean;
                cvShopMsg.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });
                cvShopMsg.setOnClickListener(v -> {
                    if (adapterItemListener != null) {
                        // The tap sends the parsed shop bean with isSelf fixed to false and the
                        // item view.
                        adapterItemListener.onItemClick(position, finalChatShopMsgBean, chatMsgBean.getMsgType(), false, holder.itemView);
                    }
                });

                break;
            }

            case 19: {//圈子
                // Circle messages reuse the shop layout's view ids for their container, name and
                // images.
                CardView cvCircleLayer = holder.getView(R.id.cvShopMsg);
                TextView tvShopNameCircle = holder.getView(R.id.tvShopName);
                RoundImage ivShopHeadCircle = holder.getView(R.id.ivShopHead);
                RoundImage IvShopAd1Circle = holder.getView(R.id.IvShopAd1);
                setHeadAndName(holder, isSelf, chatMsgBean, cvCircleLayer);

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }

                ChatMsgCircleBean circleBean = null;
                try {
                    circleBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgCircleBean.class);
                } catch (JsonSyntaxException e) {
                    circleBean = null;
                    e.printStackTrace();
                }
                if (circleBean == null) {
                    return;
                }
                tvShopNameCircle.setText(circleBean.getName());
                if (!ObjectUtils.isEmpty(circleBean.getCircle_img())) {
                    // The same circle image is loaded into both the avatar slot and the first ad
                    // slot.
                    DevRing.imageManager().loadCacheRes(circleBean.getCircle_img(), ivShopHeadCircle, ivShopHeadCircle.getContext());
                    DevRing.imageManager().loadCacheRes(circleBean.getCircle_img(), IvShopAd1Circle, ivShopHeadCircle.getContext());
                }
                boolean finalIsSelf = isSelf;
                cvCircleLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            // Unlike other branches the tap sends the whole record rather than the
                            // parsed bean, with the type fixed at 19.
                            adapterItemListener.onItemClick(position, chatMsgBean, 19, finalIsSelf, cvCircleLayer);
                        }
                    }
                });

                break;
            }

            case 20: {//分享文件
                ImageView imgType = holder.getView(R.id.img_type);
                TextView tvFileName = holder.getView(R.id.tv_name);
                TextView tvFileDate = holder.getView(R.id.tv_filedate);
                RelativeLayout file_content = holder.getView(R.id.file_content);
                LinearLayout layoutOnlineEdit = holder.getView(R.id.layout_online_edit);
                // Files pick a background by side directly on file_content rather than through a
                // bubble drawable.
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                    file_content.setBackgroundResource(R.drawable.bg_radius8_f567);//自己
                } else {
                    file_content.setBackgroundResource(R.drawable.bg_radius8_white);//对方
                }
                setHeadAndName(holder, isSelf, chatMsgBean, file_content);
                ChatMsgFileBean fileBean = null;
                try {
                    fileBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgFileBean.class);
                } catch (Exception e) {
                    fileBean = null;
                    e.printStackTrace();
                }
                if (fileBean == null) {
                    return;
                }
                // An empty URL ends binding before the icon, name and size are set.
                if (ObjectUtils.isEmpty(fileBean.getUrl())) return;

                // The URL is treated as a file path: its extension chooses the icon and its last
                // segment is the fallback name.
                File maybeFile = new File(fileBean.getUrl());
                imgType.setImageResource(FileUtils.getDrawableByFileType(maybeFile));
                tvFileName.setText(fileBean.getName() == null ? maybeFile.getName() : fileBean.getName());
                // The size comes from the payload; when missing and the path names an existing
                // local file, its length in bytes is used instead.
                String size = fileBean.getSize();
                if (StringUtils.isEmpty(size)) {
                    if (maybeFile.isFile()) {
                        size = String.valueOf(maybeFile.length());
                    }
                }
                // A plain byte count is converted, while a size already containing K or M in any
                // case is shown as given. Dividing by 1024 always ends in a finite decimal because
                // 1024 is a power of two, so divide() without a scale does not throw.
                if (!StringUtils.isEmpty(size) && (!size.toUpperCase().contains("K") && !size.toUpperCase().contains("M"))) {
                    BigDecimal decimal = new BigDecimal(size);
                    decimal = decimal.divide(BigDecimal.valueOf(1024));
                    // Example: "1536" gives 1.5 and "1.5KB"; "3145728" gives 3072, which is above
                    // 1024, so it is divided again to 3 and shown as "3.0M".
                    if (decimal.doubleValue() > 1024) {
                        size = decimal.divide(BigDecimal.valueOf(1024)).setScale(1, BigDecimal.ROUND_HALF_DOWN).toString() + "M";
                    } else {
                        // Half-down at one decimal: 1100 bytes is 1.07421875 KB and shows "1.1KB";
                        // an exact half such as 1.25 rounds down to 1.2.
                        size = decimal.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString() + "KB";
                    }
                }
                // The stored timestamp in seconds is turned into a time string, parsed to a Date
                // and formatted with df's pattern.
                String timeSecond = TimeUtils.second2String(chatMsgBean.getTimeStamp());
                String sendTime = TimeUtils.date2StringNullable(TimeUtils.getDefaultDate(timeSecond), df.toPattern());
                // Example label: "1.5KB-Lin更新于" followed by the formatted time, where 更新于 means
                // "updated at".
                tvFileDate.setText(size + "-" + chatMsgBean.getMsgFrom_nickname() + "更新于" + sendTime);
                // The online-edit strip appears only for previewable files and is hidden otherwise
                // to clear a recycled row.
                layoutOnlineEdit.setVisibility(fileBean.isCan_preview() ? View.VISIBLE : View.GONE);
                if (fileBean.isCan_preview()) {
                    holder.getView(R.id.bg_line);
                    ChatMsgFileBean finalFileBean = fileBean;
                    layoutOnlineEdit.setOnClickListener(v -> {
                        if (adapterItemListener != null) {
                            // Both the edit strip and the card send the same file bean with isSelf
                            // false; the host tells them apart by the view argument.
                            adapterItemListener.onItemClick(position, finalFileBean, chatMsgBean.getMsgType(), false, layoutOnlineEdit);
                        }
                    });
                }
                ChatMsgFileBean finalFileBean1 = fileBean;
                file_content.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        adapterItemListener.onItemClick(position, finalFileBean1, chatMsgBean.getMsgType(), false, file_content);
                    }
                });
                file_content.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });

                break;
            }

            case 21: {//网址
                LinearLayout linNet = holder.getView(R.id.lin_net);
                TextView tv_net_desc = holder.getView(R.id.tv_net_desc);
                TextView tv_net_address = holder.getView(R.id.tv_net_address);
                ImageView img_net = holder.getView(R.id.iv_net_img);
                ImageView img_copy = holder.getView(R.id.iv_net_copy);

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linNet);
                NetBean netBean;
                try {
                    netBean = gson.fromJson(chatMsgBean.getMsg(), NetBean.class);
                } catch (JsonSyntaxException e) {
                    netBean = null;
                    e.printStackTrace();
                }
                if (netBean == null) {
                    return;
                }
                // An empty description hides both the description and the preview image; otherwise
                // both are shown and the image loads from getImage.
                if (ObjectUtils.isEmpty(netBean.getDesc())) {
                    tv_net_desc.setVisibility(View.GONE);
                    img_net.setVisibility(View.GONE);
                } else {
                    tv_net_desc.setVisibility(View.VISIBLE);
                    img_net.setVisibility(View.VISIBLE);
                    tv_net_desc.setText(netBean.getDesc());
                    DevRing.imageManager().loadCacheRes(netBean.getImage(), img_net, img_net.getContext());
                }

                // The link address is always shown, even without a description.
                tv_net_address.setText(netBean.getUrl());
                NetBean finalnetBean = netBean;
                // The copy icon and the whole row send the same bean and type 21; the host tells
                // copy from open by the view it receives.
                img_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            adapterItemListener.onItemClick(position, finalnetBean, 21, false, view);
                        }
                    }
                });
                linNet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            adapterItemListener.onItemClick(position, finalnetBean, 21, false, view);
                        }
                    }
                });
                linNet.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                        }
                        return false;
                    }
                });


                break;
            }

            case 17: {//增票资质
                LinearLayout linInvoice = holder.getView(R.id.linInvoice);
                LinearLayout ll_personnel = holder.getView(R.id.ll_personnel);//个人
                LinearLayout ll_VAT = holder.getView(R.id.ll_VAT);//企业
                ImageView ivInvoiceType = holder.getView(R.id.ivInvoiceType);
                // Both invoice sections start hidden and only the one matching the type is shown,
                // so a type other than 0 or 1 shows neither.
                ll_personnel.setVisibility(View.GONE);
                ll_VAT.setVisibility(View.GONE);

                ZengPiaoZiZhiBean invoiceBean;
                try {
                    invoiceBean = gson.fromJson(chatMsgBean.getMsg(), ZengPiaoZiZhiBean.class);
                } catch (JsonSyntaxException e) {
                    invoiceBean = null;
                    e.printStackTrace();
                }
                if (invoiceBean == null) {
                    return;
                }
                // The header is set only after a successful parse; an unparsable payload returns
                // before avatar and time are touched.
                setHeadAndName(holder, isSelf, chatMsgBean, linInvoice);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                ZengPiaoZiZhiBean finalinvoiceBean = invoiceBean;
                // The type string goes through a double before the int cast, so "0", "0.0" and
                // "1.0" are all accepted. Example: "1.0" becomes 1 and selects the personal
                // section.
                int mType = (int) Double.parseDouble(invoiceBean.getType());
                switch (mType) {
                    // Type 0 is the special VAT invoice: six company fields, each with a copy icon
                    // whose tap sends that field's text, or an empty string, as the payload.
                    case 0: {//专用发票
                        ll_VAT.setVisibility(View.VISIBLE);
                        ivInvoiceType.setImageResource(R.mipmap.ic_vat_invoice);
                        TextView tvNvoiceName = holder.getView(R.id.tvNvoiceName);
                        TextView tvBankName = holder.getView(R.id.tvBankName);
                        TextView tvPhone = holder.getView(R.id.tvPhone);
                        TextView tvAccounts = holder.getView(R.id.tvAccounts);
                        TextView tvNumbers = holder.getView(R.id.tvNumbers);
                        TextView tvAddress = holder.getView(R.id.tvAddress);
                        // Each field shows an empty string when its value is empty, so recycled
                        // text is replaced.
                        tvNvoiceName.setText(ObjectUtils.isEmpty(invoiceBean.getCom_name()) ? "" : invoiceBean.getCom_name());
                        tvBankName.setText(ObjectUtils.isEmpty(invoiceBean.getBank()) ? "" : invoiceBean.getBank());
                        tvPhone.setText(ObjectUtils.isEmpty(invoiceBean.getPhone()) ? "" : invoiceBean.getPhone());
                        tvAccounts.setText(ObjectUtils.isEmpty(invoiceBean.getBank_account()) ? "" : invoiceBean.getBank_account());
                        tvNumbers.setText(ObjectUtils.isEmpty(invoiceBean.getNumber()) ? "" : invoiceBean.getNumber());
                        tvAddress.setText(ObjectUtils.isEmpty(invoiceBean.getAddress()) ? "" : invoiceBean.getAddress());
                        ImageView ivNvoiceCopy = holder.getView(R.id.ivNvoiceCopy);
                        ivNvoiceCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getCom_name()) ? "" : finalinvoiceBean.getCom_name(), chatMsgBean.getMsgType(), isSelf, ivNvoiceCopy);
                            }
                        });
                        ImageView ivBankNameCopy = holder.getView(R.id.ivBankNameCopy);
                        ivBankNameCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getBank()) ? "" : finalinvoiceBean.getBank(), chatMsgBean.getMsgType(), isSelf, ivBankNameCopy);
                            }
                        });
                        ImageView ivPhoneCopy = holder.getView(R.id.ivPhoneCopy);
                        ivPhoneCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getPhone()) ? "" : finalinvoiceBean.getPhone(), chatMsgBean.getMsgType(), isSelf, ivPhoneCopy);
                            }
                        });
                        ImageView ivAccountsCopy = holder.getView(R.id.ivAccountsCopy);
                        ivAccountsCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getBank_account()) ? "" : finalinvoiceBean.getBank_account(), chatMsgBean.getMsgType(), isSelf, ivAccountsCopy);
                            }
                        });
                        ImageView ivNumbersCopy = holder.getView(R.id.ivNumbersCopy);
                        ivNumbersCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getNumber()) ? "" : finalinvoiceBean.getNumber(), chatMsgBean.getMsgType(), isSelf, ivNumbersCopy);
                            }
                        });
                        ImageView ivAddressCopy = holder.getView(R.id.ivAddressCopy);
                        ivAddressCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getAddress()) ? "" : finalinvoiceBean.getAddress(), chatMsgBean.getMsgType(), isSelf, ivAddressCopy);
                            }
                        });

                        break;
                    }
                    // Type 1 is the ordinary personal invoice with a single title field and its
                    // copy icon.
                    case 1: {//普通
                        ll_personnel.setVisibility(View.VISIBLE);
                        ivInvoiceType.setImageResource(R.mipmap.ic_personal_invoice);
                        // The tvTitle id constant comes from the indexablerecyclerview library's R
                        // class; merged resource ids let it find the view in this app's layout.
                        TextView tvTitle = holder.getView(me.yokeyword.indexablerecyclerview.R.id.tvTitle);
                        tvTitle.setText(ObjectUtils.isEmpty(invoiceBean.getMyname()) ? "" : invoiceBean.getMyname());
                        ImageView ivTitleCopy = holder.getView(R.id.ivTitleCopy);
                        ivTitleCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                adapterItemListener.onItemClick(position, ObjectUtils.isEmpty(finalinvoiceBean.getMyname()) ? "" : finalinvoiceBean.getMyname(), chatMsgBean.getMsgType(), isSelf, ivTitleCopy);
                            }
                        });
                        break;
                    }
                }

                // The invoice card gets both a long press and a tap; the tap sends the whole
                // invoice bean.
                linInvoice.setOnLongClickListener(view -> {
                    if (onLongClickListener != null) {
                        onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                    }
                    return false;
                });

                linInvoice.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        adapterItemListener.onItemClick(position, finalinvoiceBean, chatMsgBean.getMsgType(), isSelf, linInvoice);
                    }
                });


                break;
            }

            case 18: {//圈子：询价类型
                LinearLayout linInquirymsg = holder.getView(R.id.linInquiry);
                CustomCircleImage ivAvatar = holder.getView(R.id.iv_avatar);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvTime = holder.getView(R.id.tv_time);
                RoundImage ivImg = holder.getView(R.id.iv_img);
                TextView tvType = holder.getView(R.id.tv_type);
                // Inquiry thumbnails get 4dp corners on every bind.
                ivImg.setRadius(DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4));

                setHeadAndName(holder, isSelf, chatMsgBean, linInquirymsg);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }

                ChatMsgInquiryBean chatMsgInquiryBean = null;
                try {
                    chatMsgInquiryBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgInquiryBean.class);
                } catch (JsonSyntaxException e) {
                    chatMsgInquiryBean = null;
                    e.printStackTrace();
                }
                if (chatMsgInquiryBean == null) {
                    return;
                }
                Log.v("aaaaaaaaaa" , chatMsgBean.getMsg());
                String title = chatMsgInquiryBean.getSheet_title();
                // A sheet title containing 询价 (inquiry) labels the card 询价; every other title
                // labels it 报价 (quotation).
                if (title.contains("询价")) {
                    tvType.setText("询价");
                } else {
                    tvType.setText("报价");
                }
                // The company logo loads as a circle through GlideUtils, with the company id
                // passed as the last argument.
                GlideUtils.loadCircleImageView(ivAvatar.getContext(), chatMsgInquiryBean.getCompany_logo(), ivAvatar, chatMsgInquiryBean.getCompany_id());
                tvName.setText(chatMsgInquiryBean.getInquiry_company());
                tvContent.setText(chatMsgInquiryBean.getInquiry_names());
                // The first inquiry image is optional and hidden when absent.
                if (!ObjectUtils.isEmpty(chatMsgInquiryBean.getInquiry_first_img())) {
                    ivImg.setVisibility(View.VISIBLE);
                    DevRing.imageManager().loadCacheRes(chatMsgInquiryBean.getInquiry_first_img(), ivImg, ivImg.getContext());
                } else {
                    ivImg.setVisibility(View.GONE);
                }
                ChatMsgInquiryBean finalchatMsgInquiryBean = chatMsgInquiryBean;
                linInquirymsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            // The tap always reports type 18 and isSelf true, whatever the sender
                            // side.
                            adapterItemListener.onItemClick(position, finalchatMsgInquiryBean, 18, true, linInquirymsg);
                        }
                    }
                });


                break;
            }

            case 24: {//圈子：商铺加入申请
                CardView cvComJoinApply = holder.getView(R.id.cvComJoinApply);
                ImageView ivHead = holder.getView(R.id.ivHead);
                TextView tvHeadName = holder.getView(R.id.tvName);
                TextView tvPhone = holder.getView(R.id.tvPhone);
                TextView tvTime = holder.getView(R.id.tvTime);
                TextView tvCompany = holder.getView(R.id.tvCompany);
                Button btGoHandle = holder.getView(R.id.btGoHandle);

                setHeadAndName(holder, isSelf, chatMsgBean, cvComJoinApply);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                ChatMsgComApplyBean comApplyBean = null;
                try {
                    comApplyBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgComApplyBean.class);
                } catch (JsonSyntaxException e) {
                    comApplyBean = null;
                    e.printStackTrace();
                }
                if (comApplyBean == null) {
                    return;
                }
                // Applicant name, phone, time and company are copied straight from the bean.
                tvHeadName.setText(comApplyBean.getName());
                tvPhone.setText(comApplyBean.getPhone());
                tvTime.setText(comApplyBean.getDatetime());
                tvCompany.setText(comApplyBean.getCompany());
                String rulrHead = comApplyBean.getImg_url();
                if (!ObjectUtils.isEmpty(rulrHead)) {
                    DevRing.imageManager().loadCacheRes(rulrHead, ivHead, ivHead.getContext());
                }
                ChatMsgComApplyBean finalComApplyBean = comApplyBean;
                // Only the handle button reacts to taps, sending the apply bean with type 24 and
                // isSelf false; the card has no long-press handler.
                btGoHandle.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        adapterItemListener.onItemClick(position, finalComApplyBean, 24, false, btGoHandle);
                    }
                });

                break;
            }

            case 16: {//语音
                RelativeLayout rlVoice = holder.getView(R.id.rlVoice);
                ImageView ivVoice = holder.getView(R.id.ivVoice);
                TextView tvVoiceTime = holder.getView(R.id.tvVoiceTime);

                setHeadAndName(holder, isSelf, chatMsgBean, rlVoice);
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                // The three layout params are edited in place and assigned back further down so
                // the new rules and width take effect.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvVoiceTime.getLayoutParams();

                RelativeLayout.LayoutParams layoutParamsImg = (RelativeLayout.LayoutParams) ivVoice.getLayoutParams();

                RelativeLayout.LayoutParams layoutParamsRl = (RelativeLayout.LayoutParams) rlVoice.getLayoutParams();
                // Own voice messages put the wave icon at the end with the duration to its start;
                // others mirror that. Each side removes the opposite rule because a recycled
                // holder may still carry it.
                if (isSelf) {

                    rlVoice.setBackgroundResource(R.drawable.bg_chat_item_msg_right);
                    ivVoice.setBackgroundResource(R.mipmap.ic_right_adj);
                    layoutParams.addRule(RelativeLayout.START_OF, ivVoice.getId());
                    layoutParams.removeRule(RelativeLayout.END_OF);
                    layoutParamsImg.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParamsImg.removeRule(RelativeLayout.ALIGN_PARENT_START);
                    layoutParamsImg.setMarginEnd(ivVoice.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8));
                    layoutParamsImg.setMarginStart(0);
                } else {
                    rlVoice.setBackgroundResource(R.drawable.bg_chat_item_msg_left);
                    ivVoice.setBackgroundResource(R.mipmap.ic_left_adj);
                    layoutParams.addRule(RelativeLayout.END_OF, ivVoice.getId());
                    layoutParams.removeRule(RelativeLayout.START_OF);
                    layoutParamsImg.addRule(RelativeLayout.ALIGN_PARENT_START);
                    layoutParamsImg.removeRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParamsImg.setMarginEnd(0);
                    layoutParamsImg.setMarginStart(ivVoice.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8));
                }

                ChatMsgVoiceBean chatMsgVoiceBean;
                try {
                    chatMsgVoiceBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgVoiceBean.class);
                } catch (JsonSyntaxException e) {
                    chatMsgVoiceBean = null;
                    e.printStackTrace();
                }
                // A payload that fails to parse ends binding after the side layout has been
                // applied but before the width and label.
                if (ObjectUtils.isEmpty(chatMsgVoiceBean)) return;
                String duration = chatMsgVoiceBean.getDuration();
                // A missing duration counts as "0" so parseDouble receives a number.
                if (ObjectUtils.isEmpty(duration)) duration = "0";


                // The bubble width grows linearly with length: duration seconds times dp_140
                // divided by 60, plus dp_65. Example: 30 seconds gives half of dp_140 plus dp_65;
                // 60 seconds gives all of dp_140 plus dp_65.
                double dd = Double.parseDouble(duration);
                double dd2 = ivVoice.getContext().getResources().getDimension(R.dimen.dp_140);
                dd2 = dd2 / 60.0 * dd;//按时长计算宽度
                dd2 += ivVoice.getContext().getResources().getDimension(R.dimen.dp_65);
                layoutParamsRl.width = (int) dd2;

                tvVoiceTime.setLayoutParams(layoutParams);
                ivVoice.setLayoutParams(layoutParamsImg);
                rlVoice.setLayoutParams(layoutParamsRl);
                // The label drops the fraction: a duration of "12.7" shows 12 followed by a double
                // quote mark.
                tvVoiceTime.setText((int) dd + "\"");
                // VoiceUtil.downLoad is called with the voice URL on every bind of the row.
                VoiceUtil.downLoad(chatMsgVoiceBean.getVoiceurl());
                ChatMsgVoiceBean finalchatMsgVoiceBean = chatMsgVoiceBean;
                // Long press and tap are attached to the whole item view; the tap passes ivVoice
                // as the view with the voice bean.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                        }
                        return false;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            adapterItemListener.onItemClick(position, finalchatMsgVoiceBean, chatMsgBean.getMsgType(), isSelf, ivVoice);
                        }
                    }
                });

                break;
            }

            case 4: { //系统消息
                // System messages reuse the text layout, since onCreateViewHolder maps type 4 to
                // item_chat_textmsg, and they set no time label or send state.
                TextView tvSystemMsg = holder.getView(R.id.tvTextMsg);
                setHeadAndName(holder, isSelf, chatMsgBean, tvSystemMsg);
                ChatMsgSystemBean chatMsgSystemBean = null;
                try {
                    // A parse failure is ignored silently here, without logging, and ends binding.
                    chatMsgSystemBean = gson.fromJson(chatMsgBean.getMsg(), ChatMsgSystemBean.class);
                } catch (JsonSyntaxException e) {
                    // 解析失败时不显示
                }
                if (chatMsgSystemBean == null) {
                    return;
                }
                // Visibility is set explicitly before the content is written.
                tvSystemMsg.setVisibility(View.VISIBLE);
                tvSystemMsg.setText(chatMsgSystemBean.getContent());
                ChatMsgSystemBean finalChatMsgSystemBean = chatMsgSystemBean;
                tvSystemMsg.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        adapterItemListener.onItemClick(position, finalChatMsgSystemBean, chatMsgBean.getMsgType(), false, tvSystemMsg);
                    }
                });

                break;
            }

            case 29: { //快照信息
                LinearLayout linSnapmsg = holder.getView(R.id.linSnapmsg);
                LinearLayout llOrderInfo = holder.getView(R.id.llOrderInfo);
                LinearLayout clOrderBtn = holder.getView(R.id.clOrderBtn);
                TextView tvTitle = holder.getView(me.yokeyword.indexablerecyclerview.R.id.tvTitle);
                TextView tvDesc = holder.getView(R.id.tvDesc);
                Button btnOrder1 = holder.getView(R.id.btnOrder1);
                Button btnOrder2 = holder.getView(R.id.btnOrder2);
                ImageView tvSnapIcon = holder.getView(R.id.tvSnapIcon);
                TextView snapName = holder.getView(R.id.snapName);

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linSnapmsg);
                ChatTemplateMsg ctMsg = null;
                try {
                    // Template messages parse with GsonUtils' shared Gson instead of the adapter's
                    // own instance.
                    ctMsg = GsonUtils.getGson().fromJson(chatMsgBean.getMsg(), ChatTemplateMsg.class);
                } catch (JsonSyntaxException e) {
                    ctMsg = null;
                    e.printStackTrace();
                }
                // A payload that fails to parse hides the whole template card instead of
                // returning.
                if (ctMsg != null) {

                    linSnapmsg.setVisibility(View.VISIBLE);
                    // Title and description are each hidden when empty so recycled text does not
                    // show.
                    if (!ObjectUtils.isEmpty(ctMsg.getTitle())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(ctMsg.getTitle());
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                    if (!ObjectUtils.isEmpty(ctMsg.getDesc())) {
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText(ctMsg.getDesc());
                    } else {
                        tvDesc.setVisibility(View.GONE);
                    }

                    //订单信息
                    List<ChatTemplateMsg.ChatTempData> data = ctMsg.getData();
                    if (!ObjectUtils.isEmpty(data)) {
                        llOrderInfo.setVisibility(View.VISIBLE);
                        // The container is emptied first because a recycled holder still holds the
                        // rows inflated for the previous message.
                        llOrderInfo.removeAllViews();
                        for (ChatTemplateMsg.ChatTempData chatTempData : data) {
                            // Each data entry's type string picks a row layout: snap, avatar,
                            // price or string, desc, or image; any other type adds nothing.
                            if (chatTempData.getType().equals("snap")) {//显示需求信息
                                // Rows are inflated without a parent, so their layout params stay
                                // null until addView assigns LinearLayout defaults; that is why
                                // margins are read only after addView.
                                ConstraintLayout clOrderInfo = (ConstraintLayout) View.inflate(llOrderInfo.getContext(), R.layout.item_chat_order_snap, null);

                                TextView tvSnapName = clOrderInfo.findViewById(R.id.tvSnapName);
                                TextView tvSnapNum = clOrderInfo.findViewById(R.id.tvSnapNum);
                                RoundImage ivSnapImg = clOrderInfo.findViewById(R.id.ivSnapImg);
                                ivSnapImg.setRadius(llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), 0
                                        , 0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4));

                                ChatTemplateMsg.ChatTempSnap chatTempSnap = null;
                                try {
                                    // The entry value is generic, so it is written back to JSON
                                    // and parsed again into the typed ChatTempSnap.
                                    chatTempSnap = gson.fromJson(gson.toJson(chatTempData.getValue()), ChatTemplateMsg.ChatTempSnap.class);
                                } catch (JsonSyntaxException e) {
                                    chatTempSnap = null;
                                    e.printStackTrace();
                                }
                                // A snap value that fails to parse adds no row at all.
                                if (!ObjectUtils.isEmpty(chatTempSnap)) {
                                    if (!ObjectUtils.isEmpty(chatTempSnap.getName())) {
                                        tvSnapName.setText(chatTempSnap.getName());
                                    }
                                    // Quantity text is hidden when empty; image hidden when empty.
                                    if (!ObjectUtils.isEmpty(chatTempSnap.getNum())) {
                                        tvSnapNum.setVisibility(View.VISIBLE);
                                        tvSnapNum.setText(chatTempSnap.getNum());
                                    } else {
                                        tvSnapNum.setVisibility(View.GONE);
                                    }
                                    if (!ObjectUtils.isEmpty(chatTempSnap.getImg())) {
                                        ivSnapImg.setVisibility(View.VISIBLE);
                                        DevRing.imageManager().loadCacheRes(chatTempSnap.getImg(), ivSnapImg, ivSnapImg.getContext());
                                    } else {
                                        ivSnapImg.setVisibility(View.GONE);
                                    }

                                    llOrderInfo.addView(clOrderInfo);
                                    LinearLayout.LayoutParams orderInfoLp = (LinearLayout.LayoutParams) clOrderInfo.getLayoutParams();
                                    // Snap and avatar rows get a dp_8 top margin; the other row
                                    // types use dp_6.
                                    orderInfoLp.setMargins(0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8), 0, 0);
                                    clOrderInfo.setLayoutParams(orderInfoLp);
                                }


                            } else if ("avatar".equals(chatTempData.getType())) {//显示用户信息
                                ConstraintLayout clOrderInfo = (ConstraintLayout) View.inflate(llOrderInfo.getContext(), R.layout.item_chat_order_avatar, null);

                                TextView tvAvatarName = clOrderInfo.findViewById(R.id.tvAvatarName);
                                TextView tvAvatarPhone = clOrderInfo.findViewById(R.id.tvAvatarPhone);
                                TextView tvAvatarTime = clOrderInfo.findViewById(R.id.tvAvatarTime);
                                RoundImage ivAvatarImg = clOrderInfo.findViewById(R.id.ivAvatarImg);
                                ivAvatarImg.setRadius(llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4), 0
                                        , 0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_4));

                                ChatTemplateMsg.ChatAvatar chatAvatar = null;
                                try {
                                    chatAvatar = gson.fromJson(gson.toJson(chatTempData.getValue()), ChatTemplateMsg.ChatAvatar.class);
                                } catch (JsonSyntaxException e) {
                                    chatAvatar = null;
                                    e.printStackTrace();
                                }

                                // An avatar value that fails to parse skips this entry and moves
                                // on to the next one.
                                if (chatAvatar == null) {
                                    continue;
                                }
                                if (!ObjectUtils.isEmpty(chatAvatar.getName())) {
                                    tvAvatarName.setText(chatAvatar.getName());
                                }
                                if (!ObjectUtils.isEmpty(chatAvatar.getPhone())) {
                                    tvAvatarPhone.setText(chatAvatar.getPhone());
                                }
                                if (!ObjectUtils.isEmpty(chatAvatar.getDate())) {
                                    tvAvatarTime.setText(chatAvatar.getDate());
                                }
                                if (!ObjectUtils.isEmpty(chatAvatar.getUrl())) {
                                    DevRing.imageManager().loadCacheRes(chatAvatar.getUrl(), ivAvatarImg, ivAvatarImg.getContext());
                                }

                                llOrderInfo.addView(clOrderInfo);
                                LinearLayout.LayoutParams orderInfoLp = (LinearLayout.LayoutParams) clOrderInfo.getLayoutParams();
                                orderInfoLp.setMargins(0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8), 0, 0);
                                clOrderInfo.setLayoutParams(orderInfoLp);

                            } else if ("price".equals(chatTempData.getType()) || "string".equals(chatTempData.getType())) {
                                // Price and string rows show "name：value"; the value text keeps
                                // the layout's colour unless a colour is given.
                                LinearLayout linOrderInfo = (LinearLayout) View.inflate(llOrderInfo.getContext(), R.layout.item_chat_order_info, null);

                                TextView tvInfoName = linOrderInfo.findViewById(R.id.tvInfoName);
                                TextView tvInfoValue = linOrderInfo.findViewById(R.id.tvInfoValue);

                                if (!ObjectUtils.isEmpty(chatTempData.getName())) {
                                    tvInfoName.setText(chatTempData.getName() + "：");
                                }
                                if (!ObjectUtils.isEmpty(chatTempData.getValue())) {
                                    tvInfoValue.setText(chatTempData.getValue().toString());
                                }
                                if (!ObjectUtils.isEmpty(chatTempData.getColor())) {
                                    try {
                                        // Color.parseColor throws IllegalArgumentException for an
                                        // unknown colour string; catching it keeps the freshly
                                        // inflated row's default colour.
                                        tvInfoValue.setTextColor(Color.parseColor(chatTempData.getColor()));
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Any non-empty weight makes the value bold; the weight's content
                                // is not examined.
                                if (!ObjectUtils.isEmpty(chatTempData.getWeight())) {
                                    tvInfoValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    tvInfoValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }


                                llOrderInfo.addView(linOrderInfo);
                                LinearLayout.LayoutParams orderInfoLp = (LinearLayout.LayoutParams) linOrderInfo.getLayoutParams();
                                orderInfoLp.setMargins(0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6), 0, 0);

                                linOrderInfo.setLayoutParams(orderInfoLp);

                            } else if ("desc".equals(chatTempData.getType())) {
                                LinearLayout linOrderDesc = (LinearLayout) View.inflate(llOrderInfo.getContext(), R.layout.item_chat_order_desc, null);

                                TextView tvItemDesc = linOrderDesc.findViewById(R.id.tvItemDesc);
                                // func 7 shows the whole description; all other func values clip
                                // it to two lines.
                                if (ctMsg.getFunc() == 7) {
                                    tvItemDesc.setMaxLines(Integer.MAX_VALUE);
                                } else {
                                    tvItemDesc.setMaxLines(2);
                                }

                                if (!ObjectUtils.isEmpty(chatTempData.getValue())) {
                                    tvItemDesc.setText(chatTempData.getValue().toString());
                                }

                                llOrderInfo.addView(linOrderDesc);
                                LinearLayout.LayoutParams orderInfoLp = (LinearLayout.LayoutParams) linOrderDesc.getLayoutParams();
                                orderInfoLp.setMargins(0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6), 0, 0);

                                linOrderDesc.setLayoutParams(orderInfoLp);
                            } else if ("image".equals(chatTempData.getType())) {
                                LinearLayout orderInfoImage = (LinearLayout) View.inflate(llOrderInfo.getContext(), R.layout.item_chat_order_image, null);

                                ImageView ivItemImage = orderInfoImage.findViewById(R.id.ivItemImage);
                                // An empty image value hides the image view but the row is still
                                // added.
                                if (!ObjectUtils.isEmpty(chatTempData.getValue())) {
                                    ivItemImage.setVisibility(View.VISIBLE);
                                    DevRing.imageManager().loadCacheRes(chatTempData.getValue().toString(), ivItemImage, ivItemImage.getContext());
                                } else {
                                    ivItemImage.setVisibility(View.GONE);
                                }


                                llOrderInfo.addView(orderInfoImage);
                                LinearLayout.LayoutParams orderInfoLp = (LinearLayout.LayoutParams) orderInfoImage.getLayoutParams();
                                orderInfoLp.setMargins(0, llOrderInfo.getContext().getResources().getDimensionPixelSize(R.dimen.dp_6), 0, 0);

                                orderInfoImage.setLayoutParams(orderInfoLp);

                            }
                        }

                    } else {
                        llOrderInfo.setVisibility(View.GONE);
                    }

                    //按钮操作
                    if (!ObjectUtils.isEmpty(ctMsg.getButton()) && ctMsg.getButton().size() > 0) {
                        clOrderBtn.setVisibility(View.VISIBLE);
                        // Both buttons start hidden and are shown only when an entry fills them.
                        btnOrder1.setVisibility(View.GONE);
                        btnOrder2.setVisibility(View.GONE);
                        for (int i = 0; i < ctMsg.getButton().size(); i++) {
                            ChatTemplateMsg.ChatTemplateMsgApp ctApp = ctMsg.getButton().get(i).getApp();
                            if (ctApp == null) {
                                return;
                            }
                            // The index is captured for the handler because goFuncConversation
                            // later uses it to find the same button in the stored template.
                            final int finalI = i;
                            if (i == 0) {//显示在左边
                                // A disabled entry is drawn grey and the button is disabled, so
                                // only active entries start a request.
                                if (ctApp.isDisable()) {
                                    btnOrder2.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                                } else {
                                    btnOrder2.setBackgroundResource(R.drawable.bg_radius50_jianbian);
                                }
                                btnOrder2.setVisibility(View.VISIBLE);
                                btnOrder2.setText(ctApp.getValue());
                                btnOrder2.setEnabled(!ctApp.isDisable());
                                btnOrder2.setOnClickListener(view -> {
                                    sysOrderChatClickEvent(btnOrder2, ctApp, clOrderBtn, chatMsgBean.getMsgId(), finalI);
                                });
                            } else {//显示在右边
                                if (ctApp.isDisable()) {
                                    btnOrder1.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                                    btnOrder1.setTextColor(clOrderBtn.getResources().getColor(R.color.white));
                                } else {
                                    btnOrder1.setBackgroundResource(R.drawable.bg_radius13dp_orange);
                                    btnOrder1.setTextColor(clOrderBtn.getResources().getColor(R.color.color_FF7625));
                                }
                                btnOrder1.setVisibility(View.VISIBLE);
                                btnOrder1.setText(ctApp.getValue());
                                btnOrder1.setEnabled(!ctApp.isDisable());
                                btnOrder1.setOnClickListener(v -> {
                                    sysOrderChatClickEvent(btnOrder1, ctApp, clOrderBtn, chatMsgBean.getMsgId(), finalI);
                                });
                            }

                        }
                    } else {
                        clOrderBtn.setVisibility(View.GONE);
                    }
                    // The function name and icon in the card footer are set only when present; a
                    // missing icon hides the view.
                    if (!ObjectUtils.isEmpty(ctMsg.getFunc_name())) {
                        snapName.setText(ctMsg.getFunc_name());
                    }
                    if (!ObjectUtils.isEmpty(ctMsg.getIcon())) {
                        tvSnapIcon.setVisibility(View.VISIBLE);
                        DevRing.imageManager().loadCacheRes(ctMsg.getIcon(), tvSnapIcon, tvSnapIcon.getContext());
                    } else {
                        tvSnapIcon.setVisibility(View.GONE);
                    }

                    ChatTemplateMsg finalChatTemplateMsg = ctMsg;
                    linSnapmsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // getPk is read according to func: 1 opens the order detail with it as
                            // order_id; 2 opens the task list for "0" or the task detail for a
                            // numeric id; 7 opens a notice page with "&id=" plus pk appended to
                            // the URL from WhtcdvPlugin.getLoadUrl. Other func values do nothing
                            // on tap.
                            String url = finalChatTemplateMsg.getPk();
                            if (finalChatTemplateMsg.getFunc() == 1) {//订单跳转
                                if (!ObjectUtils.isEmpty(url)) {
                                    AppManagerUtil.jump(OrderDetailInfoNewActivity.class, "order_id", url);
                                }
                            } else if (finalChatTemplateMsg.getFunc() == 2) {//任务审批信息
                                if (!ObjectUtils.isEmpty(url)) {
                                    if (url.equals("0")) {
                                        AppManagerUtil.jump(ProjectTaskListActivity.class);
                                    } else {
                                        // The task id is passed as an int parsed from pk.
                                        ProjectTaskDetailActivity.startIntent(AppManagerUtil.getCurrentActivity(), Integer.parseInt(url), null);
                                    }
                                }
                            } else if (finalChatTemplateMsg.getFunc() == 7) {
                                if (!ObjectUtils.isEmpty(url)) {
                                    String loadUrl = WhtcdvPlugin.getLoadUrl("notice/detail");
                                    AppManagerUtil.jump(MyCordovaActivity.class, "Url", loadUrl + "&id=" + url);
                                }
                            }

                        }
                    });
                } else {
                    linSnapmsg.setVisibility(View.GONE);
                }


                break;
            }
            case 33: {//竞标

                LinearLayout linBidding = holder.getView(R.id.linBidding);
                CustomCircleImage iv_avatar = holder.getView(R.id.iv_avatar);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_Content = holder.getView(R.id.tv_content);

                Log.v("aaaaaaaaaa", chatMsgBean.getMsg());
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linBidding);
                BiddingBean biddingBean = null;
                try {
                    biddingBean = gson.fromJson(chatMsgBean.getMsg(), BiddingBean.class);
                } catch (JsonSyntaxException e) {
                    biddingBean = null;
                    e.printStackTrace();
                }
                if (biddingBean == null) {
                    return;
                }
                // The random avatar id is cast to int for GlideUtils, which also receives the
                // avatar URL.
                GlideUtils.loadCircleImageView(iv_avatar.getContext(), biddingBean.getUrl(), iv_avatar, (int) biddingBean.getRandomavatarId());
                tv_name.setText(biddingBean.getPurchasingUnit());
                tv_Content.setText(biddingBean.getProcurementItemName());
                BiddingBean finalBiddingBean = biddingBean;
                linBidding.setOnClickListener(view -> adapterItemListener.onItemClick(position, finalBiddingBean, chatMsgBean.getMsgType(), isSelf, linBidding));
                break;
            }

            case 30: {//话题
                LinearLayout linTopicDynamic = holder.getView(R.id.linTopicDynamic);
                CustomCircleImage ivAvatar2 = holder.getView(R.id.iv_avatar);
                AppCompatTextView tvName2 = holder.getView(R.id.tv_name);
                TextView tvContent2 = holder.getView(R.id.tvContent);
                RoundImage ivImg2 = holder.getView(R.id.iv_img);
                RoundImage ivCover = holder.getView(R.id.ivCover);
                TextView tvDetails = holder.getView(R.id.tvDetails);//话题详情

                LinearLayout ll_join_to_comment = holder.getView(R.id.ll_join_to_comment);
                LinearLayout ll_like_coment = holder.getView(R.id.ll_like_coment);
                TextView tv_like = holder.getView(R.id.tv_like);
                TextView tv_comment_number = holder.getView(R.id.tv_comment_number);

                TextView tv_topic_name = holder.getView(R.id.tv_topic_name);//话题
                // Topic images get 6dp corners on every bind.
                ivImg2.setRadius(DensityUtil.dp2px(6));
                ivCover.setRadius(DensityUtil.dp2px(6));

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linTopicDynamic);
                Log.v("aaaaaaaaaa" , chatMsgBean.getMsg());
                TopicTypeBean topicTypeBean;
                try {
                    topicTypeBean = gson.fromJson(chatMsgBean.getMsg(), TopicTypeBean.class);
                } catch (JsonSyntaxException e) {
                    topicTypeBean = null;
                    e.printStackTrace();
                }
                if (topicTypeBean == null) {
                    return;
                }
                // The first topic image goes into ivImg2; with no images ivImg2 is hidden.
                if (!ObjectUtils.isEmpty(topicTypeBean.getImages()) && topicTypeBean.getImages().size() > 0) {
                    GlideUtils.loadRoundImageView(ivCover.getContext(), topicTypeBean.getImages().get(0), ivImg2);
                } else {
                    ivImg2.setVisibility(View.GONE);
                }
                if (topicTypeBean != null) {
                    GlideUtils.loadCircleImageView(ivAvatar2.getContext(), topicTypeBean.getAvatar(), ivAvatar2, topicTypeBean.getUser_id());
                    tvName2.setText(topicTypeBean.getNick_name());
                    EmoticonHelper transGoods = EmoticonHelper.INSTANCE;
                    // Type 1 is a topic card with a join strip and cover; type 2 a post with likes
                    // and comments; type 3 a comment. Any other type leaves those views as the
                    // recycled holder had them.
                    switch (topicTypeBean.getType()) {
                        case 1:
                            tvContent2.setVisibility(View.GONE);
                            ll_like_coment.setVisibility(View.GONE);
                            ivImg2.setVisibility(View.GONE);
                            ll_join_to_comment.setVisibility(View.VISIBLE);
                            tv_topic_name.setText(topicTypeBean.getContent());
                            // Example: 12 posts and 30 members show "动态12·成员30", where 动态 means
                            // posts and 成员 means members.
                            tvDetails.setText(String.format("动态%d·成员%d", topicTypeBean.getTrend_count(), topicTypeBean.getMember_count()));
                            if (!ObjectUtils.isEmpty(topicTypeBean.getImages()) && topicTypeBean.getImages().size() > 0) {
                                GlideUtils.loadRoundImageView(ivCover.getContext(), topicTypeBean.getImages().get(0), ivCover);
                            }
                            break;
                        case 2:
                            ll_join_to_comment.setVisibility(View.GONE);
                            ll_like_coment.setVisibility(View.VISIBLE);
                            tvContent2.setVisibility(View.VISIBLE);
                            if (!ObjectUtils.isEmpty(topicTypeBean.getImages()) && topicTypeBean.getImages().size() > 0) {
                                ivImg2.setVisibility(View.VISIBLE);
                                GlideUtils.loadRoundImageView(ivImg2.getContext(), topicTypeBean.getImages().get(0), ivImg2);
                            } else {
                                ivImg2.setVisibility(View.GONE);
                            }
                            // The emoticon size passed is 15 * 3, which is 45.
                            tvContent2.setText(transGoods.transEmoticon(topicTypeBean.getContent(), 15 * 3));

                            // A like count of 0 shows blank; the like icon is selected when
                            // current_like is non-zero.
                            tv_like.setText(topicTypeBean.getLike_count() > 0 ? topicTypeBean.getLike_count() + "" : "");
                            tv_like.setSelected(topicTypeBean.getCurrent_like() != 0);
                            // The reply count is formatted by NumberUtils.formatNum and blank when
                            // 0.
                            tv_comment_number.setText(topicTypeBean.getReply_count() > 0 ? NumberUtils.formatNum(topicTypeBean.getReply_count(), false) : "");
                            break;
                        case 3:
                            ll_join_to_comment.setVisibility(View.GONE);
                            ll_like_coment.setVisibility(View.GONE);
                            tvContent2.setVisibility(View.VISIBLE);
                            if (!ObjectUtils.isEmpty(topicTypeBean.getImages()) && topicTypeBean.getImages().size() > 0) {
                                ivImg2.setVisibility(View.VISIBLE);
                                GlideUtils.loadRoundImageView(ivImg2.getContext(), topicTypeBean.getImages().get(0), ivImg2);
                            } else {
                                ivImg2.setVisibility(View.GONE);
                            }
                            // A comment shows the commenter's nickname, a full-width colon, then
                            // the comment text.
                            tvContent2.setText(transGoods.transEmoticon(topicTypeBean.getComment_nick_name() + "：" + topicTypeBean.getContent(), 15 * 3));
                            break;
                    }
                }
                boolean finalIsSelf1 = isSelf;
                TopicTypeBean finalTopicTypeBean = topicTypeBean;
                linTopicDynamic.setOnClickListener(view -> {
                    if (adapterItemListener != null) {
                        adapterItemListener.onItemClick(position, finalTopicTypeBean, chatMsgBean.getMsgType(), finalIsSelf1, linTopicDynamic);
                    }
                });
                TextView finalTv_like1 = tv_like;
                // Tapping the like counter sends the toggle request for this topic; the result
                // updates the record and is broadcast.
                tv_like.setOnClickListener(view -> {
                    trendLikeToggle(finalTv_like1, chatMsgBean, finalTopicTypeBean, position);
                });


                break;
            }

            case 31: {//活动
                LinearLayout linEvents = holder.getView(R.id.linEvents);
                ImageView iv_event_logo = holder.getView(R.id.iv_event_logo);
                ImageView ivBanner = holder.getView(R.id.ivBanner);
                ImageView iv_event_icon = holder.getView(R.id.iv_event_icon);
                TextView tv_event_brand = holder.getView(R.id.tv_event_brand);
                TextView tv_event_funname = holder.getView(R.id.tv_event_funname);
                TextView tvTitleEvent = holder.getView(me.yokeyword.indexablerecyclerview.R.id.tvTitle);

                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linEvents);
                EventsBean eventsBean = null;
                try {
                    eventsBean = gson.fromJson(chatMsgBean.getMsg(), EventsBean.class);
                } catch (JsonSyntaxException e) {
                    eventsBean = null;
                    e.printStackTrace();
                }
                if (eventsBean == null) {
                    return;
                }
                // Each event text and image is set only when present; an empty image URL hides
                // that view.
                if (!ObjectUtils.isEmpty(eventsBean.getContent())) {
                    tvTitleEvent.setText(eventsBean.getContent());
                }
                if (!ObjectUtils.isEmpty(eventsBean.getHead_name())) {
                    tv_event_brand.setText(eventsBean.getHead_name());
                }
                if (!ObjectUtils.isEmpty(eventsBean.getFun_name())) {
                    tv_event_funname.setText(eventsBean.getFun_name());
                }
                if (!ObjectUtils.isEmpty(eventsBean.getImage())) {
                    ivBanner.setVisibility(View.VISIBLE);
                    DevRing.imageManager().loadCacheRes(eventsBean.getImage(), ivBanner, ivBanner.getContext());
                } else {
                    ivBanner.setVisibility(View.GONE);
                }
                if (!ObjectUtils.isEmpty(eventsBean.getHead_icon())) {
                    iv_event_logo.setVisibility(View.VISIBLE);
                    DevRing.imageManager().loadCacheRes(eventsBean.getHead_icon(), iv_event_logo, iv_event_logo.getContext());
                } else {
                    iv_event_logo.setVisibility(View.GONE);
                }
                if (!ObjectUtils.isEmpty(eventsBean.getFun_icon())) {
                    iv_event_icon.setVisibility(View.VISIBLE);
                    DevRing.imageManager().loadCacheRes(eventsBean.getFun_icon(), iv_event_icon, iv_event_icon.getContext());
                } else {
                    iv_event_icon.setVisibility(View.GONE);
                }
                EventsBean finalEventsBean = eventsBean;
                boolean isOneSelf = isSelf;
                linEvents.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapterItemListener != null) {
                            // The tap sends the event bean with the type fixed at 31 and the
                            // clicked view.
                            adapterItemListener.onItemClick(position, finalEventsBean, 31, isOneSelf, view);
                        }
                    }
                });
                linEvents.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickListener != null) {
                            onLongClickListener.onItemClick(position, chatMsgBean, chatMsgBg);
                        }
                        return false;
                    }
                });

                break;
            }

            case 32: {//定制化->周报、审批、请假、申请等->消息
                LinearLayout linNemberValidation = holder.getView(R.id.linNewNemberValidation);
                // The tv_title id constant comes from the filepicker library's R class; merged
                // resource ids let it find the view in this layout.
                TextView tvVATitle = holder.getView(com.chs.filepicker.R.id.tv_title);
                TextView tvVATime = holder.getView(R.id.tv_time);
                TextView tvVAContent = holder.getView(R.id.tv_content);
                TextView tvVALookDetail = holder.getView(R.id.tv_look_detail);
                Log.v("aaaaaaaaaa" , chatMsgBean.getMsg());
                showSendTime(holder, position);
                if (isSelf) {//是自己发送的消息
                    setMsgState(ivReSend, chatMsgBean, position);
                }
                setHeadAndName(holder, isSelf, chatMsgBean, linNemberValidation);
                VerificationBean verificationBean = null;
                try {
                    verificationBean = gson.fromJson(chatMsgBean.getMsg(), VerificationBean.class);
                } catch (JsonSyntaxException e) {
                    verificationBean = null;
                    e.printStackTrace();
                }
                if (verificationBean == null) {
                    return;
                }

                tvVATitle.setText(verificationBean.getTitle());
                tvVATime.setText(verificationBean.getDate());

                // 内容中 [颜色:文字] 的部分替换为文字并着色
                String glof = "\\[(.*?)]";

                // The pattern matches square-bracketed parts non-greedily; only the first match
                // decides the colour and text.
                List<String> glofList = RegexUtils.getMatches2(glof, verificationBean.getContent());
                String amount = "";
                int apr_color = 0x000000;

                // The first match is split at ':' into a colour string and a text, e.g.
                // "#FF7625:500" gives colour #FF7625 and amount "500". A failed colour parse or a
                // missing colon keeps the defaults set above.
                if (glofList != null && glofList.size() > 0) {
                    try {
                        String[] strArray = glofList.get(0).split(":");
                        apr_color = Color.parseColor(strArray[0]);
                        amount = strArray[1];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                // Every bracketed part of the content is replaced by amount.
                String result3 = RegexUtils.getReplaceAll(verificationBean.getContent(), glof, amount);

                // Only a quoted occurrence of amount is coloured, and the span includes the
                // quotes. Example: result3 Total "500" due gives firstIndex 6 and lastIndex 11.
                String quotedAmount = "\"" + amount + "\"";
                int firstIndex = result3.indexOf(quotedAmount);
                int lastIndex = quotedAmount.length() + firstIndex;
                Spannable spannable = new SpannableString(result3);
                // Without a quoted occurrence indexOf returns -1 and the text is shown without
                // colour.
                if (firstIndex >= 0) {
                    spannable.setSpan(new ForegroundColorSpan(apr_color), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvVAContent.setText(spannable);

                VerificationBean finalVerificationBean1 = verificationBean;
                // Only the "look detail" text reacts to taps, sending the bean with the whole
                // container as the view.
                tvVALookDetail.setOnClickListener(view -> adapterItemListener.onItemClick(position, finalVerificationBean1, chatMsgBean.getMsgType(), isSelf, linNemberValidation));


                break;
            }


            default: {
                TextView tvHintContentVETIP = holder.getView(R.id.tvHintContent);
                // The hint view is checked first, so a layout without it is left alone.
                if (!ObjectUtils.isEmpty(tvHintContentVETIP)) {
                    // The text 该版本暂不支持查看此消息类型 means this app version cannot show this message
                    // type.
                    tvHintContentVETIP.setText("该版本暂不支持查看此消息类型");
                }
                break;
            }
        }
    }

    /**
     * 局部刷新话题点赞状态
     */
    private void setTopicLike(ViewHolder holder, ChatMsgHistoryMode chatMsgBean, int position) {
        // Partial refresh for like state: the record's msg is parsed again as a topic, which other
        // message types simply fail to match.
        TextView tv_like = holder.getView(R.id.tv_like);
        TopicTypeBean topicTypeBean;
        try {
            topicTypeBean = gson.fromJson(chatMsgBean.getMsg(), TopicTypeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            topicTypeBean = null;
        }
        // Only type 2 posts show likes, so other topic types and non-topic payloads are left
        // unchanged.
        if (topicTypeBean != null && topicTypeBean.getType() == 2) {
            tv_like.setText("" + topicTypeBean.getLike_count());
            tv_like.setSelected(topicTypeBean.getCurrent_like() != 0);
        }
    }

    /**
     * 点赞/取消点赞
     */
    public void trendLikeToggle(TextView tv_like, ChatMsgHistoryMode chatMsgBean, TopicTypeBean topicTypeBean, int position) {
        // operate is 1 to like and 0 to unlike: current_like 1 gives 0, and any other value gives
        // 1.
        int i = topicTypeBean.getCurrent_like() == 1 ? 0 : 1;
        Map<String, Object> param = new HashMap<>();
        param.put("trend_id", topicTypeBean.getId());
        param.put("operate", i);
        int finalI = i;
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, so views and the list can be touched in the callbacks.
        DevRing.httpManager().getService(UserService.class).trendLikeToggle(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        // On success the count moves by one. Example: like_count 5 with
                        // current_like 0 sends operate 1 and stores 6 with current_like 1.
                        topicTypeBean.setCurrent_like(finalI);
                        topicTypeBean.setLike_count(finalI == 1 ? topicTypeBean.getLike_count() + 1 : topicTypeBean.getLike_count() - 1);
                        // The updated topic is written back as JSON to the record and through
                        // ChatMsgHistoryDao, so later binds and reloads show the new state.
                        chatMsgBean.setMsg(new Gson().toJson(topicTypeBean));
                        ChatMsgHistoryDao.getInstance().update(chatMsgBean);

                        // The broadcast carries the row under the key "postion", spelled that way,
                        // plus the topic bean; a receiver must use this action and key to pick it
                        // up.
                        Intent intent = new Intent("com.epoandroid.broadcate.singleData");
                        intent.putExtra("postion", position);
                        intent.putExtra("topicTypeBean", topicTypeBean);
                        tv_like.getContext().sendBroadcast(intent);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                        // Only for errorType -1 is the same local change applied anyway, with
                        // unlike floored at 0. Example: a count of 0 that is unliked stays 0.
                        if (throwable.errorType == -1) {
                            topicTypeBean.setCurrent_like(finalI);
                            int like_count;
                            if (finalI == 1) {
                                like_count = topicTypeBean.getLike_count() + 1;
                            } else {
                                like_count = topicTypeBean.getLike_count() - 1 > 0 ? topicTypeBean.getLike_count() - 1 : 0;
                            }
                            topicTypeBean.setLike_count(like_count);
                            chatMsgBean.setMsg(new Gson().toJson(topicTypeBean));
                            ChatMsgHistoryDao.getInstance().update(chatMsgBean);

                            Intent intent = new Intent("com.epoandroid.broadcate.singleData");
                            intent.putExtra("postion", position);
                            intent.putExtra("topicTypeBean", topicTypeBean);
                            tv_like.getContext().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }

    //设置消息已读/未读状态
    private void setMsgReadStatus(TextView view, int unRead) {
        // Group chats show receipts only for relation 1 to 3. Example: 3 unread members show
        // "3人未读" (3 unread) in blue; 0 shows "全部已读" (all read) in grey.
        if (isGroupChat) {
            switch (relation) {
                case 1:
                case 2:
                case 3:
                    view.setVisibility(View.VISIBLE);
                    if (unRead > 0) {
                        view.setText(unRead + "人未读");
                        view.setTextColor(view.getResources().getColor(R.color.color_3F9BF6));
                    } else {
                        view.setText("全部已读");
                        view.setTextColor(view.getResources().getColor(R.color.color999999));
                    }
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;
            }
        } else {
            // One-to-one chats show receipts only for relation 2 and 3, as "未读" (unread) in blue
            // or "已读" (read) in grey.
            switch (relation) {
                case 2:
                case 3:
                    view.setVisibility(View.VISIBLE);
                    if (unRead > 0) {
                        view.setText("未读");
                        view.setTextColor(view.getResources().getColor(R.color.color_3F9BF6));
                    } else {
                        view.setText("已读");
                        view.setTextColor(view.getResources().getColor(R.color.color999999));
                    }
                    break;
                default:
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 模板消息按钮点击，请求按钮对应的接口
     */
    private void sysOrderChatClickEvent(Button button, ChatTemplateMsg.ChatTemplateMsgApp kwarg, View view, String msgId, int position) {
        // Only GET requests are sent; the method string is compared exactly, so "get" in lower
        // case sends nothing.
        String method = kwarg.getMethod();
        // The access token saved under "access-token" is sent as a header of the same name,
        // together with a fixed satype header.
        String accessToken = RingSPUtils.getString("access-token");
        if ("GET".equals(method)) {
            List<ChatTemplateMsg.ChatTempParam> kwargs = kwarg.getKwargs();

            // Example: url "/op" with params a=1 and b=2 requests BASE_URL + "/op?a=1&b=2"; with
            // no params no "?" is added.
            String url = Constants.BASE_URL + kwarg.getUrl();
            if (kwargs != null && kwargs.size() > 0) {
                StringBuffer s = new StringBuffer("?");
                for (int i = 0; i < kwargs.size(); i++) {
                    s.append(kwargs.get(i).getKey());
                    s.append("=");
                    s.append(kwargs.get(i).getValue());
                    if (i + 1 < kwargs.size()) {
                        s.append("&");
                    }
                }
                url += s;
                RingLog.d("okhttp: url=" + url);
            }

            Request request = new Request.Builder()
                    .addHeader("access-token", accessToken)
                    .addHeader("satype", "app_huahua_android")
                    .url(url)
                    .get()
                    .build();
            // enqueue runs both callbacks on OkHttp's worker thread, so every toast and view
            // change is posted back to the UI thread through view.post.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            RingToast.show(e.getMessage());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once into a string, which is logged and then parsed.
                    String resul = response.body().string();
                    Log.d("okhttp result=", resul);
                    try {
                        // A body that is not valid JSON shows "操作失败" (operation failed).
                        ChatMsgOrderResult result = gson.fromJson(resul, ChatMsgOrderResult.class);
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                // errcode 0 shows "操作成功" (success); errcode 23 shows the server
                                // message but is treated the same way afterwards. Both disable the
                                // button and persist its new state; any other code only shows the
                                // server message.
                                if (result.getErrcode() == 0||result.getErrcode() == 23) {
                                    if (result.getErrcode() == 0){
                                        RingToast.show("操作成功");
                                    }else{
                                        RingToast.show(result.getMsg());
                                    }
                                    // The left button keeps its text colour when greyed; the right
                                    // button also turns its orange text white.
                                    if (position == 0) {
                                        button.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                                    } else {
                                        button.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                                        button.setTextColor(view.getResources().getColor(R.color.white));
                                    }
                                    button.setEnabled(false);

                                    // The server is then asked to store the button's changed
                                    // label, which goFuncConversation also applies locally.
                                    goFuncConversation(kwarg.getValue(), kwarg.getChanged_value(), msgId, position);

                                } else {
                                    RingToast.show(result.getMsg());
                                }


                            }
                        });

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                RingToast.show("操作失败");
                            }
                        });
                    }

                }
            });
        } else {
            List<ChatTemplateMsg.ChatTempParam> body = kwarg.getBody();
            if (body != null) {
                body.size();
            }
        }

    }

    /**
     * 按钮点击后变为不可点击
     */
    private void goFuncConversation(String value, String changedValue, String chatIds, int position) {


        // The request sends the button's current label, its changed label and the message id under
        // chat_id.
        Map<String, Object> param = new HashMap<>();
        param.put("value", value);
        param.put("changed_value", changedValue);
        param.put("chat_id", chatIds);

        // Same thread pattern as the like toggle: request on io, result handled on the main
        // thread.
        DevRing.httpManager().getService(UserService.class).upButtonStatus(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<String>>>() {
                    @Override
                    public void onResult(HttpResult<List<String>> result) {

                        // On errcode 0 the response lists message ids; each is looked up for the
                        // logged-in user and only template records (type 29) are changed.
                        if (result.errcode == 0) {
                            for (String messageId : result.getData()) {
                                ChatMsgHistoryDao dao = ChatMsgHistoryDao.getInstance();
                                ChatMsgHistoryMode chatMsg = dao.queryBymsgId(messageId, EpoApplication.getUserId_2());
                                if (chatMsg != null) {
                                    if (29 == chatMsg.getMsgType()) {
                                        ChatTemplateMsg thisChatBean = null;
                                        try {
                                            thisChatBean = gson.fromJson(chatMsg.getMsg(), ChatTemplateMsg.class);
                                        } catch (JsonSyntaxException e) {
                                            thisChatBean = null;
                                            e.printStackTrace();
                                        }
                                        if (thisChatBean != null) {
                                            // The button at the same index as the pressed one
                                            // takes its changed_value as label and is marked
                                            // disabled. Example: index 1 "Confirm" with
                                            // changed_value "Confirmed" shows a grey "Confirmed"
                                            // after the refresh.
                                            ChatTemplateMsg.ChatTemplateMsgApp ctApp = thisChatBean.getButton().get(position).getApp();
                                            ctApp.setValue(ctApp.getChanged_value());
                                            ctApp.setDisable(true);//按钮可点击改为不可点击
                                            String newMsg = gson.toJson(thisChatBean);
                                            chatMsg.setMsg(newMsg);
                                            dao.update(chatMsg);
                                            // The first in-memory record with that id gets the new
                                            // JSON; notifyDataSetChanged then rebinds every row so
                                            // the button reflects it.
                                            for (int i = 0; i < mDataList.size(); i++) {
                                                if (mDataList.get(i).getMsgId().equals(messageId)) {
                                                    mDataList.get(i).setMsg(newMsg);
                                                    break;
                                                }
                                            }

                                            notifyDataSetChanged();
                                        }
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.getMessage());
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });

    }

    /**
     * 显示消息发送时间
     */
    private void showSendTime(ViewHolder holder, int position) {
        // The stored timestamp in seconds becomes a time string; an empty result leaves the label
        // hidden.
        String nowTime = TimeUtils.second2String(mDataList.get(position).getTimeStamp());

        TextView tvMsgSendTime = holder.getView(R.id.tvMsgSendTime);
        tvMsgSendTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(nowTime)) {
            // The first row always shows its time; later rows show it only when the span to the
            // previous row in minutes exceeds 5. Example: a 7-minute span shows the label, 5
            // minutes does not.
            if (position == 0) {
                tvMsgSendTime.setVisibility(View.VISIBLE);
                tvMsgSendTime.setText(TimeUtils.getFriendlyTimeSpanByNow(nowTime));
            } else {
                String lastTime = TimeUtils.second2String(mDataList.get(position - 1).getTimeStamp());
                // An empty previous time counts as a span of 0, which keeps the label hidden.
                long diff = TextUtils.isEmpty(lastTime) ? 0
                        : TimeUtils.getTimeSpan(nowTime, lastTime, ConstUtils.TimeUnit.MIN);
                if (diff > 5) {
                    tvMsgSendTime.setVisibility(View.VISIBLE);
                    tvMsgSendTime.setText(TimeUtils.getFriendlyTimeSpanByNow(nowTime));
                } else {
                    tvMsgSendTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 处理消息状态，是否发送中，成功或是失败
     *
     * @param ivReSend 消息重发按钮
     */
    public void setMsgState(ImageView ivReSend, ChatMsgHistoryMode chatMsgBean, int position) {
        // Layouts without a resend icon pass null and are left alone.
        if (ivReSend == null) return;

        int state = chatMsgBean.getMsgState();
        // State 1 (sent) hides the icon, 2 (failed) shows a tappable failure icon, 0 (sending)
        // plays the animation; any other value leaves the icon as the caller set it.
        switch (state) {
            case 1://发送成功
                ivReSend.setVisibility(View.INVISIBLE);
                break;
            case 2://发送失败
                ivReSend.setVisibility(View.VISIBLE);
                ivReSend.setImageResource(R.mipmap.ic_msgsendfail);
                ivReSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != reSendClickListener) {
                            reSendClickListener.onItemClick(position, chatMsgBean, view);
                        }
                    }
                });
                break;
            case 0://消息发送中
                ivReSend.setVisibility(View.VISIBLE);
                ivReSend.setImageResource(R.drawable.msgsending_anim);
                // msgsending_anim must be an animation list for this cast to succeed; start()
                // begins the frame loop.
                AnimationDrawable drawable = (AnimationDrawable) ivReSend.getDrawable();
                drawable.start();
                break;
        }
    }

    /**
     * 处理消息体头像和昵称
     *
     * @param isSelf 自己发送的消息
     * @param contentView 消息体显示布局
     */
    public void setHeadAndName(ViewHolder holder, boolean isSelf, ChatMsgHistoryMode chatMsgBean, View contentView) {
        ImageView ivRightHeadImg = holder.getView(R.id.ivRightHeadImg);
        ImageView ivLeftHeadImg = holder.getView(R.id.ivLeftHeadImg);
        TextView tvNickname = holder.getView(R.id.tvNickname);
        TextView tv_msg_read = holder.getView(R.id.tv_msg_read);

        String headImageUrl = "";
        // Own messages show the right avatar without a nickname and, where the layout has one, the
        // read receipt; the avatar loads with the logged-in user id.
        if (isSelf) {
            ivRightHeadImg.setVisibility(View.VISIBLE);
            ivLeftHeadImg.setVisibility(View.GONE);
            tvNickname.setVisibility(View.GONE);
            headImageUrl = chatMsgBean.getMsgFrom_head();
            GlideUtils.loadCircleImageView(contentView.getContext(), headImageUrl, ivRightHeadImg, Integer.valueOf(EpoApplication.getUserId_2()));
            if (tv_msg_read != null) {
                //设置消息是否已读
                setMsgReadStatus(tv_msg_read, chatMsgBean.getNot_readnum());
            }
        } else {
            // Others' messages hide the receipt, show the left avatar, and show the nickname only
            // in group chats.
            if (tv_msg_read != null)
                tv_msg_read.setVisibility(View.GONE);
            ivRightHeadImg.setVisibility(View.GONE);
            ivLeftHeadImg.setVisibility(View.VISIBLE);
            if (isGroupChat) {
                tvNickname.setVisibility(View.VISIBLE);
            } else {
                tvNickname.setVisibility(View.GONE);
            }
            tvNickname.setText(chatMsgBean.getMsgFrom_nickname());
            headImageUrl = chatMsgBean.getMsgFrom_head();
            GlideUtils.loadCircleImageView(contentView.getContext(), headImageUrl, ivLeftHeadImg, chatMsgBean.getFromUserid());
        }
        //根据自己消息和对方消息，设置消息填充内容的位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // The content sits next to its own avatar with dp_88 on the far side and dp_3 near the
        // avatar; the opposite rule is removed because a recycled holder may still carry it.
        if (isSelf) {
            int marginLeft = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_88);
            int marginRight = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            layoutParams.setMargins(marginLeft, layoutParams.topMargin, marginRight, layoutParams.bottomMargin);
            layoutParams.addRule(RelativeLayout.START_OF, ivRightHeadImg.getId());
            layoutParams.removeRule(RelativeLayout.END_OF);

        } else {
            int marginLeft = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            int marginRight = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_88);
            layoutParams.setMargins(marginLeft, layoutParams.topMargin, marginRight, layoutParams.bottomMargin);
            layoutParams.addRule(RelativeLayout.END_OF, ivLeftHeadImg.getId());
            layoutParams.removeRule(RelativeLayout.START_OF);
        }
        // A long press on the left avatar reports position 0, the record and the avatar view, and
        // returns true so no tap follows.
        ivLeftHeadImg.setOnLongClickListener(view -> {
            if (onLongClickListener != null) {
                onLongClickListener.onItemClick(0, chatMsgBean, ivLeftHeadImg);
            }
            return true;
        });
        // With relation 5 no avatar tap handlers are set here.
        if(relation != 5){
            ivLeftHeadImg.setOnClickListener(view ->{
                // The profile opens from the activity on top, with the sender id as friend_id and
                // from_circle set in group chats.
                Activity topActivity = AppManagerUtil.getCurrentActivity();
                Intent intent = new Intent(topActivity, PersonInfoActivity.class);
                intent.putExtra("friend_id", chatMsgBean.getFromUserid());
                if(isGroupChat){
                    intent.putExtra("from_circle",true);
                }
                topActivity.startActivity(intent);
            });
            // The own avatar opens the user's own profile through AppManagerUtil.jump.
            ivRightHeadImg.setOnClickListener(view ->AppManagerUtil.jump(PersonInfoActivity.class,"friend_id",Integer.valueOf(EpoApplication.getUserId_2())));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // msgType is the view type directly, so each number both chooses the layout and the bind
        // branch; unknown numbers reach the default hint layout.
        return mDataList.get(position).getMsgType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Types 0, 5, 6 and any number not listed use item_chat_hintmsg, which bindDataForView
        // fills with the recall hint, the reminder text, or the unsupported-type message.
        switch (viewType) {
            case 1://文本
            case 4://系统消息
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_textmsg, parent, false);
                break;
            case 2://图片
            case 23://视频
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_imagemsg, parent, false);
                break;
            case 3://发货询价
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_goodsmsg, parent, false);
                break;
            case 9://发送名片
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_businesscardmsg, parent, false);
                break;
            case 11://地址
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_addressmsg, parent, false);
                break;
            case 12:
            case 15://圈子：商铺消息
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_shopmsg, parent, false);
                break;
            case 13://申请报环价
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_applycirclepricemsg, parent, false);
                break;
            case 14://重复申请报环价
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_reapplycircleprice, parent, false);
                break;
            case 16://语音
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_voicemsg, parent, false);
                break;
            case 17://增票资质
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_tickremsg, parent, false);
                break;
            case 18://圈子：询价类型
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_share_inquiry, parent, false);
                break;
            case 19:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_circlelayermsg, parent, false);
                break;
            case 20://分享文件
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_filemsg, parent, false);
                break;
            case 21://网址
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_net, parent, false);
                break;
            case 24://加入公司信息请求
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_comapplymsg, parent, false);
                break;
            case 29:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_system_msg, parent, false);
                break;
            case 30://话题
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_topic, parent, false);
                break;
            case 31://活动
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_events, parent, false);
                break;
            case 32://定制化->周报、审批、请假、申请等->消息
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_new_member_validation, parent, false);
                break;
            case 33://竞标
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bidding, parent, false);
                break;
            default://提示消息及暂不支持的类型
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_hintmsg, parent, false);
                break;
        }

        if (view == null) view = new View(parent.getContext());
        return new ViewHolder(view);
    }

}
