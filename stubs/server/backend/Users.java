package backend;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: accounts and login. Register, SMS codes (made here, kept in the
 * store and printed on the console, as the phone would show them), login by password or by code,
 * retrieving and changing the password, logout, and the app's latest version for the about screen.
 */
class Users {
    /** The latest version of the app that the backend hands out. */
    static final String LATEST_VERSION = "1.0";

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        Store store = backend.store;
        // login: phone and password, or phone and SMS code; answers the token and the member
        backend.route("channel/im/app_user_login/", request -> {
            String phone = request.require("phone");
            Store.User user = store.usersByPhone.get(phone);
            String password = request.param("password");
            if (password != null) {
                if (user == null || user.password == null || !user.password.equals(password)) {
                    throw new Backend.ApiError(1, "手机号或密码错误");
                }
            } else {
                checkCode(store, phone, request.require("code"));
                store.smsCodes.remove(phone);
                if (user == null) {
                    // a phone without an account gets one on its first code login, still without a password
                    user = store.addUser(phone, null, defaultName(phone));
                }
            }
            return token(user, store.login(user));
        });
        // SMS code of a type: 1 register, 2 login, 3 WeChat binding, 4 forgotten password, 5 password change, 6 check
        backend.route("channel/im/app_Phone_Verification_Code/", request -> {
            String phone = request.require("phone");
            String type = request.param("type");
            boolean registered = store.usersByPhone.containsKey(phone);
            if ("1".equals(type) && registered) {
                throw new Backend.ApiError(1, "该手机号已注册");
            }
            if (Arrays.asList("4", "5").contains(type) && !registered) {
                throw new Backend.ApiError(1, "该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone, code);
            System.out.println("[SMS to " + phone + "] 验证码 " + code);
            return null;
        });
        backend.route("channel/im/check/code/", request -> {
            checkCode(store, request.require("phone"), request.require("code"));
            return null;
        });
        backend.route("channel/im/check/phone/isregister/", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_register", store.usersByPhone.containsKey(request.require("phone")) ? 1 : 0);
            return data;
        });
        // register: phone, the code sent to it and the password twice; the name is made from the phone
        backend.route("channel/im/app_user_register/", request -> {
            String phone = request.require("phone");
            if (store.usersByPhone.containsKey(phone)) {
                throw new Backend.ApiError(1, "该手机号已注册");
            }
            checkCode(store, phone, request.require("code"));
            String password = newPassword(request.require("password"), request.param("password2"));
            store.smsCodes.remove(phone);
            Store.User user = store.addUser(phone, password, defaultName(phone));
            return token(user, store.login(user));
        });
        // forgotten password: phone, the code sent to it and the new password twice
        backend.route("channel/im/app_Retrieve_password/", request -> {
            String phone = request.require("phone");
            Store.User user = store.usersByPhone.get(phone);
            if (user == null) {
                throw new Backend.ApiError(1, "该手机号未注册");
            }
            checkCode(store, phone, request.require("code"));
            user.password = newPassword(request.require("password1"), request.param("password2"));
            store.smsCodes.remove(phone);
            return null;
        });
        // password change of the logged-in user: its phone, the code sent to it and the new password twice
        backend.route("channel/im/app_modify_password/", request -> {
            Store.User user = store.current(request);
            String phone = request.require("phone");
            if (!phone.equals(user.phone)) {
                throw new Backend.ApiError(1, "手机号与当前账号不符");
            }
            checkCode(store, phone, request.require("sms_code"));
            user.password = newPassword(request.require("newpassword1"), request.param("newpassword"));
            store.smsCodes.remove(phone);
            return null;
        });
        backend.route("channel/im/app_user_Logout/", request -> {
            store.current(request);
            synchronized (store) {
                store.usersByToken.remove(request.token);
            }
            return null;
        });
        // the latest version, and whether it is newer than the app's (parameter version)
        backend.route("channel/im/upload_app_update_soure/", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", LATEST_VERSION);
            data.put("url", "");
            data.put("content", "");
            data.put("is_update", compareVersions(LATEST_VERSION, request.require("version")) > 0 ? 1 : 0);
            return data;
        });
    }

    /** The name of a new account: 用户 and the last four digits of its phone. */
    private static String defaultName(String phone) {
        return "用户" + phone.substring(Math.max(0, phone.length() - 4));
    }

    private static void checkCode(Store store, String phone, String code) {
        if (!code.equals(store.smsCodes.get(phone))) {
            throw new Backend.ApiError(1, "验证码错误");
        }
    }

    private static String newPassword(String password, String again) {
        if (again != null && !again.equals(password)) {
            throw new Backend.ApiError(1, "两次输入的密码不一致");
        }
        return password;
    }

    /** Compares dotted version names part by part, as numbers. */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = versionPart(pa, i);
            int y = versionPart(pb, i);
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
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
