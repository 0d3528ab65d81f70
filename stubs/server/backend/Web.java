package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the backend stand-in: the web pages and the calls of the web screens and the Cordova plugins: the offline
 * page package, the health code, the activity (open or closed and its banner, as its owner sets them), its water
 * ticket and draw pages, the work-platform entries that a user adds, and the CRM lists.
 */
public class Web {
    /** The offline pages: key in pages.json, file in the package, title. */
    static final String[][] OFFLINE_PAGES = {
            {"organizational/index", "organizational/index.html", "组织架构"},
            {"circlePrice/examineList", "circlePrice/examineList.html", "圈价审核"},
            {"inquiryquote/list", "inquiryquote/list.html", "询价报价"},
            {"inquiryquote/source", "inquiryquote/source.html", "询价来源"},
            {"inquiryquote/tender", "inquiryquote/tender.html", "投标详情"},
            {"inquiryquote/info", "inquiryquote/info.html", "询价详情"},
            {"app-store", "app-store/index.html", "应用商店"},
            {"organizational-apply", "organizational-apply.html", "加入企业申请"},
    };

    /** The activity as its owner sets it: open or closed (closed until the owner opens it), and the address of its banner picture ("" for none). */
    public static volatile boolean activityOpen;
    public static volatile String activityBanner = "";
    private static int banners;

    /** The members who took the activity's water ticket. */
    static final Set<Integer> waterTickets = new HashSet<>();

    static void register(Backend backend) {
        Store store = backend.store;

        // the offline page package that the app unpacks into its offline pages folder
        backend.route("PC/static/file/app-android.zip", request -> new Backend.Raw("application/zip", offlineZip()));

        // the health code: the url of the user's health code page
        backend.route("channel/landing/health_code/", request -> {
            Store.User me = store.current(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", backend.baseUrl() + "channel/landing/health_code/page/?member_id=" + me.id);
            return data;
        });
        backend.route("channel/landing/health_code/page/", request -> {
            Store.User user = store.user(request.intParam("member_id", 0));
            if (user == null) {
                return page("健康码", "<p>未找到该用户</p>");
            }
            return page("健康码", "<p>" + escape(user.name) + "</p><p>绿码</p>");
        });

        // the activity's water ticket: one for each user
        backend.route("channel/activity/get/water/ticket/", request -> {
            Store.User me = store.current(request);
            synchronized (waterTickets) {
                if (!waterTickets.add(me.id)) {
                    throw new Backend.ApiError(1, "您已领取过水票");
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("member_id", me.id);
            return data;
        });

        // the activity's draw pages
        backend.route("channel/activity/draw/", request -> {
            Store.User me = store.current(request);
            return page("抽奖", "<p>" + escape(me.name) + "，欢迎参加抽奖</p>");
        });
        backend.route("channel/activity/draw/my/", request -> {
            Store.User me = store.current(request);
            boolean ticket;
            synchronized (waterTickets) {
                ticket = waterTickets.contains(me.id);
            }
            return page("我的抽奖", "<p>" + escape(me.name) + "</p><p>" + (ticket ? "已领取水票" : "未领取水票") + "</p>");
        });

        // a work-platform entry that the user adds: its details, from the work platform's list (Home); its row comes
        // to the user's home list
        backend.route("thirparty/app/application/add_or_edit", request -> {
            Store.User me = store.current(request);
            int id = Integer.parseInt(request.require("id").trim());
            Home home = Home.of(backend);
            synchronized (home) {
                for (Home.Menu app : home.menus) {
                    if (app.id != id) continue;
                    home.appRow(me.id, app);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("id", app.id);
                    data.put("name", app.title);
                    data.put("type", 1);
                    data.put("icon", app.img);
                    data.put("url", app.url);
                    return data;
                }
            }
            throw new Backend.ApiError(1, "该应用不存在");
        });

        // the CRM lists (pages); nothing the app calls adds to them
        backend.route("mobilecrm/customer/list/", request -> {
            store.current(request);
            return page("客户列表", "<p>暂无客户</p>");
        });
        backend.route("mobilecrm/visited/list/", request -> {
            store.current(request);
            return page("拜访记录", "<p>暂无拜访记录</p>");
        });
    }

    /** The owner opens or closes the activity and sets its banner picture (null for none), served as an upload is. */
    public static synchronized void setActivity(Backend backend, boolean open, byte[] banner) {
        activityBanner = banner == null ? "" : backend.keep("media/activity/banner" + ++banners + ".png", banner);
        activityOpen = open;
    }

    static Backend.Raw page(String title, String body) {
        return Backend.Raw.html(html(title, body));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** pages.json (key to file) and a placeholder page for each offline page. */
    static byte[] offlineZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            StringBuilder json = new StringBuilder("{");
            for (String[] page : OFFLINE_PAGES) {
                if (json.length() > 1) json.append(',');
                json.append('"').append(page[0]).append("\":\"").append(page[1]).append('"');
                zip.putNextEntry(new ZipEntry(page[1]));
                zip.write(html(page[2], "<p>" + page[2] + "</p>").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            zip.putNextEntry(new ZipEntry("pages.json"));
            zip.write(json.append('}').toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
