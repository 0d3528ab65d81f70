/*
 * Opens the topic detail screen for a topic built directly in the backend and checks what it
 * shows. open and start build the screen from a topic id, and start returns the controller so a
 * test can recreate the activity. One test follows the topic, which adds a membership and updates
 * the member count. Another checks the pager's page when no post is hot, after recreation. The
 * last shares to moments, where the missing WeChat client brings a toast while a share record of
 * type 3 and a relay count are still stored.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    /**
     * Returns the screen already taken through create, start and resume.
     */
    static TopicDetailActivity open(int topicId) {
        return start(topicId).get();
    }

    private static ActivityController<TopicDetailActivity> start(int topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.IntentValue_Topic_Id, topicId);
        // setup runs the whole launch sequence, and the controller it returns can still recreate
        // the activity.
        return Robolectric.buildActivity(TopicDetailActivity.class, intent).setup();
    }

    @Test
    public void showsTheTopicAndFollowingItMakesTheUserAMember() {
        Store.User owner = Backend.shared().store.addUser("13710000041", "pw", "Lee");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Lee的话题");
        topics.addTrend(topic, owner, "第一条动态");
        // Marking the second post hot gives the hot tab content; before anyone follows, the topic
        // has two posts and one member.
        topics.addTrend(topic, owner, "第二条动态").hot = true;
        Store.User me = TestLogin.as("13710000042", "Max");

        TopicDetailActivity activity = open(topic.id);
        TextView title = activity.findViewById(R.id.tv_title);
        Await.until(() -> "Lee的话题".equals(title.getText().toString()));
        // The counts line reads posts, then members; with only one member it shows 1.
        assertTrue(TestLogin.texts(activity).contains("动态2 | 成员1"));
        assertTrue(TestLogin.texts(activity).contains("Lee"));
        assertTrue(TestLogin.texts(activity).contains("热门"));
        assertTrue(TestLogin.texts(activity).contains("最新"));
        TextView follow = activity.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        // The backend membership is checked before the button label, so a failure shows which side
        // did not update.
        Await.until(() -> topics.member(topic, me.id) != null);
        Await.until(() -> "已关注".equals(follow.getText().toString()));
        // Following makes the viewer the second member, and the counts line on screen is refreshed
        // to show it.
        assertTrue(TestLogin.texts(activity).contains("动态2 | 成员2"));
    }

    @Test
    public void withoutHotPostsTheLatestPageIsShownAlsoAfterARotation() {
        Store.User owner = Backend.shared().store.addUser("13710000045", "pw", "Pat");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Pat的话题");
        topics.addTrend(topic, owner, "不热门的动态");
        TestLogin.as("13710000046", "Quin");

        // recreate destroys and rebuilds the activity as a configuration change would, so every
        // check runs on the rebuilt instance.
        TopicDetailActivity activity = start(topic.id).recreate().get();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // With no hot post the pager sits on page 1, the latest page; the adapter must be set
        // before the current item means anything.
        Await.until(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1);
        // the page the system recreated lists the topic's own posts
        Await.until(() -> TestLogin.texts(activity).contains("不热门的动态"));
    }

    @Test
    public void sharingTheTopicToMomentsMeetsWeChatMissingAndKeepsTheShareRecord() {
        Store.User owner = Backend.shared().store.addUser("13710000047", "pw", "Ray");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Ray的话题");
        // This description is the text the poster popup is expected to show.
        topic.desc = "每周行情";
        Store.User me = TestLogin.as("13710000048", "Sam");
        TopicDetailActivity activity = open(topic.id);
        TextView title = activity.findViewById(R.id.tv_title);
        Await.until(() -> "Ray的话题".equals(title.getText().toString()));

        activity.findViewById(R.id.tv_topic_share).performClick();
        // Settling pending work lets the share dialog fragment be added before it is looked up.
        TestLogin.settle();
        // The share dialog is taken as the last fragment in the manager.
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1);
        androidx.recyclerview.widget.RecyclerView grid = dialog.getView().findViewById(R.id.rv_content);
        // The grid is measured and laid out at a fixed 480 by 400 so its view holders exist;
        // position 1 is the moments choice this test taps.
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 400);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Await.until(() -> org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow() != null);
        android.view.View poster = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(((TextView) poster.findViewById(R.id.tv_poster_text)).getText().toString().equals("每周行情"));
        // The poster gets an exact width and an unbounded height. It is then laid out at its
        // measured height so that its share button can take the click.
        poster.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        poster.layout(0, 0, 480, poster.getMeasuredHeight());
        poster.findViewById(R.id.tv_poster_share).performClick();

        // With no WeChat client present the share shows this toast, yet the server-side recording
        // still runs.
        assertEquals("微信不可用", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        backend.Share share = backend.Share.of(Backend.shared());
        // The flow records share type 3 for this user, and the topic's relay count rises from 0 to
        // 1.
        Await.until(() -> share.records.stream().anyMatch(r -> r.userId == me.id && r.shareType == 3));
        Await.until(() -> topic.relayCount == 1);
    }
}
