package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the backend stand-in: the 商圈 home and the drawer's work platform. Each user's chat
 * sessions (those of the chat part, and those tests add) with their unread counts and pins;
 * clearing, pinning and deleting them; the brand shops in pages; the QR codes the server made and
 * what a scanned one stands for; the activity's sign-in by position and its status; the work
 * platform's entries, those the user tapped last first; the user's own QR code and the computer
 * logins that a scanned code lets in.
 */
public class Home {

    /** A session in one user's list, in the shape of the app's GroupChatDataBean. */
    public static class Session {
        public String id;
        public int ownerId;
        /** 0 one-to-one, 1 group. */
        public int sessionType;
        public String title;
        public String desc = "";
        public String head = "";
        public int count;
        public long timeStamp;
        public boolean top;
        public int memberid;
        public int groupId;
        public int memberNum;
    }

    public static class Shop {
        public String brandId;
        public String name;
        public String logo = "";
        public String text;
    }

    public static class SignIn {
        public String day;
        public String lat;
        public String lng;
        public boolean byQrCode;
    }

    public static class Menu {
        public int id;
        public String type;
        public String title;
        public String img = "";
        public String url;
        public String code;
    }

    /** The answer of a scanned code that has no server record: the scan can't tell what it is. */
    static final String UNKNOWN_CODE = "无法识别的二维码";
    static final int SHOP_PAGE_SIZE = 20;

    private static Home instance;

    private final Store store;
    private int nextId = 5000;
    /** Sessions by owner, then by id, in the order they were made. */
    private final Map<Integer, Map<String, Session>> sessions = new HashMap<>();
    public final List<Shop> shops = new ArrayList<>();
    /** What each code the server made stands for, in the shape of the app's DeQrCodeResult. */
    private final Map<String, Map<String, Object>> qrCodes = new HashMap<>();
    /** Each member's own code. */
    private final Map<Integer, String> memberCodes = new HashMap<>();
    /** The computer login codes: the user that let each in, 0 while none did. */
    public final Map<String, Integer> pcLogins = new HashMap<>();
    private final Map<Integer, List<SignIn>> signIns = new HashMap<>();
    private final List<Menu> menus = new ArrayList<>();
    /** The chat sessions each user deleted from the list, as "user-session", with the seq of their last message then. */
    private final Map<String, Long> deletedChats = new HashMap<>();
    /** The work platform entries each user tapped, the last one first, as "type-id". */
    private final Map<Integer, List<String>> taps = new HashMap<>();

    private Home(Store store) {
        this.store = store;
        addMenu("func", "我的好友", null, "myFriend");
        addMenu("func", "购物车", null, "cart");
        addMenu("func", "我的二维码", null, "myQrCode");
        addMenu("app", "询价报价", "inquiryquote/list", null);
    }

    /** The home of the backend (registered in its constructor). */
    public static Home of(Backend backend) {
        return instance;
    }

    static void register(Backend backend) {
        Home home = new Home(backend.store);
        instance = home;
        Store store = backend.store;
        // the user's sessions, newest first (the app sorts them again, pinned first)
        backend.route("personal/messages/", request -> {
            Store.User user = store.current(request);
            synchronized (home) {
                home.chatRows(user);
                List<Session> list = new ArrayList<>(home.sessionsOf(user.id).values());
                list.sort((a, b) -> Long.compare(b.timeStamp, a.timeStamp));
                List<Map<String, Object>> data = new ArrayList<>();
                for (Session session : list) {
                    data.add(home.bean(session));
                }
                return data;
            }
        });
        // a session of the chat (its unread count is the chat's), else a row of the home list
        Backend.Handler chatClearReadNum = backend.handler("baseapi/session/clear/readnum");
        backend.route("baseapi/session/clear/readnum", request -> {
            Store.User user = store.current(request);
            if (Chat.shared().sessions.containsKey(request.intParam("session_id", -1))
                    || !home.sessionsOf(user.id).containsKey(request.require("session_id"))) {
                return chatClearReadNum.handle(request);
            }
            synchronized (home) {
                home.session(user.id, request.require("session_id")).count = 0;
            }
            return null;
        });
        backend.route("channel/im/deletechatsession/", request -> {
            Store.User user = store.current(request);
            synchronized (home) {
                Session row = home.session(user.id, request.require("session_id"));
                home.sessionsOf(user.id).remove(row.id);
                Chat.Entry last = home.lastMessage(request.intParam("session_id", -1));
                home.deletedChats.put(user.id + "-" + row.id, last == null ? 0 : last.seq);
            }
            return null;
        });
        // is_top 1 pins, 0 unpins
        backend.route("baseapi/session/set/top", request -> {
            Store.User user = store.current(request);
            synchronized (home) {
                home.session(user.id, request.require("session_id")).top = "1".equals(request.require("is_top"));
            }
            return null;
        });
        // the brand shops, a page of SHOP_PAGE_SIZE, page from 1; count is the number of all shops
        backend.route("bk/shop/search/", request -> {
            store.current(request);
            int page = request.intParam("page", 1);
            synchronized (home) {
                int from = Math.min(home.shops.size(), Math.max(0, (page - 1) * SHOP_PAGE_SIZE));
                List<Map<String, Object>> results = new ArrayList<>();
                for (Shop shop : home.shops.subList(from, Math.min(home.shops.size(), from + SHOP_PAGE_SIZE))) {
                    Map<String, Object> object = new LinkedHashMap<>();
                    object.put("brand_id", shop.brandId);
                    object.put("brandName", shop.name);
                    object.put("brandLogo", shop.logo);
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("text", shop.text);
                    result.put("object", object);
                    results.add(result);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("count", home.shops.size());
                data.put("results", results);
                return data;
            }
        });
        backend.route("channel/operateQrcode/", request -> {
            store.current(request);
            synchronized (home) {
                Map<String, Object> decoded = home.qrCodes.get(request.require("code").trim());
                if (decoded == null) {
                    throw new Backend.ApiError(1, UNKNOWN_CODE);
                }
                return decoded;
            }
        });
        // signs the user in for today: at the device's position (lat, lng), or by the activity's own code (qr_sign)
        backend.route("channel/activity/sign_up/", request -> {
            Store.User user = store.current(request);
            SignIn signIn = new SignIn();
            signIn.byQrCode = request.param("qr_sign") != null;
            if (!signIn.byQrCode) {
                signIn.lat = request.require("lat");
                signIn.lng = request.require("lng");
            }
            signIn.day = today();
            synchronized (home) {
                List<SignIn> list = home.signIns.computeIfAbsent(user.id, k -> new ArrayList<>());
                for (SignIn earlier : list) {
                    if (earlier.day.equals(signIn.day)) {
                        throw new Backend.ApiError(1, "今日已签到");
                    }
                }
                list.add(signIn);
            }
            return null;
        });
        backend.route("channel/activity/sign_info/", request -> {
            Store.User user = store.current(request);
            synchronized (home) {
                Set<String> days = new LinkedHashSet<>();
                for (SignIn signIn : home.signIns(user.id)) {
                    days.add(signIn.day);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", "每日签到");
                data.put("is_sign", days.contains(today()) ? 1 : 0);
                data.put("sign_days", days.size());
                return data;
            }
        });
        // the activity: closed (status 1 open), no prize draw (luck_draw 1 open), no banner nor page
        backend.route("bk/setting/dev/activity/status/api/", request -> {
            store.current(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", 0);
            data.put("luck_draw", 0);
            data.put("banner_url", "");
            data.put("app", "");
            return data;
        });
        // the banners (none) and the entries: those the user tapped, the last one first, then the others
        backend.route("personal/work_platform/", request -> {
            Store.User user = store.current(request);
            synchronized (home) {
                List<Menu> ordered = new ArrayList<>();
                for (String key : home.taps.getOrDefault(user.id, new ArrayList<>())) {
                    for (Menu menu : home.menus) {
                        if (key.equals(menu.type + "-" + menu.id)) ordered.add(menu);
                    }
                }
                for (Menu menu : home.menus) {
                    if (!ordered.contains(menu)) ordered.add(menu);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("banners", new ArrayList<>());
                data.put("menus", ordered);
                return data;
            }
        });
        backend.route("thirparty/app/application/record/add", request -> {
            Store.User user = store.current(request);
            String key = request.require("type") + "-" + request.require("application_id");
            synchronized (home) {
                List<String> list = home.taps.computeIfAbsent(user.id, k -> new ArrayList<>());
                list.remove(key);
                list.add(0, key);
            }
            return null;
        });
        // the user's own code (made once), which scans as "add this member"
        backend.route("channel/myQrcode", request -> {
            Store.User user = store.current(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcode_url", backend.baseUrl() + "media/qrcode/" + home.memberCode(user) + ".png");
            return data;
        });
        // the user lets in the computer that shows the login code
        backend.route("channel/qrcode_auth_login/", request -> {
            Store.User user = store.current(request);
            String code = request.require("code");
            synchronized (home) {
                Integer by = home.pcLogins.get(code);
                if (by == null || by != 0) {
                    throw new Backend.ApiError(1, "二维码已失效，请在电脑上刷新");
                }
                home.pcLogins.put(code, user.id);
            }
            return "登录成功";
        });
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private Map<String, Session> sessionsOf(int userId) {
        return sessions.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** The last message of a chat session, null while it has none. */
    private Chat.Entry lastMessage(int chatSessionId) {
        Chat.Entry last = null;
        for (Chat.Entry e : Chat.shared().visible(chatSessionId)) {
            if (!e.cmd) last = e;
        }
        return last;
    }

    /**
     * The user's sessions of the chat part as rows of the list (id: the chat session's), up to date: a group
     * from its making, a one-to-one chat from its first message; a deleted one returns with a newer message, a
     * left group goes.
     */
    private void chatRows(Store.User user) {
        Chat chat = Chat.shared();
        synchronized (chat) {
            for (Chat.Session s : chat.sessions.values()) {
                Chat.Entry last = lastMessage(s.id);
                String id = String.valueOf(s.id);
                Session row = sessionsOf(user.id).get(id);
                if (row == null && s.members.contains(user.id) && (s.type == 1 || last != null)
                        && (last == null ? 0 : last.seq) > deletedChats.getOrDefault(user.id + "-" + id, -1L)) {
                    row = new Session();
                    row.id = id;
                    row.ownerId = user.id;
                    // a group without messages yet shows when it came to the list
                    row.timeStamp = System.currentTimeMillis() / 1000;
                    sessionsOf(user.id).put(id, row);
                }
                if (row != null && !s.members.contains(user.id)) {
                    sessionsOf(user.id).remove(id);
                }
                if (row == null || !s.members.contains(user.id)) continue;
                row.sessionType = s.type;
                row.title = s.title;
                row.groupId = s.groupId;
                row.memberNum = s.members.size();
                for (int member : s.members) {
                    if (s.type == 0 && member != user.id) {
                        row.memberid = member;
                        row.title = store.user(member).name;
                    }
                }
                row.count = s.unread.getOrDefault(user.id, 0);
                if (last != null) row.timeStamp = (long) last.timeStamp;
                row.desc = last == null || last.recalled ? "" : last.msg.isJsonPrimitive() ? last.msg.getAsString()
                        : kind(last.msgType);
            }
        }
    }

    /** The kind shown for a last message that is not text (a picture, goods, address...). */
    private static String kind(int msgType) {
        switch (msgType) {
            case 2: return "[图片]";
            case 3: return "[商品]";
            case 9: return "[名片]";
            case 11: return "[地址]";
            case 16: return "[语音]";
            case 17: return "[发票]";
            case 19: return "[圈层]";
            case 20: return "[文件]";
            case 23: return "[视频]";
            default: return "[消息]";
        }
    }

    private Session session(int userId, String id) {
        Session session = sessionsOf(userId).get(id);
        if (session == null) {
            throw new Backend.ApiError(1, "会话不存在");
        }
        return session;
    }

    private Map<String, Object> bean(Session session) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", session.id);
        bean.put("type", "chat");
        bean.put("sessionType", session.sessionType);
        bean.put("title", session.title);
        bean.put("desc", session.desc);
        bean.put("head", session.head);
        bean.put("count", session.count);
        bean.put("timeStamp", session.timeStamp);
        bean.put("lastMsgTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(session.timeStamp * 1000)));
        bean.put("is_top", session.top);
        bean.put("memberid", session.memberid);
        bean.put("has_shop", false);
        if (session.sessionType == 1) {
            Map<String, Object> groupinfo = new LinkedHashMap<>();
            groupinfo.put("id", session.groupId);
            groupinfo.put("member_num", session.memberNum);
            bean.put("groupinfo", groupinfo);
        }
        return bean;
    }

    // ---- content, as the areas that make it (and tests) add it ----

    private Session newSession(int ownerId, String title, long timeStamp, int unread) {
        Session session = new Session();
        session.id = String.valueOf(nextId++);
        session.ownerId = ownerId;
        session.title = title;
        session.timeStamp = timeStamp;
        session.count = unread;
        sessionsOf(ownerId).put(session.id, session);
        return session;
    }

    /** A one-to-one chat of owner with the member, its last message sent at timeStamp (seconds). */
    public synchronized Session addChat(Store.User owner, Store.User with, String lastMessage, long timeStamp, int unread) {
        Session session = newSession(owner.id, with.name, timeStamp, unread);
        session.memberid = with.id;
        session.desc = lastMessage;
        return session;
    }

    public synchronized Session addGroupChat(Store.User owner, String name, int members, String lastMessage, long timeStamp, int unread) {
        Session session = newSession(owner.id, name, timeStamp, unread);
        session.sessionType = 1;
        session.groupId = nextId++;
        session.memberNum = members;
        session.desc = lastMessage;
        return session;
    }

    public synchronized List<Session> sessions(Store.User owner) {
        return new ArrayList<>(sessionsOf(owner.id).values());
    }

    public synchronized Shop addShop(String brandId, String name, String text) {
        Shop shop = new Shop();
        shop.brandId = brandId;
        shop.name = name;
        shop.text = text;
        shops.add(shop);
        return shop;
    }

    /** A new code that scans as the given DeQrCodeResult fields (operateType and the ids). */
    public synchronized String addQrCode(Map<String, Object> decoded) {
        String code = "https://qr.app-host.example/" + UUID.randomUUID().toString().replace("-", "");
        qrCodes.put(code, new LinkedHashMap<>(decoded));
        return code;
    }

    /** The member's own code: scans as operateType 1 with the member's id. */
    public synchronized String memberCode(Store.User user) {
        String code = memberCodes.get(user.id);
        if (code == null) {
            Map<String, Object> decoded = new LinkedHashMap<>();
            decoded.put("operateType", 1);
            decoded.put("memberid", String.valueOf(user.id));
            code = addQrCode(decoded);
            memberCodes.put(user.id, code);
        }
        return code;
    }

    /** The login code that a computer shows: scans as operateType 6, waits for a user to let it in. */
    public synchronized String pcLoginCode() {
        String login = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> decoded = new LinkedHashMap<>();
        decoded.put("operateType", 6);
        decoded.put("code", login);
        pcLogins.put(login, 0);
        return addQrCode(decoded);
    }

    public synchronized List<SignIn> signIns(int userId) {
        return new ArrayList<>(signIns.getOrDefault(userId, new ArrayList<>()));
    }

    public synchronized Menu addMenu(String type, String title, String url, String code) {
        Menu menu = new Menu();
        menu.id = nextId++;
        menu.type = type;
        menu.title = title;
        menu.url = url;
        menu.code = code;
        menus.add(menu);
        return menu;
    }
}
