package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: sharing. What a WeChat share carries, read from the shared thing: a shop, goods,
 * circle or member (channel/im/app_share) and a topic, post or comment (subject/share/topic: the card and the
 * poster for the moments); and the share records the app sends after each share (channel/shop/share/way/record,
 * by share type: 1 shop, 2 activity, 3 circle / topic, 4 goods).
 */
public class Share {
    public static class Record {
        public int userId;
        public int shareType;
        public long time;
    }

    private static Share instance;

    private final Backend backend;
    private final Store store;
    public final List<Record> records = new ArrayList<>();

    private Share(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    public static synchronized Share of(Backend backend) {
        return instance;
    }

    static void register(Backend backend) {
        Share s = new Share(backend);
        synchronized (Share.class) {
            instance = s;
        }
        backend.route("channel/im/app_share", s::appShare);
        backend.route("subject/share/topic", s::topicShare);
        backend.route("channel/shop/share/way/record", s::record);
    }

    private static boolean has(Backend.Request r, String name) {
        return r.param(name) != null && !r.param(name).isEmpty();
    }

    private Store.User user(String id) {
        Store.User u = store.user(Integer.parseInt(id.trim()));
        if (u == null) throw new Backend.ApiError(1, "用户不存在");
        return u;
    }

    /** The card of a WeChat share: title, text, thumbnail and where it leads (page and mini-program page). */
    private Map<String, Object> card(String title, String text, String thumb, String page) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("description", text);
        data.put("desc", text);
        data.put("thumbData", thumb);
        data.put("overdue_url", backend.baseUrl() + page);
        data.put("original_1", "");
        data.put("widget_page_url", page);
        return data;
    }

    private synchronized Object appShare(Backend.Request r) {
        store.current(r);
        if (has(r, "forsale_id")) {
            Shop.Goods g = Shop.of(backend).goods.get(r.intParam("forsale_id", 0));
            if (g == null) throw new Backend.ApiError(1, "商品不存在");
            return card(g.title, g.details, Shop.img(g), "share/goods?forsale_id=" + g.id);
        }
        if (has(r, "groupchatid")) {
            int id = r.intParam("groupchatid", 0);
            for (Circles.Circle c : Circles.shared().circles.values()) {
                if (c.id == id || (c.session != null && c.session.id == id)) {
                    return card(c.name, c.desc, c.head, "share/circle?groupchatid=" + id);
                }
            }
            throw new Backend.ApiError(1, "圈子不存在");
        }
        if (has(r, "member_id")) {
            Store.User owner = user(r.param("member_id"));
            return card(owner.name + "的店铺", owner.name, owner.head, "share/shop?member_id=" + owner.id);
        }
        Store.User member = user(r.require("memberid"));
        return card(member.name, member.name, member.head, "share/invite?memberid=" + member.id);
    }

    /** share_type 1 a topic, 2 a post, 3 a comment (share_id its id). */
    private Object topicShare(Backend.Request r) {
        store.current(r);
        Topics topics = Topics.of(backend);
        int type = r.intParam("share_type", 0);
        int id = r.intParam("share_id", 0);
        synchronized (topics) {
            Topics.Topic topic;
            Topics.Trend trend = null;
            String text;
            if (type == 1) {
                topic = topics.topics.get(id);
                if (topic == null) throw new Backend.ApiError(1, "话题不存在");
                text = topic.desc;
            } else {
                Posts.Reply reply = type == 3 ? Posts.of(backend).replies.get(id) : null;
                trend = topics.trends.get(reply != null ? reply.trendId : id);
                if (trend == null) throw new Backend.ApiError(1, "动态不存在");
                topic = topics.topics.get(trend.topicId);
                text = reply != null ? reply.content : trend.content;
            }
            Store.User author = store.user(trend == null ? topic.creatorId : trend.creatorId);
            String image = trend != null && !trend.imgs.isEmpty() ? trend.imgs.get(0) : topic.head;
            Map<String, Object> data = card(topic.name, text, image, "share/topic?share_type=" + type + "&share_id=" + id);
            data.put("head", author == null ? "" : author.head);
            data.put("postertitle", topic.name);
            data.put("posterSubtitle", text);
            data.put("posterimage", image);
            data.put("qr_code", "");
            return data;
        }
    }

    private synchronized Object record(Backend.Request r) {
        Record record = new Record();
        record.userId = store.current(r).id;
        record.shareType = r.intParam("share_type", 0);
        record.time = System.currentTimeMillis() / 1000;
        records.add(record);
        return new LinkedHashMap<>();
    }
}
