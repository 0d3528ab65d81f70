/*
 * Robolectric test of the new-likes list. It stores one like more than a page, opens the list,
 * then taps the load-more row and checks the comma-separated ids the backend records as already
 * loaded under "like_list".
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

import java.util.List;

import backend.Backend;
import backend.Posts;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class TopicNewLikeActivityTest {

    @Test
    public void newLikesAreListedAndLoadMoreSendsTheLoadedIds() {
        Store.User me = TestLogin.as("13780000031", "Pia");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Pia的通知话题");
        Posts posts = Posts.of(Backend.shared());
        // BATCH + 1 likes, each from a different user on one of the creator's posts, give one more
        // than a page.
        for (int i = 0; i < Posts.BATCH + 1; i++) {
            Store.User fan = Backend.shared().store.addUser("137800001" + (10 + i), "pw", "赞" + i);
            Topics.Trend trend = topics.addTrend(topic, me, "帖子" + i);
            posts.trendLiked(trend, fan.id);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicNewLikeActivity.class).putExtra("type", 0);
        TopicNewLikeActivity activity = Robolectric.buildActivity(TopicNewLikeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_new_comment);
        // A first page holds BATCH of the BATCH + 1 likes, plus a footer row.
        Await.until(() -> list.getAdapter().getItemCount() == Posts.BATCH + 1); // the rows and the footer
        assertTrue(TestLogin.texts(activity).contains("新增点赞"));

        // newLikes is shared by every test, so only its last BATCH + 1 events belong to this one.
        List<Posts.Event> mine = posts.newLikes.subList(posts.newLikes.size() - Posts.BATCH - 1, posts.newLikes.size());
        StringBuilder loaded = new StringBuilder();
        // The loop runs from the newest event down to index 1 and skips the oldest, which is not
        // loaded yet. For BATCH 2 and event ids 5, 6, 7 it gives "7,6,".
        for (int i = mine.size() - 1; i > 0; i--) loaded.append(mine.get(i).id).append(',');
        SignedIn.click(SignedIn.row(list, "查看更多"), "查看更多");
        // After loading more, all BATCH + 1 rows and the footer are shown, and the backend must
        // have received exactly the ids of the first page.
        Await.until(() -> list.getAdapter().getItemCount() == Posts.BATCH + 2 && loaded.toString().equals(posts.lastLoaded.get("like_list"))); // the rows and the footer again
        assertEquals(loaded.toString(), posts.lastLoaded.get("like_list"));
    }
}
