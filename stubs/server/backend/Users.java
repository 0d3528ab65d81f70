package backend;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: accounts and login. Register, SMS codes (made here, kept in the
 * store and printed on the console, as the phone would show them), login by password or by code,
 * retrieving and changing the password, logout, the app's latest version for the about screen and its APK, the
 * agreement pages, and the WeChat login (a WeChat member without a phone binds one).
 */
class Users {
    /** The agreement pages by type: 5 the user privacy agreement, 6 the privacy policy, 8 the user agreement. */
    static final Map<String, String[]> AGREEMENTS = new LinkedHashMap<>();

    static {
        AGREEMENTS.put("5", new String[]{"用户隐私协议", "我们只为提供服务收集您的手机号与设备信息。"});
        AGREEMENTS.put("6", new String[]{"隐私政策", "我们不会向第三方提供您的个人信息。"});
        AGREEMENTS.put("8", new String[]{"用户注册协议", "注册即表示您同意遵守本平台的服务条款。"});
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend backend) {
        Store store = backend.store;
        Map<String, Store.User> wechat = new java.util.concurrent.ConcurrentHashMap<>();
        // login: phone and password, phone and SMS code, or WeChat's code (wx_code); answers the token and the member
        backend.route("channel/im/app_user_login/", request -> {
            String wxCode = request.param("wx_code");
            if (wxCode != null) {
                // a WeChat member is known by its code; until it binds a phone (its phone reads "wx:" and the code) it
                // gets no token
                Store.User user = wechat.computeIfAbsent(wxCode, c -> store.addUser("wx:" + c, null, "微信用户"));
                return token(user, user.phone.startsWith("wx:") ? "" : store.login(user));
            }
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
        // the phone binding of a WeChat member (member_id): the phone, the code sent to it; answers the login
        backend.route("channel/im/app_WxchatUser_BindPhone/", request -> {
            Store.User user = store.user(request.intParam("member_id", 0));
            String phone = request.require("phone");
            if (user == null || !user.phone.startsWith("wx:")) throw new Backend.ApiError(1, "该用户不存在或已绑定手机号");
            if (store.usersByPhone.containsKey(phone)) throw new Backend.ApiError(1, "该手机号已注册");
            checkCode(store, phone, request.require("code"));
            synchronized (store) {
                store.smsCodes.remove(phone);
                store.usersByPhone.remove(user.phone);
                store.usersByPhone.put(user.phone = phone, user);
            }
            return token(user, store.login(user));
        });
        // register: phone, the code sent to it and the password twice; the name is made from the phone.
        // A GET with a type is an agreement page (AGREEMENTS).
        backend.route("channel/im/app_user_register/", request -> {
            if ("GET".equals(request.method) && AGREEMENTS.containsKey(request.param("type"))) {
                String[] page = AGREEMENTS.get(request.param("type"));
                return Web.page(page[0], "<p>" + page[1] + "</p>");
            }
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
        // the latest version (Store.appVersion), and whether it is newer than the app's (parameter version)
        backend.route("channel/im/upload_app_update_soure/", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", store.appVersion);
            data.put("url", backend.baseUrl() + "app/huahua_android.apk");
            data.put("content", store.appContent);
            data.put("is_update", compareVersions(store.appVersion, request.require("version")) > 0 ? 1 : 0);
            return data;
        });
        backend.route("app/huahua_android.apk", request -> new Backend.Raw("application/vnd.android.package-archive", store.appApk));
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
