package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: topics (話題), their members, join requests and the posts (trends) of a topic,
 * as the topic screens call them. Paths that carry an id (e.g. subject/topic/set/manage/{topic_id}/) are
 * registered for each id as the topic or membership comes to exist, since the server routes exact paths.
 */
public class Topics {
    /** The longest topic name the server takes. */
    static final int NAME_LIMIT = 16;

    public static class Topic {
        public int id;
        public String name;
        public String desc = "";
        public String head = "";
        public String background = "";
        public int creatorId;
        /** 1 private, 2 public. */
        public int type = 2;
        public boolean canSearch = true;
        public boolean joinCheck;
        public boolean autoJoin;
        public int groupchatId;
        public String genre = "";
        public String genreId = "";
        public int glanceNum;
        public int relayCount;
        public final List<Member> members = new ArrayList<>();
    }

    public static class Member {
        /** The membership's own id (topic_member_id). */
        public int id;
        public int topicId;
        public int memberId;
        /** 0 member, 1 manager, 2 owner. */
        public int managerType;
    }

    public static class JoinRequest {
        public int id;
        public int topicId;
        public int memberId;
        public int isPass;
    }

    public static class Trend {
        public int id;
        public int topicId;
        public int creatorId;
        public String content;
        public List<String> imgs = new ArrayList<>();
        public long createTime;
        public boolean hot;
        public int replyCount;
        public int relayCount;
        /** Likers in the order they liked. */
        public final LinkedHashSet<Integer> likes = new LinkedHashSet<>();
    }

    private static Topics instance;

    private final Backend backend;
    private final Store store;
    public final Map<Integer, Topic> topics = new LinkedHashMap<>();
    public final Map<Integer, Member> memberships = new HashMap<>();
    public final Map<Integer, JoinRequest> requests = new LinkedHashMap<>();
    public final Map<Integer, Trend> trends = new LinkedHashMap<>();
    /** user id -> (other user id -> remark). */
    public final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    private int nextTopicId = 1;
    private int nextMemberId = 1;
    private int nextRequestId = 1;

    private Topics(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    /** The topic state of a running server. */
    public static synchronized Topics of(Backend backend) {
        return instance;
    }

    static void register(Backend backend) {
        Topics t = new Topics(backend);
        synchronized (Topics.class) {
            instance = t;
        }
        t.routes();
    }

    // ---------------------------------------------------------------- state changes (also used by tests)

    public synchronized Topic addTopic(Store.User creator, String name) {
        checkName(name, 0);
        Topic topic = new Topic();
        topic.id = nextTopicId++;
        topic.name = name.trim();
        topic.creatorId = creator.id;
        topics.put(topic.id, topic);
        final int id = topic.id;
        backend.route("subject/topic/set/manage/" + id, r -> manageDetail(r, id));
        backend.route("subject/topic/member/list/" + id, r -> memberList(r, id));
        addMember(topic, creator.id, 2);
        return topic;
    }

    public synchronized Member addMember(Topic topic, int userId, int managerType) {
        Member existing = member(topic, userId);
        if (existing != null) return existing;
        Member m = new Member();
        m.id = nextMemberId++;
        m.topicId = topic.id;
        m.memberId = userId;
        m.managerType = managerType;
        topic.members.add(m);
        memberships.put(m.id, m);
        final int id = m.id;
        backend.route("subject/topic/member/delete/" + id, r -> memberDelete(r, id));
        backend.route("subject/topic/member/perm/" + id, r -> memberPerm(r, id));
        return m;
    }

    public synchronized Trend addTrend(Topic topic, Store.User creator, String content) {
        Trend trend = new Trend();
        trend.id = store.newPostId();
        trend.topicId = topic.id;
        trend.creatorId = creator.id;
        trend.content = content;
        trend.createTime = System.currentTimeMillis() / 1000;
        trends.put(trend.id, trend);
        Posts posts = Posts.of(backend);
        if (posts != null) posts.trendAdded(trend);
        return trend;
    }

    public synchronized Topic topicNamed(String name) {
        for (Topic topic : topics.values()) {
            if (topic.name.equals(name)) return topic;
        }
        return null;
    }

    public synchronized Member member(Topic topic, int userId) {
        for (Member m : topic.members) {
            if (m.memberId == userId) return m;
        }
        return null;
    }

    /** Name rules: not empty, at most NAME_LIMIT characters, not taken by another topic. */
    private void checkName(String name, int exceptTopicId) {
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.ApiError(1, "话题名称不能为空");
        }
        String trimmed = name.trim();
        if (trimmed.codePointCount(0, trimmed.length()) > NAME_LIMIT) {
            throw new Backend.ApiError(1, "话题名称不能超过" + NAME_LIMIT + "个字");
        }
        for (Topic other : topics.values()) {
            if (other.id != exceptTopicId && other.name.equals(trimmed)) {
                throw new Backend.ApiError(1, "话题名称已存在");
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // the topic lists of the all-topics screen: type 4 every topic the user may see, 5 the user's own
        backend.route("subject/topic/list", this::topicList);
        backend.route("subject/topic/exit", this::topicExit);
        backend.route("subject/topic/validate/name", r -> {
            synchronized (this) {
                store.current(r);
                checkName(r.param("name"), 0);
                return new LinkedHashMap<>();
            }
        });
        backend.route("subject/topic/add", this::topicAdd);
        backend.route("subject/topic/edit", this::topicEdit);
        backend.route("subject/topic/detail", this::topicDetail);
        backend.route("subject/topic/join", this::topicJoin);
        backend.route("subject/topic/join/enter/chat", this::joinEnterChat);
        backend.route("subject/topic/group_topic", this::groupTopics);
        backend.route("subject/topic/application_verify", this::applicationVerify);
        backend.route("subject/topic/member/transfer/master", this::transferMaster);
        backend.route("baseapi/friend/add/remark", this::addRemark);
        backend.route("subject/trend/list", this::trendList);
        backend.route("subject/trend/hot/manual", this::trendHot);
        backend.route("subject/trend/like/toggle", this::trendLike);
        backend.route("subject/trend/delete", this::trendDelete);
    }

    private Topic topic(Backend.Request r) {
        Topic topic = topics.get(r.intParam("topic_id", 0));
        if (topic == null) throw new Backend.ApiError(1, "话题不存在");
        return topic;
    }

    private boolean canManage(Topic topic, int userId) {
        Member m = member(topic, userId);
        return m != null && m.managerType > 0;
    }

    private void requireManager(Topic topic, int userId) {
        if (!canManage(topic, userId)) throw new Backend.ApiError(1, "没有管理权限");
    }

    private boolean bool(Backend.Request r, String name, boolean defValue) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? defValue : "1".equals(v.trim()) || "true".equals(v.trim());
    }

    private String upload(Backend.Request r, String part, int topicId) {
        if (!r.files.containsKey(part)) return null;
        return backend.keep("upload/topic/" + topicId + "/" + part + "/" + r.fileNames.get(part), r.files.get(part));
    }

    private synchronized Object topicList(Backend.Request r) {
        Store.User me = store.current(r);
        int type = r.intParam("type", 4);
        String key = r.param("key");
        List<Map<String, Object>> list = new ArrayList<>();
        List<Topic> ordered = new ArrayList<>(topics.values());
        Collections.reverse(ordered);
        for (Topic topic : ordered) {
            boolean mine = member(topic, me.id) != null;
            boolean visible = type == 5 ? mine : mine || (topic.type == 2 && topic.canSearch);
            if (!visible || (key != null && !key.isEmpty() && !topic.name.contains(key))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", topic.id);
            item.put("name", topic.name);
            item.put("head", topic.head);
            item.put("member_count", topic.members.size());
            list.add(item);
        }
        return r.pageOf(list, "pagesize");
    }

    private synchronized Object topicExit(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = topic(r);
        Member m = member(topic, me.id);
        if (m == null) throw new Backend.ApiError(1, "您不是该话题的成员");
        if (m.managerType == 2) throw new Backend.ApiError(1, "话题创建者不能退出话题");
        topic.members.remove(m);
        memberships.remove(m.id);
        return new LinkedHashMap<>();
    }

    private synchronized Object topicAdd(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = addTopic(me, r.param("name"));
        topic.desc = r.param("desc") == null ? "" : r.param("desc");
        String head = upload(r, "head", topic.id);
        if (head != null) topic.head = head;
        topic.type = r.intParam("type", 2);
        topic.canSearch = bool(r, "can_search", topic.type == 2);
        topic.joinCheck = bool(r, "join_check", false);
        topic.autoJoin = bool(r, "auto_join", false);
        topic.groupchatId = r.intParam("groupchat_id", 0);
        if (r.param("genre") != null) topic.genre = r.param("genre");
        if (r.param("genre_id") != null) topic.genreId = r.param("genre_id");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topicId", topic.id);
        return data;
    }

    private synchronized Object topicEdit(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = topic(r);
        requireManager(topic, me.id);
        String name = r.param("name");
        if (name != null) {
            checkName(name, topic.id);
            topic.name = name.trim();
        }
        if (r.param("desc") != null) topic.desc = r.param("desc");
        String head = upload(r, "head", topic.id);
        if (head != null) topic.head = head;
        String background = upload(r, "background", topic.id);
        if (background != null) topic.background = background;
        topic.joinCheck = bool(r, "join_check", topic.joinCheck);
        topic.autoJoin = bool(r, "auto_join", topic.autoJoin);
        topic.canSearch = bool(r, "can_search", topic.canSearch);
        if (r.param("type") != null) topic.type = r.intParam("type", topic.type);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topicId", topic.id);
        return data;
    }

    private synchronized Object topicDetail(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = topic(r);
        topic.glanceNum++;
        Member m = member(topic, me.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", topic.id);
        data.put("name", topic.name);
        data.put("head", topic.head);
        data.put("background", topic.background);
        data.put("member_count", topic.members.size());
        int trendCount = 0;
        boolean myTrends = false;
        for (Trend trend : trends.values()) {
            if (trend.topicId != topic.id) continue;
            trendCount++;
            myTrends |= trend.creatorId == me.id;
        }
        data.put("trend_count", trendCount);
        data.put("relay_count", topic.relayCount);
        data.put("is_creator", topic.creatorId == me.id);
        data.put("is_manage", m != null && m.managerType == 1);
        data.put("is_follow", m != null);
        data.put("is_can_join", topic.groupchatId != 0 && m == null);
        data.put("is_show_join", topic.groupchatId != 0);
        data.put("have_my_trends", myTrends);
        data.put("creator", creator(topic.creatorId));
        if (topic.groupchatId != 0) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", topic.groupchatId);
            g.put("name", topic.name);
            g.put("session_id", topic.groupchatId);
            data.put("groupchat", g);
        }
        return data;
    }

    /** Following a topic makes the user a member, or files a join request when joins need review. */
    private synchronized Object topicJoin(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = topic(r);
        if (member(topic, me.id) != null) throw new Backend.ApiError(1, "您已关注该话题");
        if (topic.joinCheck) {
            for (JoinRequest q : requests.values()) {
                if (q.topicId == topic.id && q.memberId == me.id && q.isPass == 0) {
                    throw new Backend.ApiError(1, "已申请，请等待审核");
                }
            }
            JoinRequest q = new JoinRequest();
            q.id = nextRequestId++;
            q.topicId = topic.id;
            q.memberId = me.id;
            requests.put(q.id, q);
        } else {
            addMember(topic, me.id, 0);
        }
        return new LinkedHashMap<>();
    }

    private synchronized Object joinEnterChat(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = topic(r);
        if (topic.groupchatId == 0) throw new Backend.ApiError(1, "该话题没有圈聊");
        if (topic.joinCheck && member(topic, me.id) == null) throw new Backend.ApiError(1, "加入该话题需要审核");
        addMember(topic, me.id, 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", topic.groupchatId);
        data.put("session_id", topic.groupchatId);
        return data;
    }

    /** The topics of a circle (type 0: id is the circle) or of another item (id and type its genre). */
    private synchronized Object groupTopics(Backend.Request r) {
        store.current(r);
        String id = r.param("group_id");
        String type = r.param("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Topic topic : topics.values()) {
            boolean match = type == null || type.isEmpty() || "0".equals(type)
                    ? id != null && id.equals(String.valueOf(topic.groupchatId))
                    : type.equals(topic.genre) && id != null && id.equals(topic.genreId);
            if (!match) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", topic.id);
            item.put("name", topic.name);
            item.put("head", topic.head);
            item.put("glance_num", topic.glanceNum);
            list.add(item);
        }
        return list;
    }

    /** GET: the join requests of the topics the user manages; POST verify_id: lets the requester in. */
    private synchronized Object applicationVerify(Backend.Request r) {
        Store.User me = store.current(r);
        if ("POST".equals(r.method)) {
            JoinRequest q = requests.get(r.intParam("verify_id", 0));
            if (q == null) throw new Backend.ApiError(1, "申请不存在");
            Topic topic = topics.get(q.topicId);
            requireManager(topic, me.id);
            q.isPass = 1;
            addMember(topic, q.memberId, 0);
            return new LinkedHashMap<>();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<JoinRequest> ordered = new ArrayList<>(requests.values());
        Collections.reverse(ordered);
        for (JoinRequest q : ordered) {
            Topic topic = topics.get(q.topicId);
            if (topic == null || !canManage(topic, me.id)) continue;
            Store.User user = store.user(q.memberId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", q.id);
            item.put("member_id", q.memberId);
            item.put("member_name", user == null ? "" : user.name);
            item.put("member_head", user == null ? "" : user.head);
            item.put("topic_name", topic.name);
            item.put("is_pass", q.isPass);
            list.add(item);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", list.size());
        info.put("num_pages", 1);
        info.put("page", 1);
        r.page = info;
        return list;
    }

    private synchronized Object manageDetail(Backend.Request r, int topicId) {
        Store.User me = store.current(r);
        Topic topic = topics.get(topicId);
        requireManager(topic, me.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", topic.name);
        data.put("head", topic.head);
        data.put("background", topic.background);
        data.put("type", topic.type);
        data.put("can_search", topic.canSearch);
        data.put("join_check", topic.joinCheck);
        data.put("auto_join", topic.autoJoin);
        return data;
    }

    private Map<String, Object> memberItem(Store.User me, Member m) {
        Store.User user = store.user(m.memberId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", m.id);
        item.put("member_id", m.memberId);
        item.put("member_name", user == null ? "" : user.name);
        item.put("member_head", user == null ? "" : user.head);
        Map<Integer, String> mine = remarks.get(me.id);
        item.put("remark", mine == null || !mine.containsKey(m.memberId) ? "" : mine.get(m.memberId));
        item.put("managerType", m.managerType);
        return item;
    }

    /** The members of a topic, owner first, then managers, then the rest in joining order. */
    private synchronized Object memberList(Backend.Request r, int topicId) {
        Store.User me = store.current(r);
        Topic topic = topics.get(topicId);
        if (member(topic, me.id) == null) throw new Backend.ApiError(1, "您不是该话题的成员");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type = 2; type >= 0; type--) {
            for (Member m : topic.members) {
                if (m.managerType == type) list.add(memberItem(me, m));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", r.pageOf(list, "pagesize"));
        return data;
    }

    private synchronized Object memberDelete(Backend.Request r, int memberId) {
        Store.User me = store.current(r);
        Member m = memberships.get(memberId);
        if (m == null) throw new Backend.ApiError(1, "成员不存在");
        Topic topic = topics.get(m.topicId);
        Member mine = member(topic, me.id);
        if (mine == null || mine.managerType == 0) throw new Backend.ApiError(1, "没有管理权限");
        if (m.memberId == me.id || m.managerType == 2) throw new Backend.ApiError(1, "不能删除该成员");
        if (m.managerType == 1 && mine.managerType != 2) throw new Backend.ApiError(1, "只有创建者能删除管理员");
        topic.members.remove(m);
        memberships.remove(m.id);
        return new LinkedHashMap<>();
    }

    /** manage_type 1 makes a member a manager, 0 takes it back; only the owner may. */
    private synchronized Object memberPerm(Backend.Request r, int memberId) {
        Store.User me = store.current(r);
        Member m = memberships.get(memberId);
        if (m == null) throw new Backend.ApiError(1, "成员不存在");
        Topic topic = topics.get(m.topicId);
        if (topic.creatorId != me.id) throw new Backend.ApiError(1, "只有创建者能设置管理员");
        if (m.managerType == 2) throw new Backend.ApiError(1, "不能修改创建者的权限");
        m.managerType = r.intParam("manage_type", 0) == 1 ? 1 : 0;
        return new LinkedHashMap<>();
    }

    private synchronized Object transferMaster(Backend.Request r) {
        Store.User me = store.current(r);
        Topic topic = topic(r);
        if (topic.creatorId != me.id) throw new Backend.ApiError(1, "只有创建者能转让话题");
        Member to = member(topic, r.intParam("member_id", 0));
        if (to == null || to.memberId == me.id) throw new Backend.ApiError(1, "请选择话题成员");
        member(topic, me.id).managerType = 0;
        to.managerType = 2;
        topic.creatorId = to.memberId;
        return new LinkedHashMap<>();
    }

    private synchronized Object addRemark(Backend.Request r) {
        Store.User me = store.current(r);
        int other = r.intParam("memberid", 0);
        if (store.user(other) == null) throw new Backend.ApiError(1, "用户不存在");
        remarks.computeIfAbsent(me.id, k -> new HashMap<>()).put(other, r.param("remark") == null ? "" : r.param("remark"));
        return new LinkedHashMap<>();
    }

    /** A user as the topic and post screens show the author: id, nick_name, avatar. */
    Map<String, Object> creator(int userId) {
        Store.User u = store.user(userId);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", userId);
        c.put("nick_name", u == null ? "" : u.name);
        c.put("avatar", u == null ? "" : u.head);
        return c;
    }

    Map<String, Object> trendItem(Store.User me, Trend trend) {
        Topic topic = topics.get(trend.topicId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", trend.id);
        item.put("topic_id", trend.topicId);
        item.put("topic_name", topic.name);
        item.put("topic_img", topic.head);
        item.put("content", trend.content);
        item.put("imgs", trend.imgs);
        item.put("create_time", trend.createTime);
        item.put("is_hot", trend.hot);
        item.put("is_creator", trend.creatorId == me.id);
        item.put("is_manage", canManage(topic, me.id));
        item.put("current_like", trend.likes.contains(me.id));
        item.put("like_count", trend.likes.size());
        item.put("reply_count", trend.replyCount);
        item.put("relay_count", trend.relayCount);
        int count = 0;
        for (Trend t : trends.values()) {
            if (t.topicId == topic.id) count++;
        }
        item.put("all_trend_count", count);
        item.put("members_count", topic.members.size());
        Map<String, Object> c = creator(trend.creatorId);
        c.put("is_follow", store.follows(me.id).contains(trend.creatorId));
        item.put("creator", c);
        List<Integer> likers = new ArrayList<>(trend.likes);
        List<Map<String, Object>> heads = new ArrayList<>();
        for (Integer id : likers.subList(Math.max(0, likers.size() - 6), likers.size())) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("id", id);
            Store.User u = store.user(id);
            h.put("head", u == null ? "" : u.head);
            heads.add(h);
        }
        item.put("member_head_list", heads);
        return item;
    }

    /** The posts of a topic (or of all topics without topic_id): type 2 hot, 3 latest, 0 the user's own. */
    private synchronized Object trendList(Backend.Request r) {
        Store.User me = store.current(r);
        int topicId = r.intParam("topic_id", 0);
        int type = r.intParam("type", 3);
        List<Trend> ordered = new ArrayList<>(trends.values());
        Collections.reverse(ordered);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trend trend : ordered) {
            if (topicId != 0 && trend.topicId != topicId) continue;
            if (type == 2 && !trend.hot) continue;
            if (type == 0 && trend.creatorId != me.id) continue;
            list.add(trendItem(me, trend));
        }
        return r.pageOf(list, "pagesize");
    }

    private Trend trend(Backend.Request r) {
        Trend trend = trends.get(r.intParam("trend_id", 0));
        if (trend == null) throw new Backend.ApiError(1, "动态不存在");
        return trend;
    }

    private synchronized Object trendLike(Backend.Request r) {
        Store.User me = store.current(r);
        Trend trend = trend(r);
        if (r.intParam("operate", 1) == 1) {
            if (trend.likes.add(me.id) && Posts.of(backend) != null) Posts.of(backend).trendLiked(trend, me.id);
        } else {
            trend.likes.remove(me.id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("like_count", trend.likes.size());
        return data;
    }

    private synchronized Object trendDelete(Backend.Request r) {
        Store.User me = store.current(r);
        Trend trend = trend(r);
        if (trend.creatorId != me.id && !canManage(topics.get(trend.topicId), me.id)) {
            throw new Backend.ApiError(1, "没有权限删除该动态");
        }
        trends.remove(trend.id);
        return new LinkedHashMap<>();
    }

    /** operate_type 1 sets the post hot, 2 clears it; managers only. */
    private synchronized Object trendHot(Backend.Request r) {
        Store.User me = store.current(r);
        Trend trend = trend(r);
        requireManager(topics.get(trend.topicId), me.id);
        trend.hot = r.intParam("operate_type", 1) == 1;
        return new LinkedHashMap<>();
    }
}
