package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: chat sessions and their messages, the chat socket and the chat screen's
 * HTTP endpoints. The socket (Java-WebSocket, on 127.0.0.1 and the port the system property chat.port
 * names, or any free one) takes the login token as the query parameter access-token. A sent message is
 * stored, answered to the sender ("ack") and relayed to the session's other members ("message"); a read
 * mark lowers the unread count of the messages read and tells their senders ("read"); a recall turns the
 * message into a recall notice for every member ("recall"). Recalls are also kept as command entries (msgType 0,
 * the target's msgId, msg {cmdType 1}) that syncChatMessage hands out; it pages in the message order, without what
 * the user cleared.
 */
public class Chat {
    static final int SYNC_PAGE = 20;
    private static Chat instance;

    /** A one-to-one (type 0) or group (type 1) session. */
    public static class Session {
        public int id;
        public int type;
        public String title;
        public int groupId;
        public final List<Integer> members = new ArrayList<>();
        /** Unread messages per member. */
        public final Map<Integer, Integer> unread = new LinkedHashMap<>();
        /** Per member: the last seq of the history that member cleared. */
        public final Map<Integer, Long> cleared = new LinkedHashMap<>();
    }

    /** A message, or a command entry about one (cmd). */
    public static class Entry {
        public String msgId;
        public int sessionId;
        public int msgType;
        public JsonElement msg;
        public JsonElement replyMsg;
        public int from;
        public double timeStamp;
        public long seq;
        public boolean cmd;
        public boolean recalled;
        public int recipients;
        public final Set<Integer> readers = new HashSet<>();
    }

    private final Backend backend;
    private final Store store;
    private final Gson gson = new Gson();
    public final Map<Integer, Session> sessions = new LinkedHashMap<>();
    public final List<Entry> entries = new ArrayList<>();
    private final Map<WebSocket, Store.User> sockets = new ConcurrentHashMap<>();
    private int nextSession = 500;
    private long nextSeq = 1;
    private int nextUpload = 1;
    private final Server server;

    private Chat(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        server = new Server(new InetSocketAddress("127.0.0.1", Integer.getInteger("chat.port", 0)));
        server.setReuseAddr(true);
        server.setDaemon(true);
        server.start();
    }

    /** The chat part of the one backend of this JVM. */
    public static synchronized Chat shared() {
        Backend.shared();
        return instance;
    }

    /** The chat socket's address, e.g. ws://127.0.0.1:1234/ws/chat/. */
    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws/chat/";
    }

    // ---------------------------------------------------------------- sessions and messages

    /** The one-to-one session of the two users, made on first use. */
    public synchronized Session singleSession(int a, int b) {
        for (Session s : sessions.values()) {
            if (s.type == 0 && s.members.contains(a) && s.members.contains(b) && s.members.size() == 2) {
                return s;
            }
        }
        Session s = new Session();
        s.id = nextSession++;
        s.type = 0;
        s.members.add(a);
        s.members.add(b);
        sessions.put(s.id, s);
        return s;
    }

    private Session session(int id, Store.User user) {
        Session s = sessions.get(id);
        if (s == null || !s.members.contains(user.id)) {
            throw new Backend.ApiError(1, "会话不存在");
        }
        return s;
    }

    /** Stores a message of the user in the session at the given time (seconds), and relays it. */
    public synchronized Entry post(Session s, Store.User from, int msgType, JsonElement msg, JsonElement replyMsg, double timeStamp) {
        Entry e = new Entry();
        e.msgId = "m" + nextSeq;
        e.seq = nextSeq++;
        e.sessionId = s.id;
        e.msgType = msgType;
        e.msg = msg;
        e.replyMsg = replyMsg;
        e.from = from.id;
        e.timeStamp = timeStamp;
        e.recipients = s.members.size() - 1;
        entries.add(e);
        for (int member : s.members) {
            if (member != from.id) {
                s.unread.merge(member, 1, Integer::sum);
                push(member, frame("message", bean(e)));
            }
        }
        return e;
    }

    private Entry command(Entry target, int cmdType, int actor) {
        Entry c = new Entry();
        c.msgId = target.msgId;
        c.seq = nextSeq++;
        c.sessionId = target.sessionId;
        c.cmd = true;
        c.from = actor;
        c.timeStamp = System.currentTimeMillis() / 1000.0;
        JsonObject msg = new JsonObject();
        msg.addProperty("cmdType", cmdType);
        msg.addProperty("not_readnum", target.recipients - target.readers.size());
        c.msg = msg;
        entries.add(c);
        return c;
    }

    /** The user has read everything of the session: the unread counts fall and the senders hear of it. */
    public synchronized void markRead(Session s, Store.User reader) {
        s.unread.put(reader.id, 0);
        for (Entry e : new ArrayList<>(entries)) {
            if (e.sessionId == s.id && !e.cmd && !e.recalled && e.from != reader.id && e.readers.add(reader.id)) {
                JsonObject read = new JsonObject();
                read.addProperty("type", "read");
                read.addProperty("sessionId", s.id);
                read.addProperty("msgId", e.msgId);
                read.addProperty("not_readnum", e.recipients - e.readers.size());
                push(e.from, read);
            }
        }
    }

    /** The sender takes the message back: every member's copy becomes a recall notice. */
    public synchronized void recall(Session s, Store.User user, String msgId) {
        for (Entry e : entries) {
            if (e.sessionId == s.id && !e.cmd && e.msgId.equals(msgId)) {
                if (e.from != user.id) {
                    throw new Backend.ApiError(1, "只能撤回自己的消息");
                }
                e.recalled = true;
                command(e, 1, user.id);
                JsonObject recall = new JsonObject();
                recall.addProperty("type", "recall");
                recall.addProperty("sessionId", s.id);
                recall.addProperty("msgId", msgId);
                for (int member : s.members) {
                    push(member, recall);
                }
                return;
            }
        }
        throw new Backend.ApiError(1, "消息不存在");
    }

    /** The user clears the session's history: the user's syncs hand out only what comes after. */
    public synchronized void clean(int sessionId, Store.User user) {
        session(sessionId, user).cleared.put(user.id, nextSeq - 1);
    }

    /** The session's entries (messages and command entries), in order; bean() shows a recalled message as a recall notice. */
    public synchronized List<Entry> visible(int sessionId) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries) {
            if (e.sessionId == sessionId) {
                list.add(e);
            }
        }
        return list;
    }

    /** An entry in the shape of the app's ChatMsgHistoryBean. */
    Map<String, Object> bean(Entry e) {
        Store.User from = store.user(e.from);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msgId", e.msgId);
        JsonObject recalled = new JsonObject();
        recalled.addProperty("cmdType", 1);
        boolean asNotice = e.recalled && !e.cmd;
        m.put("msgType", asNotice || e.cmd ? 0 : e.msgType);
        m.put("msg", asNotice ? recalled : e.msg);
        m.put("replyMsg", e.replyMsg);
        m.put("chatSession_id", e.sessionId);
        m.put("fromUserid", e.from);
        m.put("msgFrom_nickname", from == null ? "" : from.name);
        m.put("msgFrom_head", from == null ? "" : from.head);
        m.put("timeStamp", e.timeStamp);
        m.put("seq", e.seq);
        m.put("msgState", 1);
        m.put("not_readnum", e.recipients - e.readers.size());
        return m;
    }

    private JsonObject frame(String type, Object data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.add("data", gson.toJsonTree(data));
        return frame;
    }

    private void push(int userId, JsonObject frame) {
        String text = frame.toString();
        for (Map.Entry<WebSocket, Store.User> c : sockets.entrySet()) {
            if (c.getValue().id == userId && c.getKey().isOpen()) {
                c.getKey().send(text);
            }
        }
    }

    // ---------------------------------------------------------------- the socket

    private class Server extends WebSocketServer {
        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String token = null;
            String query = URI.create(handshake.getResourceDescriptor()).getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("access-token=")) {
                        try {
                            token = URLDecoder.decode(pair.substring(13), "UTF-8");
                        } catch (java.io.UnsupportedEncodingException e) {
                            token = pair.substring(13);
                        }
                    }
                }
            }
            Store.User user = token == null ? null : store.usersByToken.get(token);
            if (user == null) {
                conn.close(4001, "登录失效，请重新登录");
                return;
            }
            sockets.put(conn, user);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            sockets.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            Store.User user = sockets.get(conn);
            if (user == null) {
                return;
            }
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            String type = frame.get("type").getAsString();
            String localId = frame.has("localId") ? frame.get("localId").getAsString() : null;
            try {
                synchronized (Chat.this) {
                    Session s = session(frame.get("sessionId").getAsInt(), user);
                    switch (type) {
                        case "send": {
                            Entry e = post(s, user, frame.get("msgType").getAsInt(), frame.get("msg"),
                                    frame.has("replyMsg") ? frame.get("replyMsg") : null, System.currentTimeMillis() / 1000.0);
                            JsonObject ack = frame("ack", bean(e));
                            ack.addProperty("localId", localId);
                            conn.send(ack.toString());
                            break;
                        }
                        case "read":
                            markRead(s, user);
                            break;
                        case "recall":
                            recall(s, user, frame.get("msgId").getAsString());
                            break;
                        default:
                            throw new Backend.ApiError(1, "unknown frame " + type);
                    }
                }
            } catch (Backend.ApiError e) {
                JsonObject error = new JsonObject();
                error.addProperty("type", "error");
                error.addProperty("msg", e.getMessage());
                if (localId != null) {
                    error.addProperty("localId", localId);
                }
                conn.send(error.toString());
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void onStart() {
        }
    }

    // ---------------------------------------------------------------- HTTP endpoints

    private static double parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000.0;
        } catch (ParseException e) {
            throw new Backend.ApiError(1, "date: " + date);
        }
    }

    private Map<String, Object> sessionBean(Session s, Store.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        Store.User other = null;
        for (int member : s.members) {
            if (member != me.id) other = store.user(member);
        }
        m.put("id", s.type == 0 && other != null ? other.id : s.groupId);
        m.put("session_id", s.id);
        m.put("sessionType", s.type);
        m.put("title", s.type == 0 && other != null ? other.name : s.title);
        m.put("head", s.type == 0 && other != null ? other.head : "");
        m.put("count", s.members.size());
        return m;
    }

    private Map<String, Object> upload(Backend.Request request, String part) {
        byte[] bytes = request.files.get(part);
        if (bytes == null) {
            throw new Backend.ApiError(1, "缺少文件");
        }
        synchronized (this) {
            int id = nextUpload++;
            String name = request.fileNames.get(part);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("url", backend.keep("upload/" + id + "/" + name, bytes));
            m.put("name", name);
            m.put("size", bytes.length);
            return m;
        }
    }

    static void register(Backend backend) {
        Chat chat = new Chat(backend);
        instance = chat;
        Store store = backend.store;

        backend.route("channel/im/createSingleChat/", request -> {
            Store.User me = store.current(request);
            Store.User other = store.user(request.intParam("member_id", -1));
            if (other == null) {
                throw new Backend.ApiError(1, "用户不存在");
            }
            return chat.sessionBean(chat.singleSession(me.id, other.id), me);
        });

        backend.route("channel/im/syncChatMessage/", request -> {
            Store.User me = store.current(request);
            synchronized (chat) {
                Session s = chat.session(request.intParam("session_id", -1), me);
                boolean up = !"down".equals(request.require("isdirection"));
                double anchor = Math.floor(parseDate(request.require("date")));
                // in the message order (time, then sequence): "up" the page before the anchor's second, "down" the
                // page after it, each with every entry of that second (the date names no entry within it)
                List<Entry> found = new ArrayList<>();
                int same = 0;
                for (Entry e : chat.visible(s.id)) {
                    double second = Math.floor(e.timeStamp);
                    if (e.seq <= s.cleared.getOrDefault(me.id, 0L) || (up ? second > anchor : second < anchor)) continue;
                    found.add(e);
                    if (second == anchor) same++;
                }
                found.sort((x, y) -> Double.compare(Math.floor(x.timeStamp), Math.floor(y.timeStamp)));
                if (found.size() > SYNC_PAGE + same) {
                    found = up ? found.subList(found.size() - SYNC_PAGE - same, found.size()) : found.subList(0, SYNC_PAGE + same);
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Entry e : found) {
                    list.add(0, chat.bean(e)); // newest first, as the chat screen reads the page
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data_list", list);
                data.put("total_pages", (chat.visible(s.id).size() + SYNC_PAGE - 1) / SYNC_PAGE);
                return data;
            }
        });

        backend.route("baseapi/session/clear/readnum", request -> {
            Store.User me = store.current(request);
            chat.markRead(chat.session(request.intParam("session_id", -1), me), me);
            return null;
        });

        backend.route("channel/im/getSessionDetail/", request -> {
            Store.User me = store.current(request);
            synchronized (chat) {
                Session s = chat.session(request.intParam("session_id", -1), me);
                Map<String, Object> m = new LinkedHashMap<>();
                Map<String, Object> bean = chat.sessionBean(s, me);
                m.put("id", String.valueOf(s.id));
                m.put("sessionType", s.type);
                m.put("title", bean.get("title"));
                m.put("head", bean.get("head"));
                m.put("memberid", s.type == 0 ? bean.get("id") : 0);
                m.put("count", s.unread.getOrDefault(me.id, 0));
                List<Entry> list = chat.visible(s.id);
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (!list.get(i).cmd) {
                        m.put("timeStamp", (long) list.get(i).timeStamp);
                        break;
                    }
                }
                return m;
            }
        });

        backend.route("channel/uploadImage/", request -> {
            store.current(request);
            return chat.upload(request, request.files.containsKey("image") || request.files.isEmpty()
                    ? "image" : request.files.keySet().iterator().next());
        });
        backend.route("channel/im/uploadQt/", request -> {
            store.current(request);
            return chat.upload(request, "file");
        });
        backend.route("baseapi/wps/file/upload/", request -> {
            store.current(request);
            return chat.upload(request, "file");
        });

        // a file message forwarded by member or group: sent into that session by the current user
        backend.route("baseapi/message/redirect/", request -> {
            Store.User me = store.current(request);
            JsonElement msg = JsonParser.parseString(request.require("msg"));
            JsonObject bean = msg.getAsJsonObject();
            Session s;
            synchronized (chat) {
                if (request.param("memberid") != null) {
                    Store.User other = store.user(request.intParam("memberid", -1));
                    if (other == null) {
                        throw new Backend.ApiError(1, "用户不存在");
                    }
                    s = chat.singleSession(me.id, other.id);
                } else {
                    s = null;
                    int group = request.intParam("groupid", -1);
                    for (Session each : chat.sessions.values()) {
                        if (each.type == 1 && each.groupId == group && each.members.contains(me.id)) s = each;
                    }
                    if (s == null) {
                        throw new Backend.ApiError(1, "圈子不存在");
                    }
                }
                JsonElement param = bean.has("param") ? bean.get("param") : new JsonPrimitive("");
                Entry e = chat.post(s, me, bean.get("msgTpye").getAsInt(), param, null, System.currentTimeMillis() / 1000.0);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("session_id", s.id);
                m.put("msgId", e.msgId);
                return m;
            }
        });

        backend.route("subject/topic/forwarding/", request -> {
            Store.User me = store.current(request);
            request.require("msg_type");
            request.require("msg_id");
            Posts posts = Posts.of(backend);
            if (posts != null) posts.forwarded(me.id, request.intParam("msg_type", 0), request.intParam("msg_id", 0));
            return null;
        });

        backend.route("channel/im/Getnameandhead/", request -> {
            Store.User me = store.current(request);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", me.name);
            m.put("head", me.head);
            return m;
        });

        backend.route("baseapi/friend/detail/", request -> {
            store.current(request);
            Store.User friend = store.user(request.intParam("friend_id", -1));
            if (friend == null) {
                throw new Backend.ApiError(1, "用户不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("memberid", friend.id);
            m.put("name", friend.name);
            m.put("head", friend.head);
            m.put("phone", friend.phone);
            return m;
        });

        backend.route("channel/getPersonalCard/", request -> {
            Store.User me = store.current(request);
            Store.User user = request.param("im_id") == null ? me : store.user(request.intParam("im_id", -1));
            if (user == null) {
                throw new Backend.ApiError(1, "用户不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", user.name);
            m.put("head", user.head);
            m.put("phone", user.phone);
            return m;
        });

        backend.route("baseapi/url/resolving/", request -> {
            store.current(request);
            URI uri = URI.create(request.require("url").trim());
            if (uri.getHost() == null) {
                throw new Backend.ApiError(1, "不是网址");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", uri.getHost());
            m.put("desc", uri.getPath() == null ? "" : uri.getPath());
            m.put("image", "");
            return m;
        });

        backend.route("subject/topic/new_add_count/", request -> {
            Store.User me = store.current(request);
            Map<String, Object> m = new LinkedHashMap<>();
            Posts posts = Posts.of(backend);
            m.put("count", posts == null ? 0 : posts.newCount(me.id));
            if (posts != null) {
                m.put("reply_count", posts.newCount(me.id, posts.newReplies));
                m.put("like_count", posts.newCount(me.id, posts.newLikes));
                m.put("forward_count", posts.newCount(me.id, posts.newForwards));
                m.put("fans_count", posts.newCount(me.id, posts.newFans));
            }
            return m;
        });

        // a group session's detail (Circles answers for its circles first)
        backend.route("channel/im/Circledetails/", request -> {
            Store.User me = store.current(request);
            int group = request.intParam("group_id", -1);
            synchronized (chat) {
                for (Session s : chat.sessions.values()) {
                    if (s.type == 1 && s.groupId == group && s.members.contains(me.id)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", String.valueOf(s.groupId));
                        m.put("name", s.title);
                        m.put("session_id", s.id);
                        m.put("count", s.members.size());
                        Map<String, Object> master = new LinkedHashMap<>();
                        master.put("memberid", String.valueOf(s.members.get(0)));
                        m.put("master", master);
                        return m;
                    }
                }
            }
            throw new Backend.ApiError(1, "圈子不存在");
        });

        // the circle card of a message: the current user joins that circle's group session, or of a circle-price
        // message (type 19, the app's 发送圈层) that circle price
        backend.route("circle/im/join/", request -> {
            Store.User me = store.current(request);
            String msgId = request.require("msg_id");
            synchronized (chat) {
                for (Entry e : chat.entries) {
                    if (!e.cmd && e.msgId.equals(msgId) && e.msg.isJsonObject() && e.msg.getAsJsonObject().has("circle_id")) {
                        int group = (int) e.msg.getAsJsonObject().get("circle_id").getAsDouble();
                        if (e.msgType == 19) {
                            Trade.shared().join(group, me);
                            return null;
                        }
                        for (Session s : chat.sessions.values()) {
                            if (s.type == 1 && s.groupId == group) {
                                if (!s.members.contains(me.id)) s.members.add(me.id);
                                return null;
                            }
                        }
                    }
                }
            }
            throw new Backend.ApiError(1, "圈子不存在");
        });

        backend.route("channel/im/get_shop_base/", request -> {
            Store.User me = store.current(request);
            Store.User owner = request.param("member_id") == null ? me : store.user(request.intParam("member_id", -1));
            if (owner == null) {
                throw new Backend.ApiError(1, "店铺不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("member_id", owner.id);
            m.put("name", owner.name);
            m.put("head", owner.head);
            return m;
        });

        backend.route("subject/group/reply/", request -> {
            store.current(request);
            request.require("group_id");
            return null;
        });
    }

    /** A group session of the users (the first is its master), made by Circles for each circle. */
    public synchronized Session groupSession(String title, int groupId, Store.User... members) {
        Session s = new Session();
        s.id = nextSession++;
        s.type = 1;
        s.title = title;
        s.groupId = groupId;
        for (Store.User u : members) {
            s.members.add(u.id);
        }
        sessions.put(s.id, s);
        return s;
    }
}
