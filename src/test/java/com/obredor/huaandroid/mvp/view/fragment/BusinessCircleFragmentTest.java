/*
 * Exercises the session list of the main screen's business-circle tab end to end. Each test seeds
 * the shared Backend with chats, circles, shops or web settings for a new user, logs that user in
 * through MainScreen.logIn, and reads or taps rows of the list. row(int) lays the list out at a
 * fixed 720 by 6000 size so that holders are bound, and titles() collects the titles of visible
 * rows after the header. Asynchronous loads are awaited with Await.until, and screens started by
 * taps are then built by hand from their recorded Intents. setUp and tearDown reset static state
 * shared between tests.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.WorkPlatformBean;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.CircleChatCreateActivity;
import com.obredor.huaandroid.mvp.view.activity.CircleSettingActivity;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;
import com.obredor.huaandroid.mvp.view.activity.MyStorageRackActivity;
import com.obredor.huaandroid.mvp.view.activity.NewFriendActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.widget.SignInDialog;
import com.obredor.huaandroid.util.RingSPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.Chat;
import backend.Circles;
import backend.Home;
import backend.Store;
import backend.Web;

/**
 * The 商圈 tab of the main screen as a logged-in user uses it, through its real presenter, model and
 * HTTP calls to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BusinessCircleFragmentTest {

    /**
     * The static counter starts at 13900050000 and is incremented before each use, so the first
     * user gets 13900050001 and every user made in this class gets a different phone.
     */
    private static final AtomicLong PHONE = new AtomicLong(13900050000L);

    /**
     * Tests do not reset this shared backend; each one creates new users instead.
     */
    private final Backend backend = Backend.shared();
    private final Home home = Home.of(backend);
    private Store.User me;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The group chat list is a static field on EpoApplication, so it is cleared before each
        // test; the logged-in user is then a newly created "Me".
        EpoApplication.mGroupChatDataList.clear();
        me = user("Me");
    }

    @After
    public void tearDown() {
        // Exits all tracked activities and clears the shared HTTP header map, so headers from this
        // test's login do not carry over into the next test.
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    private Store.User user(String name) {
        // Every user gets the password "pass123"; the name is the title that the chat rows show,
        // as the assertions on titles rely on.
        return backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "pass123", name);
    }

    private void open(int rows) {
        main = MainScreen.logIn(me);
        list = main.findViewById(R.id.businesscircle_lin_chatlist);
        // With rows set to 0, this wait can pass before the list has loaded, which is why some
        // tests wait on further signs such as the tab badge.
        Await.until(() -> titles().size() == rows);
    }

    /** The titles of the rows shown under the header, top to bottom. */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Starts at position 1 to skip the header; rows without a bound holder and rows that are
        // not VISIBLE are left out.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = row(i);
            if (row != null && row.getVisibility() == View.VISIBLE) {
                titles.add(((TextView) row.findViewById(R.id.tv_chat_title)).getText().toString());
            }
        }
        return titles;
    }

    private View row(int position) {
        // The list is measured and laid out again before each lookup so RecyclerView binds holders
        // for the current adapter contents; the tall 6000 px height lets rows further down get
        // holders too.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at that position.
        return holder == null ? null : holder.itemView;
    }

    private View row(String title) {
        // titles() counts from 0, while adapter positions start after the header, hence the +1. An
        // unknown title gives indexOf -1 and therefore position 0, which is the header.
        return row(titles().indexOf(title) + 1);
    }

    /** The screen the last tap started. */
    private static String started() {
        // getNextStartedActivity removes the Intent it returns, so consecutive calls give the
        // screens in the order they were started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Long-presses the row and taps the entry of its menu. */
    private void menu(String title, int entry, String text) {
        row(title).performLongClick();
        // Idling runs pending main-thread work so the popup is showing before MainScreen.popup
        // looks up its entry by id.
        shadowOf(Looper.getMainLooper()).idle();
        TextView item = (TextView) MainScreen.popup(entry);
        // The label is checked before the tap, so the test fails if the menu offers the opposite
        // action, for example "取消置顶" where "置顶聊天" is expected.
        assertEquals(text, item.getText().toString());
        MainScreen.tap(item);
    }

    @Test
    public void sessionsShowPinnedFirstAndThePressMenuPinsUnpinsAndDeletes() {
        // The last argument is the unread count (0 here). Times 1700000100, 1700000200 and
        // 1700000300 put Bob (newest) above Alice among the unpinned rows.
        Home.Session alice = home.addChat(me, user("Alice"), "你好", 1700000100, 0);
        Home.Session group = home.addGroupChat(me, "钢材群", 12, "报价", 1700000200, 0);
        Home.Session bob = home.addChat(me, user("Bob"), "在吗", 1700000300, 0);
        // The group is pinned directly in the backend, so it comes first despite its middle time.
        group.top = true;
        open(3);
        assertEquals(Arrays.asList("钢材群", "Bob", "Alice"), titles());

        menu("Alice", R.id.popup_chatitemmenu_tv_stickchat, "置顶聊天");
        // After Alice is pinned, both pinned rows come before Bob.
        Await.until(() -> titles().equals(Arrays.asList("钢材群", "Alice", "Bob")));
        assertTrue(alice.top);

        menu("钢材群", R.id.popup_chatitemmenu_tv_stickchat, "取消置顶");
        // Once unpinned, the group falls below Bob, because its time 1700000200 is older than
        // Bob's 1700000300.
        Await.until(() -> titles().equals(Arrays.asList("Alice", "Bob", "钢材群")));
        assertFalse(group.top);

        menu("Bob", R.id.popup_chatitemmenu_tv_delectchat, "删除聊天");
        Await.until(() -> titles().equals(Arrays.asList("Alice", "钢材群")));
        // The deletion is checked in the backend as well as in the list.
        assertFalse(home.sessions(me).contains(bob));
    }

    @Test
    public void aMessageOfAnotherMemberBringsTheirChatToTheList() {
        Store.User alice = user("Alice");
        // Alice is logged in only to add goods to her own shop; the last assertion expects her row
        // to show the shop area.
        TestLogin.use(alice);
        ShopTestUser.addGoods("钢板", "10", true);
        // The message goes from Alice into her single session with Me; the tab badge then counts
        // it as one unread message.
        Chat.shared().post(Chat.shared().singleSession(alice.id, me.id), alice, 1, new JsonPrimitive("你好"), null, 1700000100);
        open(1);
        assertEquals("你好", ((TextView) row("Alice").findViewById(R.id.tv_chat_desc)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_tab_badge)).getText().toString());
        assertEquals(View.VISIBLE, row("Alice").findViewById(R.id.ll_chat_shop).getVisibility());
    }

    @Test
    public void theCreatorOpensTheirCircleFromTheListAndSeesTheMasterSettings() {
        Circles.Circle circle = Circles.shared().create("钢材圈", 7, me, Collections.singletonList(user("Ann")));
        circle.desc = "钢材现货";
        // The message time is the current time in seconds (milliseconds divided by 1000.0), unlike
        // the fixed times used elsewhere.
        Chat.shared().post(circle.session, me, 1, new JsonPrimitive("今日报价"), null, System.currentTimeMillis() / 1000.0);
        open(1);
        assertEquals("今日报价", ((TextView) row("钢材圈").findViewById(R.id.tv_chat_desc)).getText().toString());
        MainScreen.tap(row("钢材圈"));
        // A tap only records an Intent, so the chat screen is built from that Intent, and the
        // settings screen is then built from the chat's Intent.
        Activity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        MainScreen.tap(chat.findViewById(R.id.bt_set));
        Activity settings = Robolectric.buildActivity(CircleSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("钢材现货", ((TextView) settings.findViewById(R.id.tv_circle_desc)).getText().toString());
        assertEquals("展会圈", ((TextView) settings.findViewById(R.id.tv_circle_type)).getText().toString());
        // Me created the circle, and the test expects the disband entry to be visible to the
        // creator.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_circle_disband).getVisibility());
    }

    @Test
    public void aCircleMadeFromThePlusMenuShowsItsTimeAndTextAndAClearedChatNoLastMessage() {
        Store.User ann = user("Ann");
        open(0);
        MainScreen.tap(main.findViewById(R.id.circles_bt_add));
        MainScreen.tap(MainScreen.popup(R.id.mainpopup_lin_createcircle));
        // The plus button opens a popup, its create-circle entry starts the create screen, and
        // that screen is built from the Intent recorded on main.
        Activity create = Robolectric.buildActivity(CircleChatCreateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) create.findViewById(R.id.et_member_search)).setText(ann.phone);
        // Searches for Ann by the phone entered above; the results arrive asynchronously, and
        // exactly one member row is expected.
        MainScreen.tap(create.findViewById(R.id.tv_member_search));
        android.widget.LinearLayout found = create.findViewById(R.id.ll_member_found);
        Await.until(() -> found.getChildCount() == 1);
        MainScreen.tap(found.getChildAt(0));
        // The title bar's right action submits. The test waits for the screen to finish and for a
        // row titled with the members' names joined by "、".
        MainScreen.tap(create.findViewById(R.id.tvRight));
        Await.until(create::isFinishing);
        Await.until(() -> titles().contains("Me、Ann"));
        assertFalse(((TextView) row("Me、Ann").findViewById(R.id.tv_chat_time)).getText().toString().isEmpty());
        assertEquals("Me创建了圈子", ((TextView) row("Me、Ann").findViewById(R.id.tv_chat_desc)).getText().toString());

        // the creator clears the circle's chat from its settings; the open chat and the list, loaded again, show no message
        MainScreen.tap(row("Me、Ann"));
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Await.until(() -> !chat.getChatMsgList().isEmpty());
        MainScreen.tap(chat.findViewById(R.id.bt_set));
        CircleSettingActivity settings = Robolectric.buildActivity(CircleSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // Waiting for the member count "2人" makes sure the settings have loaded before the clear
        // button is used.
        Await.until(() -> "2人".equals(((TextView) settings.findViewById(R.id.tv_circle_member_count)).getText().toString()));
        MainScreen.tap(settings.findViewById(R.id.tv_clear_history));
        // The right button of the confirmation dialog confirms the clear.
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        // The settings screen reports the clear with result code 12339, and the test hands that
        // result to the chat with receiveResult, after which the chat's message list is expected
        // to be empty.
        Await.until(() -> shadowOf(settings).getResultCode() == 12339);
        shadowOf(chat).receiveResult(settings.getIntent(), 12339, null);
        assertTrue(chat.getChatMsgList().isEmpty());
        // Opening the main screen again reloads the list, and the circle's row must then show an
        // empty last message.
        open(1);
        Await.until(() -> ((TextView) row("Me、Ann").findViewById(R.id.tv_chat_desc)).getText().toString().isEmpty());
    }

    @Test
    public void requestsAndAnOpenedAppComeAsRowsThatOpenTheirScreens() {
        Store.User ann = user("Ann");
        Circles.Circle circle = Circles.shared().create("审核圈", 0, me, Collections.<Store.User>emptyList());
        circle.needJoinConfirm = 2;
        // While logged in as Ann, the test sends a friend request to Me and a join request to the
        // circle through the app's ApiService; blockingFirst waits for each response.
        TestLogin.use(ann);
        ApiService api = DevRing.httpManager().getService(ApiService.class);
        api.addFriend(Collections.<String, Object>singletonMap("friend_id", me.id)).blockingFirst();
        api.applyJoinGroup(Collections.singletonMap("groupchat_id", "" + circle.id)).blockingFirst();
        TestLogin.use(me);
        // Logged in as Me, the test walks the work-platform apps and reports a click only for the
        // one with code "shelves", so it appears as an opened app in the list.
        for (WorkPlatformBean.Menu app : api.requestGuanApp().blockingFirst().getData().getMenus()) {
            Map<String, Object> opened = new HashMap<>();
            opened.put("application_id", app.getId());
            opened.put("type", app.getType());
            if ("shelves".equals(app.getCode())) api.clickWorkPlatformItem(opened).blockingFirst();
        }
        open(5);
        assertEquals("Ann 申请加入 审核圈", ((TextView) row("入圈申请").findViewById(R.id.tv_chat_desc)).getText().toString());

        MainScreen.tap(row("工作台"));
        // the drawer slides in while the screen is drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        assertTrue(MainActivity.drawerLayout.isDrawerVisible(Gravity.LEFT));
        MainScreen.tap(row("我的货架"));
        // started() consumes each Intent, so each check sees the screen started by the tap just
        // before it.
        assertEquals(MyStorageRackActivity.class.getName(), started());
        MainScreen.tap(row("新的朋友"));
        assertEquals(NewFriendActivity.class.getName(), started());
    }

    @Test
    public void aFirstMessageOfANewContactReachesTheOpenListInItsTimeForm() {
        Store.User alice = user("Alice");
        Chat.Session chat = Chat.shared().singleSession(alice.id, me.id);
        open(0);
        // the list has come (its unread count is shown) and the socket is open
        Await.until(() -> "0".equals(((TextView) main.findViewById(R.id.tv_tab_badge)).getText().toString())
                && EpoApplication.websocketClient != null && EpoApplication.websocketClient.isOpen());
        // The message is posted only after the list has loaded and the socket is open, so it
        // reaches a list that is already showing.
        Chat.shared().post(chat, alice, 1, new JsonPrimitive("你好"), null, 1700000100);
        Await.until(() -> titles().contains("Alice"));
        Chat.shared().post(chat, alice, 1, new JsonPrimitive("刚上线？"), null, 1700000200);
        Await.until(() -> "刚上线？".equals(((TextView) row("Alice").findViewById(R.id.tv_chat_desc)).getText().toString()));
        // 1700000200 seconds becomes 1700000200000 ms, formatted as MM-dd HH:mm in the default
        // time zone; the row must show exactly that text.
        assertEquals(new SimpleDateFormat("MM-dd HH:mm").format(new Date(1700000200000L)),
                ((TextView) row("Alice").findViewById(R.id.tv_chat_time)).getText().toString());
    }

    @Test
    public void switchTabShowsTheShopList() {
        home.addShop(user("品牌1"), "901", "主营钢材");
        open(0);
        // as WhtcdvPlugin's switchTab posts it
        EventBus.getDefault().post(new MessageEvent<>("Event_Chat_List_Shop"));
        // Waits for the name of the backend's first shop to appear among the rows.
        Await.until(() -> titles().contains(home.shops.get(0).name));
    }

    @Test
    public void aPictureOrTopicLastMessageShowsItsKindAndANewCircleItsTime() {
        Store.User alice = user("Alice");
        com.google.gson.JsonObject picture = new com.google.gson.JsonObject();
        picture.addProperty("url", "http://127.0.0.1/p.png");
        // Alice's last message is posted with kind 2 and Bob's with kind 30; both carry the same
        // object with a url, and the assertions below expect different labels for the two.
        Chat.shared().post(Chat.shared().singleSession(alice.id, me.id), alice, 2, picture, null, 1700000100);
        Store.User bob = user("Bob");
        Chat.shared().post(Chat.shared().singleSession(bob.id, me.id), bob, 30, picture, null, 1700000200);
        Circles.shared().create("新圈", 0, me, Arrays.asList(alice));
        open(3);
        assertEquals("[图片]", ((TextView) row("Alice").findViewById(R.id.tv_chat_desc)).getText().toString());
        assertEquals("[话题]", ((TextView) row("Bob").findViewById(R.id.tv_chat_desc)).getText().toString());
        // The new circle has no message, and its row must show a time other than "01-01 00:00".
        assertFalse("01-01 00:00".equals(((TextView) row("新圈").findViewById(R.id.tv_chat_time)).getText().toString()));
    }

    @Test
    public void openingAChatClearsItsUnreadCountAndTheTabBadge() {
        // Unread counts 2 and 1 add up to the badge's 3; opening Alice's chat subtracts her 2,
        // which leaves 1.
        Home.Session alice = home.addChat(me, user("Alice"), "你好", 1700000100, 2);
        home.addChat(me, user("Bob"), "在吗", 1700000300, 1);
        open(2);
        TextView badge = main.findViewById(R.id.tv_tab_badge);
        assertEquals("3", badge.getText().toString());

        MainScreen.tap(row("Alice"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupChatDetailsActivity.class.getName(), intent.getComponent().getClassName());
        SessionBean session = (SessionBean) intent.getSerializableExtra("SessionBean");
        // The backend keeps the session id as a string, so it is parsed before it is compared with
        // SessionBean's numeric id.
        assertEquals(Integer.parseInt(alice.id), session.getSession_id());
        assertEquals("Alice", session.getTitle());
        assertEquals("1", badge.getText().toString());
        // The backend count is reset asynchronously, so the test waits for it instead of asserting
        // it at once.
        Await.until(() -> alice.count == 0);
    }

    @Test
    public void shopTabListsTheBrandShopsPageByPage() {
        for (int i = 1; i <= 25; i++) {
            // Creates 25 shops with brand ids 901 to 925; each description contains a newline.
            home.addShop(user("品牌" + i), String.valueOf(900 + i), "主营钢材\n现货");
        }
        open(0);
        MainScreen.tap(list.findViewById(R.id.iv_filter_shop));
        // The first page holds 20 rows, and the newline in the description is shown as a space.
        Await.until(() -> titles().size() == 20);
        assertEquals("主营钢材 现货", ((TextView) row(1).findViewById(R.id.tv_chat_desc)).getText().toString());

        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_chat);
        // The first autoLoadMore starts loading the next page. Once all 25 shops are shown, a
        // second call returns false because no more data is left.
        assertTrue(refresh.autoLoadMore());
        Await.until(() -> titles().size() == 25);
        assertFalse(refresh.autoLoadMore());

        MainScreen.tap(row("品牌3"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalShopNewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("memberid"));
        // The brand id is 900 + 3, from the loop iteration that created 品牌3.
        assertEquals("903", intent.getStringExtra("brandId"));
        Activity shop = Robolectric.buildActivity(PersonalShopNewActivity.class, intent).setup().get();
        Await.until(() -> "品牌3".equals(((TextView) shop.findViewById(R.id.tv_shopname)).getText().toString()));
    }

    @Test
    public void theOpenActivityShowsTheOwnersBannerThatOpensTheActivityPage() throws Exception {
        // closed from the start until its owner opens it
        open(0);
        Await.until(() -> !RingSPUtils.getString("activity_url").isEmpty()); // the status has answered
        // While the activity is closed, the banner stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.iv_activity).getVisibility());

        // A blank 64 by 16 PNG made in memory becomes the banner picture when Web.setActivity
        // opens the activity.
        BufferedImage picture = new BufferedImage(64, 16, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        Web.setActivity(backend, true, png.toByteArray());
        // The main screen is opened again so the activity status is read anew.
        open(0);
        ImageView banner = list.findViewById(R.id.iv_activity);
        // Glide fades from the placeholder to the picture it got from the banner's address
        Await.until(() -> banner.getVisibility() == View.VISIBLE && banner.getDrawable() instanceof TransitionDrawable);
        MainScreen.tap(banner);
        // Tapping the banner starts a screen whose "url" extra is the backend's base URL +
        // "channel/activity/draw/".
        assertEquals(backend.baseUrl() + "channel/activity/draw/", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void signInTakesThePositionOfTheDevice() {
        // Location permissions are granted before the screen opens, so the sign-in flow can ask
        // for a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        open(0);

        // The first dialog shows 0 days; the tap then makes the backend record exactly one sign-in
        // with the position.
        Dialog dialog = signInDialog("已签到 0 天");
        MainScreen.tap(dialog.findViewById(R.id.tv_sign_in));
        Await.until(() -> home.signIns(me.id).size() == 1);
        // AMap hands over the device's position in its own (GCJ-02) coordinates, a few hundred metres off
        Home.SignIn signIn = home.signIns(me.id).get(0);
        // The 0.01-degree tolerance absorbs the offset between the GPS fix and the coordinates
        // AMap reports.
        assertEquals(31.2304, Double.parseDouble(signIn.lat), 0.01);
        assertEquals(121.4737, Double.parseDouble(signIn.lng), 0.01);

        // A new dialog opened after the sign-in must show 1 day and a disabled button with the
        // text "今日已签到".
        TextView button = signInDialog("已签到 1 天").findViewById(R.id.tv_sign_in);
        assertEquals("今日已签到", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    /** The device's GPS reports its position, as it does every so often. */
    private static void gpsFix() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The GPS provider is enabled before the location is simulated.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(location);
    }

    /** Taps 签到 in the header and waits for the dialog that the location fix opens, showing the server's days. */
    private Dialog signInDialog(String days) {
        // Resetting the dialog record makes getLatestDialog return only a dialog opened after this
        // tap, not one left over from earlier.
        ShadowDialog.reset();
        MainScreen.tap(list.findViewById(R.id.ll_sign_in));
        Await.until(() -> {
            // the fix comes from AMap's own threads and timers
            gpsFix();
            // A new fix is simulated on each poll, followed by 100 ms of main-looper time, until a
            // SignInDialog is showing the expected days text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof SignInDialog && dialog.isShowing()
                    && days.equals(((TextView) dialog.findViewById(R.id.tv_sign_days)).getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }
}
