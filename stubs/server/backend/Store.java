package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: the accounts and login tokens, in memory, shared by every area's handlers.
 */
public class Store {
    public static class User {
        public int id;
        public String phone;
        public String password;
        public String name;
        public String head = "";
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new LinkedHashMap<>();
    /** The SMS code last sent to each phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Who follows whom: user id -> the ids of the users (and shops, by their owner) that user follows. */
    public final Map<Integer, Set<Integer>> follows = new LinkedHashMap<>();
    /** The newest version of the app, what it brings and its APK (served at app/huahua_android.apk), as its owner sets them. */
    public volatile String appVersion = "1.0", appContent = "";
    public volatile byte[] appApk = new byte[0];
    private int nextUserId = 1000;
    /** Posts, inquiry sheets and biddings draw their ids from here: the feed orders them by it. */
    private int nextPostId = 1;

    public synchronized int newPostId() {
        return nextPostId++;
    }

    /**
     * The platform's own accounts, ordinary members under the ids the app names: a brand shop's page (the 商圈 店铺
     * rows) follows member 4 (or 3), and its 客服 chat goes to member 64031. They have no password: they log in by
     * SMS code.
     */
    public Store() {
        addUser(3, "10000000003", null, "品牌商城");
        addUser(4, "10000000004", null, "品牌店铺");
        addUser(64031, "10000064031", null, "品牌客服");
    }

    public synchronized User addUser(String phone, String password, String name) {
        return addUser(nextUserId++, phone, password, name);
    }

    private User addUser(int id, String phone, String password, String name) {
        User user = new User();
        user.id = id;
        user.phone = phone;
        user.password = password;
        user.name = name;
        usersByPhone.put(phone, user);
        return user;
    }

    public synchronized User user(int id) {
        for (User user : usersByPhone.values()) {
            if (user.id == id) return user;
        }
        return null;
    }

    public synchronized Set<Integer> follows(int userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** Hands out a new login token for the user. */
    public synchronized String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    /** The user that the request's token belongs to; a missing or unknown token is answered with errcode 4001. */
    public synchronized User current(Backend.Request request) {
        User user = request.token == null ? null : usersByToken.get(request.token);
        if (user == null) {
            throw new Backend.ApiError(4001, "登录失效，请重新登录");
        }
        return user;
    }
}
