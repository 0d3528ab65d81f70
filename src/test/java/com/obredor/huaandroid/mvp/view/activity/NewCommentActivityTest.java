/*
 * Checks that a comment another user writes on my post appears in my new-comment list, with the
 * commenter's name in its row.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class NewCommentActivityTest {

    @Test
    public void aNewCommentOnMyPostIsListed() {
        Store.User me = TestLogin.as("13780000041", "Quin");
        Topics topics = Topics.of(Backend.shared());
        // Quin owns both the topic and the post, so Rex's comment is a reply to Quin.
        Topics.Trend trend = topics.addTrend(topics.addTopic(me, "Quin的评论通知"), me, "招代理");
        TestLogin.as("13780000042", "Rex");
        // Rex writes the comment through the post's detail screen.
        DynamicDetailsActivityTest.send(DynamicDetailsActivityTest.open(trend).findViewById(R.id.et_write_comment), "我有兴趣");
        // The backend reply count confirms the comment landed before the current user switches
        // back.
        Await.until(() -> trend.replyCount == 1);
        TestLogin.use(me);

        NewCommentActivity comments = Robolectric.buildActivity(NewCommentActivity.class).setup().get();
        RecyclerView list = comments.findViewById(R.id.rv_new_comment);
        // The list is read once its adapter reports two items.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // The row is found by its reply text and must also show the commenter's name.
        assertTrue(SignedIn.texts(SignedIn.row(list, "回复了Quin:我有兴趣")).contains("Rex"));
    }
}
