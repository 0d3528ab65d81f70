/*
 * Drives the WhtcdvPlugin bridge the way a web page would. Each test sends an action name and a
 * JSON argument array through exec to a MyCordovaActivity opened on an offline page. It then
 * checks what the plugin did: the intent it started, a toast, a dialog, the URL the web view
 * loaded, or the message posted back to the page. The @Before step logs a user in, keeps the
 * stored access token and opens the page, so every test starts signed in and can build expected
 * URLs with the exact token. Screens the plugin starts for a result (the member picker and the
 * album) are answered by handing their result to the page with callOnActivityResult.
 */
package com.obredor.huaandroid.app.pugin;

import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.exec;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.messages;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.offlinePage;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.open;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.mvp.model.BusinessCircleModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.WorkPlatformBean;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.FunWebViewActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MyFriendsActivity;
import com.obredor.huaandroid.mvp.view.activity.SelectMemberActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.util.RingSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;
import backend.Trade;

/** WhtcdvPlugin's actions as a page calls them. */
@RunWith(RobolectricTestRunner.class)
public class WhtcdvPluginTest {
    /**
     * The access token saved by the login in openPage; URL assertions embed it verbatim.
     */
    private String token;
    /**
     * The Cordova screen most actions run on; the pop and switchTab tests also check whether it
     * finishes.
     */
    private MyCordovaActivity page;

    /**
     * The signed-in user; its id serves as company_id when staff are added and as the owner key
     * for Trade lookups.
     */
    private TradeUser boss;

    @Before
    public void openPage() {
        boss = TradeUser.login("13900001310", "Page User");
        // Read only after login, so the value belongs to the session just started rather than an
        // earlier one.
        token = RingSPUtils.getString("access-token");
        page = open(MyCordovaActivity.class, new Intent().putExtra("Url", offlinePage("organizational/index.html")));
    }

    /**
     * Robolectric hands each started intent out once, so successive calls return intents in the
     * order the plugin started them, and null when none is pending.
     */
    private Intent next() {
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void pushOpensTheNamedScreenAndAnswers() throws Exception {
        // The first array element names the native screen and the second is a JSON object encoded
        // as a string; the reply to the page must carry the result text checked below.
        String answer = exec(page, "WhtcdvPlugin", "push", "[\"ShoppingDetailViewController\",\"{\\\"saleId\\\":\\\"77\\\"}\"]");
        assertTrue(answer, answer.contains("S01 WhtcdvPluginpush"));
        Intent goods = next();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("77", goods.getStringExtra("goods_id"));

        // attributeDic is JSON inside the JSON string inside the array, hence three levels of
        // escaping; its id=5 becomes the first query parameter of the page URL.
        exec(page, "WhtcdvPlugin", "push", "[\"WHTCDVViewController\",\"{\\\"htmlKey\\\":\\\"inquiryquote/list\\\","
                + "\\\"type\\\":\\\"app\\\",\\\"attributeDic\\\":\\\"{\\\\\\\"id\\\\\\\":\\\\\\\"5\\\\\\\"}\\\"}\"]");
        // For an app page the expected order is asset path, htmlKey plus .html, the attributeDic
        // parameters, then access-token, satype and baseURL.
        assertEquals("file://" + PathConstants.offLineHtmlAssetsPath + "/inquiryquote/list.html?id=5&access-token=" + token
                + "&satype=app_huahua_android&baseURL=" + Constants.BASE_URL, next().getStringExtra("Url"));

        // A real second member is needed so the chat-room screen has someone to open a session
        // with.
        Store.User friend = Backend.shared().store.addUser("13900001311", "secret", "Friend");
        exec(page, "WhtcdvPlugin", "push", "[\"WHTChatRoomViewController\",\"{\\\"memberId\\\":" + friend.id + "}\"]");
        // The one-element array lets the lambda store the intent; the chat screen starts only
        // after a session is fetched, so the test polls until next() returns one.
        Intent[] chat = new Intent[1];
        Await.until(() -> (chat[0] = next()) != null);
        assertEquals(GroupChatDetailsActivity.class.getName(), chat[0].getComponent().getClassName());
        assertTrue(((SessionBean) chat[0].getSerializableExtra("SessionBean")).getSession_id() > 0);
    }

    /**
     * Three cases: a bare key resolves to the local index.html with the token; a URL on BASE_URL
     * gets the token; any other host gets only baseURL and satype, with no token.
     */
    @Test
    public void tokenGoesOnlyToLocalAndSameHostPages() throws Exception {
        offlinePage("pages.json");
        assertEquals("file://" + PathConstants.offLineHtmlAssetsPath + "/app-store/index.html?access-token=" + token
                + "&baseURL=" + Constants.BASE_URL + "&satype=app_huahua_android", WhtcdvPlugin.getLoadUrl("app-store"));
        // The "&" after the token shows it is the first query parameter and that more follow.
        assertTrue(WhtcdvPlugin.getLoadUrl(Constants.BASE_URL + "channel/activity/draw/").contains("?access-token=" + token + "&"));
        String other = WhtcdvPlugin.getLoadUrl("https://other.example/page");
        assertEquals("https://other.example/page?baseURL=" + Constants.BASE_URL + "&satype=app_huahua_android", other);
    }

    @Test
    public void presentOpensAWorkPlatformEntryAndPutsItOnTopOfTheConversations() throws Exception {
        // Titles mapped to ids from the same API the work-platform drawer reads, so present sends
        // ids the backend knows.
        Map<String, Integer> ids = new HashMap<>();
        // the ids of the work platform's entries, as the drawer lists them
        ApiService api = DevRing.httpManager().getService(ApiService.class);
        for (WorkPlatformBean.Menu entry : api.requestGuanApp().blockingFirst().getData().getMenus()) {
            ids.put(entry.getTitle(), entry.getId());
        }
        // A func entry with code myFriend opens MyFriendsActivity; the entry is then expected to
        // move to index 0 of the shared conversation list, which happens asynchronously.
        exec(page, "WhtcdvPlugin", "present", "[0,\"{\\\"type\\\":\\\"func\\\",\\\"code\\\":\\\"myFriend\\\",\\\"id\\\":" + ids.get("我的好友") + "}\"]");
        assertEquals(MyFriendsActivity.class.getName(), next().getComponent().getClassName());
        Await.until(() -> !EpoApplication.mGroupChatDataList.isEmpty()
                && "我的好友".equals(EpoApplication.mGroupChatDataList.get(0).getTitle()));

        // An app entry opens FunWebViewActivity; opening it with that intent checks that its web
        // view loads the URL unchanged.
        exec(page, "WhtcdvPlugin", "present", "[0,\"{\\\"type\\\":\\\"app\\\",\\\"htmlKey\\\":\\\"inquiryquote/list\\\",\\\"id\\\":" + ids.get("询价报价") + "}\"]");
        Intent app = next();
        assertEquals(app.getStringExtra("Url"), shadowOf(webView(open(FunWebViewActivity.class, app))).getLastLoadedUrl());
        // Splitting on the key and subtracting one counts its occurrences, e.g. "p?baseURL=x"
        // splits into 2 parts, i.e. 1 occurrence, so baseURL must not be appended twice.
        assertEquals(1, app.getStringExtra("Url").split("baseURL=").length - 1);
        Await.until(() -> "询价报价".equals(EpoApplication.mGroupChatDataList.get(0).getTitle()));
        // the rows stay when the 商圈 list is fetched again
        List<String> rows = new ArrayList<>();
        // Fetching the list again from the server shows the two rows were stored there, not only
        // in the local list.
        for (GroupChatDataBean row : new BusinessCircleModel().getChatSessionList(2).blockingFirst().getData()) rows.add(row.getTitle());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("我的好友", "询价报价")));

        // An unknown entry type opens nothing and only shows the unsupported-version toast.
        exec(page, "WhtcdvPlugin", "present", "[0,\"{\\\"type\\\":\\\"other\\\",\\\"id\\\":99}\"]");
        assertTrue(ShadowToast.showedToast("当前版本不支持此功能，请前往PC端操作"));
    }

    @Test
    public void pagesCloseAndAskForScreenFacts() throws Exception {
        assertTrue(exec(page, "WhtcdvPlugin", "navgationBarHeight", "[]").contains("n44"));
        // No permission has been granted yet at this point (storage and camera are granted further
        // down), so the camera is reported as false.
        assertTrue(exec(page, "WhtcdvPlugin", "checkPermission", "[[\"android.permission.CAMERA\"]]")
                .contains("\"android.permission.CAMERA\":false"));
        exec(page, "WhtcdvPlugin", "showLoading", "[\"稍候\"]");
        // hideLoading must hide the same dialog that showLoading opened, which is still the latest
        // one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        exec(page, "WhtcdvPlugin", "hideLoading", "[]");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Three staff are added, so the picker waits for exactly three rows.
        for (String name : new String[]{"王工", "李工", "赵工"}) {
            boss.post("channel/department/addMemberToDepartment/", "company_id", "" + boss.user.id, "name", name, "phone", "13900001320");
        }
        exec(page, "WhtcdvPlugin", "selectMember", "[]");
        Intent select = next();
        SelectMemberActivity picker = open(SelectMemberActivity.class, select);
        ListView list = picker.findViewById(R.id.lv_select_member);
        Await.until(() -> list.getCount() == 3);
        // Rows 0 and 2 are picked; the page must receive the ids of staff 0 and 2 in that order,
        // which assumes the Trade list and the picker share the same order.
        list.setItemChecked(0, true);
        list.setItemChecked(2, true);
        picker.findViewById(R.id.tv_select_member_ok).performClick();
        List<Map<String, Object>> staff = Trade.shared().of("staff", boss.user.id);
        // Robolectric does not deliver the picker's result to the page by itself, so the test
        // forwards the picker's result code and intent.
        shadowOf(page).callOnActivityResult(12294, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(messages(page).contains("[\"" + staff.get(0).get("id") + "\",\"" + staff.get(2).get("id") + "\"]"));

        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        exec(page, "WhtcdvPlugin", "album", "[false]");
        File picture = new File(page.getCacheDir(), "picked.png");
        // The bytes 1, 2, 3 Base64-encode to "AQID", and the default Android encoder adds a
        // trailing newline; the expected reply pairs the extension "png" taken from the file name
        // with that content.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // The picked item is given only a compressed path, and that is the file the plugin reads.
        shadowOf(page).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        assertTrue(messages(page).contains("[[\"png\",\"AQID\\n\"]]"));

        // reload reuses the current web view, so the page's own last loaded URL must change to the
        // app-store page.
        exec(page, "WhtcdvPlugin", "reload", "[\"{\\\"htmlKey\\\":\\\"app-store\\\",\\\"type\\\":\\\"app\\\"}\"]");
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("/app-store/index.html?access-token=" + token));

        // A second page on top; pop with -1 must finish only that page and leave the one below
        // open.
        MyCordovaActivity second = open(MyCordovaActivity.class, new Intent().putExtra("Url", offlinePage("app-store/index.html")));
        exec(second, "WhtcdvPlugin", "pop", "[-1]");
        assertTrue(second.isFinishing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void switchTabClosesThePagesAndReturnsToTheMainScreen() throws Exception {
        // switchTab from the top page must finish both Cordova pages and keep MainActivity open.
        Activity main = open(MainActivity.class, new Intent());
        MyCordovaActivity top = open(MyCordovaActivity.class, new Intent().putExtra("Url", offlinePage("app-store/index.html")));
        assertTrue(exec(top, "WhtcdvPlugin", "switchTab", "[]").contains("S01 WhtcdvPluginswitchTab"));
        assertTrue(top.isFinishing());
        assertTrue(page.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginExpiredForgetsTheLoginAndLeadsToTheLoginScreen() throws Exception {
        // The login is cleared as soon as the dialog appears, before the user taps anything.
        exec(page, "WhtcdvPlugin", "loginExpired", "[]");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("登录失效，请重新登录", ((TextView) dialog.findViewById(R.id.dialog_tv_content)).getText().toString());
        assertFalse(EpoApplication.isLogin());

        // The right button leads to the login screen with isFirstIn false.
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        Intent login = next();
        assertEquals("com.obredor.huaandroid.mvp.view.activity.LoginActivity", login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("isFirstIn", true));
    }
}
