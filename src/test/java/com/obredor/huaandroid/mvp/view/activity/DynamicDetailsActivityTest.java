/*
 * Exercises the post detail and comment detail screens against the in-memory backend: commenting,
 * replying to a comment, surviving recreation, and toggling a like. Each test seeds a topic and a
 * post through Topics, signs in a different user, and opens the screen with open, which passes the
 * topic and post ids. The tests then wait for both the backend state and the shown texts, because
 * the screens load and send their data asynchronously.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Posts;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsActivityTest {

    static DynamicDetailsActivity open(Topics.Trend trend) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra("topic_id", trend.topicId).putExtra("trend_id", trend.id);
        return Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
    }

    static void send(EditText input, String text) {
        input.setText(text);
        // Fires the send action as the keyboard would, so the text is posted through the field's
        // editor-action handling and no send button is clicked.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void aCommentOnThePostAndAReplyToItAreShownAndStored() {
        Store.User owner = Backend.shared().store.addUser("13780000011", "pw", "Gus");
        Topics topics = Topics.of(Backend.shared());
        Topics.Trend trend = topics.addTrend(topics.addTopic(owner, "Gus的评论话题"), owner, "新品上架");
        Posts posts = Posts.of(Backend.shared());
        TestLogin.as("13780000012", "Hal");

        DynamicDetailsActivity detail = open(trend);
        Await.until(() -> TestLogin.texts(detail).contains("新品上架"));
        send(detail.findViewById(R.id.et_write_comment), "价格多少");
        // The stored reply is waited for before the shown text, so a failure tells apart a request
        // that never arrived from a list that did not refresh.
        Await.until(() -> posts.replies.values().stream().anyMatch(r -> r.trendId == trend.id && "价格多少".equals(r.content)));
        Await.until(() -> TestLogin.texts(detail).contains("价格多少"));
        // The post was created fresh in this test, so its first reply is the comment just sent.
        Posts.Reply comment = posts.replies.values().stream().filter(r -> r.trendId == trend.id).findFirst().get();

        // From here on the post's owner is the signed-in user and answers the visitor's comment.
        TestLogin.use(owner);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class)
                .putExtra("trend_id", trend.id).putExtra("reply_id", comment.id);
        CommentDetailsActivity commentDetail = Robolectric.buildActivity(CommentDetailsActivity.class, intent).setup().get();
        Await.until(() -> TestLogin.texts(commentDetail).contains("价格多少"));
        send(commentDetail.findViewById(R.id.et_write_comment), "私聊");
        // A reply to a comment is stored with that comment's id as parentId, not as a new
        // top-level comment.
        Await.until(() -> posts.replies.values().stream().anyMatch(r -> r.parentId == comment.id));
        // Each text is checked with contains, since the shown reply line may carry more than the
        // reply itself.
        Await.until(() -> TestLogin.texts(commentDetail).stream().anyMatch(t -> t.contains("私聊")));
        // The post's count includes the comment and the reply to it: 1 + 1 = 2.
        assertEquals(2, trend.replyCount);
    }

    @Test
    public void aRotatedPostStillShowsItsComments() {
        Store.User owner = Backend.shared().store.addUser("13780000015", "pw", "Ida");
        Topics topics = Topics.of(Backend.shared());
        Topics.Trend trend = topics.addTrend(topics.addTopic(owner, "Ida的话题"), owner, "秋季新款");
        TestLogin.as("13780000016", "Jon");
        DynamicDetailsActivity first = open(trend);
        Await.until(() -> TestLogin.texts(first).contains("秋季新款"));
        send(first.findViewById(R.id.et_write_comment), "有现货吗");
        Await.until(() -> TestLogin.texts(first).contains("有现货吗"));

        // A new controller is built from the first screen's intent, and recreate() takes it
        // through destroy and re-create as a rotation would; the post and its comment must both
        // load again.
        DynamicDetailsActivity rotated = Robolectric.buildActivity(DynamicDetailsActivity.class, first.getIntent()).setup().recreate().get();
        Await.until(() -> TestLogin.texts(rotated).contains("秋季新款") && TestLogin.texts(rotated).contains("有现货吗"));
    }

    @Test
    public void likingThePostAndAComment() {
        Store.User owner = Backend.shared().store.addUser("13780000013", "pw", "Ivy");
        Topics topics = Topics.of(Backend.shared());
        Topics.Trend trend = topics.addTrend(topics.addTopic(owner, "Ivy的点赞话题"), owner, "求购钢材");
        Store.User fan = Backend.shared().store.addUser("13780000014", "pw", "Jon");
        // One like is added straight to the backend, so the count starts at 1 before the signed-in
        // user does anything.
        trend.likes.add(fan.id);
        Store.User me = TestLogin.as("13780000015", "Kim");

        DynamicDetailsActivity detail = open(trend);
        TextView many = detail.findViewById(R.id.tv_many_people_like);
        // One seeded like gives the label 1人觉得很赞.
        Await.until(() -> "1人觉得很赞".equals(many.getText().toString()));
        detail.findViewById(R.id.tv_like).performClick();
        Await.until(() -> trend.likes.contains(me.id));
        // The first tap adds the user's id to the likes, so the label goes from 1 to 2.
        Await.until(() -> "2人觉得很赞".equals(many.getText().toString()));
        detail.findViewById(R.id.tv_like).performClick();
        // A second tap removes the id again, and the label falls back to 1.
        Await.until(() -> !trend.likes.contains(me.id));
        Await.until(() -> "1人觉得很赞".equals(many.getText().toString()));
        // The like button is still enabled after two toggles, so a further tap stays possible.
        assertTrue(detail.findViewById(R.id.tv_like).isEnabled());
    }
}
