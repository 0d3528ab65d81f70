/*
 * Checks the topic-creation screen. The next button stays disabled until a name is typed. A name
 * the server accepts leads to the publishing screen with a serialized topic bean. A name already
 * used by another user's topic is refused with the server's toast. A further test calls the model
 * layer directly to check that the name check keeps its own parameters when another request is
 * built on another thread at the same moment.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.CreateTopicModel;
import com.obredor.huaandroid.mvp.model.InputPhontModel;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;
import backend.Topics;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CreateTopicActivityTest {

    private CreateTopicActivity open() {
        // Every test opens the screen through this helper, so all of them run with the
        // from-my-topic extra set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTopicActivity.class)
                .putExtra(CreateTopicActivity.IntentValue_From_My_Topic, true);
        return Robolectric.buildActivity(CreateTopicActivity.class, intent).setup().get();
    }

    @Test
    public void aCheckedNameGoesOnToPublishingWithTheTopic() {
        TestLogin.as("13710000011", "Eve");
        CreateTopicActivity activity = open();
        assertFalse("next stays off without a name", activity.findViewById(R.id.tvRight).isEnabled());

        ((EditText) activity.findViewById(R.id.et_name)).setText("Eve的新话题");
        assertTrue(activity.findViewById(R.id.tvRight).isEnabled());
        activity.findViewById(R.id.tvRight).performClick();

        // The name check answers asynchronously, so the test waits for a started activity before
        // taking its intent.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishTopicActivity.class.getName(), next.getComponent().getClassName());
        CreateTopicBean bean = (CreateTopicBean) next.getSerializableExtra("create_topic_info");
        assertEquals("Eve的新话题", bean.getName());
        // The boolean extra tells the publishing screen that this hand-off comes from creating a
        // topic.
        assertTrue(next.getBooleanExtra("intentvalue_is_creat", false));
    }

    @Test
    public void theNameCheckKeepsItsNameWhenAnotherRequestIsPreparedRightAfter() throws Exception {
        TestLogin.as("13710000014", "Hui");
        // Ten rounds make an interleaving of the two requests more likely to show, since each
        // round starts both of them on io threads.
        for (int i = 0; i < 10; i++) {
            TestObserver<HttpResult<Object>> check = new CreateTopicModel().topicValidateName("Hui的话题" + i)
                    .subscribeOn(Schedulers.io()).test();
            // The phone check is prepared right after the name check on another io thread; its own
            // result is never looked at.
            new InputPhontModel().checkPhoneIsRegister("13710000014").subscribeOn(Schedulers.io()).test();
            check.await();
            // Error code 0 means the name was accepted; the empty-name error quoted in the message
            // would mean the request went out without the name it was built with.
            assertEquals("话题名称不能为空 comes of a request without its own name", 0, check.values().get(0).errcode);
        }
    }

    @Test
    public void aNameTakenByAnotherTopicIsRefusedWithTheServersMessage() {
        Store.User other = Backend.shared().store.addUser("13710000012", "pw", "Fay");
        // The taken name belongs to a different user, so the refusal comes from a clash with
        // another user's topic and not with one of the signed-in user's own.
        Topics.of(Backend.shared()).addTopic(other, "已有的话题");
        TestLogin.as("13710000013", "Gus");
        CreateTopicActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_name)).setText("已有的话题");
        activity.findViewById(R.id.tvRight).performClick();

        Await.until(() -> "话题名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal nothing was started, so the user stays on the create screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
