package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: the business feed (商机). Holds posts (in a topic or on their own),
 * topics, inquiry sheets and biddings; answers the chance hall in pages, newest first,
 * without deleted posts and without the posts of members the user is not interested in; follow,
 * not-interested, the like toggle with its count, delete (author only) and the help value.
 */
public class Feed {

    /** A post (trend): in a topic when topicId is not 0. */
    public static class Post {
        public int id;
        public int creatorId;
        public int topicId;
        public String content;
        public List<String> images = new ArrayList<>();
        public long created;
        public final Set<Integer> likers = new LinkedHashSet<>();
        public int replyCount;
        public int relayCount;
        public boolean deleted;
    }

    public static class Topic {
        public int id;
        public String name;
        public String head = "";
        public final Set<Integer> members = new LinkedHashSet<>();
    }

    public static class Sheet {
        public int id;
        public String title;
        public String sheetType = "inquiry_sheet";
        public int company;
        public String companyName;
        public String companyLogo = "";
        public long created;
        public long release;
        public List<String> images = new ArrayList<>();
    }

    public static class Bidding {
        public String id;
        public String purchasingUnit;
        public String procurementItemName;
        public String announcementTime;
        public long created;
    }

    private static Feed instance;

    private final Store store;
    private int nextId = 1;
    private long clock = System.currentTimeMillis() / 1000;
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Topic> topics = new LinkedHashMap<>();
    private final List<Sheet> sheets = new ArrayList<>();
    private final List<Bidding> biddings = new ArrayList<>();
    private final Map<Integer, Set<Integer>> uninterested = new HashMap<>();
    /** Help value given, by "user-event". */
    private final Map<String, Integer> helpValues = new HashMap<>();

    private Feed(Store store) {
        this.store = store;
    }

    /** The feed of the backend (registered in its constructor). */
    public static Feed of(Backend backend) {
        return instance;
    }

    static void register(Backend backend) {
        Feed feed = new Feed(backend.store);
        instance = feed;
        // the chance hall: chance_type 0 = every card, else the cards of that type code; page from 1
        backend.route("iq/business/chance/hall/", request -> {
            Store.User user = backend.store.current(request);
            int page = request.intParam("page", 1);
            int size = request.intParam("page_size", 20);
            List<Map<String, Object>> cards = feed.hall(user.id, request.intParam("chance_type", 0));
            int from = Math.min(cards.size(), Math.max(0, (page - 1) * size));
            return new ArrayList<>(cards.subList(from, Math.min(cards.size(), from + size)));
        });
        // the banners of the home (none)
        backend.route("channel/getHomeBannerAd/", request -> new ArrayList<>());
        backend.route("subject/uninterested/member/", request -> {
            Store.User user = backend.store.current(request);
            int memberId = Integer.parseInt(request.require("member_id"));
            synchronized (feed) {
                feed.uninterested.computeIfAbsent(user.id, k -> new HashSet<>()).add(memberId);
            }
            return new ArrayList<>();
        });
        // operate 1 likes, 0 takes the like back; answers the new count
        backend.route("subject/trend/like/toggle", request -> {
            Store.User user = backend.store.current(request);
            if (!feed.posts.containsKey(Integer.parseInt(request.require("trend_id")))) {
                return Topics.of(backend).trendLike(request);
            }
            synchronized (feed) {
                Post post = feed.post(request.require("trend_id"));
                if ("1".equals(request.require("operate"))) {
                    post.likers.add(user.id);
                } else {
                    post.likers.remove(user.id);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("like_count", post.likers.size());
                data.put("current_like", post.likers.contains(user.id) ? 1 : 0);
                return data;
            }
        });
        backend.route("subject/trend/delete", request -> {
            Store.User user = backend.store.current(request);
            if (!feed.posts.containsKey(Integer.parseInt(request.require("trend_id")))) {
                return Topics.of(backend).trendDelete(request);
            }
            synchronized (feed) {
                Post post = feed.post(request.require("trend_id"));
                if (post.creatorId != user.id) {
                    throw new Backend.ApiError(1, "只能删除自己的动态");
                }
                post.deleted = true;
            }
            return null;
        });
        // adds count to the help value the user gave the event (event_type 1: a post)
        backend.route("subject/topic/help_value/", request -> {
            Store.User user = backend.store.current(request);
            String key = user.id + "-" + request.require("event_id");
            int count = Integer.parseInt(request.require("count"));
            synchronized (feed) {
                feed.helpValues.merge(key, count, Integer::sum);
            }
            return null;
        });
    }

    private Post post(String trendId) {
        Post post = posts.get(Integer.parseInt(trendId));
        if (post == null || post.deleted) {
            throw new Backend.ApiError(1, "动态不存在");
        }
        return post;
    }

    // ---- content, as the areas that publish it (and tests) add it ----

    public synchronized void clear() {
        posts.clear();
        topics.clear();
        sheets.clear();
        biddings.clear();
        uninterested.clear();
        helpValues.clear();
    }

    public synchronized Topic addTopic(String name) {
        Topic topic = new Topic();
        topic.id = nextId++;
        topic.name = name;
        topics.put(topic.id, topic);
        return topic;
    }

    /** A post published into a topic (Posts): shown in the hall under the ids the topic screens use. */
    public synchronized void mirrorTopicPost(int topicId, String topicName, String topicHead, int postId, int creatorId,
                                             String content, List<String> images) {
        Topic topic = topics.get(topicId);
        if (topic == null) {
            topic = new Topic();
            topic.id = topicId;
            topic.name = topicName;
            topic.head = topicHead == null ? "" : topicHead;
            topics.put(topicId, topic);
        }
        Post post = new Post();
        post.id = postId;
        post.creatorId = creatorId;
        post.topicId = topicId;
        post.content = content;
        post.images.addAll(images);
        post.created = ++clock;
        posts.put(post.id, post);
        topic.members.add(creatorId);
        nextId = Math.max(nextId, Math.max(topicId, postId) + 1);
    }

    public synchronized Post addPost(int creatorId, int topicId, String content, String... images) {
        Post post = new Post();
        post.id = store.newPostId();
        post.creatorId = creatorId;
        post.topicId = topicId;
        post.content = content;
        Collections.addAll(post.images, images);
        post.created = ++clock;
        posts.put(post.id, post);
        Topic topic = topics.get(topicId);
        if (topic != null) {
            topic.members.add(creatorId);
        }
        return post;
    }

    public synchronized Sheet addSheet(int company, String companyName, String title, long release) {
        Sheet sheet = new Sheet();
        sheet.id = nextId++;
        sheet.company = company;
        sheet.companyName = companyName;
        sheet.title = title;
        sheet.created = ++clock;
        sheet.release = release;
        sheets.add(sheet);
        return sheet;
    }

    public synchronized Bidding addBidding(String purchasingUnit, String itemName, String announcementTime) {
        Bidding bidding = new Bidding();
        bidding.id = String.valueOf(nextId++);
        bidding.purchasingUnit = purchasingUnit;
        bidding.procurementItemName = itemName;
        bidding.announcementTime = announcementTime;
        bidding.created = ++clock;
        biddings.add(bidding);
        return bidding;
    }

    public synchronized int helpValue(int userId, int eventId) {
        return helpValues.getOrDefault(userId + "-" + eventId, 0);
    }

    // ---- the hall, in the shape of the app's BusinessNewResult ----

    private synchronized List<Map<String, Object>> hall(int userId, int chanceType) {
        List<Object[]> all = new ArrayList<>();
        Set<Integer> hidden = uninterested.getOrDefault(userId, Collections.emptySet());
        for (Post post : posts.values()) {
            if (post.deleted || hidden.contains(post.creatorId)) continue;
            boolean inTopic = topics.containsKey(post.topicId);
            if (chanceType == 0 || chanceType == (inTopic ? 4 : 5)) {
                all.add(new Object[]{post.created, inTopic ? topicCard(post, userId) : dynamicCard(post, userId)});
            }
        }
        if (chanceType == 0 || chanceType == 3) {
            for (Sheet sheet : sheets) all.add(new Object[]{sheet.created, card("inquiry_sheet", "inquiryBean", sheetBean(sheet))});
        }
        if (chanceType == 0 || chanceType == 2) {
            for (Bidding bidding : biddings) all.add(new Object[]{bidding.created, card("qtd_spider", "biddingBean", biddingBean(bidding))});
        }
        all.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Object[] entry : all) {
            @SuppressWarnings("unchecked")
            Map<String, Object> card = (Map<String, Object>) entry[1];
            cards.add(card);
        }
        return cards;
    }

    private static Map<String, Object> card(String type, String key, Object bean) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("type", type);
        card.put(key, bean);
        return card;
    }

    private Map<String, Object> creator(int creatorId, int userId) {
        Store.User user = store.user(creatorId);
        Map<String, Object> creator = new LinkedHashMap<>();
        creator.put("id", creatorId);
        creator.put("nickName", user == null ? "" : user.name);
        creator.put("avatar", user == null ? "" : user.head);
        creator.put("follow", store.follows(userId).contains(creatorId));
        return creator;
    }

    private Map<String, Object> topicCard(Post post, int userId) {
        Topic topic = topics.get(post.topicId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", post.id);
        bean.put("content", post.content);
        bean.put("images", post.images);
        bean.put("createTimestamp", post.created);
        bean.put("currentLike", post.likers.contains(userId));
        bean.put("likeCount", post.likers.size());
        bean.put("replyCount", post.replyCount);
        bean.put("relayCount", post.relayCount);
        bean.put("creator", creator(post.creatorId, userId));
        Map<String, Object> dict = new LinkedHashMap<>();
        dict.put("id", topic.id);
        dict.put("name", topic.name);
        dict.put("head", topic.head);
        int trends = 0;
        for (Post p : posts.values()) {
            if (p.topicId == topic.id && !p.deleted) trends++;
        }
        dict.put("trendCount", trends);
        dict.put("memberCount", topic.members.size());
        bean.put("topicDict", dict);
        List<Map<String, Object>> heads = new ArrayList<>();
        for (int likerId : post.likers) {
            Store.User liker = store.user(likerId);
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("id", likerId);
            head.put("head", liker == null ? "" : liker.head);
            heads.add(head);
        }
        bean.put("memberHeadList", heads);
        return card("topic", "topicBean", bean);
    }

    private Map<String, Object> dynamicCard(Post post, int userId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", post.id);
        bean.put("content", post.content);
        bean.put("currentLike", post.likers.contains(userId));
        bean.put("creator", creator(post.creatorId, userId));
        return card("trend", "dynamicBean", bean);
    }

    private static Map<String, Object> sheetBean(Sheet sheet) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", sheet.id);
        bean.put("title", sheet.title);
        bean.put("sheet_type", sheet.sheetType);
        bean.put("company", sheet.company);
        bean.put("company_name", sheet.companyName);
        bean.put("company_logo", sheet.companyLogo);
        bean.put("create_timestamp", sheet.created);
        bean.put("release_timestamp", sheet.release);
        List<Map<String, Object>> images = new ArrayList<>();
        for (String image : sheet.images) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("image", image);
            images.add(img);
        }
        bean.put("images", images);
        return bean;
    }

    private static Map<String, Object> biddingBean(Bidding bidding) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", bidding.id);
        bean.put("url", "");
        bean.put("randomavatarId", 0);
        bean.put("purchasingUnit", bidding.purchasingUnit);
        bean.put("procurementItemName", bidding.procurementItemName);
        bean.put("announcementTime", bidding.announcementTime);
        return bean;
    }
}
