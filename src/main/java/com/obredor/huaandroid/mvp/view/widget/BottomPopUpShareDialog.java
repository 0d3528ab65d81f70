/*
 * Shows a bottom dialog with a three-column grid of share targets for the one item passed to the
 * constructor: WeChat friend, WeChat moments and forwarding inside the app. The item's runtime
 * class decides both the id sent to the server and the chat message type used for forwarding.
 * Picking a WeChat target posts the type and id to the share endpoint. The reply then becomes
 * either a mini-program card built from a downloaded thumbnail, or a poster popup for moments.
 * Every grid tap dismisses the dialog before that reply can arrive, so the reply handlers work
 * through the activity window and the application context. A finished share is counted, and topic
 * items are also announced on the event bus.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.BiddingBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgInquiryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatShopMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShareBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.SelectSessionActivity;
import com.obredor.huaandroid.mvp.view.adapter.ShareAdapter;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.ShareUtil;
import com.obredor.huaandroid.widget.BaseDialogFragment;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底部出现分享弹框
 */
public class BottomPopUpShareDialog extends BaseDialogFragment {

    /**
     * Filled in by the binding class; taps on this view and on tv_cancel also reach onViewClicked
     * through that class.
     */
    @BindView(R.id.tv_share_number)
    AppCompatTextView tvShareNumber;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;

    private ShareAdapter mAdapter;
    /**
     * Value sent as share_id. It stays empty when the bean is none of the four handled classes (or
     * is null), and shearWxFriend then returns without a request, so a WeChat tap only dismisses
     * the dialog.
     */
    private String share_id = "";
    /**
     * Receives taps on tv_share_number; when it is null, that tap only dismisses the dialog.
     */
    private OnClickListener listener;

    /**
     * 微信好友
     */
    private static final int TYPE_WECHAT_FRIENDS = 1;
    /**
     * 微信朋友圈
     */
    private static final int TYPE_WECHAT_CIRCLE = 2;
    /**
     * QQ空间
     */
    private static final int TYPE_QQ_ZONE = 3;
    /**
     * QQ好友
     */
    private static final int TYPE_QQ_FRIENDS = 4;
    /**
     * 微博
     */
    private static final int TYPE_SINA = 5;

    /**
     * 私聊转发
     */
    private static final int TYPE_BUSINESSCIRCLE = 6;
    /**
     * Optional; its WeChat callbacks fire right after the request is started, not after the share
     * succeeds.
     */
    private OnShareListener onShareListener;
    /**
     * Sent as share_type; only the values 1, 2 and 3 are counted by shareRecord and by the task
     * statistics in shearWxFriend.
     */
    private int type;
    /**
     * The item being shared; forwarding and topicForwarding cast it again by its runtime class.
     */
    private Object object;


    public BottomPopUpShareDialog() {
        // Used by the system when it recreates the dialog; share_id then stays "".
    }

    /**
     * Picks share_id by the bean's class. A TopicTypeBean id is turned into text by concatenation,
     * so id 42 becomes "42"; the other three classes already return their id as a string.
     */
    public BottomPopUpShareDialog(Object bean, int type) {
        this.type = type;
        this.object = bean;
        if (bean instanceof TopicTypeBean) {
            share_id = ((TopicTypeBean) bean).getId() + "";
        } else if (bean instanceof BiddingBean) {
            share_id = ((BiddingBean) bean).getId();
        } else if (bean instanceof ChatMsgInquiryBean) {
            share_id = ((ChatMsgInquiryBean) bean).getInquiry_sheet_id();
        } else if (bean instanceof ChatShopMsgBean) {
            share_id = ((ChatShopMsgBean) bean).getNewTypeId();
        }
        // Both stored share-type values are reset to 0 whenever a dialog is built with a bean.
        RingSPUtils.putInt(Constants.sp_share_type, 0);
        RingSPUtils.putInt(Constants.sp_share_type_id, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_pop_up_bottom;
    }

    @Override
    protected void initData() {
    }

    /**
     * Builds the grid rows from three parallel arrays, so an index must line up across all of
     * them; for example, index 2 pairs the business-circle icon, its name and TYPE_BUSINESSCIRCLE.
     */
    @Override
    protected void initView() {
        // Called before the grid is built; the base version here does nothing.
        setStatusBar();
        int[] shareIds = new int[]{R.mipmap.ic_share_wechat_friends, R.mipmap.ic_share_wechat_circle,
                R.mipmap.ic_share_business_circle
        };
        String[] names = new String[]{getString(R.string.str_wechat_friends), getString
                (R.string.str_wechat_circle), getString(R.string.str_businesscircle)};
        int[] types = new int[]{TYPE_WECHAT_FRIENDS, TYPE_WECHAT_CIRCLE,
                TYPE_BUSINESSCIRCLE,
        };
        List<ShareBean> list = new ArrayList<>();
        for (int i = 0; i < shareIds.length; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.setResourcesId(shareIds[i]);
            shareBean.setName(names[i]);
            shareBean.setShareType(types[i]);
            list.add(shareBean);
        }
        mAdapter = new ShareAdapter(list);
        // Three columns fit the three entries on one row.
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same list that was handed to the adapter, so the share type
            // read here matches the tapped cell.
            switch (list.get(position).getShareType()) {
                case TYPE_WECHAT_CIRCLE:
                    // Moments is requested with WX_FriendsCircle, which makes shearWxFriend show
                    // the poster popup instead of building a mini-program card.
                    shearWxFriend(type, share_id, WeiXinUtil.WX_ShearType.WX_FriendsCircle, view);
                    if (onShareListener != null) {
                        onShareListener.onShareWechatCircleClick(view);
                    }
                    break;
                case TYPE_WECHAT_FRIENDS:
                    // A friend share goes out as a mini-program card, using the WX_SmallProgram
                    // type.
                    shearWxFriend(type, share_id, WeiXinUtil.WX_ShearType.WX_SmallProgram, view);
                    if (onShareListener != null) {
                        onShareListener.onShareWechatFriendClick(view);
                    }
                    break;
                case TYPE_BUSINESSCIRCLE:
                    // Each bean class gets its own message type (30, 33, 18 or 12) and is wrapped,
                    // then handed to the session picker under the key "SendMsgBean". When the bean
                    // matches no class, no screen opens, but shareRecord below still runs.
                    if (object instanceof TopicTypeBean) {
                        ChatMsgRequestBean<TopicTypeBean> sendMsgBean = new ChatMsgRequestBean<>();
                        TopicTypeBean b1 = (TopicTypeBean) object;
                        sendMsgBean.setMsgTpye(30);
                        sendMsgBean.setParam(b1);
                        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", sendMsgBean);
                        // 执行新手任务3
                        MobstatUtil.doTask3(getContext());
                    } else if (object instanceof BiddingBean) {
                        ChatMsgRequestBean<BiddingBean> sendMsgBean = new ChatMsgRequestBean<>();
                        BiddingBean b1 = (BiddingBean) object;
                        sendMsgBean.setMsgTpye(33);
                        sendMsgBean.setParam(b1);
                        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", sendMsgBean);
                    } else if (object instanceof ChatMsgInquiryBean) {
                        // 需求
                        ChatMsgRequestBean<ChatMsgInquiryBean> sendMsgBean = new ChatMsgRequestBean<>();
                        ChatMsgInquiryBean b1 = (ChatMsgInquiryBean) object;
                        sendMsgBean.setMsgTpye(18);
                        sendMsgBean.setParam(b1);
                        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", sendMsgBean);
                    } else if (object instanceof ChatShopMsgBean) {
                        ChatMsgRequestBean<ChatShopMsgBean> sendMsgBean = new ChatMsgRequestBean<>();
                        ChatShopMsgBean b1 = (ChatShopMsgBean) object;
                        sendMsgBean.setMsgTpye(12);
                        sendMsgBean.setParam(b1);
                        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", sendMsgBean);
                    }
                    // Forwarding is counted at once, because no server reply is awaited on this
                    // path.
                    shareRecord();
                    break;
                case TYPE_QQ_FRIENDS:
                    if (onShareListener != null) {
                        onShareListener.onShareQQFriendClick(view);
                    }
                    break;
                case TYPE_QQ_ZONE:
                    if (onShareListener != null) {
                        onShareListener.onShareQQZoneClick(view);
                    }
                    break;
                case TYPE_SINA:
                    if (onShareListener != null) {
                        onShareListener.onShareSinaClick(view);
                    }
                    break;
            }
            // Runs after every case, even when a WeChat request is still pending; the reply
            // handlers are written so they do not need the dialog.
            dismiss();
        });

    }

    /**
     * 记录微信分享
     */
    private void shareRecord() {
        // Counts only share types 1, 2 and 3, always as ShareUtil.shareRecord(3); any other type
        // is not counted. Called on the forward path and after each completed WeChat share.
        if (type == 1 ||
                type == 2 ||
                type == 3) {
            // 仅对帖子、动态、评论分享进行统计
            ShareUtil.shareRecord(3);
        }
    }

    /**
     * Acts only on a TopicTypeBean. It reports the forward to the server, then posts one success
     * event chosen by the topic type (1, 2 or 3) with the id as its payload; any other type posts
     * nothing.
     */
    private void topicForwarding() {
        if (object instanceof TopicTypeBean) {
            TopicTypeBean b = (TopicTypeBean) object;
            // A NumberFormatException is caught, so the success event below is still posted when
            // reporting fails that way.
            try {
                ShareUtil.topicForwarding(b.getId(), b.getType());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (b.getType() == 1) {
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Topic_Share_Success", b.getId()));
            } else if (b.getType() == 2) {
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Dynamic_Share_Success", b.getId()));
            } else if (b.getType() == 3) {
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Comment_Share_Success", b.getId()));
            }
        }
    }

    @Override
    protected void initListener() {
        // View.setOnClickListener keeps only one listener, so this lambda and the binding's
        // debouncing listener on the same view replace each other, depending on which is set last.
        // Both notify the listener and then dismiss.
        tvShareNumber.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams(WindowManager.LayoutParams params) {
        // The window spans the screen width, takes its height from the content and sits at the
        // bottom, with a slide animation.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.anim_dialog_slide;
        return params;
    }


    /**
     * Called by the binding class. The share-number tap notifies the listener before dismissing;
     * cancel only dismisses.
     */
    @OnClick({R.id.tv_share_number, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_number:
                if (listener != null) {
                    listener.onClick(view);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 分享微信
     *
     * @param share_type  分享类型
     * @param share_id    分享ID
     * @param wxShearType 小程序or朋友圈
     */
    private void shearWxFriend(int share_type, String share_id, WeiXinUtil.WX_ShearType wxShearType, View view) {
        // An empty id ends the method without a request, a toast or a callback.
        if (TextUtils.isEmpty(share_id)) {
            return;
        }
        // The dialog is dismissed before the response arrives, so the poster uses the activity window.
        View anchor = getActivity().getWindow().getDecorView();
        // The server receives share_type and share_id; for a topic shared as type 1, for example,
        // the body is share_type=1 with share_id="42".
        Map<String, Object> params = new HashMap<>();
        params.put("share_type", share_type);
        params.put("share_id", share_id);
        // The request runs on an IO thread and the result is delivered on the main thread, where
        // the toasts and the image loading below run.
        DevRing.httpManager().getService(UserService.class)
                .shareTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicShearBean>>() {
                    @Override
                    public void onResult(HttpResult<TopicShearBean> result) {
                        TopicShearBean data = result.getData();
                        // The task count uses the tapped grid cell's context and applies only to
                        // share types 1 to 3.
                        if (share_type == 1 ||
                                share_type == 2 ||
                                share_type == 3) {
                            // 仅对帖子、动态、评论分享进行统计
                            MobstatUtil.doTask3(view.getContext());
                        }
                        // The mini-program path needs both the reply data and a thumbnail address;
                        // when either is missing, a failure toast is shown and nothing is sent.
                        if (wxShearType == WeiXinUtil.WX_ShearType.WX_SmallProgram) {
                            if (ObjectUtils.isEmpty(data)) {
                                RingToast.show("分享失败");
                            } else {
                                if (ObjectUtils.isEmpty(data.getThumbData())) {
                                    RingToast.show("分享失败");
                                    return;
                                }
                                // The thumbnail is fetched as a bitmap through the application
                                // context, which is still alive after the dialog is gone; the
                                // bitmap is passed to WeChat with the other reply fields.
                                DevRing.imageManager().getBitmap(DevRing.application(), data.getThumbData(), new
                                        ImageListener<Bitmap>() {
                                    @Override
                                    public void onSuccess(Bitmap bitmap) {
                                        if (ObjectUtils.isEmpty(bitmap)) {
                                            RingToast.show("分享失败");
                                        } else {
                                            WeiXinUtil.shearToWeiXin(data.getOverdue_url(),
                                                    data.getThumbData(),
                                                    data.getOriginal_1(),
                                                    data.getWidget_page_url(),
                                                    data.getTitle(),
                                                    data.getDesc(),
                                                    bitmap,
                                                    wxShearType);
                                            // The share is counted and the topic reported only
                                            // after the card has been handed to WeChat, not when
                                            // the request started.
                                            shareRecord();
                                            topicForwarding();
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable throwable) {
                                        RingToast.show("分享失败");
                                    }
                                });

                            }
                        } else {
                            // Any other WeChat type goes to the poster popup, which returns at
                            // once when the data is empty.
                            goShearToWXCircle(anchor, data);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // The error text comes from the server's failure message.
                        RingToast.show(httpThrowable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    private void savaShareType() {
        if (object instanceof TopicTypeBean) {
            TopicTypeBean b = (TopicTypeBean) object;
            RingSPUtils.putInt(Constants.sp_share_type, b.getType());
            RingSPUtils.putInt(Constants.sp_share_type_id, b.getId());
        }
    }

    /**
     * Builds a poster popup from five reply fields. Its listener receives the rendered bitmap,
     * shares it as a WeChat image, then counts the share and reports the topic.
     */
    private void goShearToWXCircle(View view, TopicShearBean bean) {
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        TopicShearToWXCirclePopupWindow util = new TopicShearToWXCirclePopupWindow(
                bean.getPostertitle(),
                bean.getHead(),
                bean.getPosterimage(),
                bean.getQr_code(),
                bean.getPosterSubtitle());
        util.setListener(new AdapterItemListener<Bitmap>() {
            @Override
            public void onItemClick(int position, Bitmap bitmap, View view1) {
                WeiXinUtil.shareWX_FriendsOrCircleImg(bitmap, true);
                shareRecord();
                topicForwarding();
            }
        });
        // Shown at the bottom with no offset, anchored to the given view.
        util.showAtLocationBase(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Callback for the tv_share_number tap; it is called before the dialog dismisses.
     */
    public interface OnClickListener {
        void onClick(View v);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * Empty hook run first in initView, so a subclass can adjust the status bar before the grid is
     * built.
     */
    protected void setStatusBar() {

    }

    /**
     * The WeChat methods fire after a grid tap starts the share request; the QQ and Sina methods
     * are reached only through the matching share types in the click switch.
     */
    public interface OnShareListener {
        void onShareWechatFriendClick(View view);

        void onShareWechatCircleClick(View view);

        void onShareQQZoneClick(View view);

        void onShareQQFriendClick(View view);

        void onShareSinaClick(View view);
    }
}
