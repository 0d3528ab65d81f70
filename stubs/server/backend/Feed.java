/*
 * Serves the business chance hall from topic posts, inquiry sheets and biddings. register makes
 * the one Feed, keeps it in a static field and routes four paths. hall merges posts for
 * chance_type 0 or 4, skipping creators the user marked not interested, sheets for 0 or 3 and
 * biddings for 0 or 2, and sorts them by store-issued id, highest first; the route then cuts out
 * the requested page (page from 1, page_size 20 by default). Help values add up per user and
 * event. Feed's synchronized methods and two routes lock the Feed, and hall also locks Topics
 * while reading posts.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: the business feed (商机). Holds inquiry sheets and biddings and shows them with
 * the posts of the topics ({@link Topics}, whose handlers like and delete them); answers the chance hall in pages,
 * newest first, without the posts of members the user is not interested in; not-interested and the help value.
 */
public class Feed {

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
    private long clock = System.currentTimeMillis() / 1000;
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
            List<Map<String, Object>> cards = feed.hall(Topics.of(backend), user.id, request.intParam("chance_type", 0));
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

    // ---- content, as the areas that publish it (and tests) add it ----

    public synchronized void clear() {
        sheets.clear();
        biddings.clear();
        uninterested.clear();
        helpValues.clear();
    }

    public synchronized Sheet addSheet(int company, String companyName, String title, long release) {
        Sheet sheet = new Sheet();
        sheet.id = store.newPostId();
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
        bidding.id = String.valueOf(store.newPostId());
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

    private synchronized List<Map<String, Object>> hall(Topics topics, int userId, int chanceType) {
        // ordered by id: posts, sheets and biddings draw their ids from the store, in the order they came
        List<Object[]> all = new ArrayList<>();
        Set<Integer> hidden = uninterested.getOrDefault(userId, Collections.emptySet());
        synchronized (topics) {
            for (Topics.Trend trend : topics.trends.values()) {
                if (hidden.contains(trend.creatorId) || (chanceType != 0 && chanceType != 4)) continue;
                all.add(new Object[]{trend.id, topicCard(topics, trend, userId)});
            }
        }
        if (chanceType == 0 || chanceType == 3) {
            for (Sheet sheet : sheets) all.add(new Object[]{sheet.id, card("inquiry_sheet", "inquiryBean", sheetBean(sheet))});
        }
        if (chanceType == 0 || chanceType == 2) {
            for (Bidding bidding : biddings) all.add(new Object[]{Integer.parseInt(bidding.id), card("qtd_spider", "biddingBean", biddingBean(bidding))});
        }
        all.sort((a, b) -> Integer.compare((Integer) b[0], (Integer) a[0]));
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

    private Map<String, Object> topicCard(Topics topics, Topics.Trend post, int userId) {
        Topics.Topic topic = topics.topics.get(post.topicId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", post.id);
        bean.put("content", post.content);
        bean.put("images", post.imgs);
        bean.put("createTimestamp", post.createTime);
        bean.put("currentLike", post.likes.contains(userId));
        bean.put("likeCount", post.likes.size());
        bean.put("replyCount", post.replyCount);
        bean.put("relayCount", post.relayCount);
        bean.put("creator", creator(post.creatorId, userId));
        Map<String, Object> dict = new LinkedHashMap<>();
        dict.put("id", topic.id);
        dict.put("name", topic.name);
        dict.put("head", topic.head);
        int trends = 0;
        for (Topics.Trend p : topics.trends.values()) {
            if (p.topicId == topic.id) trends++;
        }
        dict.put("trendCount", trends);
        dict.put("memberCount", topic.members.size());
        bean.put("topicDict", dict);
        List<Map<String, Object>> heads = new ArrayList<>();
        for (int likerId : post.likes) {
            Store.User liker = store.user(likerId);
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("id", likerId);
            head.put("head", liker == null ? "" : liker.head);
            heads.add(head);
        }
        bean.put("memberHeadList", heads);
        return card("topic", "topicBean", bean);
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
