package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the trade tools. Circle prices (name check, create, list, detail, members, goods,
 * delete; joined from their chat message) and the industries and brands that markups are set for; payment ratios
 * (create or edit, list, delete); suppliers and customers; contact labels; the departments and staff of the user's
 * company (each user's company has the user's id), also listed for the member picker. Everything belongs to the user
 * of the request's token.
 */
public class Trade {
    private static final String[] STAGES = {"prepayPercent", "deliveryPercent", "arrivalPercent", "installPercent",
            "finishPercent", "warrantyPercent"};

    private static Trade shared;

    private final Store store;
    private final Backend backend;
    private int nextId = 1;
    private final List<Map<String, Object>> circlePrices = new ArrayList<>();
    private final List<Map<String, Object>> ratios = new ArrayList<>();
    private final List<Map<String, Object>> partners = new ArrayList<>();
    private final List<Map<String, Object>> labels = new ArrayList<>();
    private final List<Map<String, Object>> departments = new ArrayList<>();
    private final List<Map<String, Object>> staff = new ArrayList<>();
    private final List<Map<String, Object>> industries = new ArrayList<>();
    private final List<Map<String, Object>> brands = new ArrayList<>();

    private Trade(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    /** The trade state of the running backend (Backend.shared()). */
    public static synchronized Trade shared() {
        Backend.shared();
        return shared;
    }

    static void register(Backend backend) {
        Trade trade = new Trade(backend);
        shared = trade;
        trade.routes();
    }

    /** Adds an industry that circle price markups are set for (the catalog comes from outside the trade tools). */
    public synchronized void addIndustry(String name) {
        industries.add(named(name));
    }

    /** Adds a brand that circle price markups are set for. */
    public synchronized void addBrand(String name) {
        brands.add(named(name));
    }

    /** The records of one kind ("circlePrice", "ratio", "partner", "label", "department", "staff") of a user, as stored. */
    public synchronized List<Map<String, Object>> of(String kind, int userId) {
        List<Map<String, Object>> all = kind.equals("circlePrice") ? circlePrices : kind.equals("ratio") ? ratios
                : kind.equals("partner") ? partners : kind.equals("label") ? labels
                : kind.equals("department") ? departments : staff;
        return mine(all, userId);
    }

    /** The user joins the circle price from its message in a chat; only a user whose company is authenticated. */
    synchronized void join(int id, Store.User user) {
        for (Map<String, Object> price : circlePrices) {
            if (!price.get("id").equals(id)) continue;
            if (!Account.shared.companies.containsKey(user.id)) throw new Backend.ApiError(1, "公司未认证");
            @SuppressWarnings("unchecked") List<String> members = (List<String>) price.get("members");
            if (!members.contains(String.valueOf(user.id))) members.add(String.valueOf(user.id));
            return;
        }
        throw new Backend.ApiError(1, "圈价不存在");
    }

    private Map<String, Object> named(String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", String.valueOf(nextId++));
        item.put("name", name);
        return item;
    }

    private interface Body {
        Object run(Backend.Request request, Store.User user);
    }

    /** Routes a path whose handler works for the request's user, one request at a time. */
    private void route(String path, Body body) {
        backend.route(path, request -> {
            Store.User user = store.current(request);
            synchronized (this) {
                return body.run(request, user);
            }
        });
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> all, int userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : all) {
            if (item.get("owner").equals(userId)) result.add(item);
        }
        return result;
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, int userId, String id, String missing) {
        for (Map<String, Object> item : mine(all, userId)) {
            if (String.valueOf(item.get("id")).equals(id)) return item;
        }
        throw new Backend.ApiError(1, missing);
    }

    private Map<String, Object> record(List<Map<String, Object>> all, Store.User user) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId++);
        item.put("owner", user.id);
        all.add(item);
        return item;
    }

    /** Copies the fields of the answer, leaving out the owner. */
    private static Map<String, Object> view(Map<String, Object> item, String... fields) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : fields) answer.put(field, item.get(field));
        return answer;
    }

    private static String text(Backend.Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    private static String number(Backend.Request request, String name) {
        String value = text(request, name);
        return value.isEmpty() ? "0" : value;
    }

    private void routes() {
        circlePriceRoutes();
        ratioRoutes();
        partnerRoutes();
        labelRoutes();
        staffRoutes();
    }

    private boolean circlePriceNameTaken(Store.User user, String name) {
        for (Map<String, Object> price : mine(circlePrices, user.id)) {
            if (price.get("name").equals(name)) return true;
        }
        return false;
    }

    private void circlePriceRoutes() {
        route("orderinfo/api/circle/check_name/", (request, user) -> {
            if (circlePriceNameTaken(user, request.require("name").trim())) {
                throw new Backend.ApiError(1, "圈价名称已存在");
            }
            return null;
        });
        route("channel/im/newcreateFriendTag/", (request, user) -> {
            String name = request.require("name").trim();
            if (circlePriceNameTaken(user, name)) {
                throw new Backend.ApiError(1, "圈价名称已存在");
            }
            Map<String, Object> price = record(circlePrices, user);
            price.put("name", name);
            price.put("type", text(request, "type"));
            price.put("pay_percent_id", text(request, "pay_percent_id"));
            List<String> members = new ArrayList<>();
            if (!text(request, "member_id").isEmpty()) members.add(text(request, "member_id"));
            price.put("members", members);
            return view(price, "id", "name");
        });
        route("orderinfo/circle/circle_price_list/", (request, user) -> {
            String search = text(request, "search");
            int page = request.intParam("page", 1);
            int pageSize = request.intParam("pagesize", 20);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> price : mine(circlePrices, user.id)) {
                if (((String) price.get("name")).contains(search)) {
                    Map<String, Object> answer = view(price, "id", "name");
                    answer.put("member_count", ((List<?>) price.get("members")).size());
                    found.add(answer);
                }
            }
            int from = Math.min(found.size(), (page - 1) * pageSize);
            return found.subList(from, Math.min(found.size(), from + pageSize));
        });
        route("orderinfo/circle/circle_price_detail/", (request, user) -> {
            Map<String, Object> price = find(circlePrices, user.id, request.require("id"), "圈价不存在");
            List<Map<String, Object>> members = new ArrayList<>();
            for (Object id : (List<?>) price.get("members")) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("memberid", id);
                member.put("name", store.user(Integer.parseInt(String.valueOf(id))).name);
                members.add(member);
            }
            Map<String, Object> answer = view(price, "id", "name");
            answer.put("members", members);
            return answer;
        });
        route("orderinfo/circle/delete_circle/", (request, user) -> {
            circlePrices.remove(find(circlePrices, user.id, request.require("id"), "圈价不存在"));
            return null;
        });
        route("channel/im/addMemberToFriendTag/", (request, user) -> {
            Map<String, Object> price = find(circlePrices, user.id, request.require("id"), "圈价不存在");
            @SuppressWarnings("unchecked") List<String> members = (List<String>) price.get("members");
            String member = request.require("member_id");
            if (store.user(Integer.parseInt(member)) == null) throw new Backend.ApiError(1, "用户不存在");
            if (members.contains(member)) throw new Backend.ApiError(1, "已是该圈价的成员");
            members.add(member);
            return view(price, "id", "name");
        });
        // the goods of the circle price: the owner's goods on the shelf, at their price (no markup is set here)
        route("orderinfo/circle/get_has_set_sale_scale/", (request, user) -> {
            find(circlePrices, user.id, request.require("circle_id"), "圈价不存在");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Shop.Goods g : Shop.of(backend).goods.values()) {
                if (g.owner != user.id || !g.shelf) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(g.id));
                row.put("title", g.title);
                row.put("price", Shop.price(g));
                goods.add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data_list", request.pageOf(goods, "pagesize"));
            return answer;
        });
        route("orderinfo/api/circle/catalog/list/", (request, user) -> new ArrayList<>(industries));
        route("orderinfo/api/circle/brand/list/", (request, user) -> new ArrayList<>(brands));
    }

    private void ratioRoutes() {
        route("channel/createBasePayPercent/", (request, user) -> {
            String name = request.require("name").trim();
            String id = text(request, "paypercent_id");
            Map<String, Object> ratio = id.isEmpty() ? record(ratios, user) : find(ratios, user.id, id, "付款比例不存在");
            ratio.put("name", name);
            ratio.put("type", text(request, "type"));
            ratio.put("shelf_life", number(request, "shelf_life"));
            for (String stage : STAGES) {
                Map<String, Object> percent = new LinkedHashMap<>();
                percent.put("name", number(request, stage));
                percent.put("day", number(request, stage + "Day"));
                percent.put("day_type", text(request, stage + "Type").equals("work") ? "work" : "natural");
                ratio.put(stage, percent);
            }
            return null;
        });
        // The user's oldest ratio is the default one.
        route("orderinfo/rate/new_list/", (request, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ratio : mine(ratios, user.id)) {
                Map<String, Object> answer = view(ratio, "id", "name", "shelf_life");
                answer.put("id", String.valueOf(ratio.get("id")));
                answer.put("isdefault", list.isEmpty());
                for (String stage : STAGES) answer.put(stage, ratio.get(stage));
                list.add(answer);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pay_rate", list);
            return result;
        });
        route("channel/deleteBasePaypercent/", (request, user) -> {
            ratios.remove(find(ratios, user.id, request.require("paypercent_id"), "付款比例不存在"));
            return null;
        });
    }

    /** type 2 suppliers, 1 customers; when adding: the kind; on a partner's own path: 1 update, 0 delete. */
    private void partnerRoutes() {
        route("channel/deport/partern/", (request, user) -> {
            int type = request.intParam("type", 0);
            if (type != 1 && type != 2) throw new Backend.ApiError(1, "类型错误");
            if (request.method.equals("GET")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> partner : mine(partners, user.id)) {
                    if (partner.get("type").equals(type)) {
                        list.add(view(partner, "id", "company", "contact", "phone", "city", "address"));
                    }
                }
                return list;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            partnerInfo(request, info);
            Map<String, Object> partner = record(partners, user);
            partner.put("type", type);
            partner.putAll(info);
            String id = String.valueOf(partner.get("id"));
            route("channel/deport/partern/" + id + "/", (r, u) -> {
                Map<String, Object> mine = find(partners, u.id, id, "不存在");
                if (r.intParam("type", -1) == 0) {
                    partners.remove(mine);
                } else {
                    partnerInfo(r, mine);
                }
                return null;
            });
            return null;
        });
    }

    private static void partnerInfo(Backend.Request request, Map<String, Object> partner) {
        for (String field : new String[]{"company", "contact", "phone"}) {
            partner.put(field, request.require(field).trim());
        }
        partner.put("city", text(request, "city"));
        partner.put("address", text(request, "address"));
    }

    private List<String> memberIds(Backend.Request request) {
        List<String> ids = new ArrayList<>();
        for (String id : text(request, "member_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            if (store.user(Integer.parseInt(id.trim())) == null) throw new Backend.ApiError(1, "联系人不存在");
            ids.add(id.trim());
        }
        return ids;
    }

    private void labelRoutes() {
        route("channel/im/booklabellist/", (request, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> label : mine(labels, user.id)) {
                Map<String, Object> answer = view(label, "id", "title");
                answer.put("count", ((List<?>) label.get("members")).size());
                list.add(answer);
            }
            return list;
        });
        route("channel/im/booklabelinfo/", (request, user) -> {
            Map<String, Object> label = find(labels, user.id, request.require("id"), "标签不存在");
            Map<String, Object> answer = view(label, "id", "title");
            List<Map<String, Object>> members = new ArrayList<>();
            for (Object id : (List<?>) label.get("members")) {
                Store.User member = store.user(Integer.parseInt((String) id));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", member.id);
                m.put("name", member.name);
                m.put("head", member.head);
                members.add(m);
            }
            answer.put("members", members);
            return answer;
        });
        route("channel/im/createbooklabel/", (request, user) -> {
            String title = request.require("title").trim();
            List<String> members = memberIds(request);
            Map<String, Object> label = record(labels, user);
            label.put("title", title);
            label.put("members", members);
            return view(label, "id", "title");
        });
        route("channel/im/Modify_label/", (request, user) -> {
            Map<String, Object> label = find(labels, user.id, request.require("id"), "标签不存在");
            label.put("title", request.require("title").trim());
            label.put("members", memberIds(request));
            return null;
        });
        route("channel/im/delbooklabel/", (request, user) -> {
            labels.remove(find(labels, user.id, request.require("id"), "标签不存在"));
            return null;
        });
    }

    private static void checkCompany(Backend.Request request, Store.User user) {
        if (!String.valueOf(user.id).equals(request.require("company_id"))) {
            throw new Backend.ApiError(1, "无权操作该公司");
        }
    }

    /** department_id empty or not above 0 is no department; otherwise one of the company's. */
    private String departmentOf(Backend.Request request, Store.User user) {
        String id = text(request, "department_id");
        if (id.isEmpty() || Integer.parseInt(id) <= 0) return "";
        find(departments, user.id, id, "部门不存在");
        return id;
    }

    private void staffInfo(Backend.Request request, Store.User user, Map<String, Object> member) {
        member.put("name", request.require("name").trim());
        member.put("phone", request.require("phone").trim());
        member.put("entryDate", text(request, "entryDate"));
        member.put("department_id", departmentOf(request, user));
    }

    private void staffRoutes() {
        route("channel/department/getDepartmentList/", (request, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> department : mine(departments, user.id)) {
                Map<String, Object> answer = view(department, "id", "name");
                answer.put("id", String.valueOf(department.get("id")));
                answer.put("members", staffIn(user, String.valueOf(department.get("id"))));
                list.add(answer);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("company_id", String.valueOf(user.id));
            result.put("company_name", user.name);
            result.put("departments", list);
            result.put("members", staffIn(user, ""));
            return result;
        });
        // the staff as the member picker lists them (MailMemberBean): company_id is the staff record's id
        route("personal/contact_list/", (request, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> member : mine(staff, user.id)) {
                Map<String, Object> answer = view(member, "name", "phone");
                answer.put("company_id", String.valueOf(member.get("id")));
                list.add(answer);
            }
            return list;
        });
        route("channel/department/addDepartMent/", (request, user) -> {
            checkCompany(request, user);
            String name = request.require("name").trim();
            record(departments, user).put("name", name);
            return null;
        });
        route("channel/department/modifyDepartMent/", (request, user) -> {
            find(departments, user.id, request.require("id"), "部门不存在").put("name", request.require("name").trim());
            return null;
        });
        // The staff of a deleted department stay, in no department.
        route("channel/department/deleteDepartMent/", (request, user) -> {
            Map<String, Object> department = find(departments, user.id, request.require("id"), "部门不存在");
            departments.remove(department);
            for (Map<String, Object> member : mine(staff, user.id)) {
                if (member.get("department_id").equals(String.valueOf(department.get("id")))) member.put("department_id", "");
            }
            return null;
        });
        route("channel/department/addMemberToDepartment/", (request, user) -> {
            checkCompany(request, user);
            Map<String, Object> member = new LinkedHashMap<>();
            staffInfo(request, user, member);
            record(staff, user).putAll(member);
            return null;
        });
        route("channel/department/editDepartmentMember/", (request, user) -> {
            checkCompany(request, user);
            staffInfo(request, user, find(staff, user.id, request.require("id"), "职员不存在"));
            return null;
        });
        route("channel/department/deleteDepartmentMember/", (request, user) -> {
            staff.remove(find(staff, user.id, request.require("id"), "职员不存在"));
            return null;
        });
    }

    private List<Map<String, Object>> staffIn(Store.User user, String departmentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> member : mine(staff, user.id)) {
            if (member.get("department_id").equals(departmentId)) {
                list.add(view(member, "id", "name", "phone", "entryDate", "department_id"));
            }
        }
        return list;
    }
}
