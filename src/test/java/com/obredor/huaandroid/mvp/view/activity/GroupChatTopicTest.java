/*
 * Robolectric tests drive the circle group chat screen against in-process backend singletons
 * (Circles, Topics, Chat, Store). Each test seeds users and a circle, signs one user in with
 * TestLogin.use and opens the chat through open(). It then clicks through menus and dialogs, and
 * waits with Await.until for backend records or views to change. Both click helpers idle the main
 * looper after the click so that posted work such as popups and dialog fragments exists before the
 * next lookup. EpoApplication's web socket and mGroupChatDataList are static, shared state, and
 * closeSocket resets both after every test.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.presenter.GroupChatDetailsPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.Chat;
import backend.Circles;
import backend.Store;
import backend.Topics;

/** The topic jobs of a circle chat: a message becomes a post, the master makes the first topic, the counters header. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTopicTest {

    /**
     * The share test opens the socket and fills the static session list, so without this a later
     * test would start with a live socket and stale sessions.
     */
    @After
    public void closeSocket() {
        EpoApplication.closeWebSocket();
        EpoApplication.mGroupChatDataList.clear();
    }

    /** The circle's chat as its row on the home list opens it. */
    private static GroupChatDetailsActivity open(Circles.Circle c) throws Exception {
        // The bean carries what the activity reads from its "SessionBean" extra: session type 1,
        // plus the circle's session id, id and name.
        SessionBean bean = new SessionBean();
        bean.setSession_id(c.session.id);
        bean.setSessionType(1);
        bean.setId(c.id);
        bean.setTitle(c.name);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailsActivity.class).putExtra("SessionBean", bean)).setup().get();
        // mPresenter is declared on BaseActivity rather than on the chat activity, so the lookup
        // must name BaseActivity; setAccessible lets the test read it whatever its access.
        Field field = BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        GroupChatDetailsPresenter presenter = (GroupChatDetailsPresenter) field.get(chat);
        // The screen counts as ready once the presenter's topic list is non-null and the load-more
        // spinner is gone; clicking earlier would hit a half-filled list.
        Await.until(() -> presenter.mGroupTopicBeanList != null && chat.findViewById(R.id.pro_loadmore).getVisibility() == View.GONE);
        return chat;
    }

    /**
     * Idling the main looper runs whatever the click posted, so the caller's next findViewById or
     * findFragmentByTag can see the new view or fragment.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChatMessageBecomesAPostOfTheCirclesTopic() throws Exception {
        Store.User master = TestLogin.user("13720000001", "圈主");
        Store.User me = TestLogin.user("13720000002", "成员");
        Circles.Circle c = Circles.shared().create("到货圈", 0, master, Collections.singletonList(me));
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(master, "到货通知");
        topic.groupchatId = c.id;
        // The master's message is timestamped five seconds before now, with the time in seconds as
        // a double, so it is already in the history when the member opens the chat.
        Chat.shared().post(c.session, master, 1, new JsonPrimitive("周五到货三批"), null, System.currentTimeMillis() / 1000.0 - 5);
        // The member is signed in only after seeding, so the chat opens as a non-master and the
        // resulting trend must carry the member's id.
        TestLogin.use(me);
        GroupChatDetailsActivity chat = open(c);

        RecyclerView list = chat.findViewById(R.id.groupchat_details_rv_alldata);
        // The list has no size of its own here; measuring and laying it out at 480x800 makes the
        // adapter bind rows, so position 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // A long press on the first message's text bubble opens the chat popup menu, which the
        // application shadow returns as the latest popup window.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_textView).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The topic entry opens SelectMsgOperatingDialog; the message is ticked there and 下一步
        // (tvNext) leads to the publish dialog.
        click(menu.getContentView(), R.id.tv_chatmenu_topic);
        View select = chat.getSupportFragmentManager().findFragmentByTag("SelectMsgOperatingDialog").getView();
        click(select, R.id.CheckboxSelect);
        click(select, R.id.tvNext);
        View publish = ShadowDialog.getLatestDialog().findViewById(R.id.tvPublish);
        // The publish dialog prefills the topic name between # marks ahead of the message text,
        // yet the stored trend keeps only the message text, as checked below.
        assertEquals("#到货通知#周五到货三批", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etContent)).getText().toString());
        publish.performClick();

        // Publishing is asynchronous, so the test polls the backend until some trend points at
        // this topic's id.
        Await.until(() -> topics.trends.values().stream().anyMatch(t -> t.topicId == topic.id));
        Topics.Trend trend = topics.trends.values().stream().filter(t -> t.topicId == topic.id).findFirst().get();
        assertEquals("周五到货三批", trend.content);
        // After publishing, the select dialog is dismissed and its fragment is no longer found.
        assertEquals(null, chat.getSupportFragmentManager().findFragmentByTag("SelectMsgOperatingDialog"));
        assertEquals(me.id, trend.creatorId);
    }

    @Test
    public void theMasterCreatesTheCirclesFirstTopicAndPublishesIntoIt() throws Exception {
        Store.User master = TestLogin.user("13720000011", "圈主乙");
        Store.User other = TestLogin.user("13720000012", "成员乙");
        Circles.Circle c = Circles.shared().create("报价圈", 0, master, Collections.singletonList(other));
        TestLogin.use(master);
        GroupChatDetailsActivity chat = open(c);

        // The add button shows the page menu; its first child is a RecyclerView that must be laid
        // out before its entries exist as children.
        click(chat, R.id.groupchat_details_bt_add);
        RecyclerView menu = (RecyclerView) ((android.view.ViewGroup) chat.findViewById(R.id.pagemenu)).getChildAt(0);
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 480, 800);
        // The entry is found by its label rather than its position, so the test does not depend on
        // the menu's order.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("发布话题".equals(((TextView) menu.getChildAt(i)).getText().toString())) menu.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The topic-creation dialog takes a name; after tvNext the publish dialog appears
        // asynchronously, which is why the next line waits for it.
        View create = chat.getSupportFragmentManager().findFragmentByTag("CreatTopicDialog").getView();
        ((EditText) create.findViewById(R.id.et_name)).setText("本周报价");
        click(create, R.id.tvNext);
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvPublish) != null);
        EditText content = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        // append rather than setText keeps any text the dialog prefilled.
        content.append("钢材下调");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPublish).performClick();

        Topics topics = Topics.of(Backend.shared());
        // The second topicNamed call runs only after the first returned non-null, because &&
        // short-circuits, so .id never runs on null.
        Await.until(() -> topics.topicNamed("本周报价") != null
                && topics.trends.values().stream().anyMatch(t -> t.topicId == topics.topicNamed("本周报价").id));
        // A topic created from a circle's chat is tied to that circle through groupchatId.
        assertEquals(c.id, topics.topicNamed("本周报价").groupchatId);
        // the topic opens, and the publish dialog's first-use guide (in either order)
        List<Intent> started = new ArrayList<>();
        // Each poll drains every started intent into the list; the two screens can start in either
        // order and at different moments, so the wait ends at exactly two.
        Await.until(() -> {
            for (Intent next; (next = shadowOf(chat).getNextStartedActivity()) != null; ) started.add(next);
            return started.size() == 2;
        });
        // Whichever intent names TopicGuideActivity is the guide, and the other must be the topic
        // detail screen.
        Intent guide = TopicGuideActivity.class.getName().equals(started.get(0).getComponent().getClassName()) ? started.get(0) : started.get(1);
        assertEquals(TopicDetailActivity.class.getName(), started.get(guide == started.get(0) ? 1 : 0).getComponent().getClassName());
        assertEquals(TopicGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The getIntExtra default of 0 makes a missing extra fail the check instead of passing it.
        assertEquals(2, guide.getIntExtra("guideType", 0));
    }

    /** A member shares the master's post into the circle: the card shows it; the master's counters count the forward. */
    @Test
    public void aSharedPostShowsAsACardAndComesAsAForwardOfTheCounters() throws Exception {
        Store.User master = TestLogin.user("13720000031", "圈主丁");
        Store.User member = TestLogin.user("13720000032", "成员丁");
        Circles.Circle c = Circles.shared().create("分享圈", 0, master, Collections.singletonList(member));
        Topics topics = Topics.of(Backend.shared());
        Topics.Trend trend = topics.addTrend(topics.addTopic(master, "螺纹钢"), master, "新到一批螺纹钢");
        // The 900x1600 PNG is taller than it is wide, so the check at the end only passes if the
        // card scales the picture to fit its frame.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(900, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The image bytes are stored in the backend under the given path, and the reference that
        // keep returns goes into the trend's image list.
        trend.imgs.add(Backend.shared().keep("upload/share-card.png", png.toByteArray()));
        // One like from a third user makes the card's like count read "1".
        trend.likes.add(TestLogin.user("13720000033", "路人丁").id);

        // the member: the post's 分享 -> 生意圈 -> the circle -> 发送
        TestLogin.use(member);
        // Sharing into a circle needs the member's socket open and the session list loaded into
        // mGroupChatDataList; the list here comes from getChatSessionList(2).
        EpoApplication.initWebSocket();
        Await.until(() -> EpoApplication.websocketClient.isOpen());
        EpoApplication.mGroupChatDataList.addAll(DevRing.httpManager().getService(ApiService.class).getChatSessionList(2).blockingFirst().getData());
        DynamicDetailsActivity detail = DynamicDetailsActivityTest.open(trend);
        Await.until(() -> TestLogin.texts(detail).contains("新到一批螺纹钢"));
        click(detail.getWindow().getDecorView(), R.id.tv_share);
        // The share dialog is a child fragment of the detail screen's first fragment, registered
        // under the empty tag.
        androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("");
        RecyclerView ways = share.getDialog().findViewById(R.id.rv_content);
        ShopTestUser.layout(ways);
        SignedIn.row(ways, "生意圈").performClick();
        // The 生意圈 row only records an intent to start SelectSessionActivity, so the test builds
        // that activity from the intent itself.
        SelectSessionActivity select = Robolectric.buildActivity(SelectSessionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView sessions = select.findViewById(R.id.rv_select_session);
        ShopTestUser.layout(sessions);
        SignedIn.row(sessions, "分享圈").performClick();
        select.findViewById(R.id.tv_select_send).performClick();
        // The send asks for confirmation, and dialog_button_ok confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
        // The share is done once the circle session holds a message of type 30 and the trend's
        // relay counter has reached 1.
        Await.until(() -> Chat.shared().visible(c.session.id).stream().anyMatch(e -> e.msgType == 30) && trend.relayCount == 1);
        // The member's socket is closed before the master signs in, so the master's chat is not
        // fed through the member's connection.
        EpoApplication.closeWebSocket();

        // the master: the card with the post's text, its picture in its frame, the like count in the card
        TestLogin.use(master);
        GroupChatDetailsActivity chat = open(c);
        RecyclerView list = chat.findViewById(R.id.groupchat_details_rv_alldata);
        // The only item in the circle's history is the shared card.
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        ShopTestUser.layout(list);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新到一批螺纹钢", ((TextView) card.findViewById(R.id.tvContent)).getText().toString());
        // The like-and-comment strip shows just the one like.
        assertEquals(java.util.Arrays.asList("1"), SignedIn.texts(card.findViewById(R.id.ll_like_coment)));
        assertTrue(card.findViewById(R.id.iv_img).getHeight() <= card.findViewById(R.id.linTopicDynamic).getWidth());

        View header = chat.findViewById(R.id.layout_helper);
        Await.until(() -> header.getVisibility() == View.VISIBLE);
        // The master's counters header shows the forward as "1" beside 新增转发.
        assertEquals(java.util.Arrays.asList("1", "新增转发"), SignedIn.texts(chat.findViewById(R.id.layout_share)));
        click(chat, R.id.layout_share);
        // The forward counter opens TopicNewLikeActivity, and its list must show the shared post.
        TopicNewLikeActivity forwards = Robolectric.buildActivity(TopicNewLikeActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Await.until(() -> TestLogin.texts(forwards).contains("新到一批螺纹钢"));
    }

    @Test
    public void theCountersHeaderOpensItsLists() throws Exception {
        Store.User master = TestLogin.user("13720000021", "圈主丙");
        Store.User other = TestLogin.user("13720000022", "成员丙");
        Circles.Circle c = Circles.shared().create("计数圈", 0, master, Collections.singletonList(other));
        TestLogin.use(master);
        GroupChatDetailsActivity chat = open(c);
        View header = chat.findViewById(R.id.layout_helper);
        Await.until(() -> header.getVisibility() == View.VISIBLE);
        // A fresh circle has every counter at zero; the texts come in header order: fans, likes,
        // comments, forwards.
        assertEquals(java.util.Arrays.asList("0", "新增粉丝", "0", "新增点赞", "0", "新增评论", "0", "新增转发"), SignedIn.texts(header));

        // counters[i] is expected to open opened[i]; the two arrays must stay the same length and
        // in step.
        int[] counters = {R.id.layout_comment, R.id.layout_like, R.id.layout_share, R.id.layout_fans};
        String[] opened = {NewCommentActivity.class.getName(), TopicNewLikeActivity.class.getName(),
                TopicNewLikeActivity.class.getName(), TopicNewFansActivity.class.getName()};
        for (int i = 0; i < counters.length; i++) {
            click(chat, counters[i]);
            Intent next = shadowOf(chat).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(opened[i], next.getComponent().getClassName());
            // Likes and forwards both open TopicNewLikeActivity and are told apart by "type": i=1
            // (like) expects 0 and i=2 (forward) expects 1, which is why the check uses i - 1.
            if (i == 1 || i == 2) assertEquals(i - 1, next.getIntExtra("type", -1));
        }
    }

    /**
     * Clicks on the activity are routed through its decor view so that the looper-idling overload
     * above does the work.
     */
    private static void click(GroupChatDetailsActivity chat, int id) {
        click(chat.getWindow().getDecorView(), id);
    }
}
