/*
 * Robolectric tests of the chat screen against an in-process backend reached over a real
 * websocket. loginAs signs a user in and opens the app's socket, and open builds the screen for a
 * session and waits for its first load. type, menu, menuPick with back, and scrollToOldest then
 * drive the UI. Assertions compare what the server holds (held, over the session's visible
 * entries) with what the screen lists (getChatMsgList), and some tests open a second raw socket
 * for the other member to capture relayed frames. Most tests send as one member, destroy the
 * screen, sign in as the other and reopen, so both device history and server history are
 * exercised.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.setting.TicketQualificationAddNewModel;
import com.obredor.huaandroid.util.RequestBodyUtil;

import backend.Backend;
import backend.Chat;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailsActivityTest {

    /**
     * Runs after each test so the next loginAs opens a fresh socket for another user; the static
     * group chat list is emptied because forwardToASecondChat fills it.
     */
    @After
    public void closeSocket() {
        EpoApplication.closeWebSocket();
        EpoApplication.mGroupChatDataList.clear();
    }

    /** Logs in as the app does and connects the chat socket. */
    private static void loginAs(Store.User user) {
        TestLogin.use(user);
        EpoApplication.initWebSocket();
        // Waiting for the open socket means messages typed afterwards go straight out instead of
        // racing the connection.
        Await.until(() -> EpoApplication.websocketClient.isOpen());
    }

    /**
     * Builds the SessionBean that the screen reads from its intent: the session id, type 0, and
     * the other member's id and name as title. The screen is considered loaded once pro_loadmore
     * is gone. The controller is returned so callers can pause, stop and destroy it, or replay its
     * intent.
     */
    private static ActivityController<GroupChatDetailsActivity> open(Chat.Session session, Store.User other) {
        SessionBean bean = new SessionBean();
        bean.setSession_id(session.id);
        bean.setSessionType(0);
        bean.setId(other.id);
        bean.setTitle(other.name);
        // An explicit component intent, so a later getIntent() can rebuild the same screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailsActivity.class).putExtra("SessionBean", bean);
        ActivityController<GroupChatDetailsActivity> controller = Robolectric.buildActivity(GroupChatDetailsActivity.class, intent).setup();
        GroupChatDetailsActivity activity = controller.get();
        Await.until(() -> activity.findViewById(R.id.pro_loadmore).getVisibility() == View.GONE);
        return controller;
    }

    private static void type(GroupChatDetailsActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.groupchat_details_ed_needsendmsg)).setText(text);
        activity.findViewById(R.id.groupchat_details_bt_sendmsg).performClick();
        // the send button takes one tap per turn of the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Filters the session's visible server entries down to non-cmd entries from one member with
     * one msgType, so recall commands and the other member's messages are not counted.
     */
    private static List<Chat.Entry> held(Chat.Session session, Store.User from, int msgType) {
        List<Chat.Entry> list = new java.util.ArrayList<>();
        for (Chat.Entry e : Chat.shared().visible(session.id)) {
            if (!e.cmd && e.from == from.id && e.msgType == msgType) list.add(e);
        }
        return list;
    }

    /**
     * Connects as a second device with the token passed as the access-token query parameter. Every
     * text frame is appended to frames from OkHttp's own thread, which is why callers pass a
     * CopyOnWriteArrayList that the test thread can read meanwhile.
     */
    private static WebSocket socketOf(String token, List<String> frames) {
        return new OkHttpClient().newWebSocket(new Request.Builder()
                .url(Chat.shared().socketUrl() + "?access-token=" + token).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(text);
            }
        });
    }

    /** Opens the long-press menu of the row and taps one of its entries. */
    private static void menu(GroupChatDetailsActivity activity, int position, int entry) {
        RecyclerView list = activity.findViewById(R.id.groupchat_details_rv_alldata);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_textView).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textAndImageReachTheOtherUserAndStay() throws Exception {
        Store.User a = TestLogin.user("13900009001", "甲一");
        Store.User b = TestLogin.user("13900009002", "乙二");
        // The backend session both members share; tests post to it directly to set up history, or
        // read it through held.
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        // b is online on another device and hears the relay
        List<String> bFrames = new CopyOnWriteArrayList<>();
        // A server-side login yields b's token for the raw socket, independent of the app's own
        // signed-in user.
        String bToken = Backend.shared().store.login(b);
        WebSocket bSocket = socketOf(bToken, bFrames);

        loginAs(a);
        ActivityController<GroupChatDetailsActivity> chat = open(session, b);
        GroupChatDetailsActivity activity = chat.get();
        // Whitespace-only input adds nothing to the list.
        type(activity, "  ");
        assertTrue(activity.getChatMsgList().isEmpty());
        type(activity, "你好，乙");
        // One text (type 1) from a is on the server.
        Await.until(() -> held(session, a, 1).size() == 1);
        File image = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8 by 8 PNG in the cache dir stands as the picked photo; its byte length is
            // compared with the served file below.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        // Feeds the screen the result intent that PictureSelector builds, by calling
        // onActivityResult directly rather than going through a picker screen.
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // Waits until the server has exactly one text and one image (type 2) from a, and both
        // screen rows have reached msgState 1.
        Await.until(() -> held(session, a, 1).size() == 1 && held(session, a, 2).size() == 1
                && activity.getChatMsgList().size() == 2 && activity.getChatMsgList().get(0).getMsgState() == 1
                && activity.getChatMsgList().get(1).getMsgState() == 1);
        // The image entry's JSON carries the upload url, which is fetched over HTTP so its size
        // can be checked against the local file.
        String url = held(session, a, 2).get(0).msg.getAsJsonObject().get("url").getAsString();
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertEquals(java.nio.file.Files.readAllBytes(image.toPath()).length, served.length);
        // b's raw socket must relay both messages in order: the text first, then the image with
        // its upload path.
        Await.until(() -> bFrames.size() >= 2);
        assertTrue(bFrames.get(0).contains("你好，乙"));
        assertTrue(bFrames.get(1).contains("/upload/"));
        bSocket.close(1000, "done");
        chat.pause().stop().destroy();

        // b opens the chat in the app: both arrive, and stay there when the chat opens again
        loginAs(b);
        ActivityController<GroupChatDetailsActivity> bChat = open(session, a);
        List<ChatMsgHistoryMode> shown = bChat.get().getChatMsgList();
        // The list runs newest first, so index 0 is the image and index 1 is the text.
        Await.until(() -> shown.size() == 2);
        assertEquals(2, shown.get(0).getMsgType());
        assertEquals("你好，乙", shown.get(1).getMsg());
        bChat.pause().stop().destroy();
        // The list is asserted without Await, so on the second opening both rows are already in
        // place when setup returns.
        GroupChatDetailsActivity again = Robolectric.buildActivity(GroupChatDetailsActivity.class, bChat.getIntent()).setup().get();
        assertEquals(2, again.getChatMsgList().size());
        RecyclerView list = again.findViewById(R.id.groupchat_details_rv_alldata);
        // The holder is created and bound by hand for position 1, so its text can be read without
        // laying out the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("你好，乙", ((TextView) row.itemView.findViewById(R.id.tvTextMsg)).getText().toString());

        // the picture opens full screen
        RecyclerView.ViewHolder picture = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(picture, 0);
        picture.itemView.findViewById(R.id.ivImage).performClick();
        Intent preview = shadowOf(again).getNextStartedActivity();
        Activity full = Robolectric.buildActivity(CustomImgPreviewActivity.class, preview).setup().get();
        RecyclerView pages = full.findViewById(R.id.rv_preview);
        com.obredor.huaandroid.ShopTestUser.layout(pages);
        // A single picture gives the index text 1/1, and the page's content description carries
        // the upload path.
        assertEquals("1/1", ((TextView) full.findViewById(R.id.tv_preview_index)).getText().toString());
        assertTrue(pages.getChildAt(0).getContentDescription().toString().contains("/upload/"));
    }

    /** b holds a's message on the device; a recalls it in the app; b's copy shows the recall notice. */
    @Test
    public void aRecallReachesTheOtherMembersCopy() {
        Store.User a = TestLogin.user("13900009013", "甲十");
        Store.User b = TestLogin.user("13900009014", "乙十一");
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        // Posted straight to the server with the time as seconds, in a double, so b first receives
        // it through the app.
        Chat.shared().post(session, a, 1, new com.google.gson.JsonPrimitive("发错了"), null, System.currentTimeMillis() / 1000.0);
        loginAs(b);
        ActivityController<GroupChatDetailsActivity> bChat = open(session, a);
        // After this wait b's device holds a copy of the message, which the recall must later
        // change.
        Await.until(() -> bChat.get().getChatMsgList().size() == 1);
        bChat.pause().stop().destroy();

        loginAs(a);
        ActivityController<GroupChatDetailsActivity> chat = open(session, b);
        Await.until(() -> chat.get().getChatMsgList().size() == 1);
        menu(chat.get(), 0, R.id.tv_chatmenu_recall);
        // On the sender's own screen a recalled row turns into msgType 0.
        Await.until(() -> chat.get().getChatMsgList().get(0).getMsgType() == 0);
        chat.pause().stop().destroy();

        loginAs(b);
        List<ChatMsgHistoryMode> shown = open(session, a).get().getChatMsgList();
        assertEquals(1, shown.size());
        // Still one row, but the change to type 0 can arrive after the screen opens, hence the
        // wait.
        Await.until(() -> shown.get(0).getMsgType() == 0);
    }

    /** 45 messages typed quickly all reach the other user's chat, in their order, and keep it when the chat opens again. */
    @Test
    public void fortyFiveQuickMessagesAllArrive() {
        Store.User a = TestLogin.user("13900009043", "甲十二");
        Store.User b = TestLogin.user("13900009044", "乙十三");
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        loginAs(a);
        ActivityController<GroupChatDetailsActivity> chat = open(session, b);
        // Each type call idles the main looper once, which lets the send button take the next tap.
        for (int i = 1; i <= 45; i++) {
            type(chat.get(), "快" + i);
        }
        Await.until(() -> held(session, a, 1).size() == 45);
        chat.pause().stop().destroy();

        loginAs(b);
        ActivityController<GroupChatDetailsActivity> bChat = open(session, a);
        // Runs twice: once on the first opening, where older pages come from the server, and once
        // after reopen, where the device holds what was shown.
        for (int opened = 0; opened < 2; opened++) {
            GroupChatDetailsActivity screen = opened == 0 ? bChat.get() : reopen(bChat);
            List<ChatMsgHistoryMode> shown = screen.getChatMsgList();
            Await.until(() -> !shown.isEmpty());
            // A page holds PAGE_SIZE rows (20, per the paging test), so 45 messages need two more
            // pages: 20, then 40, then 45. The limit of three scrolls ends the loop if nothing
            // more loads.
            for (int i = 0; i < 3 && shown.size() < 45; i++) {
                int before = shown.size();
                scrollToOldest(screen);
                Await.until(() -> shown.size() > before);
            }
            assertEquals(45, shown.size());
            // Newest first: index i holds 快(45 - i), so index 0 is 快45 and index 44 is 快1.
            for (int i = 0; i < 45; i++) assertEquals("快" + (45 - i), shown.get(i).getMsg());
        }
    }

    /** A text that only looks like JSON, such as [微笑], reaches the other user as typed. */
    @Test
    public void aBracketedTextArrivesAsTyped() {
        Store.User a = TestLogin.user("13900009051", "甲十四");
        Store.User b = TestLogin.user("13900009052", "乙十五");
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        loginAs(a);
        ActivityController<GroupChatDetailsActivity> chat = open(session, b);
        // The text starts with a bracket like a JSON array, yet it must be stored and shown
        // exactly as typed.
        type(chat.get(), "[微笑]");
        Await.until(() -> held(session, a, 1).size() == 1);
        chat.pause().stop().destroy();

        loginAs(b);
        List<ChatMsgHistoryMode> shown = open(session, a).get().getChatMsgList();
        Await.until(() -> shown.size() == 1);
        assertEquals("[微笑]", shown.get(0).getMsg());
    }

    /** The chat closed and opened again from the same row. */
    private static GroupChatDetailsActivity reopen(ActivityController<GroupChatDetailsActivity> chat) {
        chat.pause().stop().destroy();
        GroupChatDetailsActivity again = Robolectric.buildActivity(GroupChatDetailsActivity.class, chat.getIntent()).setup().get();
        Await.until(() -> again.findViewById(R.id.pro_loadmore).getVisibility() == View.GONE);
        return again;
    }

    /** b answers a's question with 回复; a tap on the quote in b's reply opens the quoted message with its replies. */
    @Test
    public void tappingTheQuoteOfAReplyOpensTheQuotedMessage() {
        Store.User a = TestLogin.user("13900009015", "甲问");
        Store.User b = TestLogin.user("13900009016", "乙答");
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        // Posted five seconds in the past, so b's reply is newer and becomes row 0.
        Chat.Entry question = Chat.shared().post(session, a, 1, new com.google.gson.JsonPrimitive("几点发货"), null, System.currentTimeMillis() / 1000.0 - 5);
        loginAs(b);
        GroupChatDetailsActivity chat = open(session, a).get();
        Await.until(() -> chat.getChatMsgList().size() == 1);
        // The reply entry sets the quoted message for the next send, so the text typed next goes
        // out as a reply.
        menu(chat, 0, R.id.tv_chatmenu_reply);
        type(chat, "下午三点");
        // Two rows, with the reply at index 0 reaching msgState 1 once it is sent.
        Await.until(() -> chat.getChatMsgList().size() == 2 && chat.getChatMsgList().get(0).getMsgState() == 1);

        RecyclerView list = chat.findViewById(R.id.groupchat_details_rv_alldata);
        ShopTestUser.layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View quote = row.findViewById(R.id.tv_reply_content);
        assertEquals("几点发货", ((TextView) quote).getText().toString());
        // a finger on the quote's text
        int x = quote.getWidth() / 2, y = quote.getHeight() / 2;
        for (View v = quote; v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        // A down then an up at the same point, dispatched to the row so its own touch handling
        // decides which child gets the tap.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ReplyMsgListActivity.class.getName(), opened.getComponent().getClassName());
        // The opened list is keyed by the quoted message's msgId.
        assertEquals(question.msgId, opened.getStringExtra("msgId"));
        Activity replies = Robolectric.buildActivity(ReplyMsgListActivity.class, opened).setup().get();
        // Each reply is listed as sender name, colon and text.
        assertTrue(TestLogin.texts(replies).toString(), TestLogin.texts(replies).contains("乙答: 下午三点"));
    }

    @Test
    public void recallRemovesTheMessageForBoth() {
        Store.User a = TestLogin.user("13900009011", "甲三");
        Store.User b = TestLogin.user("13900009012", "乙四");
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        List<String> bFrames = new CopyOnWriteArrayList<>();
        // b's second device, connected before a sends, so it hears the recall frame.
        WebSocket bSocket = socketOf(Backend.shared().store.login(b), bFrames);

        loginAs(a);
        ActivityController<GroupChatDetailsActivity> chat = open(session, b);
        GroupChatDetailsActivity activity = chat.get();
        type(activity, "说错了");
        // The recall is only started once the sent row has reached msgState 1.
        Await.until(() -> !activity.getChatMsgList().isEmpty() && activity.getChatMsgList().get(0).getMsgState() == 1);
        menu(activity, 0, R.id.tv_chatmenu_recall);
        Await.until(() -> activity.getChatMsgList().get(0).getMsgType() == 0);
        // b's socket must receive a frame that mentions recall.
        Await.until(() -> bFrames.stream().anyMatch(f -> f.contains("\"recall\"")));
        bSocket.close(1000, "done");
        chat.pause().stop().destroy();

        loginAs(b);
        GroupChatDetailsActivity bChat = open(session, a).get();
        // Checks every row b sees; none may still carry the recalled text.
        for (ChatMsgHistoryMode mode : bChat.getChatMsgList()) {
            assertFalse("说错了".equals(mode.getMsg()));
        }
    }

    @Test
    public void forwardToASecondChat() {
        Store.User a = TestLogin.user("13900009021", "甲五");
        Store.User b = TestLogin.user("13900009022", "乙六");
        Store.User c = TestLogin.user("13900009023", "丙七");
        Chat.Session ab = Chat.shared().singleSession(a.id, b.id);
        Chat.Session ac = Chat.shared().singleSession(a.id, c.id);
        loginAs(a);
        // the home list holds a's chat with c, as the server lists it once c wrote
        Chat.shared().post(ac, c, 1, new com.google.gson.JsonPrimitive("在吗"), null, System.currentTimeMillis() / 1000.0);
        // Fills the static session list the way the home list would; closeSocket clears it after
        // the test.
        EpoApplication.mGroupChatDataList.addAll(DevRing.httpManager().getService(ApiService.class).getChatSessionList(2).blockingFirst().getData());
        GroupChatDetailsActivity activity = open(ab, b).get();
        type(activity, "转给丙");
        Await.until(() -> !activity.getChatMsgList().isEmpty() && activity.getChatMsgList().get(0).getMsgState() == 1);

        // The forward entry opens SelectSessionActivity with the message to send.
        menu(activity, 0, R.id.tv_chatmenu_forward);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSessionActivity.class.getName(), pick.getComponent().getClassName());
        SelectSessionActivity select = Robolectric.buildActivity(SelectSessionActivity.class, pick).setup().get();
        RecyclerView sessions = select.findViewById(R.id.rv_select_session);
        sessions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sessions.layout(0, 0, 480, 800);
        // Selecting the first session raises the send counter to 1, as checked next.
        sessions.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView send = select.findViewById(R.id.tv_select_send);
        assertEquals("发送(1)", send.getText().toString());
        send.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("看看这个");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
        // The a–c session gets two texts from a, the forwarded one first and the note second. msg
        // is a JSON string, so toString includes the quotes.
        Await.until(() -> held(ac, a, 1).size() == 2);
        assertEquals("\"转给丙\"", held(ac, a, 1).get(0).msg.toString());
        assertEquals("\"看看这个\"", held(ac, a, 1).get(1).msg.toString());
        assertTrue(select.isFinishing());
    }

    @Test
    public void pagingShowsTheNewestPageThenOlderFromLocalAndServer() {
        Store.User a = TestLogin.user("13900009031", "甲八");
        Store.User d = TestLogin.user("13900009032", "丁九");
        Chat.Session session = Chat.shared().singleSession(a.id, d.id);
        double now = System.currentTimeMillis() / 1000.0;
        for (int i = 1; i <= 25; i++) {
            // Message i is stamped now - 1000 + i * 10, from now - 990 for i = 1 to now - 750 for
            // i = 25, so 第25条 is the newest.
            Chat.shared().post(session, d, 1, new com.google.gson.JsonPrimitive("第" + i + "条"), null, now - 1000 + i * 10);
        }
        loginAs(a);
        ActivityController<GroupChatDetailsActivity> chat = open(session, d);
        List<ChatMsgHistoryMode> shown = chat.get().getChatMsgList();
        assertEquals(GroupChatDetailsActivity.PAGE_SIZE, shown.size());
        // The first page is the newest 20: index 0 is 第25条 and index 19 is 第6条 (25 - 19).
        assertEquals("第25条", shown.get(0).getMsg());
        assertEquals("第6条", shown.get(19).getMsg());
        // Scrolling to the oldest row loads the remaining 5, so index 24 becomes 第1条.
        scrollToOldest(chat.get());
        Await.until(() -> shown.size() == 25);
        assertEquals("第1条", shown.get(24).getMsg());
        chat.pause().stop().destroy();

        // opened again: the newest page comes from the device, the rest when scrolled to
        ActivityController<GroupChatDetailsActivity> again = Robolectric.buildActivity(GroupChatDetailsActivity.class, chat.getIntent()).setup();
        List<ChatMsgHistoryMode> local = again.get().getChatMsgList();
        assertEquals(GroupChatDetailsActivity.PAGE_SIZE, local.size());
        scrollToOldest(again.get());
        Await.until(() -> local.size() == 25);
        assertEquals("第1条", local.get(24).getMsg());
    }

    @Test
    public void anInquiryFromAVerifiedCompanyShowsTheGoodsInTheChat() {
        Store.User seller = ShopTestUser.login("询价店");
        ShopTestUser.addGoods("不锈钢管", "15.5", true);
        Store.User buyer = ShopTestUser.login("采购员");
        // Posts a company name for the buyer, after which the app's isVerifyStatus flag is awaited
        // with the goods list.
        DevRing.httpManager().getService(UserService.class).getAuthCompany(RequestBody.create(MediaType.parse("application/json"),
                "{\"name\":\"华信科技有限公司\"}")).blockingFirst();
        loginAs(buyer);
        Activity shop = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        RecyclerView goods = shop.findViewById(R.id.rv_goods);
        Await.until(() -> goods.getAdapter().getItemCount() == 1 && EpoApplication.isVerifyStatus);
        ShopTestUser.layout(goods);
        // The inquiry button on the goods row starts a chat; its intent is taken from the
        // application shadow and replayed.
        goods.getChildAt(0).findViewById(R.id.tv_apply_offer).performClick();
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = chat.findViewById(R.id.groupchat_details_rv_alldata);
        // The new chat holds one row, a goods card showing the title, with the price split so its
        // integer part contains 15 (from 15.5).
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        ShopTestUser.layout(list);
        View row = list.getChildAt(0);
        assertEquals("不锈钢管", ((TextView) row.findViewById(R.id.tvGoodsTitle)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_money_integer)).getText().toString().contains("15"));
    }

    /** Taps an entry of the chat's "+" menu; the screen it opens for a result is returned, set up. */
    private static Activity menuPick(GroupChatDetailsActivity chat, String entry) throws Exception {
        chat.findViewById(R.id.groupchat_details_bt_add).performClick();
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) chat.findViewById(R.id.pagemenu)).getChildAt(0);
        com.obredor.huaandroid.ShopTestUser.layout(grid);
        com.obredor.huaandroid.SignedIn.click(grid, entry);
        Intent pick = shadowOf(chat).peekNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup();
        return picker.get();
    }

    /**
     * Static and overwritten by every menuPick; the camera flow recreates the picker through it.
     */
    private static ActivityController<? extends Activity> picker;

    /** The picker's result goes back to the chat, a second after the message before (history is kept by the second). */
    private static void back(GroupChatDetailsActivity chat, Activity picker) throws Exception {
        Thread.sleep(1000);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The row of a pick page that starts with the text. */
    private static View pickRow(Activity page, String text) {
        android.widget.LinearLayout list = page.findViewById(R.id.ll_circle_list);
        Await.until(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().startsWith(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void circleGoodsFavouriteAddressAndInvoiceFromThePlusMenuReachTheOtherMember() throws Exception {
        // b is signed in only to create the pot, so that a can favour goods from another shop.
        Store.User b = TestLogin.use(TestLogin.user("13900009041", "乙店"));
        int pot = com.obredor.huaandroid.ShopTestUser.addGoods("乙的茶壶", "30", true);
        Store.User a = TestLogin.user("13900009042", "甲客");
        loginAs(a);
        com.obredor.huaandroid.ShopTestUser.addGoods("甲的茶杯", "25", true);
        // a's favourite of b's pot feeds the 收藏 picker.
        new com.obredor.huaandroid.mvp.model.PersonalShopModel("" + b.id).addGoodsFavor("" + pot).blockingFirst();
        Map<String, Object> address = new HashMap<>();
        address.put("name", "甲客");
        address.put("phone", "13900009042");
        address.put("shenFen", "浙江省");
        address.put("quxian", "西湖区");
        address.put("diZhi", "文三路1号");
        DevRing.httpManager().getService(UserService.class).addDeliveryAddress(
                RequestBodyUtil.getRequestBodyValue(new RequestBodyBean(null, address))).blockingFirst();
        // An invoice qualification with an email, which must later appear in the invoice message.
        new TicketQualificationAddNewModel().addInvoiceQualification("甲客", "jk@example.com", null, null, null, null, null, null, "1", false).blockingFirst();
        java.util.IdentityHashMap<String, Object> price = new java.util.IdentityHashMap<>();
        price.put("name", "甲的圈价");
        // The circle price named 甲的圈价 feeds the 发送圈层 picker.
        new com.obredor.huaandroid.mvp.model.AddCirclePriceModel().createCirclePrice("1", price).blockingFirst();
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        GroupChatDetailsActivity chat = open(session, b).get();

        Activity circles = menuPick(chat, "发送圈层");
        pickRow(circles, "甲的圈价").performClick();
        back(chat, circles);

        Activity goods = menuPick(chat, "发送商品");
        pickRow(goods, "甲的茶杯").performClick();
        back(chat, goods);
        Activity favourite = menuPick(chat, "收藏");
        pickRow(favourite, "乙的茶壶").performClick();
        back(chat, favourite);
        Activity addresses = menuPick(chat, "地址");
        RecyclerView addressList = addresses.findViewById(R.id.rv_list);
        Await.until(() -> addressList.getAdapter().getItemCount() == 1);
        com.obredor.huaandroid.SignedIn.row(addressList, "浙江省西湖区文三路1号").performClick();
        back(chat, addresses);
        Activity invoices = menuPick(chat, "发票");
        RecyclerView invoiceList = invoices.findViewById(R.id.rv_list);
        Await.until(() -> invoiceList.getAdapter().getItemCount() == 1);
        com.obredor.huaandroid.ShopTestUser.layout(invoiceList);
        invoiceList.getChildAt(0).performClick();
        // Tapping an invoice opens a confirmation screen for a result; its result is handed back
        // to the invoice list, whose own result then goes to the chat.
        Intent confirm = shadowOf(invoices).getNextStartedActivityForResult().intent;
        Activity confirmation = Robolectric.buildActivity(com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationConfirmationActivity.class, confirm).setup().get();
        com.obredor.huaandroid.SignedIn.click(confirmation.findViewById(android.R.id.content), "确认使用");
        shadowOf(invoices).receiveResult(confirm, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        back(chat, invoices);
        // Five picks give five server entries: one each of types 19, 11 and 17, and two of type 3.
        // The type 17 entry holds the invoice email.
        Await.until(() -> held(session, a, 19).size() == 1 && held(session, a, 3).size() == 2 && held(session, a, 11).size() == 1
                && held(session, a, 17).size() == 1);
        assertTrue(held(session, a, 17).get(0).msg.toString().contains("jk@example.com"));
        chat.finish();

        Thread.sleep(1000);
        loginAs(b);
        GroupChatDetailsActivity bChat = open(session, a).get();
        // b sees all five as rows.
        Await.until(() -> bChat.getChatMsgList().size() == 5);
        // newest first: the invoice (its holder's name), then the address (name, phone, place), the two goods, the circle
        RecyclerView list = bChat.findViewById(R.id.groupchat_details_rv_alldata);
        com.obredor.huaandroid.ShopTestUser.layout(list);
        List<String> shown = com.obredor.huaandroid.SignedIn.texts(list);
        // The texts run newest first. The holder name's first index must sit more than one place
        // before the phone, so at least one other text lies between them.
        assertTrue(shown.toString(), shown.contains("甲的茶杯") && shown.contains("乙的茶壶") && shown.contains("浙江省西湖区文三路1号") && shown.contains("甲的圈价") && shown.indexOf("甲客") < shown.indexOf("13900009042") - 1);
        // the copy button beside the personal invoice's holder copies that name
        list.findViewById(R.id.ivTitleCopy).performClick();
        assertEquals("甲客", ((android.content.ClipboardManager) bChat.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** a sends a file of the shared storage, a photo of the camera and his card through "+"; b opens them. */
    @Test
    public void aFileAPhotoAndACardFromThePlusMenuOpenForTheOtherMember() throws Exception {
        Store.User a = TestLogin.user("13927001001", "甲文件");
        Store.User b = TestLogin.user("13927001002", "乙文件");
        Chat.Session session = Chat.shared().singleSession(a.id, b.id);
        loginAs(a);
        GroupChatDetailsActivity chat = open(session, b).get();
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Documents");
        folder.mkdirs();
        // A 2048-byte file of zeros under shared storage, which is both the file sent and the size
        // checked later.
        java.nio.file.Files.write(new File(folder, "报价单.pdf").toPath(), new byte[2048]);
        Activity files = menuPick(chat, "文件");
        // The picker lists folders with a trailing slash; the folder row is entered first, then
        // the file row is picked.
        pickRow(files, "Documents/").performClick();
        pickRow(files, "报价单.pdf").performClick();
        back(chat, files);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        Activity camera = menuPick(chat, "拍摄");
        pickRow(camera, "拍照").performClick();
        // the device's camera app answers: it writes the photo where it was asked
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        try (java.io.OutputStream out = camera.getContentResolver().openOutputStream(capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the screen is rebuilt (rotation, memory) while the camera app is in front
        camera = picker.recreate().get();
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        back(chat, camera);
        // The file (type 20) and the photo (type 2) are both on the server.
        Await.until(() -> held(session, a, 20).size() == 1 && held(session, a, 2).size() == 1);
        Thread.sleep(1000);
        chat.findViewById(R.id.groupchat_details_bt_add).performClick();
        com.obredor.huaandroid.SignedIn.click(chat.findViewById(R.id.pagemenu), "个人名片");
        // The card entry sends at once without a picker, as type 9.
        Await.until(() -> held(session, a, 9).size() == 1);
        chat.finish();

        loginAs(b);
        GroupChatDetailsActivity bChat = open(session, a).get();
        Await.until(() -> bChat.getChatMsgList().size() == 3);
        // With three rows newest first, the photo is in the middle, between the card and the file.
        assertEquals(2, bChat.getChatMsgList().get(1).getMsgType());
        RecyclerView list = bChat.findViewById(R.id.groupchat_details_rv_alldata);
        com.obredor.huaandroid.SignedIn.row(list, "报价单.pdf").findViewById(R.id.file_content).performClick();
        Activity detail = Robolectric.buildActivity(ChatFileDetailActivity.class, shadowOf(bChat).getNextStartedActivity()).setup().get();
        assertEquals("报价单.pdf", ((TextView) detail.findViewById(R.id.tv_circle_info)).getText().toString());
        // pickRow fails unless a row starts with the formatted 2048-byte size.
        pickRow(detail, android.text.format.Formatter.formatFileSize(detail, 2048));
        pickRow(detail, "打开").performClick();
        Intent[] chooser = new Intent[1];
        // Drains started intents until an ACTION_CHOOSER arrives; the array lets the lambda hand
        // the match out.
        Await.until(() -> (chooser[0] = shadowOf(detail).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The viewer gets a readable uri whose file is exactly 2048 bytes, so the file was fully
        // fetched.
        try (android.os.ParcelFileDescriptor downloaded = detail.getContentResolver().openFileDescriptor(view.getData(), "r")) {
            assertEquals(2048, downloaded.getStatSize());
        }

        com.obredor.huaandroid.ShopTestUser.layout(list);
        com.obredor.huaandroid.SignedIn.row(list, "甲文件").findViewById(R.id.cvPersonalCard).performClick();
        Activity card = Robolectric.buildActivity(PreViewCardActivity.class, shadowOf(bChat).getNextStartedActivity()).setup().get();
        // The card preview's first child is an ImageView, whose drawable arrives asynchronously.
        android.widget.ImageView picture = (android.widget.ImageView) ((android.view.ViewGroup) card.findViewById(R.id.ll_circle_list)).getChildAt(0);
        Await.until(() -> picture.getDrawable() != null);
    }

    /**
     * The list is newest first, so its last index is the oldest row. It is laid out once so the
     * scroll has a size to work against, then laid out again so the scroll takes effect, and the
     * idle runs the load-more work it triggers.
     */
    private static void scrollToOldest(GroupChatDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.groupchat_details_rv_alldata);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollToPosition(activity.getChatMsgList().size() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
