/*
 * Builds a post with two likers directly in the backend store, logs in as a fourth user, and opens
 * the likers list for that post with toggle type 1 and a title. It checks that the title and both
 * names appear. It then taps follow on one row and waits for that row to show the followed label.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class ThumbsUpNumberListActivityTest {

    @Test
    public void theLikersOfAPostAreListedAndCanBeFollowed() {
        Store.User owner = Backend.shared().store.addUser("13780000021", "pw", "Lou");
        Store.User first = Backend.shared().store.addUser("13780000022", "pw", "Mia");
        Store.User second = Backend.shared().store.addUser("13780000023", "pw", "Ned");
        Topics topics = Topics.of(Backend.shared());
        Topics.Trend trend = topics.addTrend(topics.addTopic(owner, "Lou的赞话题"), owner, "周末特价");
        // Likes are kept as user ids on the trend, so the list is expected to hold exactly these
        // two users.
        trend.likes.add(first.id);
        trend.likes.add(second.id);
        // The viewer is neither the owner nor a liker, so both rows are other users with a follow
        // button.
        TestLogin.as("13780000024", "Oda");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThumbsUpNumberListActivity.class)
                .putExtra("trend_id", trend.id).putExtra("toggle_type", 1).putExtra("title", "点赞的人");
        ThumbsUpNumberListActivity activity = Robolectric.buildActivity(ThumbsUpNumberListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_number);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(TestLogin.texts(activity).contains("点赞的人"));
        assertTrue(TestLogin.texts(activity).containsAll(java.util.Arrays.asList("Ned", "Mia")));

        // The row is found by the name it shows rather than by position, so the list order does
        // not matter.
        android.widget.TextView follow = SignedIn.row(list, "Ned").findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The row is looked up again after the click, since the adapter may rebind and the earlier
        // row view need not show the new state.
        Await.until(() -> SignedIn.texts(SignedIn.row(list, "Ned")).contains("已关注"));
    }
}
