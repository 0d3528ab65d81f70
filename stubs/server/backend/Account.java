/*
 * Registers path-keyed request handlers on a Backend that answer from the in-memory lists and maps
 * of Row objects held here. Most handlers first resolve the calling user with store.current, and
 * the mine and find helpers filter rows by their owner field. register builds the single instance,
 * sets shared, then adds the route groups in a fixed order. Some routes wrap the handler already
 * registered under a path (taken with backend.handler before re-routing) and add to its answer.
 * All row kinds draw ids from one synchronized counter. A withdrawal deducts the balance when
 * requested, with status 1; confirming it with is_sure other than "1" sets status 0 and refunds
 * the amount.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: friends and contacts, company authentication, profile and card, pay password,
 * whether others may call the user, feedback, addresses, bank cards, invoice qualifications, wallet and payment
 * vouchers. State in memory, one instance per backend ({@link #shared}).
 */
public class Account {
    public static Account shared;

    /** One row of any of this area's lists: a map answered as JSON, with its owner kept aside. */
    public static class Row extends LinkedHashMap<String, Object> {
        transient int owner;

        Row put2(String key, Object value) {
            put(key, value);
            return this;
        }

        Row putAll2(Map<String, Object> values) {
            putAll(values);
            return this;
        }

        String str(String key) {
            Object v = get(key);
            return v == null ? "" : String.valueOf(v);
        }
    }

    final Store store;
    private int nextId = 1;
    public final List<Row> friendRequests = new ArrayList<>();
    /** user id -> friend id -> remark */
    public final Map<Integer, Map<Integer, String>> friends = new LinkedHashMap<>();
    public final List<String> invitedPhones = new ArrayList<>();
    /** The company register that the search looks in (stands in for the external company lookup). */
    public final List<Row> register = new ArrayList<>();
    public final Map<Integer, Row> companies = new LinkedHashMap<>();
    public final Map<Integer, Row> profiles = new LinkedHashMap<>();
    public final Map<Integer, Row> cards = new LinkedHashMap<>();
    public final Map<String, String> groupNicknames = new LinkedHashMap<>();
    public final Map<Integer, String> payPasswords = new LinkedHashMap<>();
    public final List<Row> advices = new ArrayList<>();
    public final List<Row> complaints = new ArrayList<>();
    public final List<Row> addresses = new ArrayList<>();
    public final List<Row> bankCards = new ArrayList<>();
    public final List<Row> invoices = new ArrayList<>();
    public final Map<Integer, Double> balances = new LinkedHashMap<>();
    public final List<Row> walletRecords = new ArrayList<>();
    public final List<Row> payments = new ArrayList<>();

    Account(Store store) {
        this.store = store;
        company("华信科技有限公司", "张伟", "91330100MA2AXXXX1A", "杭州市西湖区文三路1号");
        company("华润建材有限公司", "李娜", "91440300MA5DXXXX2B", "深圳市南山区科技园2号");
        company("东方贸易有限公司", "王强", "91310000MA1FXXXX3C", "上海市浦东新区世纪大道3号");
    }

    private void company(String name, String legal, String code, String address) {
        Row row = new Row().put2("name", name).put2("legal_person", legal).put2("credit_code", code).put2("address", address);
        register.add(row);
    }

    synchronized int id() {
        return nextId++;
    }

    private List<Row> mine(List<Row> rows, int owner) {
        List<Row> list = new ArrayList<>();
        for (Row row : rows) {
            if (row.owner == owner) list.add(row);
        }
        return list;
    }

    private static Row find(List<Row> rows, int owner, String id) {
        for (Row row : rows) {
            if (row.owner == owner && row.str("id").equals(id)) return row;
        }
        throw new Backend.ApiError(1, "记录不存在");
    }

    private Row member(Store.User user, int viewer) {
        return new Row().put2("memberid", String.valueOf(user.id)).put2("name", user.name).put2("head", user.head)
                .put2("phone", user.phone).put2("is_follow", store.follows(viewer).contains(user.id) ? 1 : 0)
                .put2("is_friend", friendsOf(viewer).containsKey(user.id));
    }

    Map<Integer, String> friendsOf(int user) {
        return friends.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    Row profile(Store.User user) {
        return profiles.computeIfAbsent(user.id, k -> new Row().put2("sex", "").put2("birthday", ""));
    }

    /** A payment record of the user, whose vouchers can then be changed (orders make these in the app). */
    public synchronized int addPayment(int owner, double amount) {
        Row row = new Row().put2("id", id()).put2("amount", amount).put2("pay_img", "").put2("bill_img", "");
        row.owner = owner;
        payments.add(row);
        return (Integer) row.get("id");
    }

    static void register(Backend backend) {
        Account a = new Account(backend.store);
        shared = a;
        a.friendsAndContacts(backend);
        a.company(backend);
        a.profile(backend);
        a.settings(backend);
        a.wallet(backend);
    }

    private void friendsAndContacts(Backend backend) {
        backend.route("baseapi/friend/request/list/", r -> {
            Store.User me = store.current(r);
            int status = r.intParam("status", -1);
            List<Row> list = new ArrayList<>();
            for (Row req : friendRequests) {
                if ((Integer) req.get("to_id") == me.id && (status < 0 || (Integer) req.get("status") == status)) {
                    list.add(0, req);
                }
            }
            return list;
        });
        backend.route("baseapi/friend/search/friend", r -> {
            Store.User me = store.current(r);
            String key = r.require("keyword");
            List<Row> found = new ArrayList<>();
            for (Store.User u : store.users()) {
                if (u.id != me.id && (u.phone.equals(key) || u.name.contains(key))) found.add(member(u, me.id));
            }
            return new Row().put2("data_list", r.pageOf(found, "pagesize"));
        });
        backend.route("channel/addFriend/", r -> {
            Store.User me = store.current(r);
            Store.User to = store.user(r.intParam("friend_id", 0));
            if (to == null || to.id == me.id) throw new Backend.ApiError(1, "用户不存在");
            if (friendsOf(me.id).containsKey(to.id)) throw new Backend.ApiError(1, "已经是好友");
            Row req = new Row().put2("id", id()).put2("friend_id", me.id).put2("to_id", to.id).put2("name", me.name)
                    .put2("head", me.head).put2("msg", r.param("msg")).put2("alias", r.param("alias")).put2("status", 0);
            synchronized (this) {
                friendRequests.add(req);
            }
            return req.get("id");
        });
        backend.route("channel/operateRequest/", r -> {
            Store.User me = store.current(r);
            for (Row req : friendRequests) {
                if (req.str("id").equals(r.require("id")) && (Integer) req.get("to_id") == me.id) {
                    if ((Integer) req.get("status") != 0) throw new Backend.ApiError(1, "已处理过该请求");
                    req.put("status", 1);
                    int from = (Integer) req.get("friend_id");
                    friendsOf(from).put(me.id, req.str("alias"));
                    friendsOf(me.id).put(from, "");
                    return req;
                }
            }
            throw new Backend.ApiError(1, "请求不存在");
        });
        backend.route("channel/im/getBookMail/", r -> {
            Store.User me = store.current(r);
            List<Row> reg = new ArrayList<>(), noReg = new ArrayList<>();
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(r.require("contacts")).getAsJsonArray()) {
                String phone = e.getAsJsonObject().get("phone").getAsString();
                String name = e.getAsJsonObject().has("name") ? e.getAsJsonObject().get("name").getAsString() : "";
                Store.User u = store.usersByPhone.get(phone);
                if (u != null && u.id != me.id) reg.add(member(u, me.id).put2("phonename", name));
                else if (u == null) noReg.add(new Row().put2("phone", phone).put2("name", name));
            }
            return new Row().put2("register", reg).put2("noregister", noReg);
        });
        Backend.Handler bookMail = backend.handler("channel/im/getBookMail/");
        // 通讯录: the members among the given contacts, as the phone book match finds them
        backend.route("channel/im/pushMembers/", r -> ((Row) bookMail.handle(r)).get("register"));
        backend.route("channel/im/Invitation_to_join_app/", r -> {
            store.current(r);
            int n = 0;
            for (String phone : r.require("phones").split(",")) {
                if (!phone.trim().isEmpty()) {
                    invitedPhones.add(phone.trim());
                    n++;
                }
            }
            return n;
        });
        backend.route("channel/im/friendrecommendation/", r -> {
            Store.User me = store.current(r);
            List<Row> list = new ArrayList<>();
            for (Store.User u : store.users()) {
                if (u.id != me.id && !friendsOf(me.id).containsKey(u.id)) list.add(member(u, me.id));
            }
            return new Row().put2("data_list", list);
        });
        backend.route("channel/im/toggleFollow/", r -> {
            Store.User me = store.current(r);
            int id = Integer.parseInt(r.require("follow_id"));
            if (store.user(id) == null || id == me.id) throw new Backend.ApiError(1, "用户不存在");
            Set<Integer> mine = store.follows(me.id);
            String op = r.param("opType");
            boolean was = mine.contains(id);
            boolean now = op == null ? !was : "1".equals(op);
            if (now) mine.add(id); else mine.remove(id);
            if (now && !was && Posts.of(backend) != null) Posts.of(backend).followed(me.id, id);
            r.msg = now ? "关注成功" : "已取消关注";
            return now ? 1 : 0;
        });
        Backend.Handler detail = backend.handler("baseapi/friend/detail/");
        // a member's detail, with the viewer's remark for them and whether they are friends
        backend.route("baseapi/friend/detail/", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) detail.handle(r);
            Map<Integer, String> mine = friendsOf(store.current(r).id);
            return new Row().putAll2(m).put2("is_friend", mine.containsKey(r.intParam("friend_id", -1)))
                    .put2("remark", mine.get(r.intParam("friend_id", -1)));
        });
        backend.route("baseapi/friend/delete", r -> {
            Store.User me = store.current(r);
            int other = r.intParam("friend_id", 0);
            if (friendsOf(me.id).remove(other) == null) throw new Backend.ApiError(1, "不是好友");
            friendsOf(other).remove(me.id);
            return null;
        });
        Backend.Handler remark = backend.handler("baseapi/friend/add/remark");
        // a friend's remark is kept with the friendship too (the friend's page and the friend list show it)
        backend.route("baseapi/friend/add/remark", r -> {
            Object answer = remark.handle(r);
            friendsOf(store.current(r).id).computeIfPresent(r.intParam("memberid", 0), (k, v) -> r.param("remark") == null ? "" : r.param("remark"));
            return answer;
        });
        Backend.Handler colleagues = backend.handler("personal/contact_list/");
        // the user's contacts: the friends, then the colleagues that the company part lists
        backend.route("personal/contact_list/", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> f : friendsOf(store.current(r).id).entrySet()) {
                list.add(new Row().put2("memberid", String.valueOf(f.getKey())).put2("name", store.user(f.getKey()).name)
                        .put2("remark", f.getValue()));
            }
            list.addAll((List<?>) colleagues.handle(r));
            return list;
        });
    }

    private void company(Backend backend) {
        backend.route("personal/tianyan_search/", r -> {
            store.current(r);
            String key = r.require("name");
            List<String> names = new ArrayList<>();
            for (Row c : register) {
                if (c.str("name").contains(key)) names.add(c.str("name"));
            }
            return names;
        });
        backend.route("personal/tianyan_precise_search/", r -> {
            store.current(r);
            for (Row c : register) {
                if (c.str("name").equals(r.require("name"))) return c;
            }
            throw new Backend.ApiError(1, "未查到该企业");
        });
        backend.route("personal/company_info/", r -> {
            Store.User me = store.current(r);
            if ("edit".equals(r.param("type"))) {
                Row c = null;
                for (Row known : register) {
                    if (known.str("name").equals(r.require("name"))) c = known;
                }
                if (c == null) throw new Backend.ApiError(1, "未查到该企业");
                companies.put(me.id, c);
                return null;
            }
            Row c = companies.get(me.id);
            return new Row().put2("verify_status", c != null).put2("company", c);
        });
    }

    private void profile(Backend backend) {
        backend.route("channel/getMineMainInfo/", r -> {
            Store.User me = store.current(r);
            return new Row().put2("memberid", String.valueOf(me.id)).put2("nickname", me.name).put2("head", me.head)
                    .put2("phone", me.phone).putAll2(profile(me)).put2("verify_status", companies.containsKey(me.id));
        });
        Backend.Handler rename = r -> {
            Store.User me = store.current(r);
            me.name = r.require(r.params.containsKey("name") ? "name" : "nickname");
            return me.name;
        };
        backend.route("channel/modifyNickname/", rename);
        backend.route("personal/personal_info/", rename);
        backend.route("channel/modify/sex/", r -> profile(store.current(r)).put2("sex", r.require("sex")).get("sex"));
        backend.route("channel/modify/birthday/", r ->
                profile(store.current(r)).put2("birthday", r.require("birthday")).get("birthday"));
        backend.route("channel/modifyPersonalHead/", r -> {
            Store.User me = store.current(r);
            Row image = upload(r, "head");
            me.head = image.str("url");
            return image;
        });
        backend.route("personal/personal_card/", r -> {
            Store.User me = store.current(r);
            Row card = cards.computeIfAbsent(me.id, k -> new Row().put2("phone", me.phone)
                    .put2("company_name", "").put2("job", "").put2("address", "").put2("email", ""));
            if ("POST".equals(r.method)) {
                me.name = r.require("name");
                for (String key : new String[]{"phone", "company_name", "job", "address", "email"}) {
                    if (r.param(key) != null) card.put(key, r.param(key));
                }
            }
            // the card's name is the member's name
            return card.put2("name", me.name);
        });
        Backend.Handler circleDetails = backend.handler("channel/im/Circledetails/");
        // the user's nickname in a group (POST mygroupname), else the group session's detail
        backend.route("channel/im/Circledetails/", r -> {
            if (!"POST".equals(r.method)) return circleDetails.handle(r);
            Store.User me = store.current(r);
            String name = r.require("mygroupname");
            groupNicknames.put(r.require("id") + "/" + me.id, name);
            return name;
        });
    }

    private Row upload(Backend.Request r, String part) {
        store.current(r);
        if (!r.files.containsKey(part)) throw new Backend.ApiError(1, "请选择图片");
        int id = id();
        return new Row().put2("id", id).put2("url", Backend.shared().keep("media/upload/" + id + "/" + r.fileNames.get(part), r.files.get(part)));
    }

    private void settings(Backend backend) {
        backend.route("channel/updatePayPwd/", r -> {
            Store.User me = store.current(r);
            String old = payPasswords.get(me.id);
            if (old != null && !old.equals(r.param("old_pwd"))) throw new Backend.ApiError(1, "原支付密码错误");
            if (!r.require("new_pwd").matches("\\d{6}")) throw new Backend.ApiError(1, "支付密码须为6位数字");
            payPasswords.put(me.id, r.param("new_pwd"));
            return null;
        });
        backend.route("channel/im/allowedcallme/", r -> {
            Row profile = profile(store.current(r));
            if ("POST".equals(r.method)) profile.put("allowedcallme", Boolean.parseBoolean(r.require("allowedcallme")));
            return new Row().put2("allowedcallme", Boolean.TRUE.equals(profile.get("allowedcallme")));
        });
        backend.route("channel/advice/", r -> {
            Row row = new Row().put2("advice", r.require("advice")).put2("name", r.param("name"))
                    .put2("phone", r.param("phone")).put2("img_id", r.param("img_id"));
            row.owner = store.current(r).id;
            advices.add(row);
            return null;
        });
        backend.route("subject/feedback/complaint/", r -> {
            Row row = new Row().put2("type", r.require("type")).put2("target_id", r.require("target_id"))
                    .put2("status", r.require("status"));
            row.owner = store.current(r).id;
            complaints.add(row);
            return null;
        });
        backend.route("channel/getDeliveryAddressList/", r -> {
            List<Row> list = mine(addresses, store.current(r).id);
            list.sort((x, y) -> Boolean.compare((Boolean) y.get("isdefault"), (Boolean) x.get("isdefault")));
            return new Row().put2("data_list", r.pageOf(list, "pagesize"));
        });
        backend.route("channel/addDeliveryAddress/", r -> {
            Row row = new Row().put2("id", id());
            for (String key : new String[]{"name", "phone", "shenFen", "quxian", "diZhi"}) row.put(key, r.require(key));
            row.put2("tag", r.param("tag")).put2("isdefault", false).owner = store.current(r).id;
            addresses.add(row);
            return row;
        });
        backend.route("channel/editDeliveryAddress/", r -> {
            int me = store.current(r).id;
            Row row = find(addresses, me, r.require("pk"));
            if ("2".equals(r.require("type"))) {
                addresses.remove(row);
            } else {
                for (Row other : addresses) if (other.owner == me) other.put("isdefault", other == row);
            }
            return null;
        });
        backend.route("channel/my_bankcard/", r -> mine(bankCards, store.current(r).id));
        backend.route("channel/add_bankcard/", r -> {
            Row row = bankCard(r, new Row().put2("id", String.valueOf(id())), store.current(r).id);
            bankCards.add(row);
            return row;
        });
        backend.route("channel/modify_bankcard/", r -> {
            int me = store.current(r).id;
            Row row = find(bankCards, me, r.require("id"));
            if ("true".equals(r.param("is_delete"))) {
                bankCards.remove(row);
                return null;
            }
            return bankCard(r, row, me);
        });
        backend.route("channel/invoicelistinfo/", r -> new Row().put2("data_list", r.pageOf(mine(invoices, store.current(r).id), "pagesize")));
        backend.route("bk/invoiceinfo/add_or_update/", r -> {
            int me = store.current(r).id;
            Row row = r.param("id") == null ? new Row().put2("id", String.valueOf(id())) : find(invoices, me, r.param("id"));
            String type = r.require("type");
            row.put2("type", type).put2("isdefault", Boolean.parseBoolean(r.param("isdefault"))).owner = me;
            if ("1".equals(type)) {
                row.put2("myname", r.require("pname"));
                if (r.param("email") != null) row.put("email", r.param("email"));
            } else {
                row.put2("com_name", r.require("name")).put2("number", r.require("number"));
                String[][] keys = {{"address", "address"}, {"phone", "phone"}, {"bank", "bank"}, {"account", "bank_account"}};
                for (String[] k : keys) row.put(k[1], r.param(k[0]) == null ? "" : r.param(k[0]));
            }
            if (!invoices.contains(row)) invoices.add(row);
            if ((Boolean) row.get("isdefault")) {
                for (Row other : invoices) if (other.owner == me && other != row) other.put("isdefault", false);
            }
            return row;
        });
        backend.route("channel/deleteInvoiceQualification/", r -> {
            invoices.remove(find(invoices, store.current(r).id, r.require("invoid")));
            return null;
        });
    }

    private Row bankCard(Backend.Request r, Row row, int owner) {
        row.put2("name", r.require("name")).put2("number", r.require("number")).put2("bank", r.require("bank"))
                .put2("is_default", Boolean.parseBoolean(r.param("is_default")))
                .put2("is_seal", Boolean.parseBoolean(r.param("is_seal"))).owner = owner;
        if ((Boolean) row.get("is_default")) {
            for (Row other : bankCards) if (other.owner == owner && other != row) other.put("is_default", false);
        }
        return row;
    }

    private double balance(int user) {
        return balances.getOrDefault(user, 0.0);
    }

    private void wallet(Backend backend) {
        backend.route("channel/myWallet/", r -> {
            int me = store.current(r).id;
            double frozen = 0;
            for (Row w : mine(walletRecords, me)) {
                if ("withdraw".equals(w.get("type")) && (Integer) w.get("status") == 1) frozen += (Double) w.get("amount");
            }
            return new Row().put2("balance", balance(me)).put2("frozen", frozen).put2("bankcard_count", mine(bankCards, me).size());
        });
        backend.route("channel/merchantRechargeList/", r -> {
            int me = store.current(r).id;
            List<Row> list = mine(walletRecords, me);
            java.util.Collections.reverse(list);
            return new Row().put2("balance", balance(me)).put2("data_list", r.pageOf(list, "pagesize"));
        });
        backend.route("channel/cashRechargePost/", r -> {
            int me = store.current(r).id;
            double amount = amount(r);
            balances.put(me, balance(me) + amount);
            return record(me, "recharge", amount, 3).put2("pay_type", r.require("pay_type"));
        });
        backend.route("channel/withdraw_request/", r -> {
            int me = store.current(r).id;
            double amount = amount(r);
            Row card = find(bankCards, me, r.require("bankcard_id"));
            if (amount > balance(me)) throw new Backend.ApiError(1, "余额不足");
            balances.put(me, balance(me) - amount);
            return record(me, "withdraw", amount, 1).put2("bank", card.get("bank"));
        });
        backend.route("channel/withdraw_confirm/", r -> {
            int me = store.current(r).id;
            Row w = find(walletRecords, me, r.require("id"));
            if (!"withdraw".equals(w.get("type")) || (Integer) w.get("status") != 1) throw new Backend.ApiError(1, "该提现已处理");
            boolean sure = "1".equals(r.require("is_sure"));
            w.put("status", sure ? 3 : 0);
            if (!sure) balances.put(me, balance(me) + (Double) w.get("amount"));
            return w;
        });
        backend.route("bk/financial/change/pay/img/", r -> {
            Row p = find(payments, store.current(r).id, r.require("id"));
            if (r.files.isEmpty()) throw new Backend.ApiError(1, "请选择凭证图片");
            for (String part : new String[]{"new_pay_img", "new_bill_img"}) {
                if (r.files.containsKey(part)) p.put(part.substring(4), Backend.shared().keep("media/voucher/" + id() + "/" + r.fileNames.get(part), r.files.get(part)));
            }
            return p;
        });
    }

    private static double amount(Backend.Request r) {
        double amount;
        try {
            amount = Double.parseDouble(r.require("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new Backend.ApiError(1, "请输入正确的金额");
        return amount;
    }

    private synchronized Row record(int owner, String type, double amount, int status) {
        Row row = new Row().put2("id", String.valueOf(id())).put2("type", type).put2("amount", amount).put2("status", status)
                .put2("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        row.owner = owner;
        walletRecords.add(row);
        return row;
    }
}
