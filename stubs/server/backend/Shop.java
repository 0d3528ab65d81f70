package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: shops and goods. A member's shop shows the goods that member put on
 * the shelf; each member keeps goods categories, a shelf (on / off, moved to the depot), a cart and
 * favourites; likes of shops (following a shop is following its owner: Store.follows); praises of goods; the old
 * shop page's and the 商城 tab's banners from the goods on the shelves. Answers in the shape of the app's shop, goods, goods detail, cart and
 * collection beans.
 */
public class Shop {
    public static class Category {
        public int id;
        public int owner;
        public String name;
        /** -1 for a top-level category. */
        public int parentId = -1;
    }

    public static class Goods {
        public int id;
        public int owner;
        public String title;
        public String danwei;
        public Integer catId;
        public String details = "";
        /** The spec rows as the app sends them: a JSON list of {xinghao, attribute, money, goodsImgs, imgs}. */
        public String specs = "[]";
        public String payPercentId;
        public boolean shelf;
        public boolean deport;
        /** Minimum order quantity and the step an order grows by; 0 when the seller gave none. */
        public int moq;
        public int sku;
    }

    /** One goods line of a member's cart. */
    public static class CartLine {
        public int saleId;
        public double num;
    }

    private static Shop shared;

    private final Backend backend;
    private final Store store;
    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Goods> goods = new LinkedHashMap<>();
    public final Map<Integer, List<CartLine>> carts = new HashMap<>();
    /** Like amounts, by "member:shop". */
    public final Map<String, Integer> likes = new HashMap<>();
    /** Favourites of each member: "goods:id" and "shop:id". */
    public final Map<Integer, Set<String>> favors = new HashMap<>();
    /** The brand introduction images of each shop. */
    public final Map<Integer, List<String>> introImgs = new HashMap<>();
    /** Who praised each goods. */
    public final Map<Integer, Set<Integer>> praises = new HashMap<>();
    private final Set<Integer> favorRoutes = new LinkedHashSet<>();
    private int nextId = 1;

    private Shop(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    /** The shop state of the backend. */
    public static Shop of(Backend backend) {
        return shared;
    }

    static void register(Backend backend) {
        Shop shop = new Shop(backend);
        shared = shop;
        shop.routes();
    }

    private synchronized int newId() {
        return nextId++;
    }

    private void routes() {
        // the old shop page: shop, goods and categories in one answer
        backend.route("channel/im/Personal_shop/", r -> {
            synchronized (this) {
                Store.User owner = member(r.require("member_id"));
                Map<String, Object> data = page(r, shelfGoods(owner, r), "forsales");
                data.put("base", base(owner, viewer(r)));
                data.put("card", new ArrayList<>());
                data.put("catelogTags", categoryList(owner.id));
                return data;
            }
        });
        // the new shop page: shop and one page of its goods; a brand row of the 商圈 list names the shop by brand_id
        backend.route("bk/personal_shop/", r -> {
            Integer brandOwner = brandOwner(r);
            synchronized (this) {
                Store.User owner = brandOwner != null ? store.user(brandOwner) : member(r.require("member_id"));
                Store.User viewer = viewer(r);
                Map<String, Object> data = page(r, shelfGoods(owner, r), "forsales");
                data.put("base", base(owner, viewer));
                data.put("is_me", viewer != null && viewer.id == owner.id);
                data.put("click_state", viewer != null && likes.containsKey(viewer.id + ":" + owner.id));
                data.put("catelogTags", categoryList(owner.id));
                return data;
            }
        });
        // the card of a shop that a share shows (ShareUtil): the shop of member_id
        backend.route("channel/shop/save_to_circle_qrcode/", r -> {
            Store.User owner = member(r.require("member_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shop_member_id", String.valueOf(owner.id));
            data.put("shop_name", owner.name);
            data.put("member_head", owner.head);
            data.put("title", owner.name);
            data.put("img_url", owner.head);
            return data;
        });
        // categories: GET lists a member's or a brand shop's (the caller's when none is named), POST adds one
        backend.route("channel/im/catelog_multistage/", r -> {
            Integer brandOwner = brandOwner(r);
            synchronized (this) {
                if ("GET".equals(r.method) && r.param("page") != null) {
                    // with a page: my goods for sale (on the shelf), a page of them
                    List<Goods> mine = new ArrayList<>();
                    for (Goods g : goods.values()) {
                        if (g.owner == store.current(r).id && g.shelf && !g.deport) mine.add(g);
                    }
                    return page(r, mine, "data_list").get("data_list");
                }
                if ("GET".equals(r.method)) {
                    String memberId = r.param("member_id");
                    int owner = brandOwner != null ? brandOwner : memberId == null || memberId.isEmpty() ? store.current(r).id : member(memberId).id;
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("catelogTags", categoryList(owner));
                    return data;
                }
                Store.User user = store.current(r);
                Category c = new Category();
                c.owner = user.id;
                c.name = categoryName(r, user.id, null);
                String parent = r.param("parent_id");
                c.parentId = parent == null || parent.isEmpty() ? -1 : Integer.parseInt(parent);
                c.id = newId();
                categories.put(c.id, c);
                return category(c);
            }
        });
        backend.route("channel/im/modify_cate/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                Category c = ownCategory(user, r.require("id"));
                c.name = categoryName(r, user.id, c);
                return category(c);
            }
        });
        backend.route("channel/im/delete_cate/", r -> {
            synchronized (this) {
                Category c = ownCategory(store.current(r), r.require("id"));
                categories.remove(c.id);
                for (Goods g : goods.values()) {
                    if (c.id == (g.catId == null ? -1 : g.catId)) g.catId = null;
                }
                return category(c);
            }
        });
        backend.route("baseapi/get_catelog_list_brand/", r -> {
            synchronized (this) {
                int parent = r.intParam("cat_code", 0);
                String brand = r.param("brand_id");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Category c : categories.values()) {
                    if ((parent == 0 ? c.parentId == -1 : c.parentId == parent)
                            && (brand == null || brand.isEmpty() || String.valueOf(c.owner).equals(brand))) {
                        list.add(category(c));
                    }
                }
                return list;
            }
        });
        backend.route("bk/com_introduce_imgs/", r -> {
            Integer brandOwner = brandOwner(r);
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String img : introImgs.getOrDefault(brandOwner != null ? brandOwner : member(r.require("member_id")).id, new ArrayList<>())) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("img", img);
                    list.add(item);
                }
                return list;
            }
        });
        // a like of a shop, or the amount of a held like
        backend.route("channel/landing/top_ranking/update/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                Store.User shop = member(r.require("company_id"));
                likes.merge(user.id + ":" + shop.id, r.intParam("amount", 0), Integer::sum);
                return null;
            }
        });
        backend.route("orderinfo/api/shop/circle/price/drf/0/", r -> {
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(r.require("sale_ids")).getAsJsonArray()) {
                    Goods g = goods.get(e.getAsJsonObject().get("id").getAsInt());
                    if (g != null) {
                        Map<String, Object> price = new LinkedHashMap<>();
                        price.put("id", String.valueOf(g.id));
                        price.put("sale_price", price(g));
                        list.add(price);
                    }
                }
                return list;
            }
        });
        backend.route("channel/deport/save_forsale/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                String id = r.param("id");
                if ("GET".equals(r.method)) {
                    return editable(ownGoods(user, r.require("id")));
                }
                Goods g = id == null || id.isEmpty() ? new Goods() : ownGoods(user, id);
                String title = r.require("title").trim();
                if (title.length() > 30) throw new Backend.ApiError(1, "商品名称不能超过30个字");
                JsonArray specs = JsonParser.parseString(r.require("forsale_details")).getAsJsonArray();
                if (specs.size() == 0) throw new Backend.ApiError(1, "请添加商品规格");
                for (JsonElement spec : specs) {
                    try {
                        Double.parseDouble(spec.getAsJsonObject().get("money").getAsString());
                    } catch (RuntimeException e) {
                        throw new Backend.ApiError(1, "商品金额格式不正确");
                    }
                }
                // an edit that names no category keeps the goods' category
                String cat = r.param("cat_id");
                Integer catId = cat == null || cat.isEmpty() ? g.catId : Integer.valueOf(cat);
                if (catId != null) ownCategory(user, String.valueOf(catId));
                g.owner = user.id;
                g.title = title;
                g.danwei = r.require("danwei");
                g.catId = catId;
                g.details = r.param("detail_list") == null ? "" : r.param("detail_list");
                g.specs = specs.toString();
                g.payPercentId = r.param("pay_percent_id");
                g.shelf = "1".equals(r.param("is_shelf"));
                if (g.id == 0) {
                    g.id = newId();
                    goods.put(g.id, g);
                    favorRoute(g.id);
                    favorRoute(user.id);
                    backend.route("bk/sale/detail/" + g.id + "/", dr -> detail(dr, String.valueOf(g.id)));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", g.id);
                return data;
            }
        });
        // a goods collected (type 1) or taken out of the collection (type 0): the member's favourites
        backend.route("channel/deport/sale_collection/", r -> {
            synchronized (this) {
                Goods g = goods(r.require("sale_id"));
                Set<String> set = favors.computeIfAbsent(store.current(r).id, k -> new LinkedHashSet<>());
                if ("1".equals(r.require("type"))) set.add("goods:" + g.id); else set.remove("goods:" + g.id);
                return null;
            }
        });
        // a praise of a goods (type 1) or its taking back (type 0)
        backend.route("channel/im/collectionpraiselist/", r -> {
            synchronized (this) {
                Set<Integer> set = praises.computeIfAbsent(goods(r.require("id")).id, k -> new LinkedHashSet<>());
                if ("1".equals(r.require("type"))) set.add(store.current(r).id); else set.remove(store.current(r).id);
                return set.size();
            }
        });
        // the 商城 tab's (type 1) and the old shop page's banner (type 2): each shop with goods on the shelf and those goods, by their pictures
        Backend.Handler banners = backend.handler("channel/getHomeBannerAd/");
        backend.route("channel/getHomeBannerAd/", r -> {
            if (!"1".equals(r.param("type")) && !"2".equals(r.param("type"))) return banners.handle(r);
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                Set<Integer> shops = new LinkedHashSet<>();
                for (Goods g : goods.values()) {
                    if (!g.shelf) continue;
                    if (shops.add(g.owner) && !store.user(g.owner).head.isEmpty()) list.add(banner(1, g.owner, store.user(g.owner).head));
                    if (!img(g).isEmpty()) list.add(banner(2, g.id, img(g)));
                }
                return list;
            }
        });
        // the seller's shelf: own goods not moved to the depot, filtered and paged
        backend.route("channel/deport/filtersale/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                String market = r.param("market");
                String keyword = r.param("keyword");
                String cat = r.param("cat_id");
                String min = r.param("min_price");
                String max = r.param("max_price");
                List<Goods> list = new ArrayList<>();
                for (Goods g : goods.values()) {
                    if (g.owner != user.id || g.deport) continue;
                    if (market != null && !market.isEmpty() && g.shelf != "1".equals(market)) continue;
                    if (keyword != null && !keyword.isEmpty() && !g.title.contains(keyword)) continue;
                    if (cat != null && !cat.isEmpty() && !cat.equals(String.valueOf(g.catId))) continue;
                    double price = Double.parseDouble(price(g));
                    if (min != null && !min.isEmpty() && price < Double.parseDouble(min)) continue;
                    if (max != null && !max.isEmpty() && price > Double.parseDouble(max)) continue;
                    list.add(g);
                }
                Map<String, Object> data = page(r, list, "data_list");
                data.put("categorys", categoryList(user.id));
                data.put("deports", new ArrayList<>());
                return data;
            }
        });
        backend.route("channel/deport/sale_shangjia/", r -> shelve(r, true));
        backend.route("channel/deport/sale_xiajia/", r -> shelve(r, false));
        backend.route("channel/deport/move_forsale_to_deport/", r -> {
            synchronized (this) {
                Goods g = ownGoods(store.current(r), r.require("id"));
                g.deport = true;
                g.shelf = false;
                return null;
            }
        });
        backend.route("channel/deport/move_forsale_cat/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                Category c = ownCategory(user, r.require("cat_id"));
                for (String id : ids(r.require("ids"))) {
                    ownGoods(user, id).catId = c.id;
                }
                return null;
            }
        });
        backend.route("channel/v2/addSaleToCart/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                Goods g = goods.get(Integer.parseInt(r.require("sale_id")));
                if (g == null || !g.shelf) throw new Backend.ApiError(1, "商品已下架");
                double num = Double.parseDouble(r.require("num"));
                if (num <= 0) throw new Backend.ApiError(1, "数量必须大于0");
                if (g.moq > 0 && num < g.moq) throw new Backend.ApiError(1, "不足最小起订量" + g.moq);
                addToCart(user.id, g.id, num);
                return null;
            }
        });
        backend.route("orderinfo/themeapp/cart/list/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                Map<Integer, Double> nums = new LinkedHashMap<>();
                for (CartLine line : carts.getOrDefault(user.id, new ArrayList<>())) {
                    nums.put(line.saleId, line.num);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data_list", byShop(nums));
                data.put("total_pages", 1);
                return data;
            }
        });
        backend.route("channel/v2/updateSaleCartNum/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                double num = Double.parseDouble(r.require("num"));
                if (num <= 0) throw new Backend.ApiError(1, "数量必须大于0");
                cartLine(user.id, r.require("sale_id")).num = num;
                return null;
            }
        });
        backend.route("channel/v2/deleteCart/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                for (String id : ids(r.require("sale_ids"))) {
                    carts.get(user.id).remove(cartLine(user.id, id));
                }
                return null;
            }
        });
        // the cart kept on the device while logged out, added to the member's cart after login
        backend.route("orderinfo/create/api/cart/localcart/sync/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                for (JsonElement e : JsonParser.parseString(r.require("sales")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    JsonArray lines = o.has("group_list") ? o.getAsJsonArray("group_list") : new JsonArray();
                    if (!o.has("group_list")) lines.add(o);
                    for (JsonElement line : lines) {
                        JsonObject l = line.getAsJsonObject();
                        String id = l.has("sale_id") && !l.get("sale_id").isJsonNull() ? l.get("sale_id").getAsString()
                                : l.get("id").getAsString();
                        // goods gone from the shelf (or unknown) are left out
                        Goods g = id.matches("\\d+") ? goods.get(Integer.parseInt(id)) : null;
                        if (g != null && g.shelf) addToCart(user.id, g.id, l.get("num").getAsDouble());
                    }
                }
                return null;
            }
        });
        // favourite goods, grouped by shop
        backend.route("orderinfo/api/collection/forsales/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                Map<Integer, Double> nums = new LinkedHashMap<>();
                for (String f : favors.getOrDefault(user.id, new LinkedHashSet<>())) {
                    if (f.startsWith("goods:")) nums.put(Integer.parseInt(f.substring(6)), 1.0);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data_list", byShop(nums));
                data.put("total_pages", 1);
                return data;
            }
        });
        // the hot shops: members with goods on the shelf, the most liked first, in pages
        backend.route("channel/shop/get_like_shop_list/", r -> {
            synchronized (this) {
                Store.User viewer = viewer(r);
                Map<Integer, Integer> zan = new LinkedHashMap<>();
                for (Goods g : goods.values()) {
                    if (g.shelf) zan.put(g.owner, 0);
                }
                likes.forEach((key, amount) -> zan.computeIfPresent(Integer.parseInt(key.split(":")[1]), (k, v) -> v + amount));
                List<Map<String, Object>> list = new ArrayList<>();
                for (int id : zan.keySet()) {
                    Store.User owner = store.user(id);
                    favorRoute(id);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("shop_member_id", String.valueOf(id));
                    item.put("shop_name", owner.name);
                    item.put("member_head", owner.head);
                    item.put("member_door_head", "");
                    item.put("is_like", viewer != null && favors.getOrDefault(viewer.id, new LinkedHashSet<>()).contains("shop:" + id));
                    item.put("zan", zan.get(id));
                    list.add(item);
                }
                list.sort((a, b) -> (Integer) b.get("zan") - (Integer) a.get("zan"));
                return page(r, list, "data_list");
            }
        });
        // the notices: the goods on the shelf, the newest first
        backend.route("channel/getHomeNotice/", r -> {
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Goods g : goods.values()) {
                    if (!g.shelf) continue;
                    Map<String, Object> notice = new LinkedHashMap<>();
                    notice.put("content", store.user(g.owner).name + " 上架了 " + g.title);
                    list.add(0, notice);
                }
                return list;
            }
        });
        // favourite shops ("brands"), or with type goods favourite goods, paged
        backend.route("channel/getKeepCollectList/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                if ("goods".equals(r.param("type"))) {
                    List<Goods> favourite = new ArrayList<>();
                    for (String f : favors.getOrDefault(user.id, new LinkedHashSet<>())) {
                        if (f.startsWith("goods:") && goods.containsKey(Integer.parseInt(f.substring(6)))) favourite.add(goods.get(Integer.parseInt(f.substring(6))));
                    }
                    return page(r, favourite, "data_list");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (String f : favors.getOrDefault(user.id, new LinkedHashSet<>())) {
                    if (!f.startsWith("shop:")) continue;
                    Store.User shop = store.user(Integer.parseInt(f.substring(5)));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", String.valueOf(shop.id));
                    item.put("name", shop.name);
                    item.put("img", shop.head);
                    list.add(item);
                }
                return page(r, list, "data_list");
            }
        });
    }

    /** Whether the member has goods on the shelf. */
    public synchronized boolean hasGoods(int member) {
        for (Goods g : goods.values()) {
            if (g.owner == member && g.shelf) return true;
        }
        return false;
    }

    /** Toggles a favourite at channel/shop/is_like_shop/{id}/: a goods, or with type "shop" a shop. */
    private void favorRoute(int id) {
        if (!favorRoutes.add(id)) return;
        backend.route("channel/shop/is_like_shop/" + id + "/", r -> {
            synchronized (this) {
                Store.User user = store.current(r);
                boolean shop = "shop".equals(r.param("type"));
                if (shop ? store.user(id) == null : !goods.containsKey(id)) {
                    throw new Backend.ApiError(1, shop ? "店铺不存在" : "商品不存在");
                }
                Set<String> set = favors.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
                String key = (shop ? "shop:" : "goods:") + id;
                boolean added = set.add(key);
                if (!added) set.remove(key);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("is_like", added);
                return data;
            }
        });
    }

    private Object shelve(Backend.Request r, boolean on) {
        synchronized (this) {
            Store.User user = store.current(r);
            for (String id : ids(r.require("ids"))) {
                Goods g = ownGoods(user, id);
                g.shelf = on;
                if (on) g.deport = false;
            }
            return null;
        }
    }

    private void addToCart(int member, int saleId, double num) {
        List<CartLine> cart = carts.computeIfAbsent(member, k -> new ArrayList<>());
        for (CartLine line : cart) {
            if (line.saleId == saleId) {
                line.num += num;
                return;
            }
        }
        CartLine line = new CartLine();
        line.saleId = saleId;
        line.num = num;
        cart.add(line);
    }

    private CartLine cartLine(int member, String saleId) {
        for (CartLine line : carts.getOrDefault(member, new ArrayList<>())) {
            if (String.valueOf(line.saleId).equals(saleId)) return line;
        }
        throw new Backend.ApiError(1, "购物车中没有该商品");
    }

    /** Goods lines grouped by the shop that sells them, in the shape of CartShopBean. */
    private List<Map<String, Object>> byShop(Map<Integer, Double> nums) {
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map.Entry<Integer, Double> e : nums.entrySet()) {
            Goods g = goods.get(e.getKey());
            if (g == null) continue;
            Map<String, Object> group = groups.computeIfAbsent(g.owner, owner -> {
                Map<String, Object> shop = new LinkedHashMap<>();
                shop.put("gongsi_id", String.valueOf(owner));
                shop.put("grouper", store.user(owner).name);
                shop.put("group_list", new ArrayList<Map<String, Object>>());
                return shop;
            });
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", String.valueOf(g.id));
            line.put("sale_id", String.valueOf(g.id));
            line.put("title", g.title);
            line.put("danwei", g.danwei);
            line.put("price", price(g));
            line.put("img", img(g));
            double num = e.getValue();
            line.put("num", num == Math.rint(num) ? String.valueOf((long) num) : String.valueOf(num));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> lines = (List<Map<String, Object>>) group.get("group_list");
            lines.add(line);
        }
        return new ArrayList<>(groups.values());
    }

    /** The member's goods on the shelf, filtered by the category and a keyword of the name, and sorted as asked. */
    private List<Goods> shelfGoods(Store.User owner, Backend.Request r) {
        String cat = r.param("cat_id");
        String keyword = r.param("keyword");
        List<Goods> list = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (g.owner == owner.id && g.shelf && (cat == null || cat.isEmpty() || cat.equals(String.valueOf(g.catId)))
                    && (keyword == null || g.title.contains(keyword))) {
                list.add(g);
            }
        }
        if ("sortlatest".equals(r.param("sort"))) list.sort(Comparator.comparingInt((Goods g) -> g.id).reversed());
        return list;
    }

    /** One page of the items (page from 1, pagesize 10 by default) under key, with total_pages, in a new answer map. */
    private Map<String, Object> page(Backend.Request r, List<?> all, String key) {
        int size = r.intParam("pagesize", 10);
        int page = r.intParam("page", 1);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            Object item = all.get(i);
            items.add(item instanceof Goods ? forsale((Goods) item) : item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_pages", (all.size() + size - 1) / size);
        data.put(key, items);
        return data;
    }

    private Map<String, Object> base(Store.User owner, Store.User viewer) {
        favorRoute(owner.id);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("id", String.valueOf(owner.id));
        base.put("name", owner.name);
        base.put("img", owner.head);
        base.put("gongsi", owner.name);
        base.put("main_medal", "");
        base.put("doorheader", "");
        base.put("adUrl", new ArrayList<>());
        base.put("isFollow", viewer != null && store.follows(viewer.id).contains(owner.id));
        base.put("circle_receiver", 0);
        base.put("click_state", viewer != null && likes.containsKey(viewer.id + ":" + owner.id));
        return base;
    }

    /** A goods item in the shape of PersonalShopForsalesBean (also read as a shelf item). */
    private Map<String, Object> forsale(Goods g) {
        Map<String, Object> item = new LinkedHashMap<>();
        String price = price(g);
        item.put("id", String.valueOf(g.id));
        item.put("name", g.title);
        item.put("title", g.title);
        item.put("img", img(g));
        List<String> models = new ArrayList<>();
        boolean discount = false;
        for (JsonElement spec : JsonParser.parseString(g.specs).getAsJsonArray()) {
            JsonElement xinghao = spec.getAsJsonObject().get("xinghao");
            models.add(xinghao == null ? "" : xinghao.getAsString());
            // a spec row sold below the goods' listed price
            discount |= Double.parseDouble(spec.getAsJsonObject().get("money").getAsString()) < Double.parseDouble(price);
        }
        item.put("guige", String.join(",", models));
        item.put("danwei", g.danwei);
        item.put("price", price);
        item.put("sale_price", price);
        item.put("market_price", price);
        item.put("shichangjia", price);
        item.put("have_discount", discount);
        item.put("is_shelf", g.shelf);
        item.put("cat_id", g.catId == null ? "" : String.valueOf(g.catId));
        Map<String, Object> moq = new LinkedHashMap<>();
        moq.put("moq", quantity(g.moq, g.danwei));
        moq.put("sku", quantity(g.sku, g.danwei));
        item.put("forsale_sku_moq", moq);
        return item;
    }

    private static Map<String, Object> quantity(int value, String unit) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("value", value);
        q.put("unit", unit);
        return q;
    }

    /** The goods as the edit form reads it (GoodsAddNewOneBean). */
    private Map<String, Object> editable(Goods g) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", g.title);
        data.put("danwei", g.danwei);
        Category c = g.catId == null ? null : categories.get(g.catId);
        data.put("cat_id", c == null ? -1 : c.id);
        data.put("cat_name", c == null ? "" : c.name);
        data.put("forsale_list", JsonParser.parseString(g.specs));
        data.put("detail_list", details(g));
        return data;
    }

    /** The detail entries as the app sent them ([{content}]), or none. */
    private static JsonElement details(Goods g) {
        return g.details.isEmpty() ? new JsonArray() : JsonParser.parseString(g.details);
    }

    /** The goods in the shape of GoodsDetailNewBean, as the caller sees it: own, collected, praised. */
    private Object detail(Backend.Request r, String id) {
        synchronized (this) {
            Goods g = goods(id);
            Store.User owner = store.user(g.owner);
            Store.User viewer = viewer(r);
            Map<String, Object> data = forsale(g);
            data.put("sale_id", String.valueOf(g.id));
            data.put("sale_title", g.title);
            List<String> images = new ArrayList<>();
            for (JsonElement spec : JsonParser.parseString(g.specs).getAsJsonArray()) {
                JsonElement imgs = spec.getAsJsonObject().get("goodsImgs");
                if (imgs != null && imgs.isJsonArray()) for (JsonElement img : imgs.getAsJsonArray()) images.add(url(img.getAsString()));
            }
            data.put("image_list", images);
            data.put("detail_list", details(g));
            data.put("forsale_list", JsonParser.parseString(g.specs));
            data.put("member_id", String.valueOf(owner.id));
            data.put("shop_name", owner.name);
            data.put("shop_avatar", owner.head);
            data.put("is_me", viewer != null && viewer.id == owner.id);
            data.put("is_favor", viewer != null && favors.getOrDefault(viewer.id, new LinkedHashSet<>()).contains("goods:" + g.id));
            Set<Integer> praised = praises.getOrDefault(g.id, new LinkedHashSet<>());
            data.put("is_praise", viewer != null && praised.contains(viewer.id));
            data.put("praise_num", praised.size());
            data.put("moq", g.moq);
            data.put("sku", g.sku);
            return data;
        }
    }

    /** An address the app loads as it is: one of this server's own paths made whole. */
    private String url(String path) {
        return path.startsWith("http") ? path : backend.baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** A slide of BannerDataBean: type 1 opens the shop of page_id, type 2 the goods. */
    private Map<String, Object> banner(int type, int pageId, String image) {
        Map<String, Object> slide = new LinkedHashMap<>();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("page_id", pageId);
        slide.put("ad_image", url(image));
        slide.put("type", type);
        slide.put("data_info", info);
        return slide;
    }

    /** The price of the first spec row. */
    static String price(Goods g) {
        JsonArray specs = JsonParser.parseString(g.specs).getAsJsonArray();
        return specs.size() == 0 ? "0" : specs.get(0).getAsJsonObject().get("money").getAsString();
    }

    /** The first image of the first spec row that has one. */
    static String img(Goods g) {
        for (JsonElement spec : JsonParser.parseString(g.specs).getAsJsonArray()) {
            JsonElement imgs = spec.getAsJsonObject().get("goodsImgs");
            if (imgs != null && imgs.isJsonArray() && imgs.getAsJsonArray().size() > 0) {
                return imgs.getAsJsonArray().get(0).getAsString();
            }
        }
        return "";
    }

    private List<Map<String, Object>> categoryList(int owner) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : categories.values()) {
            if (c.owner == owner) list.add(category(c));
        }
        return list;
    }

    private static Map<String, Object> category(Category c) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", String.valueOf(c.id));
        item.put("name", c.name);
        item.put("parent_id", String.valueOf(c.parentId));
        return item;
    }

    /** The trimmed new name; it must not be blank nor repeat another of the member's categories under the same parent. */
    private String categoryName(Backend.Request r, int owner, Category self) {
        String name = r.require("name").trim();
        String parent = r.param("parent_id");
        int parentId = self != null ? self.parentId : parent == null || parent.isEmpty() ? -1 : Integer.parseInt(parent);
        for (Category c : categories.values()) {
            if (c != self && c.owner == owner && c.parentId == parentId && c.name.equals(name)) {
                throw new Backend.ApiError(1, "分类名称已存在");
            }
        }
        return name;
    }

    private Category ownCategory(Store.User user, String id) {
        Category c = categories.get(Integer.parseInt(id));
        if (c == null || c.owner != user.id) throw new Backend.ApiError(1, "分类不存在");
        return c;
    }

    private Goods goods(String id) {
        Goods g = goods.get(Integer.parseInt(id));
        if (g == null) throw new Backend.ApiError(1, "商品不存在");
        return g;
    }

    private Goods ownGoods(Store.User user, String id) {
        Goods g = goods.get(Integer.parseInt(id));
        if (g == null || g.owner != user.id) throw new Backend.ApiError(1, "商品不存在");
        return g;
    }

    private Store.User member(String id) {
        Store.User user = store.user(Integer.parseInt(id.trim()));
        if (user == null) throw new Backend.ApiError(1, "店铺不存在");
        return user;
    }

    /** The owner of the brand shop that brand_id names, or null (member_id names the shop); asked outside this lock, as Home's holds it. */
    private Integer brandOwner(Backend.Request r) {
        return r.param("brand_id") == null ? null : Home.of(backend).brandOwner(r.param("brand_id"));
    }

    /** The logged-in caller, or null for a visitor. */
    private Store.User viewer(Backend.Request r) {
        return r.token == null ? null : store.usersByToken.get(r.token);
    }

    /** Ids sent as a JSON list or as comma-separated text. */
    private static List<String> ids(String value) {
        List<String> ids = new ArrayList<>();
        if (value.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(value).getAsJsonArray()) ids.add(e.getAsString());
        } else {
            for (String id : value.split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
        }
        return ids;
    }
}
