/*
 * Checks topic join approval end to end. A topic is set to need approval, and another user taps
 * follow on it. That must leave a pending request naming the user. The owner then opens the
 * validation screen for the topic, sees the request with the user's name, and approves it. After
 * that the backend lists the user as a member and the row reads as passed.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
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
public class NewMemberValidationActivityTest {

    @Test
    public void theOwnerLetsInAUserThatAskedToJoin() {
        Store.User owner = TestLogin.as("13710000091", "Cal");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Cal的审核话题");
        // With joinCheck set, the follow below is expected to leave a request in topics.requests.
        topic.joinCheck = true;

        Store.User dee = TestLogin.as("13710000092", "Dee");
        TopicDetailActivity detail = TopicDetailActivityTest.open(topic.id);
        TextView follow = detail.findViewById(R.id.tv_follow);
        // Waits until the detail screen has loaded and shows the follow label before tapping it.
        Await.until(() -> "关注".equals(follow.getText().toString()));
        follow.performClick();
        Await.until(() -> !topics.requests.isEmpty() && topics.requests.values().stream().anyMatch(r -> r.memberId == dee.id));

        TestLogin.use(owner);
        // The screen takes the topic id through its own extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMemberValidationActivity.class)
                .putExtra(NewMemberValidationActivity.IntentValue_Topic_Id, topic.id);
        NewMemberValidationActivity review = Robolectric.buildActivity(NewMemberValidationActivity.class, intent).setup().get();
        Await.until(() -> TestLogin.texts(review).contains("申请加入话题“Cal的审核话题”"));
        assertTrue(TestLogin.texts(review).contains("Dee"));

        RecyclerView list = review.findViewById(R.id.rv_new_comment);
        // The first row's approve button is reached through its view holder.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_adopt).performClick();
        // Approval shows first as membership in the backend, then as the row's passed label.
        Await.until(() -> topics.member(topic, dee.id) != null);
        Await.until(() -> TestLogin.texts(review).contains("已通过"));
        assertNotNull(topics.member(topic, dee.id));
    }
}
