package com.obredor.huaandroid.app.websocket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.TimeUtils;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.type.ChatMsgType;
import com.obredor.huaandroid.app.constant.type.MsgState;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgImgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.model.ormlite.ChatSessionDao;

import java.io.IOException;
import java.io.StringReader;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat socket of the signed-in user (EpoApplication.websocketClient), on OkHttp's WebSocket client.
 * It connects with the login token, sends the user's messages, recalls and read marks as JSON frames, and
 * stores what arrives in the local history (ChatMsgHistoryDao) before telling the screens by broadcast:
 * <ul>
 * <li>{@link #ACTION_WEBSOCKET} (sessionId, msgId, and localId when a sent message got its server id): a
 * message of a session was added or changed; the home list re-sorts (reloads for a session it lacks), an open chat shows it;</li>
 * <li>{@link #ACTION_READ} (msgId, notReadNum as text): the unread count of a sent message fell;</li>
 * <li>{@link #ACTION_CONTENT} (msgId, msg, msgType): a message was recalled.</li>
 * </ul>
 * Frames: {"type":"send","sessionId","msgType","msg","replyMsg","localId"} answered by "ack" {localId, data};
 * "message" {data}; {"type":"recall","sessionId","msgId"}; {"type":"read","sessionId"} answered to the
 * senders by "read" {msgId, not_readnum}; "error" {localId, msg}. data has the fields of ChatMsgHistoryBean.
 */
public class ChatWebSocketClient extends WebSocketListener {
    public static final String ACTION_WEBSOCKET = "com.epoandroid.broadcate.websocket";
    public static final String ACTION_READ = "com.epoandroid.broadcate.msgreadsuccess";
    public static final String ACTION_CONTENT = "com.epoandroid.broadcate.msgcontentsuccess";
    /** The forward of a whole stored message (ChatMsgRequestBean with a ChatMsgHistoryMode as param). */
    public static final int TYPE_FORWARD = 4369;
    private static final long RECONNECT_DELAY_MS = 3000;

    private final Context mContext;
    private final String mUrl;
    private final String mToken;
    private final String mUserId;
    private final OkHttpClient mClient;
    private final Gson mGson = new Gson();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Local ids of the messages sent on the current connection and not yet answered. */
    private final Set<String> mPending = new LinkedHashSet<>();
    private WebSocket mSocket;
    private boolean mOpen;
    private boolean mClosed;

    public ChatWebSocketClient(Context context, String url, String token, String userId) {
        mContext = context.getApplicationContext();
        mUrl = url;
        mToken = token;
        mUserId = userId;
        mClient = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
    }

    public synchronized void connect() {
        if (mClosed) {
            return;
        }
        String url = mUrl + (mUrl.contains("?") ? "&" : "?") + "access-token=" + mToken;
        mSocket = mClient.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    public synchronized void close() {
        mClosed = true;
        if (mSocket != null) {
            mSocket.close(1000, "logout");
            mSocket = null;
        }
        mOpen = false;
    }

    public synchronized boolean isOpen() {
        return mOpen;
    }

    /**
     * Sends a message to a session: it is stored at once as "sending" and shown, then answered by the
     * server with its id. A forward (4369) sends the stored message's own type and content.
     *
     * @param notReadNum how many members have not read it yet (the other members)
     */
    public void sendChatMessage(int sessionId, ChatMsgRequestBean<?> bean, int notReadNum) {
        int msgType = bean.getMsgTpye();
        Object param = bean.getParam();
        if (msgType == TYPE_FORWARD && param instanceof ChatMsgHistoryMode) {
            ChatMsgHistoryMode forwarded = (ChatMsgHistoryMode) param;
            msgType = forwarded.getMsgType();
            param = forwarded.getMsg();
        }
        sendMessage(sessionId, msgType, toText(param), null, notReadNum);
    }

    /** Sends a reply: a text whose replyMsg is the message answered (as JSON). */
    public void sendReplyMessage(int sessionId, String text, ChatMsgHistoryMode replied, int notReadNum) {
        sendMessage(sessionId, 1, text, mGson.toJson(replied), notReadNum);
    }

    /**
     * Stores and shows an image (or video) that is still on the device: the message stays "sending" until
     * the screen has uploaded the file and calls {@link #sendUploadedMessage}.
     */
    public void sendImageLocalMessage(int sessionId, ChatMsgImgBean imgBean, int msgType) {
        ChatMsgHistoryMode mode = localMessage(sessionId, msgType, mGson.toJson(imgBean), null, 0);
        ChatMsgHistoryDao.getInstance().insert(mode);
        broadcastMessage(sessionId, mode.getMsgId(), null);
    }

    /** Sends a stored local message (an image uploaded meanwhile) with its new content. */
    public void sendUploadedMessage(ChatMsgHistoryMode mode, String msg) {
        mode.setMsg(msg);
        ChatMsgHistoryDao.getInstance().update(mode);
        send(mode);
    }

    /** Marks a stored local message as failed (its upload failed). */
    public void markFailed(ChatMsgHistoryMode mode) {
        mode.setMsgState(MsgState.SENDFAIL);
        ChatMsgHistoryDao.getInstance().update(mode);
        broadcastMessage(mode.getChatSession_id(), mode.getMsgId(), null);
    }

    /** Sends a failed message again. */
    public void resendMessage(ChatMsgHistoryMode mode) {
        mode.setMsgState(MsgState.SENDING);
        ChatMsgHistoryDao.getInstance().update(mode);
        broadcastMessage(mode.getChatSession_id(), mode.getMsgId(), null);
        send(mode);
    }

    /** Asks the server to recall a sent message; every member's copy becomes a recall notice. */
    public void returnMessage(int sessionId, String msgId) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "recall");
        frame.addProperty("sessionId", sessionId);
        frame.addProperty("msgId", msgId);
        sendFrame(frame);
    }

    /** Tells the server that the user has read the session's messages. */
    public void readMessage(int sessionId) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "read");
        frame.addProperty("sessionId", sessionId);
        sendFrame(frame);
    }

    private void sendMessage(int sessionId, int msgType, String msg, String replyMsg, int notReadNum) {
        ChatMsgHistoryMode mode = localMessage(sessionId, msgType, msg, replyMsg, notReadNum);
        ChatMsgHistoryDao.getInstance().insert(mode);
        broadcastMessage(sessionId, mode.getMsgId(), null);
        send(mode);
    }

    private ChatMsgHistoryMode localMessage(int sessionId, int msgType, String msg, String replyMsg, int notReadNum) {
        ChatMsgHistoryMode mode = new ChatMsgHistoryMode();
        mode.setUserid(mUserId);
        mode.setChatSession_id(sessionId);
        mode.setMsgId("local-" + UUID.randomUUID());
        mode.setMsgType(msgType);
        mode.setMsg(msg);
        mode.setReplyMsg(replyMsg);
        mode.setFromUserid(Integer.parseInt(mUserId));
        mode.setMsgFrom_nickname(EpoApplication.getUserName());
        mode.setMsgFrom_head(EpoApplication.getUserHead());
        mode.setTimeStamp(System.currentTimeMillis() / 1000);
        mode.setMsgState(MsgState.SENDING);
        mode.setNot_readnum(notReadNum);
        return mode;
    }

    private void send(ChatMsgHistoryMode mode) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "send");
        frame.addProperty("sessionId", mode.getChatSession_id());
        frame.addProperty("msgType", mode.getMsgType());
        frame.add("msg", toJson(mode.getMsg()));
        if (mode.getReplyMsg() != null) {
            frame.add("replyMsg", toJson(mode.getReplyMsg()));
        }
        frame.addProperty("localId", mode.getMsgId());
        boolean sent;
        synchronized (this) {
            // a socket still connecting keeps the frame until it is open
            sent = mSocket != null && mSocket.send(frame.toString());
            if (sent) {
                mPending.add(mode.getMsgId());
            }
        }
        if (!sent) {
            markFailed(mode);
        }
    }

    private synchronized void sendFrame(JsonObject frame) {
        if (mSocket != null) {
            mSocket.send(frame.toString());
        }
    }

    /** Content that is JSON (an object or array) travels as JSON, anything else as text. */
    private static JsonElement toJson(String text) {
        String trimmed = text == null ? "" : text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                JsonReader reader = new JsonReader(new StringReader(trimmed));
                JsonElement element = new Gson().getAdapter(JsonElement.class).read(reader);
                if (reader.peek() == JsonToken.END_DOCUMENT) {
                    return element;
                }
            } catch (IOException | RuntimeException e) {
                // not JSON after all: sent as text
            }
        }
        return new com.google.gson.JsonPrimitive(text == null ? "" : text);
    }

    private String toText(Object param) {
        if (param instanceof String) {
            return (String) param;
        }
        return mGson.toJson(param);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (this) {
            if (webSocket != mSocket) {
                return;
            }
            mOpen = true;
        }
        RingLog.v("chat socket open");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            RingLog.e("chat socket: not a frame: " + text);
            return;
        }
        String type = frame.has("type") ? frame.get("type").getAsString() : "";
        switch (type) {
            case "ack":
                onAck(frame.get("localId").getAsString(), mGson.fromJson(frame.get("data"), ChatMsgHistoryBean.class));
                break;
            case "message":
                onIncoming(mGson.fromJson(frame.get("data"), ChatMsgHistoryBean.class));
                break;
            case "read":
                onRead(frame.get("msgId").getAsString(), frame.get("not_readnum").getAsInt());
                break;
            case "recall":
                onRecall(frame.get("msgId").getAsString());
                break;
            case "error":
                onError(frame);
                break;
            default:
                break;
        }
    }

    private void onAck(String localId, ChatMsgHistoryBean bean) {
        synchronized (this) {
            mPending.remove(localId);
        }
        ChatMsgHistoryDao dao = ChatMsgHistoryDao.getInstance();
        ChatMsgHistoryMode mode = dao.queryBymsgId(localId, mUserId);
        if (mode == null) {
            return;
        }
        ChatMsgHistoryMode stored = dao.queryBymsgId(bean.getMsgId(), mUserId);
        if (stored != null) {
            // a history sync stored the message first: the local copy goes, the stored one is kept
            dao.delete(mode);
            mode = stored;
        }
        mode.setMsgId(bean.getMsgId());
        mode.setTimeStamp((long) bean.getTimeStamp());
        mode.setSeq(bean.getSeq());
        mode.setMsgState(MsgState.SENDSUCCESS);
        mode.setNot_readnum(bean.getNot_readnum());
        dao.update(mode);
        updateSession(mode, false);
        broadcastMessage(mode.getChatSession_id(), mode.getMsgId(), localId);
    }

    private void onIncoming(ChatMsgHistoryBean bean) {
        ChatMsgHistoryDao dao = ChatMsgHistoryDao.getInstance();
        if (dao.queryBymsgId(bean.getMsgId(), mUserId) != null) {
            return;
        }
        bean.setUserid(mUserId);
        ChatMsgHistoryMode mode = new ChatMsgHistoryMode(bean);
        dao.insert(mode);
        updateSession(mode, true);
        broadcastMessage(mode.getChatSession_id(), mode.getMsgId(), null);
    }

    private void onRead(String msgId, int notReadNum) {
        ChatMsgHistoryDao dao = ChatMsgHistoryDao.getInstance();
        ChatMsgHistoryMode mode = dao.queryBymsgId(msgId, mUserId);
        if (mode == null || mode.getNot_readnum() <= notReadNum) {
            return;
        }
        mode.setNot_readnum(notReadNum);
        dao.update(mode);
        Intent intent = new Intent(ACTION_READ);
        intent.putExtra("msgId", msgId);
        intent.putExtra("notReadNum", notReadNum + "");
        mContext.sendBroadcast(intent);
    }

    private void onRecall(String msgId) {
        ChatMsgHistoryDao dao = ChatMsgHistoryDao.getInstance();
        ChatMsgHistoryMode mode = dao.queryBymsgId(msgId, mUserId);
        if (mode == null) {
            return;
        }
        JsonObject cmd = new JsonObject();
        cmd.addProperty("cmdType", 1);
        mode.setMsgType(0);
        mode.setMsg(cmd.toString());
        dao.update(mode);
        Intent intent = new Intent(ACTION_CONTENT);
        intent.putExtra("msgId", msgId);
        intent.putExtra("msg", mode.getMsg());
        intent.putExtra("msgType", 0);
        mContext.sendBroadcast(intent);
    }

    private void onError(JsonObject frame) {
        final String msg = frame.has("msg") ? frame.get("msg").getAsString() : "";
        if (frame.has("localId")) {
            String localId = frame.get("localId").getAsString();
            synchronized (this) {
                mPending.remove(localId);
            }
            ChatMsgHistoryMode mode = ChatMsgHistoryDao.getInstance().queryBymsgId(localId, mUserId);
            if (mode != null) {
                markFailed(mode);
            }
        }
        mHandler.post(() -> com.ljy.devring.util.RingToast.show(msg));
    }

    /** Puts the message on its session of the home list: last message, time, and one more unread. */
    private void updateSession(ChatMsgHistoryMode mode, boolean unread) {
        String sessionId = String.valueOf(mode.getChatSession_id());
        mHandler.post(() -> {
            for (GroupChatDataBean item : EpoApplication.mGroupChatDataList) {
                if (sessionId.equals(item.getId())) {
                    GroupChatDataBean.LastMessageBean last = new GroupChatDataBean.LastMessageBean();
                    last.setMsgType(mode.getMsgType());
                    last.setSendTime(TimeUtils.second2String(mode.getTimeStamp()));
                    item.setLastMessage(last);
                    item.setStr_lastMessage(ChatMsgType.getMsgContent(mode.getMsgType(), mode.getMsg()));
                    item.setTimeStamp(mode.getTimeStamp());
                    item.setLastMsgTime(TimeUtils.date2StringNullable(new Date(mode.getTimeStamp() * 1000L), "MM-dd HH:mm"));
                    if (unread) {
                        item.setCount(item.getCount() + 1);
                    }
                    ChatSessionDao.getInstance().updateOrInsert(item);
                    break;
                }
            }
        });
    }

    private void broadcastMessage(int sessionId, String msgId, String localId) {
        Intent intent = new Intent(ACTION_WEBSOCKET);
        intent.putExtra("sessionId", String.valueOf(sessionId));
        intent.putExtra("msgId", msgId);
        if (localId != null) {
            intent.putExtra("localId", localId);
        }
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        lost(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        RingLog.e("chat socket failed: " + t);
        lost(webSocket);
    }

    /** The connection ended: what it had not answered failed, and a new one is made unless closed. */
    private void lost(WebSocket webSocket) {
        Set<String> failed;
        synchronized (this) {
            if (webSocket != mSocket) {
                return;
            }
            mOpen = false;
            mSocket = null;
            failed = new LinkedHashSet<>(mPending);
            mPending.clear();
        }
        for (String localId : failed) {
            ChatMsgHistoryMode mode = ChatMsgHistoryDao.getInstance().queryBymsgId(localId, mUserId);
            if (mode != null) {
                markFailed(mode);
            }
        }
        if (!mClosed) {
            mHandler.postDelayed(this::connect, RECONNECT_DELAY_MS);
        }
    }
}
