package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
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

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: the 商圈 home and the drawer's work platform. Each user's chat
 * sessions (those of the chat part, and those tests add) with their unread counts and pins, the
 * notice rows of their friend and join requests, the apps they opened and the work platform's row;
 * clearing, pinning and deleting them; the brand shops (members' shops) in pages; the QR codes the server made and
 * what a scanned one stands for; the activity's sign-in by position and its status; the work
 * platform's entries, those the user tapped last first; the user's own QR code and the computer
 * logins that a scanned code lets in; the codes of shops, circles and goods; each code's picture (PNG)
 * at media/qrcode/<n>.png.
 */
public class Home {

    /** A session in one user's list, in the shape of the app's GroupChatDataBean. */
    public static class Session {
        public String id;
        public int ownerId;
        /** chat, or func / app (an app the user opened), manager (the work platform). */
        public String type = "chat";
        /** 0 one-to-one, 1 group, 2 notice (funcCode friend-001 new friends, group-001 join requests). */
        public int sessionType;
        public String funcCode;
        public String code;
        public String url;
        /** The requests a notice row has counted. */
        int known;
        public String title;
        /** A notice or work-platform row's text; a circle's row gives its circle's introduction instead. */
        public String desc = "";
        /** The text of a chat row's last message (str_lastMessage, which the list shows before desc). */
        public String lastMessage = "";
        public String head = "";
        public int count;
        public long timeStamp;
        public boolean top;
        public int memberid;
        public int groupId;
        public int memberNum;
    }

    /** A brand shop: the shop of its owner, found by its brand id too. */
    public static class Shop {
        public int owner;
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
    /** The code made for each thing, by what it scans as. */
    private final Map<String, String> madeCodes = new HashMap<>();
    /** The address of each made code's picture. */
    private final Map<String, String> pictures = new HashMap<>();
    private Backend server;
    /** The computer login codes: the user that let each in, 0 while none did. */
    public final Map<String, Integer> pcLogins = new HashMap<>();
    private final Map<Integer, List<SignIn>> signIns = new HashMap<>();
    final List<Menu> menus = new ArrayList<>();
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
        String[][] funcs = {{"财务管理", "financeManager"}, {"企业认证", "companyAuth"}, {"个人中心", "personalCenter"},
                {"客户管理", "contactManager"}, {"组织架构", "organizational"}, {"模板管理", "tmpManager"},
                {"圈子价格", "circlePrice"}, {"审核店铺", "checkStore"}, {"拜访记录", "logManager"}, {"发布商品", "saleManager"},
                {"店铺粉丝", "shopFans"}, {"我的货架", "shelves"}, {"应用市场", "app-store"}, {"收款管理", "receiveManager"},
                {"付款管理", "payManager"}, {"项目管理", "WqMiaR8qdDqS99XLbz3sJHP2vfHvFJyc"}, {"收款账户", "bankAccountInfo"},
                {"销售订单", "orderManagerSell"}, {"采购订单", "orderManagerBuy"}};
        for (String[] func : funcs) addMenu("func", func[0], null, func[1]);
    }

    /** The home of the backend (registered in its constructor). */
    public static Home of(Backend backend) {
        return instance;
    }

    static void register(Backend backend) {
        Home home = new Home(backend.store);
        instance = home;
        home.server = backend;
        Store store = backend.store;
        // the user's sessions, newest first (the app sorts them again, pinned first)
        backend.route("personal/messages/", request -> {
            Store.User user = store.current(request);
            synchronized (home) {
                home.chatRows(user);
                home.noticeRows(user);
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
        // the activity of the Web part: open (status 1) or closed as its owner sets it, with its banner, its page the
        // draw; the prize draw (luck_draw 1) open to a member who took the water ticket
        backend.route("bk/setting/dev/activity/status/api/", request -> {
            Store.User me = store.current(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", Web.activityOpen ? 1 : 0);
            synchronized (Web.waterTickets) {
                data.put("luck_draw", Web.waterTickets.contains(me.id) ? 1 : 0);
            }
            data.put("banner_url", Web.activityBanner);
            data.put("app", backend.baseUrl() + "channel/activity/draw/");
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
                for (Menu menu : home.menus) {
                    if (key.equals(menu.type + "-" + menu.id)) home.appRow(user.id, menu);
                }
            }
            return null;
        });
        // the user's own code (made once), which scans as "add this member"
        backend.route("channel/myQrcode", request -> home.card(home.memberCode(store.current(request)), null, null));
        // a shop's code: scans as the shop, with the group, brand or circle it was shared from
        backend.route("channel/get_personal_shop_qrcode/", request -> {
            store.current(request);
            Store.User shop = store.user(request.intParam("member_id", -1));
            if (shop == null) throw new Backend.ApiError(1, "店铺不存在");
            return home.card(home.codeOf(decoded(5, "memberid", String.valueOf(shop.id), "group_id", request.param("mGroupId"),
                    "brand_id", request.param("mBrandId"), "circle_id", request.param("mCircleId"))), shop.name, shop.head);
        });
        // a circle's card: scans as "join this circle"
        backend.route("channel/getGroupChatQrcodeCard/", request -> {
            store.current(request);
            Circles.Circle c = Circles.shared().circles.get(request.intParam("id", -1));
            if (c == null) throw new Backend.ApiError(1, "圈子不存在");
            return home.card(home.codeOf(decoded(4, "groupChat_id", c.id,
                    "groupchat", decoded(0, "name", c.name, "head", c.head, "needJoinConfirm", c.needJoinConfirm))), c.name, c.head);
        });
        // a goods item's code: scans as the goods
        backend.route("channel/getQrcode/", request -> {
            store.current(request);
            backend.Shop.Goods g = goods(backend, request.intParam("sale_id", -1));
            if (g == null) throw new Backend.ApiError(1, "商品不存在");
            return home.card(home.codeOf(decoded(3, "forsale_id", String.valueOf(g.id))), g.title, null);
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

    /** A row's time as the list shows it. */
    static String listTime(long seconds) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(seconds * 1000));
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
                // what the user cleared is no longer their last message
                if (last != null && last.seq <= s.cleared.getOrDefault(user.id, 0L)) last = null;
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
                row.lastMessage = last == null || last.recalled ? "" : last.msg.isJsonPrimitive() ? last.msg.getAsString()
                        : kind(last.msgType);
            }
        }
    }

    /** The app comes to the user's home list, and the work platform's row tells of it. */
    synchronized void appRow(int userId, Menu menu) {
        Session row = sessionsOf(userId).computeIfAbsent(String.valueOf(menu.id), id -> new Session());
        row.id = String.valueOf(menu.id);
        row.ownerId = userId;
        row.type = menu.type;
        row.title = menu.title;
        row.head = menu.img;
        row.code = menu.code;
        row.url = menu.url;
        row.timeStamp = System.currentTimeMillis() / 1000;
        Session manager = null;
        for (Session s : sessionsOf(userId).values()) {
            if ("manager".equals(s.type)) manager = s;
        }
        if (manager == null) manager = newSession(userId, "工作台", 0, 0);
        manager.type = "manager";
        manager.desc = menu.title;
        manager.timeStamp = row.timeStamp;
    }

    /** The notice rows: the user's friend requests, the requests to join the circles they are master of. */
    private void noticeRows(Store.User user) {
        List<String> friends = new ArrayList<>(), joins = new ArrayList<>();
        synchronized (Account.shared) {
            for (Account.Row req : Account.shared.friendRequests) {
                if ((Integer) req.get("to_id") == user.id) friends.add(req.str("name") + " 请求添加你为好友");
            }
        }
        Circles circles = Circles.shared();
        synchronized (circles) {
            for (Circles.JoinRequest q : circles.requests) {
                Circles.Circle c = circles.circles.get(q.circle);
                if (c != null && c.master == user.id) joins.add(store.user(q.applicant).name + " 申请加入 " + c.name);
            }
        }
        noticeRow(user.id, "friend-001", "新的朋友", friends);
        noticeRow(user.id, "group-001", "入圈申请", joins);
    }

    /** The notice row of these requests (none while there are none); the requests since it was read are unread. */
    private void noticeRow(int userId, String funcCode, String title, List<String> requests) {
        if (requests.isEmpty()) return;
        Session row = null;
        for (Session s : sessionsOf(userId).values()) {
            if (funcCode.equals(s.funcCode)) row = s;
        }
        if (row == null) {
            row = newSession(userId, title, 0, 0);
            row.sessionType = 2;
            row.funcCode = funcCode;
        }
        if (requests.size() > row.known) {
            row.count += requests.size() - row.known;
            row.timeStamp = System.currentTimeMillis() / 1000;
        }
        row.known = requests.size();
        row.desc = requests.get(requests.size() - 1);
    }

    /** Whether the member has a shop: a brand shop, or goods on the shelf. */
    private boolean hasShop(int memberId) {
        for (Shop shop : shops) {
            if (shop.owner == memberId) return true;
        }
        return backend.Shop.of(null).hasGoods(memberId);
    }

    /** The kind shown for a last message that is not text (a picture, goods, address...), as the app's ChatMsgType gives it. */
    private static String kind(int msgType) {
        switch (msgType) {
            case 2: return "[图片]";
            case 3: return "[商品]";
            case 4: return "[系统消息]";
            case 9: return "[名片]";
            case 11: return "[地址]";
            case 12: case 15: return "[店铺]";
            case 13: case 14: return "[圈价申请]";
            case 16: return "[语音]";
            case 17: return "[发票]";
            case 18: return "[询价]";
            case 19: return "[圈层]";
            case 20: return "[文件]";
            case 21: return "[链接]";
            case 23: return "[视频]";
            case 24: return "[申请]";
            case 29: return "[通知]";
            case 30: return "[话题]";
            case 31: return "[活动]";
            case 32: return "[验证]";
            case 33: return "[竞标]";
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
        bean.put("type", session.type);
        bean.put("func_code", session.funcCode);
        bean.put("code", session.code);
        bean.put("url", session.url);
        bean.put("sessionType", session.sessionType);
        bean.put("title", session.title);
        bean.put("desc", session.desc);
        bean.put("str_lastMessage", session.lastMessage);
        bean.put("head", session.head);
        bean.put("count", session.count);
        bean.put("timeStamp", session.timeStamp);
        bean.put("lastMsgTime", listTime(session.timeStamp));
        bean.put("is_top", session.top);
        bean.put("memberid", session.memberid);
        bean.put("has_shop", session.memberid != 0 && hasShop(session.memberid));
        if (session.sessionType == 1) {
            Map<String, Object> groupinfo = new LinkedHashMap<>();
            groupinfo.put("id", session.groupId);
            groupinfo.put("member_num", session.memberNum);
            bean.put("groupinfo", groupinfo);
            Circles circles = Circles.shared();
            synchronized (circles) {
                Circles.Circle c = circles.circles.get(session.groupId);
                if (c != null) {
                    bean.put("desc", c.desc);
                    bean.put("group_type", c.groupType);
                    Map<String, Object> master = new LinkedHashMap<>();
                    master.put("id", c.master);
                    bean.put("master", master);
                }
            }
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
        session.lastMessage = lastMessage;
        return session;
    }

    public synchronized Session addGroupChat(Store.User owner, String name, int members, String lastMessage, long timeStamp, int unread) {
        Session session = newSession(owner.id, name, timeStamp, unread);
        session.sessionType = 1;
        session.groupId = nextId++;
        session.memberNum = members;
        session.lastMessage = lastMessage;
        return session;
    }

    public synchronized List<Session> sessions(Store.User owner) {
        return new ArrayList<>(sessionsOf(owner.id).values());
    }

    /** A brand shop of the member, named as the member. */
    public synchronized Shop addShop(Store.User owner, String brandId, String text) {
        Shop shop = new Shop();
        shop.owner = owner.id;
        shop.brandId = brandId;
        shop.name = owner.name;
        shop.text = text;
        shops.add(shop);
        return shop;
    }

    /** The owner of the brand shop with this brand id, null if none has it. */
    public synchronized Integer brandOwner(String brandId) {
        for (Shop shop : shops) {
            if (shop.brandId.equals(brandId)) return shop.owner;
        }
        return null;
    }

    /** A new code that scans as the given DeQrCodeResult fields (operateType and the ids). */
    public synchronized String addQrCode(Map<String, Object> decoded) {
        String code = "https://qr.app-host.example/" + UUID.randomUUID().toString().replace("-", "");
        qrCodes.put(code, new LinkedHashMap<>(decoded));
        return code;
    }

    /** The member's own code: scans as operateType 1 with the member's id. */
    public String memberCode(Store.User user) {
        return codeOf(decoded(1, "memberid", String.valueOf(user.id)));
    }

    /** DeQrCodeResult fields: the operateType (none when 0), then names and values. */
    static Map<String, Object> decoded(int operateType, Object... fields) {
        Map<String, Object> decoded = new LinkedHashMap<>();
        if (operateType != 0) decoded.put("operateType", operateType);
        for (int i = 0; i < fields.length; i += 2) decoded.put((String) fields[i], fields[i + 1]);
        return decoded;
    }

    /** The code that scans as these fields, made once, its picture served at a plain path. */
    public synchronized String codeOf(Map<String, Object> decoded) {
        String code = madeCodes.get(decoded.toString());
        if (code == null) {
            code = addQrCode(decoded);
            madeCodes.put(decoded.toString(), code);
            String path = "media/qrcode/" + madeCodes.size() + ".png";
            pictures.put(code, server.baseUrl() + path);
            String text = code;
            server.route(path, r -> new Backend.Raw("image/png", png(text)));
        }
        return code;
    }

    /** A code's card in the shape of the app's QR code beans: name, head and the picture's address. */
    private synchronized Map<String, Object> card(String code, String name, String head) {
        return decoded(0, "name", name, "head", head, "qrcode_url", pictures.get(code));
    }

    private static backend.Shop.Goods goods(Backend b, int id) {
        return backend.Shop.of(b).goods.get(id);
    }

    private static byte[] png(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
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
