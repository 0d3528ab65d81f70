/*
 * Robolectric tests of the latest page of a topic's post lists. latestPage opens
 * TopicDetailActivity for the topic, waits for its ViewPager adapter, switches to page 1 and
 * returns the second fragment. The first test checks that the newest post comes first and that a
 * like is recorded and shown, even with a tap on another row while the request is pending. The
 * second test checks paging: 20 rows, then 21 after one load more, and no further page.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;
import backend.Topics;

/** The post lists of a topic, as the topic's detail shows them (page 0 hot, page 1 latest). */
@RunWith(RobolectricTestRunner.class)
public class TopicListFragmentTest {

    private Fragment latestPage(Topics.Topic topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.IntentValue_Topic_Id, topic.id);
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // The pager's adapter is set after the topic loads, so page 1 can only be chosen once it
        // exists.
        Await.until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        TestLogin.settle();
        // Index 1 of the activity's fragments is the latest page, matching the page chosen above.
        return activity.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void theLatestPostsAreListedAndALikeIsCounted() {
        Store.User owner = Backend.shared().store.addUser("13710000051", "pw", "Ray");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Ray的话题");
        topics.addTrend(topic, owner, "旧的动态");
        Topics.Trend newest = topics.addTrend(topic, owner, "新的动态");
        // The viewer logs in after the owner's data is seeded, so the page is loaded as Sam.
        Store.User me = TestLogin.as("13710000052", "Sam");

        Fragment latest = latestPage(topic);
        RecyclerView list = latest.getView().findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        TestLogin.settle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The post added last is listed first.
        assertEquals("新的动态", ((android.widget.TextView) first.itemView.findViewById(R.id.tvContent)).getText().toString());

        first.itemView.findViewById(R.id.tv_like).performClick();
        // a tap on the next post's comment while the like is on its way
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvComment).performClick();
        Await.until(() -> newest.likes.contains(me.id));
        Await.until(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like).isSelected());
        TestLogin.settle();
        RecyclerView heads = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.headRecycleView);
        // After the like, row 0's head list holds one avatar, the liker's.
        assertEquals(1, heads.getAdapter().getItemCount());
    }

    @Test
    public void aPageOfFewerThanTwentyEndsTheList() {
        Store.User owner = TestLogin.as("13710000053", "Tom");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Tom的长话题");
        // 21 posts fill one page of 20, leaving a second page of 1.
        for (int i = 1; i <= 21; i++) {
            topics.addTrend(topic, owner, "动态" + i);
        }

        Fragment latest = latestPage(topic);
        RecyclerView list = latest.getView().findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = latest.getView().findViewById(R.id.refresh_view);
        assertTrue(refresh.autoLoadMore());
        Await.until(() -> list.getAdapter().getItemCount() == 21);
        // A page of 1 is shorter than 20, so the list counts as ended and a further load more is
        // refused.
        assertFalse("no page after one of fewer than twenty", refresh.autoLoadMore());
    }
}
