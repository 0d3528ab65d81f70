package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: posts (trends) as the post screens call them, on the trends of
 * {@link Topics}: publishing a post with its images (the feed hall of {@link Feed} shows it too),
 * the post's detail, comments and replies (list, add, like, delete, detail), the likers of a post, and
 * the notifications of the user's posts and comments: new replies, likes, forwards and followers, each
 * list answering what the user has not loaded yet (the ids already loaded come joined with commas).
 */
public class Posts {
    /** How many notifications one load answers. */
    public static final int BATCH = 10;

    public static class Reply {
        public int id;
        public int trendId;
        /** The comment replied to, 0 for a comment on the post. */
        public int parentId;
        public int creatorId;
        public int ruid;
        public String content;
        public long createTime;
        public int floor;
        public final LinkedHashSet<Integer> likes = new LinkedHashSet<>();
    }

    /** A notification of the user ownerId. */
    public static class Event {
        public int id;
        public int ownerId;
        public int actorId;
        /** Replies: 1 on a post, 2 on a comment. Likes: 1 a post, 2 a comment. Forwards: 1 topic, 2 post, 3 comment. */
        public int type;
        public int topicId;
        public int trendId;
        public int commentId;
        public String content = "";
        public long date;
    }

    private static Posts instance;

    private final Backend backend;
    private final Store store;
    private final Topics topics;
    public final Map<Integer, Reply> replies = new LinkedHashMap<>();
    public final List<Event> newReplies = new ArrayList<>();
    public final List<Event> newLikes = new ArrayList<>();
    public final List<Event> newForwards = new ArrayList<>();
    public final List<Event> newFans = new ArrayList<>();
    /** The comma-joined ids that the last load of each notification list sent (for tests). */
    public final Map<String, String> lastLoaded = new LinkedHashMap<>();
    private int nextReplyId = 1;
    private int nextEventId = 1;

    private Posts(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        this.topics = Topics.of(backend);
    }

    public static synchronized Posts of(Backend backend) {
        return instance;
    }

    static void register(Backend backend) {
        Posts p = new Posts(backend);
        synchronized (Posts.class) {
            instance = p;
        }
        p.routes();
    }

    private void routes() {
        backend.route("subject/trend/add", this::publish);
        backend.route("subject/trend/detail", this::detail);
        backend.route("subject/trend/reply/list", this::replyList);
        backend.route("subject/trend/reply/add", this::replyAdd);
        backend.route("subject/trend/reply/like", this::replyLike);
        backend.route("subject/comment/delete", this::replyDelete);
        backend.route("subject/topic/new_reply", r -> events(r, newReplies, "reply_list"));
        backend.route("subject/topic/new_likes", r -> events(r, newLikes, "like_list"));
        backend.route("subject/topic/new_Forwarding", r -> events(r, newForwards, "forward_list"));
        backend.route("subject/topic/new_fans", r -> events(r, newFans, "fans_list"));
    }

    // ---------------------------------------------------------------- hooks of the other areas

    /** A trend of Topics came to be: its likers list answers under its own path. */
    void trendAdded(Topics.Trend trend) {
        final int id = trend.id;
        backend.route("subject/trend/toggle/list/" + id, r -> likers(r, id));
    }

    /** Someone liked a post (Topics' like toggle): its author hears of it. */
    public synchronized void trendLiked(Topics.Trend trend, int userId) {
        if (trend.creatorId == userId) return;
        Event e = event(newLikes, trend.creatorId, userId, 1, trend);
        e.content = trend.content;
    }

    /** Someone followed a user (Topics' follow toggle). */
    synchronized void followed(int userId, int followId) {
        if (userId == followId) return;
        Event e = new Event();
        e.id = nextEventId++;
        e.ownerId = followId;
        e.actorId = userId;
        e.date = System.currentTimeMillis() / 1000;
        newFans.add(e);
    }

    /** Someone forwarded a topic (type 1, id the topic), a post (2, the post) or a comment (3, the comment). */
    public void forwarded(int userId, int type, int id) {
        synchronized (topics) {
            synchronized (this) {
                Reply reply = type == 3 ? replies.get(id) : null;
                Topics.Trend trend = type == 2 ? topics.trends.get(id) : reply != null ? topics.trends.get(reply.trendId) : null;
                if (type == 1) {
                    Topics.Topic topic = topics.topics.get(id);
                    if (topic == null || topic.creatorId == userId) return;
                    topic.relayCount++;
                    Event e = new Event();
                    e.id = nextEventId++;
                    e.ownerId = topic.creatorId;
                    e.actorId = userId;
                    e.type = 1;
                    e.topicId = topic.id;
                    e.date = System.currentTimeMillis() / 1000;
                    newForwards.add(e);
                    return;
                }
                if (trend == null) return;
                int owner = reply != null ? reply.creatorId : trend.creatorId;
                if (owner == userId) return;
                trend.relayCount++;
                Event e = event(newForwards, owner, userId, type, trend);
                e.commentId = reply == null ? 0 : reply.id;
                e.content = reply == null ? trend.content : reply.content;
            }
        }
    }

    private Event event(List<Event> list, int ownerId, int actorId, int type, Topics.Trend trend) {
        Event e = new Event();
        e.id = nextEventId++;
        e.ownerId = ownerId;
        e.actorId = actorId;
        e.type = type;
        e.topicId = trend.topicId;
        e.trendId = trend.id;
        e.date = System.currentTimeMillis() / 1000;
        list.add(e);
        return e;
    }

    /** How many notifications the user has had in all. */
    public synchronized int newCount(int userId) {
        int count = 0;
        for (List<Event> list : java.util.Arrays.asList(newReplies, newLikes, newForwards, newFans)) {
            count += newCount(userId, list);
        }
        return count;
    }

    /** How many notifications of the list the user has had. */
    public synchronized int newCount(int userId, List<Event> list) {
        int count = 0;
        for (Event e : list) {
            if (e.ownerId == userId) count++;
        }
        return count;
    }

    // ---------------------------------------------------------------- endpoints

    /** Multipart: type, topic_id, [source], content, img (files), video (files), url. */
    private Object publish(Backend.Request r) {
        Store.User me = store.current(r);
        Topics.Trend trend;
        synchronized (topics) {
            Topics.Topic topic = topics.topics.get(r.intParam("topic_id", 0));
            if (topic == null) throw new Backend.ApiError(1, "话题不存在");
            String content = r.param("content") == null ? "" : r.param("content");
            List<String> names = r.fileList("img");
            if (content.trim().isEmpty() && names.isEmpty()) throw new Backend.ApiError(1, "请添加文字或图片");
            if (names.size() > 9) throw new Backend.ApiError(1, "最多选择9张图片");
            trend = topics.addTrend(topic, me, content);
            for (int i = 0; i < names.size(); i++) {
                trend.imgs.add(backend.keep("upload/trend/" + trend.id + "/" + i + "/" + names.get(i), r.fileLists.get("img").get(i)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("trend_id", trend.id);
        return data;
    }

    private Topics.Trend trend(int id) {
        Topics.Trend trend = topics.trends.get(id);
        if (trend == null) throw new Backend.ApiError(1, "动态不存在");
        return trend;
    }

    private Object detail(Backend.Request r) {
        Store.User me = store.current(r);
        synchronized (topics) {
            Topics.Trend trend = trend(r.intParam("trend_id", 0));
            Map<String, Object> item = topics.trendItem(me, trend);
            synchronized (this) {
                int hot = 0;
                int byCreator = 0;
                int count = 0;
                for (Reply reply : replies.values()) {
                    if (reply.trendId != trend.id) continue;
                    count++;
                    if (reply.parentId == 0 && isHot(reply)) hot++;
                    if (reply.parentId == 0 && reply.creatorId == trend.creatorId) byCreator++;
                }
                item.put("reply_count", count);
                item.put("hot_reply_count", hot);
                item.put("creator_reply_count", byCreator);
            }
            return item;
        }
    }

    /** A comment is hot once two or more users like it. */
    private static boolean isHot(Reply reply) {
        return reply.likes.size() >= 2;
    }

    private List<Reply> children(int replyId) {
        List<Reply> list = new ArrayList<>();
        for (Reply reply : replies.values()) {
            if (reply.parentId == replyId) list.add(reply);
        }
        return list;
    }

    private Map<String, Object> replyItem(Store.User me, Reply reply) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", reply.id);
        item.put("floor_no", reply.floor);
        item.put("content", reply.content);
        item.put("create_time", reply.createTime);
        item.put("is_hot", isHot(reply));
        item.put("is_like", reply.likes.contains(me.id));
        item.put("like_member_count", reply.likes.size());
        item.put("reply_count", children(reply.id).size());
        item.put("relay_count", 0);
        item.put("creator", topics.creator(reply.creatorId));
        return item;
    }

    /** The comments of a post: type 1 hot, 2 all, 3 by the post's author; page, pagesize. */
    private Object replyList(Backend.Request r) {
        Store.User me = store.current(r);
        synchronized (topics) {
            Topics.Trend trend = trend(r.intParam("trend_id", 0));
            int type = r.intParam("type", 2);
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Reply reply : replies.values()) {
                    if (reply.trendId != trend.id || reply.parentId != 0) continue;
                    if (type == 1 && !isHot(reply)) continue;
                    if (type == 3 && reply.creatorId != trend.creatorId) continue;
                    Map<String, Object> item = replyItem(me, reply);
                    List<Map<String, Object>> replys = new ArrayList<>();
                    for (Reply child : children(reply.id)) {
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("id", child.id);
                        c.put("content", child.content);
                        c.put("creator", topics.creator(child.creatorId));
                        replys.add(c);
                    }
                    item.put("replys", replys);
                    list.add(item);
                }
                return r.pageOf(list, "pagesize");
            }
        }
    }

    /** trend_id, reply_id (0: a comment on the post), ruid (the user replied to), content. */
    private Object replyAdd(Backend.Request r) {
        Store.User me = store.current(r);
        synchronized (topics) {
            Topics.Trend trend = trend(r.intParam("trend_id", 0));
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) throw new Backend.ApiError(1, "请输入回复内容");
            synchronized (this) {
                int parentId = r.intParam("reply_id", 0);
                Reply parent = replies.get(parentId);
                if (parentId != 0 && (parent == null || parent.trendId != trend.id)) throw new Backend.ApiError(1, "评论不存在");
                Reply reply = new Reply();
                reply.id = nextReplyId++;
                reply.trendId = trend.id;
                reply.parentId = parentId;
                reply.creatorId = me.id;
                reply.ruid = r.intParam("ruid", 0);
                reply.content = content;
                reply.createTime = System.currentTimeMillis() / 1000;
                if (parentId == 0) {
                    int floor = 0;
                    for (Reply other : replies.values()) {
                        if (other.trendId == trend.id && other.parentId == 0) floor = Math.max(floor, other.floor);
                    }
                    reply.floor = floor + 1;
                }
                replies.put(reply.id, reply);
                trend.replyCount++;
                final int id = reply.id;
                backend.route("subject/trend/reply/detail/" + id, q -> replyDetail(q, id));
                int owner = parentId == 0 ? trend.creatorId : parent.creatorId;
                if (owner != me.id) {
                    Event e = event(newReplies, owner, me.id, parentId == 0 ? 1 : 2, trend);
                    e.commentId = reply.id;
                    e.content = content;
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("reply_id", reply.id);
                return data;
            }
        }
    }

    private Reply reply(int id) {
        Reply reply = replies.get(id);
        if (reply == null) throw new Backend.ApiError(1, "评论不存在");
        return reply;
    }

    /** reply_id, type 1 likes, 0 takes the like back. */
    private Object replyLike(Backend.Request r) {
        Store.User me = store.current(r);
        synchronized (topics) {
            synchronized (this) {
                Reply reply = reply(r.intParam("reply_id", 0));
                if (r.intParam("type", 1) == 1) {
                    if (reply.likes.add(me.id) && reply.creatorId != me.id) {
                        Event e = event(newLikes, reply.creatorId, me.id, 2, trend(reply.trendId));
                        e.commentId = reply.id;
                        e.content = reply.content;
                    }
                } else {
                    reply.likes.remove(me.id);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("like_member_count", reply.likes.size());
                return data;
            }
        }
    }

    /** reply_id: its author, the post's author or a topic manager deletes a comment and its replies. */
    private Object replyDelete(Backend.Request r) {
        Store.User me = store.current(r);
        synchronized (topics) {
            synchronized (this) {
                Reply reply = reply(r.intParam("reply_id", 0));
                Topics.Trend trend = trend(reply.trendId);
                Topics.Member m = topics.member(topics.topics.get(trend.topicId), me.id);
                if (reply.creatorId != me.id && trend.creatorId != me.id && (m == null || m.managerType == 0)) {
                    throw new Backend.ApiError(1, "没有权限删除该评论");
                }
                List<Reply> gone = children(reply.id);
                gone.add(reply);
                for (Reply g : gone) {
                    replies.remove(g.id);
                    trend.replyCount--;
                }
                return new LinkedHashMap<>();
            }
        }
    }

    /** A comment with (type 1) its replies or (type 2) its likers, paged. */
    private Object replyDetail(Backend.Request r, int replyId) {
        Store.User me = store.current(r);
        synchronized (topics) {
            synchronized (this) {
                Reply reply = reply(replyId);
                Map<String, Object> main = replyItem(me, reply);
                main.put("is_creator", reply.creatorId == me.id);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("main_reply_dict", main);
                List<Map<String, Object>> child = new ArrayList<>();
                List<Map<String, Object>> likers = new ArrayList<>();
                if (r.intParam("type", 1) == 2) {
                    likers = r.pageOf(likeMembers(me, reply.likes), "pagesize");
                } else {
                    List<Map<String, Object>> all = new ArrayList<>();
                    for (Reply c : children(reply.id)) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("id", c.id);
                        item.put("content", c.content);
                        item.put("is_like", c.likes.contains(me.id));
                        item.put("like_member_count", c.likes.size());
                        item.put("creator", topics.creator(c.creatorId));
                        all.add(item);
                    }
                    child = r.pageOf(all, "pagesize");
                }
                data.put("child_data", child);
                data.put("like_members", likers);
                return data;
            }
        }
    }

    private List<Map<String, Object>> likeMembers(Store.User me, Set<Integer> ids) {
        Set<Integer> mine = store.follows(me.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) {
            Map<String, Object> item = topics.creator(id);
            item.put("is_follow", mine.contains(id));
            list.add(item);
        }
        return list;
    }

    /** The likers of a post (toggle_type 1), newest first, paged. */
    private Object likers(Backend.Request r, int trendId) {
        Store.User me = store.current(r);
        synchronized (topics) {
            Topics.Trend trend = trend(trendId);
            List<Integer> ids = new ArrayList<>(trend.likes);
            Collections.reverse(ids);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("like_members", r.pageOf(likeMembers(me, new LinkedHashSet<>(ids)), "pagesize"));
            return data;
        }
    }

    /** The user's notifications of one kind, newest first, without the ids already loaded. */
    private Object events(Backend.Request r, List<Event> list, String key) {
        Store.User me = store.current(r);
        synchronized (topics) {
            synchronized (this) {
                String loaded = r.param(key);
                lastLoaded.put(key, loaded);
                Set<String> skip = new HashSet<>();
                if (loaded != null) {
                    for (String id : loaded.split(",")) skip.add(id.trim());
                }
                List<Map<String, Object>> answer = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0 && answer.size() < BATCH; i--) {
                    Event e = list.get(i);
                    if (e.ownerId != me.id) continue;
                    int shownId = list == newFans ? e.actorId : list == newReplies ? e.commentId : e.id;
                    if (skip.contains(String.valueOf(shownId))) continue;
                    answer.add(eventItem(me, e, list));
                }
                return answer;
            }
        }
    }

    private Map<String, Object> eventItem(Store.User me, Event e, List<Event> list) {
        if (list == newFans) {
            Map<String, Object> item = topics.creator(e.actorId);
            item.put("is_follow", store.follows(me.id).contains(e.actorId) ? 1 : 0);
            item.put("toggle_time", e.date);
            return item;
        }
        Store.User actor = store.user(e.actorId);
        Map<String, Object> item = new LinkedHashMap<>();
        Topics.Trend trend = topics.trends.get(e.trendId);
        String img = trend == null || trend.imgs.isEmpty() ? "" : trend.imgs.get(0);
        item.put("id", e.id);
        item.put("type", e.type);
        item.put("topic_id", e.topicId);
        item.put("trend_id", e.trendId);
        item.put("content", e.content);
        item.put("date", e.date);
        item.put("img", img);
        if (list == newReplies) {
            item.put("id", e.commentId);
            item.put("user_id", e.actorId);
            item.put("name", actor == null ? "" : actor.name);
            item.put("head", img);
            Store.User owner = store.user(e.ownerId);
            item.put("reply_member_name", owner == null ? "" : owner.name);
        } else {
            item.put("comment_id", e.commentId);
            item.put("count", 1);
        }
        return item;
    }
}
