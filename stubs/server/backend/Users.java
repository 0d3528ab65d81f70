package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: accounts and login.
 */
class Users {
    static void register(Backend backend) {
        Store store = backend.store;
        // password login: phone + password; answers the token and the member
        backend.route("channel/im/app_user_login/", request -> {
            Store.User user = store.usersByPhone.get(request.require("phone"));
            if (user == null || !user.password.equals(request.require("password"))) {
                throw new Backend.ApiError(1, "手机号或密码错误");
            }
            return token(user, store.login(user));
        });
    }

    static Map<String, Object> token(Store.User user, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("memberid", String.valueOf(user.id));
        data.put("name", user.name);
        data.put("head", user.head);
        return data;
    }
}
