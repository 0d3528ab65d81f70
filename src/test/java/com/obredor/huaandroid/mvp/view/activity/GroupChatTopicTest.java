package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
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

    @After
    public void closeSocket() {
        EpoApplication.closeWebSocket();
    }

    /** The circle's chat as its row on the home list opens it. */
    private static GroupChatDetailsActivity open(Circles.Circle c) throws Exception {
        SessionBean bean = new SessionBean();
        bean.setSession_id(c.session.id);
        bean.setSessionType(1);
        bean.setId(c.id);
        bean.setTitle(c.name);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailsActivity.class).putExtra("SessionBean", bean)).setup().get();
        Field field = BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        GroupChatDetailsPresenter presenter = (GroupChatDetailsPresenter) field.get(chat);
        Await.until(() -> presenter.mGroupTopicBeanList != null && chat.findViewById(R.id.pro_loadmore).getVisibility() == View.GONE);
        return chat;
    }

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
        Chat.shared().post(c.session, master, 1, new JsonPrimitive("周五到货三批"), null, System.currentTimeMillis() / 1000.0 - 5);
        TestLogin.use(me);
        GroupChatDetailsActivity chat = open(c);

        RecyclerView list = chat.findViewById(R.id.groupchat_details_rv_alldata);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_textView).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView(), R.id.tv_chatmenu_topic);
        View select = chat.getSupportFragmentManager().findFragmentByTag("SelectMsgOperatingDialog").getView();
        click(select, R.id.CheckboxSelect);
        click(select, R.id.tvNext);
        View publish = ShadowDialog.getLatestDialog().findViewById(R.id.tvPublish);
        assertEquals("#到货通知#周五到货三批", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etContent)).getText().toString());
        publish.performClick();

        Await.until(() -> topics.trends.values().stream().anyMatch(t -> t.topicId == topic.id));
        Topics.Trend trend = topics.trends.values().stream().filter(t -> t.topicId == topic.id).findFirst().get();
        assertEquals("周五到货三批", trend.content);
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

        click(chat, R.id.groupchat_details_bt_add);
        RecyclerView menu = (RecyclerView) ((android.view.ViewGroup) chat.findViewById(R.id.pagemenu)).getChildAt(0);
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 480, 800);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("发布话题".equals(((TextView) menu.getChildAt(i)).getText().toString())) menu.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View create = chat.getSupportFragmentManager().findFragmentByTag("CreatTopicDialog").getView();
        ((EditText) create.findViewById(R.id.et_name)).setText("本周报价");
        click(create, R.id.tvNext);
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvPublish) != null);
        EditText content = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        content.append("钢材下调");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPublish).performClick();

        Topics topics = Topics.of(Backend.shared());
        Await.until(() -> topics.topicNamed("本周报价") != null
                && topics.trends.values().stream().anyMatch(t -> t.topicId == topics.topicNamed("本周报价").id));
        assertEquals(c.id, topics.topicNamed("本周报价").groupchatId);
        // the topic opens, and the publish dialog's first-use guide (in either order)
        List<Intent> started = new ArrayList<>();
        Await.until(() -> {
            for (Intent next; (next = shadowOf(chat).getNextStartedActivity()) != null; ) started.add(next);
            return started.size() == 2;
        });
        Intent guide = TopicGuideActivity.class.getName().equals(started.get(0).getComponent().getClassName()) ? started.get(0) : started.get(1);
        assertEquals(TopicDetailActivity.class.getName(), started.get(guide == started.get(0) ? 1 : 0).getComponent().getClassName());
        assertEquals(TopicGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(2, guide.getIntExtra("guideType", 0));
    }

    @Test
    public void theCountersHeaderOpensItsLists() throws Exception {
        Store.User master = TestLogin.user("13720000021", "圈主丙");
        Store.User other = TestLogin.user("13720000022", "成员丙");
        Circles.Circle c = Circles.shared().create("计数圈", 0, master, Collections.singletonList(other));
        TestLogin.use(master);
        GroupChatDetailsActivity chat = open(c);

        int[] counters = {R.id.layout_comment, R.id.layout_like, R.id.layout_share, R.id.layout_fans};
        String[] opened = {NewCommentActivity.class.getName(), TopicNewLikeActivity.class.getName(),
                TopicNewLikeActivity.class.getName(), TopicNewFansActivity.class.getName()};
        for (int i = 0; i < counters.length; i++) {
            click(chat, counters[i]);
            Intent next = shadowOf(chat).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(opened[i], next.getComponent().getClassName());
            if (i == 1 || i == 2) assertEquals(i - 1, next.getIntExtra("type", -1));
        }
    }

    private static void click(GroupChatDetailsActivity chat, int id) {
        click(chat.getWindow().getDecorView(), id);
    }
}
