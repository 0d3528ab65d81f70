/*
 * Asks the user to confirm forwarding one chat message to a chosen set of recipients, then sends
 * it. A caller passes the message to setContent and the recipients to setDataList, then shows the
 * dialog; the OK button reads both from shared fields. On OK the work runs on an RxJava io thread.
 * A recipient with no session id first gets one through createSingleChat, and every recipient with
 * a session goes through toChat, which picks a websocket send or an HTTP forward by message type.
 * One string then reaches the main thread, where the dialog closes and passes that string to the
 * ForwardResultListener.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.type.ChatMsgType;
import com.obredor.huaandroid.app.websocket.ChatWebSocketClient;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.CreateCircleItem;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicTypeBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.view.adapter.MessageSelectUserAdapter;
import com.obredor.huaandroid.util.DialogSizeUtli;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmSelectChatDialog extends Dialog {

    /**
     * The owning Activity, used to inflate the layout and to build the first grid layout manager.
     */
    private final Activity mContext;
    @BindView(R.id.dialog_button_cancel)
    TextView dialog_button_cancel;
    @BindView(R.id.dialog_button_ok)
    TextView dialog_button_ok;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_dialog_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;

    private MessageSelectUserAdapter mSelectUserAdapter;
    /**
     * Shared by reference with mSelectUserAdapter, so setDataList refills this list in place
     * rather than replacing it; the OK handler iterates this same list.
     */
    private List<CreateCircleItem> selectUsers = new ArrayList<>();
    /**
     * Set by setContent and read by toChat, forWardFileMsg and topicForwarding, so it must be set
     * before OK is pressed; when it is null the OK handler reports an error string instead of
     * sending.
     */
    private ChatMsgRequestBean<?> chatMsgBean;
    /**
     * Optional: every call on it is null-checked, so a dialog without a listener still sends and
     * dismisses.
     */
    private ForwardResultListener mResultListener;


    public ConfirmSelectChatDialog(Activity context) {
        super(context, R.style.MyDialog);
        mContext = context;
        View view = View.inflate(mContext, R.layout.dialog_confirm_select_chat, null);
        setContentView(view);
        // Binding needs the inflated view and must come before the listeners below, which use
        // dialog_button_ok straight away.
        ButterKnife.bind(this, view);
        DialogSizeUtli.dialogSize(this, 0.8, "width");
        dialog_button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called on the main thread before any work starts, so the caller can show a
                // loading state.
                if (mResultListener != null)
                    mResultListener.startSendMessage();
                // Each branch emits one string: an error message for a missing message or
                // websocket client, or an empty string after the loop. An exception in the loop
                // goes to onError instead, for example a NumberFormatException from parseInt on a
                // non-numeric session id, or a ClassCastException from a type 30 message whose
                // param is not a TopicTypeBean.
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    if (chatMsgBean == null) {
                        emitter.onNext("需要转发的消息异常");
                    } else if (EpoApplication.websocketClient == null) {
                        emitter.onNext("服务器异常断开，请重连后重试");
                    } else {
                        // Null entries are skipped without any report.
                        for (int i = 0; i < selectUsers.size(); i++) {
                            CreateCircleItem item = selectUsers.get(i);
                            if (item != null) {
                                // A recipient with no session id gets one from the server first,
                                // with its id sent as the member id; toChat then runs from that
                                // HTTP result callback.
                                if (ObjectUtils.isEmpty(item.getSessionId())) {//单聊
                                    createSingleChat(item.getId(), item.getId(), item.isGroup());
                                } else {
                                    // The text typed in etInput goes along as a separate text
                                    // message when it is not empty.
                                    toChat(Integer.parseInt(item.getSessionId()), etInput.getText().toString(), item.getGroupMemberCount(), item.getId(), item.isGroup());
                                }
                            }
                        }
                        // Failures inside createSingleChat or forWardFileMsg are handled by their
                        // own observers and do not change this empty result.
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String result) {
                                // The dialog closes on both outcomes, so the listener gets its
                                // result after dismissal; an empty string marks the normal path.
                                dismiss();
                                if (mResultListener != null) {
                                    mResultListener.result(result);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Exceptions from the loop are logged and reported to the listener
                                // as a fixed failure message.
                                RingLog.e(e);
                                dismiss();
                                if (mResultListener != null) {
                                    mResultListener.result("转发失败");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });

        dialog_button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The adapter holds selectUsers itself; the 5-column grid set here is replaced by
        // setDataList.
        mSelectUserAdapter = new MessageSelectUserAdapter(selectUsers);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mRecyclerView.setAdapter(mSelectUserAdapter);


    }

    /**
     * A TYPE_FORWARD request wrapping a ChatMsgHistoryMode is previewed from the inner message's
     * own type and text; any other request uses its own type and the param's toString. A null
     * request or param leaves the preview empty, and the stored null later makes OK report an
     * error.
     */
    public void setContent(ChatMsgRequestBean<?> msgRequestBean) {
        chatMsgBean = msgRequestBean;
        String content = "";
        if (chatMsgBean != null && chatMsgBean.getParam() != null) {
            if (chatMsgBean.getMsgTpye() == ChatWebSocketClient.TYPE_FORWARD
                    && chatMsgBean.getParam() instanceof ChatMsgHistoryMode) {
                ChatMsgHistoryMode msg = (ChatMsgHistoryMode) chatMsgBean.getParam();
                content = ChatMsgType.getMsgContent(msg.getMsgType(), msg.getMsg());

            } else {
                content = ChatMsgType.getMsgContent(chatMsgBean.getMsgTpye(), chatMsgBean.getParam().toString());
            }

        }
        if (tvDialogContent != null) {
            tvDialogContent.setText(content);
        }
    }

    /**
     * One recipient gets a single-column grid and more get five columns, and the button shows the
     * count, so three users give 发送(3). users must not be null, since size() is called on it at
     * once. The items are copied into selectUsers, so later additions to or removals from the
     * passed collection are not seen.
     */
    public void setDataList(Collection<CreateCircleItem> users) {
        if (users.size() == 1) {
            tvTitle.setText("发送给:");
            mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 1));
        } else {
            tvTitle.setText("分别发送给:");
            mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 5));
        }
        dialog_button_ok.setText(String.format("发送(%s)", users.size()));
        selectUsers.clear();
        selectUsers.addAll(users);
        mSelectUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // Clears the input on every show, so extra text typed for an earlier forward is not sent
        // again.
        if (etInput != null) {
            etInput.setText("");
        }
        super.show();
    }

    /**
     * Type 20 messages go over HTTP through forWardFileMsg with the recipient id instead of the
     * session. Type 30 messages carry a TopicTypeBean: they are sent with memberCount unchanged,
     * recorded with topicForwarding and announced with a share event. All other types are sent
     * with memberCount - 1, so a count of 5 is passed as 4.
     */
    private void toChat(int sessionId, String msg, int memberCount, int id, boolean isGroup) {
        if (chatMsgBean.getMsgTpye() == 20) {
            forWardFileMsg(id, isGroup);
        } else if (chatMsgBean.getMsgTpye() == 30) {
            EpoApplication.websocketClient.sendChatMessage(sessionId, chatMsgBean, memberCount);
            topicForwarding();
            TopicTypeBean topicType = (TopicTypeBean) chatMsgBean.getParam();
            // The event name depends on topic type 1, 2 or 3; each event carries the bean's id,
            // and any other type posts no event.
            if (topicType.getType() == 1) {
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Topic_Share_Success", topicType.getId()));
            } else if (topicType.getType() == 2) {
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Dynamic_Share_Success", topicType.getId()));
            } else if (topicType.getType() == 3) {
                DevRing.busManager().postEvent(new MessageEvent<>("Event_Comment_Share_Success", topicType.getId()));
            }
        } else {
            EpoApplication.websocketClient.sendChatMessage(sessionId, chatMsgBean, (memberCount - 1));
        }
        if (!ObjectUtils.isEmpty(msg)) {
            // Typed text goes out after the forwarded message, as type 1 with memberCount - 1,
            // whatever the forwarded type was.
            ChatMsgRequestBean<String> bean = new ChatMsgRequestBean<String>(1, msg);
            EpoApplication.websocketClient.sendChatMessage(sessionId, bean, (memberCount - 1));
        }
    }


    public void setForwardResultListener(ForwardResultListener listener) {
        mResultListener = listener;
    }

    /**
     * Trampoline schedulers keep subscription and delivery on the calling thread, the io worker of
     * the OK pipeline, instead of moving to another worker. Only a result whose data is present
     * and whose session id is above 0 leads to toChat, which then uses the returned count as
     * memberCount. In any other case, and on error, nothing is sent and nothing is reported.
     */
    private void createSingleChat(int memberId, int id, boolean isGroup) {
        Map<String, Object> map = new HashMap<>();
        map.put("member_id", memberId);
        DevRing.httpManager()
                .getService(ApiService.class)
                .createSingleChat(map)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                    @Override
                    public void onResult(HttpResult<SessionBean> result) {
                        if (result.getData() != null && result.getData().getSession_id() > 0) {
                            ConfirmSelectChatDialog.this.toChat(result.getData().getSession_id(), etInput.getText().toString(), result.getData().getCount(), id, isGroup);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                    }


                });
    }

    /**
     * startSendMessage fires before sending begins, and result receives the single outcome string:
     * empty on the normal path, otherwise an error message.
     */
    public interface ForwardResultListener {
        void result(String result);

        /**
         * 用于dailog提示加载状态
         */
        void startSendMessage();

    }


    /**
     * Sends the whole request bean over HTTP, keyed as groupid for a group recipient and as
     * memberid otherwise. A non-zero errcode shows the response's msg as a toast, and a network
     * error shows a fixed failure toast, but neither changes the string the OK handler passes to
     * the listener.
     */
    private void forWardFileMsg(int id, boolean isGroup) {
        Map<String, Object> map = new HashMap<>();
        if (isGroup) {
            map.put("groupid", id);

        } else {
            map.put("memberid", id);
        }
        map.put("msg", chatMsgBean);
        DevRing.httpManager()
                .getService(ApiService.class)
                .forWardFileMsg(map)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (result.errcode != 0) {
                            RingToast.show(result.msg);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show("转发失败");
                        RingLog.e(throwable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                });

    }

    /**
     * Type 1 sends the bean's topic id and other types send its own id, so a type 2 bean with id 7
     * sends msg_id 7 and msg_type 2. Errors are only logged and the response is ignored.
     */
    private void topicForwarding() {
        TopicTypeBean topicTypeBean = (TopicTypeBean) chatMsgBean.getParam();
        int msg_id = topicTypeBean.getType() == 1 ? topicTypeBean.getTopicId() : topicTypeBean.getId();
        int msg_type = topicTypeBean.getType();
        Map<String, Object> map = new HashMap<>();
        map.put("msg_id", msg_id);
        map.put("msg_type", msg_type);
        DevRing.httpManager()
                .getService(UserService.class)
                .topicForwarding(map)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingLog.e(throwable.httpMessage);
                    }

                    @Override
                    public void onResult(HttpResult<Object> result) {
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                });
    }
}
