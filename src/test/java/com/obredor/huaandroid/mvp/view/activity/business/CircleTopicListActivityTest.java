/*
 * Robolectric tests of picking a circle's topic when publishing: only topics whose groupchatId
 * matches the given group are listed, a tap hands the chosen topic back as the result, and a group
 * without topics shows the empty text.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class CircleTopicListActivityTest {

    /**
     * The group id is passed as a string, while the topics carry groupchatId as a number; the test
     * relies on the screen matching 7001 to "7001".
     */
    private CircleTopicListActivity pick(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleTopicListActivity.class)
                .putExtra(CircleTopicListActivity.INTENT_FROM, "publish")
                .putExtra(CircleTopicListActivity.INTENT_GROUPID, groupId);
        return Robolectric.buildActivity(CircleTopicListActivity.class, intent).setup().get();
    }

    @Test
    public void pickingATopicOfTheCircleHandsItBack() {
        Store.User me = TestLogin.as("13710000031", "Jo");
        Topics topics = Topics.of(Backend.shared());
        // groupchatId is set on the returned object after addTopic, which is the record the
        // backend lists.
        topics.addTopic(me, "圈里的话题甲").groupchatId = 7001;
        Topics.Topic picked = topics.addTopic(me, "圈里的话题乙");
        picked.groupchatId = 7001;
        topics.addTopic(me, "别的圈的话题").groupchatId = 7002;

        CircleTopicListActivity activity = pick("7001");
        Await.until(() -> TestLogin.texts(activity).contains("圈里的话题乙"));
        assertTrue(TestLogin.texts(activity).contains("圈里的话题甲"));
        assertTrue(!TestLogin.texts(activity).contains("别的圈的话题"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 1 holds the second topic added to the circle.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click sets the result; the picked item comes back as a parcelable "topicItem".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TopicListItemBean item = shadowOf(activity).getResultIntent().getParcelableExtra("topicItem");
        assertEquals(picked.id, item.getId());
        assertEquals("圈里的话题乙", item.getName());
    }

    @Test
    public void aCircleWithoutTopicsSaysSo() {
        TestLogin.as("13710000032", "Kim");
        // No topic has groupchatId 7999, so the list is empty.
        CircleTopicListActivity activity = pick("7999");
        Await.until(() -> TestLogin.texts(activity).contains("暂无话题数据"));
    }
}
