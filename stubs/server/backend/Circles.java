package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: circles (group chats) and their settings: create and invite, details read and
 * set, members, owner transfer, quit and disband, pin and do-not-disturb of the session, rename, clean history,
 * album, notices, applications to join and their review, the avatar, the file mode and my circle lists.
 * Each circle has its group session in {@link Chat}, whose members follow the circle's.
 */
public class Circles {
    private static Circles instance;

    public static class Circle {
        public int id;
        public String name;
        public int master;
        public int groupType;
        public String desc = "";
        public String head = "";
        /** 0 anyone may join, 1 members invite only, 2 the master confirms. */
        public int needJoinConfirm;
        public int filemode;
        public Chat.Session session;
        public final List<Map<String, Object>> album = new ArrayList<>();
        public final List<Map<String, Object>> notices = new ArrayList<>();
    }

    public static class JoinRequest {
        public int id;
        public int circle;
        public int applicant;
        public String reason;
        /** 0 waiting, 1 approved, 2 refused. */
        public int state;
    }

    private final Store store;
    public final Map<Integer, Circle> circles = new LinkedHashMap<>();
    public final List<JoinRequest> requests = new ArrayList<>();
    /** "user/session" keys of pinned and of muted sessions. */
    public final Set<String> pinned = new HashSet<>();
    public final Set<String> muted = new HashSet<>();
    private int nextId = 7000;

    private Circles(Backend backend) {
        this.store = backend.store;
    }

    /** The circle part of the one backend of this JVM. */
    public static synchronized Circles shared() {
        Backend.shared();
        return instance;
    }

    /** A new circle of the master and the members, with its group session. */
    public synchronized Circle create(String name, int groupType, Store.User master, List<Store.User> members) {
        Circle c = new Circle();
        c.id = nextId++;
        c.name = name;
        c.groupType = groupType;
        c.master = master.id;
        List<Store.User> all = new ArrayList<>();
        all.add(master);
        for (Store.User u : members) {
            if (u.id != master.id && !all.contains(u)) all.add(u);
        }
        c.session = Chat.shared().groupSession(name, c.id, all.toArray(new Store.User[0]));
        circles.put(c.id, c);
        return c;
    }

    private Circle circle(Backend.Request r, String key) {
        Circle c = circles.get(r.intParam(key, -1));
        if (c == null) throw new Backend.ApiError(1, "圈子不存在");
        return c;
    }

    private Circle mine(Backend.Request r, String key, Store.User me) {
        Circle c = circle(r, key);
        if (!c.session.members.contains(me.id)) throw new Backend.ApiError(1, "你不是圈成员");
        return c;
    }

    private static void masterOnly(Circle c, Store.User me) {
        if (c.master != me.id) throw new Backend.ApiError(1, "只有圈主可以操作");
    }

    private Map<String, Object> member(int id) {
        Store.User u = store.user(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("memberid", String.valueOf(id));
        m.put("nickname", u == null ? "" : u.name);
        m.put("head_url", u == null ? "" : u.head);
        return m;
    }

    /** The circle in the shape of GroupInfoBean, as the user sees it. */
    Map<String, Object> info(Circle c, Store.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.id));
        m.put("name", c.name);
        m.put("head", c.head);
        m.put("group_type", c.groupType);
        m.put("count", c.session.members.size());
        m.put("qunhao", String.valueOf(100000 + c.id));
        m.put("mygroupname", me.name);
        m.put("needJoinConfirm", c.needJoinConfirm);
        m.put("can_search", true);
        m.put("see_history", true);
        m.put("ismaster", c.master == me.id);
        m.put("not_disturb", muted.contains(me.id + "/" + c.session.id));
        m.put("session_id", c.session.id);
        m.put("filemode", c.filemode);
        m.put("introduce", c.desc);
        Map<String, Object> master = new LinkedHashMap<>();
        master.put("memberid", String.valueOf(c.master));
        m.put("master", master);
        List<Map<String, Object>> members = new ArrayList<>();
        for (int id : c.session.members) members.add(member(id));
        m.put("members", members);
        return m;
    }

    /** The circle's session in the shape of GroupChatDataBean. */
    Map<String, Object> sessionBean(Circle c, Store.User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.session.id));
        m.put("session_id", c.session.id);
        m.put("type", "chat");
        m.put("sessionType", 1);
        m.put("title", c.name);
        m.put("head", c.head);
        m.put("desc", c.desc);
        m.put("group_type", c.groupType);
        m.put("groupId", c.id);
        m.put("is_top", pinned.contains(me.id + "/" + c.session.id));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", c.id);
        info.put("member_num", c.session.members.size());
        m.put("groupinfo", info);
        Map<String, Object> master = new LinkedHashMap<>();
        master.put("id", c.master);
        m.put("master", master);
        return m;
    }

    private List<Store.User> users(String ids) {
        List<Store.User> list = new ArrayList<>();
        if (ids == null) return list;
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            Store.User u = store.user(Integer.parseInt(id.trim()));
            if (u == null) throw new Backend.ApiError(1, "用户不存在");
            list.add(u);
        }
        return list;
    }

    /**
     * Circledetails: the circle's detail (group_id), or, with id, a change of its settings posted by the master
     * (name, desc, needJoinConfirm). Answers null when the circle is not one of these, so the caller may go on.
     */
    public synchronized Object details(Backend.Request r) {
        Store.User me = store.current(r);
        if (r.param("group_id") != null) {
            Circle c = circles.get(r.intParam("group_id", -1));
            return c == null ? null : info(c, me);
        }
        Circle c = r.param("id") == null ? null : circles.get(r.intParam("id", -1));
        if (c == null || r.param("mygroupname") != null) return null;
        masterOnly(c, me);
        if (r.param("name") != null) c.name = c.session.title = r.require("name");
        if (r.param("desc") != null) c.desc = r.param("desc");
        if (r.param("needJoinConfirm") != null) c.needJoinConfirm = r.intParam("needJoinConfirm", 0);
        return info(c, me);
    }

    static void register(Backend backend) {
        Circles circles = new Circles(backend);
        instance = circles;
        Store store = backend.store;

        // a new circle of the current user and the members (member_ids, comma separated), or with groupchat_id
        // the members invited into that circle
        backend.route("channel/im/createGroupChat/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                List<Store.User> members = circles.users(r.param("member_ids"));
                if (members.isEmpty()) throw new Backend.ApiError(1, "请选择圈成员");
                if (r.param("groupchat_id") != null && !r.param("groupchat_id").isEmpty()) {
                    Circle c = circles.mine(r, "groupchat_id", me);
                    for (Store.User u : members) {
                        if (!c.session.members.contains(u.id)) c.session.members.add(u.id);
                    }
                    return circles.sessionBean(c, me);
                }
                String name = r.param("name");
                if (name == null || name.trim().isEmpty()) {
                    StringBuilder b = new StringBuilder(me.name);
                    for (Store.User u : members) b.append("、").append(u.name);
                    name = b.toString();
                }
                // the new circle's session starts with its notice, the row's text and time on the list
                Circle c = circles.create(name, r.intParam("group_type", 0), me, members);
                Chat.Entry notice = Chat.shared().post(c.session, me, 5, new com.google.gson.JsonPrimitive(me.name + "创建了圈子"), null, System.currentTimeMillis() / 1000.0);
                Map<String, Object> row = circles.sessionBean(c, me);
                row.put("str_lastMessage", notice.msg.getAsString());
                row.put("timeStamp", (long) notice.timeStamp);
                row.put("lastMsgTime", Home.listTime((long) notice.timeStamp));
                return row;
            }
        });

        // a circle's detail or settings; anything else goes on to the earlier handler (the nickname, a session)
        Backend.Handler otherDetails = backend.handler("channel/im/Circledetails/");
        backend.route("channel/im/Circledetails/", r -> {
            Object circle = circles.details(r);
            return circle != null ? circle : otherDetails.handle(r);
        });

        backend.route("baseapi/member/stranger/members", r -> {
            Store.User me = store.current(r);
            String search = r.require("search").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.User u : store.users()) {
                if (u.id != me.id && (u.phone.equals(search) || u.name.contains(search))) found.add(circles.member(u.id));
            }
            return found;
        });

        // circles the current user is not in and may join or apply to
        backend.route("channel/im/Groupchatrecommendation/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Circle c : circles.circles.values()) {
                    if (c.session.members.contains(me.id) || c.needJoinConfirm == 1) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", String.valueOf(c.id));
                    m.put("name", c.name);
                    m.put("head", c.head);
                    m.put("needJoinConfirm", c.needJoinConfirm);
                    list.add(m);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data_list", list);
                return data;
            }
        });

        backend.route("channel/im/mygroupList/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                List<Map<String, Object>> created = new ArrayList<>(), joined = new ArrayList<>();
                String search = r.param("search");
                for (Circle c : circles.circles.values()) {
                    if (!c.session.members.contains(me.id)) continue;
                    if (search != null && !search.isEmpty() && !c.name.contains(search)) continue;
                    (c.master == me.id ? created : joined).add(circles.sessionBean(c, me));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("create_list", created);
                m.put("join_list", joined);
                return m;
            }
        });

        backend.route("channel/im/group_members/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "groupchat_id", me);
                List<Map<String, Object>> members = new ArrayList<>();
                for (int id : c.session.members) members.add(circles.member(id));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(c.id));
                m.put("master_id", String.valueOf(c.master));
                m.put("members", members);
                List<Object> list = new ArrayList<>();
                list.add(m);
                return list;
            }
        });

        backend.route("channel/im/toggleInviteConfirm/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                masterOnly(c, me);
                c.needJoinConfirm = c.needJoinConfirm == 2 ? 0 : 2;
                r.msg = c.needJoinConfirm == 2 ? "已开启入圈确认" : "已关闭入圈确认";
                return null;
            }
        });

        // a member leaves; the master leaves only by handing the circle on, or closes it with dissolve=1
        backend.route("channel/im/Quit_group_chat/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                if ("1".equals(r.param("dissolve"))) {
                    masterOnly(c, me);
                    c.session.members.clear();
                    circles.circles.remove(c.id);
                    r.msg = "圈子已解散";
                    return null;
                }
                if (c.master == me.id) throw new Backend.ApiError(1, "圈主请先转让圈子");
                c.session.members.remove(Integer.valueOf(me.id));
                r.msg = "已退出圈子";
                return null;
            }
        });

        backend.route("channel/im/Transfer_group/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                masterOnly(c, me);
                int to = r.intParam("touid", -1);
                if (to == me.id || !c.session.members.contains(to)) throw new Backend.ApiError(1, "请选择其他圈成员");
                c.master = to;
                r.msg = "转让成功";
                return null;
            }
        });

        // pinning a circle's session: here, and on its row of the home list when that list has one
        Backend.Handler homeSetTop = backend.handler("baseapi/session/set/top");
        backend.route("baseapi/session/set/top", r -> {
            Store.User me = store.current(r);
            String key = me.id + "/" + r.require("session_id");
            synchronized (circles) {
                if (r.intParam("is_top", 0) == 1) circles.pinned.add(key); else circles.pinned.remove(key);
            }
            if (homeSetTop != null) {
                try {
                    homeSetTop.handle(r);
                } catch (Backend.ApiError notOnTheHomeList) {
                    // a session the home list doesn't hold
                }
            }
            return null;
        });

        backend.route("baseapi/session/not/disturb/", r -> {
            Store.User me = store.current(r);
            String key = me.id + "/" + r.require("session_id");
            synchronized (circles) {
                if (r.intParam("not_disturb", 0) == 1) circles.muted.add(key); else circles.muted.remove(key);
            }
            return null;
        });

        backend.route("channel/im/updateGroupchatName/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                masterOnly(c, me);
                c.name = c.session.title = r.require("name").trim();
                return c.name;
            }
        });

        backend.route("baseapi/friend/session/clean", r -> {
            Chat.shared().clean(Integer.parseInt(r.require("session_id")), store.current(r));
            return null;
        });

        backend.route("channel/im/uploadGroupChatImages/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                if (!r.files.containsKey("image")) throw new Backend.ApiError(1, "请选择图片");
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("id", circles.nextId++);
                photo.put("url", Backend.shared().keep("media/album/" + c.id + "/" + photo.get("id") + "/" + r.fileNames.get("image"), r.files.get("image")));
                photo.put("member_id", me.id);
                c.album.add(photo);
                return photo;
            }
        });

        // the master removes members (member_ids, comma separated) from the circle
        backend.route("channel/im/management_Group_Members/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "groupchat_id", me);
                masterOnly(c, me);
                List<Store.User> members = circles.users(r.param("member_ids"));
                if (members.isEmpty()) throw new Backend.ApiError(1, "请选择圈成员");
                for (Store.User u : members) {
                    if (u.id != me.id) c.session.members.remove(Integer.valueOf(u.id));
                }
                return null;
            }
        });

        backend.route("channel/im/getGroupChatAlbum/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("count", c.album.size());
                m.put("data_list", new ArrayList<>(c.album));
                return m;
            }
        });

        // the master or the uploader deletes a picture of the album
        backend.route("channel/im/deleteGroupchatImage/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "groupchat_id", me);
                int id = r.intParam("id", -1);
                for (Map<String, Object> photo : c.album) {
                    if ((int) photo.get("id") == id) {
                        if (c.master != me.id && (int) photo.get("member_id") != me.id) {
                            throw new Backend.ApiError(1, "只能删除自己上传的图片");
                        }
                        c.album.remove(photo);
                        return null;
                    }
                }
                throw new Backend.ApiError(1, "图片不存在");
            }
        });

        backend.route("channel/im/addGroupchatNoticeboard/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "groupchat_id", me);
                masterOnly(c, me);
                Map<String, Object> notice = new LinkedHashMap<>();
                notice.put("id", circles.nextId++);
                notice.put("title", r.require("title"));
                notice.put("content", r.param("content") == null ? "" : r.param("content"));
                c.notices.add(0, notice);
                return notice;
            }
        });

        backend.route("channel/im/getGroupChatNoticeBoardList/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                return new ArrayList<>(circles.mine(r, "groupchat_id", me).notices);
            }
        });

        backend.route("channel/im/deleteGroupchatNoticeboard/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "groupchat_id", me);
                masterOnly(c, me);
                int id = r.intParam("id", -1);
                if (!c.notices.removeIf(n -> (int) n.get("id") == id)) throw new Backend.ApiError(1, "公告不存在");
                return null;
            }
        });

        // joins at once where anyone may join; otherwise waits for the master's review
        backend.route("channel/im/applyJoinGroup/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.circle(r, "groupchat_id");
                if (c.session.members.contains(me.id)) throw new Backend.ApiError(1, "你已是圈成员");
                if (c.needJoinConfirm == 1) throw new Backend.ApiError(1, "仅允许圈成员邀请入圈");
                if (c.needJoinConfirm == 0) {
                    c.session.members.add(me.id);
                    r.msg = "已加入圈子";
                    return null;
                }
                for (JoinRequest q : circles.requests) {
                    if (q.circle == c.id && q.applicant == me.id && q.state == 0) throw new Backend.ApiError(1, "已申请，请等待圈主审核");
                }
                JoinRequest q = new JoinRequest();
                q.id = circles.nextId++;
                q.circle = c.id;
                q.applicant = me.id;
                q.reason = r.param("reason") == null ? "" : r.param("reason");
                circles.requests.add(q);
                r.msg = "申请已发送，请等待圈主审核";
                return null;
            }
        });

        // the requests to join the circles the current user is master of, newest first, paged
        backend.route("baseapi/group/request/list", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (int i = circles.requests.size() - 1; i >= 0; i--) {
                    JoinRequest q = circles.requests.get(i);
                    Circle c = circles.circles.get(q.circle);
                    if (c == null || c.master != me.id) continue;
                    Store.User u = store.user(q.applicant);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", q.id);
                    m.put("groupchat_id", c.id);
                    m.put("group_name", c.name);
                    m.put("member_id", u.id);
                    m.put("name", u.name);
                    m.put("head", u.head);
                    m.put("reason", q.reason);
                    m.put("state", q.state);
                    all.add(m);
                }
                return r.pageOf(all, "page_size");
            }
        });

        // the master approves (operate 1) or refuses (2) a request
        backend.route("channel/im/operateApplyJoinGroup/", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                int id = r.intParam("id", -1), operate = r.intParam("operate", 0);
                for (JoinRequest q : circles.requests) {
                    if (q.id != id) continue;
                    Circle c = circles.circles.get(q.circle);
                    if (c == null) throw new Backend.ApiError(1, "圈子不存在");
                    masterOnly(c, me);
                    if (q.state != 0) throw new Backend.ApiError(1, "该申请已处理");
                    if (operate != 1 && operate != 2) throw new Backend.ApiError(1, "请选择同意或拒绝");
                    q.state = operate;
                    if (operate == 1 && !c.session.members.contains(q.applicant)) c.session.members.add(q.applicant);
                    return null;
                }
                throw new Backend.ApiError(1, "申请不存在");
            }
        });

        backend.route("baseapi/group/modify/head", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                masterOnly(c, me);
                if (!r.files.containsKey("head")) throw new Backend.ApiError(1, "请选择图片");
                c.head = Backend.shared().keep("media/group/" + c.id + "/" + r.fileNames.get("head"), r.files.get("head"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("head", c.head);
                return m;
            }
        });

        // the master sets who may download the circle's files: 0 everyone, 1 the master only
        backend.route("baseapi/group/file/download", r -> {
            Store.User me = store.current(r);
            synchronized (circles) {
                Circle c = circles.mine(r, "id", me);
                masterOnly(c, me);
                int mode = r.intParam("filemode", -1);
                if (mode != 0 && mode != 1) throw new Backend.ApiError(1, "文件模式错误");
                c.filemode = mode;
                return null;
            }
        });
    }

    /** Whether the user pinned the session (for tests). */
    public synchronized boolean isPinned(Store.User user, int sessionId) {
        return pinned.contains(user.id + "/" + sessionId);
    }
}
