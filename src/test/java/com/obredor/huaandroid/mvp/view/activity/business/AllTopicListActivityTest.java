/*
 * Robolectric tests of the all-topics list opened with gotodetail set. They cover listing the
 * user's topics and opening one in detail after a recreate, paging the user's own list by twenty
 * until the last page, and leaving a joined topic by long-pressing it in the own list. minePage
 * switches the view pager to the own list and takes its fragment from the fragment manager.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class AllTopicListActivityTest {

    private ActivityController<AllTopicListActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllTopicListActivity.class)
                .putExtra("gotodetail", true);
        // gotodetail makes a tap open the topic's detail screen.
        return Robolectric.buildActivity(AllTopicListActivity.class, intent).setup();
    }

    @Test
    public void listsTheUsersTopicsAndOpensOneInDetail() {
        Store.User me = TestLogin.as("13710000001", "Ann");
        Topics topics = Topics.of(Backend.shared());
        topics.addTopic(me, "Ann的第一个话题");
        Topics.Topic second = topics.addTopic(me, "Ann的第二个话题");

        // after a rotation, the pages the system recreates still list and open in detail
        AllTopicListActivity activity = open().recreate().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        Await.until(() -> TestLogin.texts(activity).contains("Ann的第一个话题") && list.getAdapter().getItemCount() > 0);
        assertTrue(TestLogin.texts(activity).contains("Ann的第二个话题"));

        // The newest topic is at position 0, so the started detail must carry the second topic's
        // id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second.id, next.getIntExtra("topic_id", 0));
    }

    /** The user's own topics are the second page. */
    private Fragment minePage(AllTopicListActivity activity) {
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Settling lets the pager attach the page before the fragment is read. Index 1 assumes the
        // fragment list follows page order.
        TestLogin.settle();
        return activity.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void ownListPagesByTwentyAndStopsAfterTheLastPage() {
        Store.User me = TestLogin.as("13710000002", "Bob");
        // Twenty-one topics are one more than a page of twenty.
        for (int i = 1; i <= 21; i++) {
            Topics.of(Backend.shared()).addTopic(me, "Bob话题" + i);
        }
        AllTopicListActivity activity = open().get();
        Fragment mine = minePage(activity);
        RecyclerView list = mine.getView().findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 20);

        SmartRefreshLayout refresh = mine.getView().findViewById(R.id.refresh_view);
        // autoLoadMore returns true while a next page may be loaded, and false once the last page
        // has been reached.
        assertTrue(refresh.autoLoadMore());
        Await.until(() -> list.getAdapter().getItemCount() == 21);
        assertFalse("no page after the last one", refresh.autoLoadMore());
    }

    @Test
    public void leavingAJoinedTopicFromTheOwnListRemovesTheMembership() {
        // The owner is added without signing in; the member signed in afterwards is the one who
        // leaves.
        Store.User owner = Backend.shared().store.addUser("13710000003", "pw", "Cat");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(owner, "Cat的话题");
        Store.User me = TestLogin.as("13710000004", "Dan");
        topics.addMember(topic, me.id, 0);

        AllTopicListActivity activity = open().get();
        Fragment mine = minePage(activity);
        RecyclerView list = mine.getView().findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // A long press asks for confirmation; the right button confirms leaving.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_btn_right).performClick();

        // The membership is gone from the backend before the row leaves the list.
        Await.until(() -> topics.member(topic, me.id) == null);
        Await.until(() -> list.getAdapter().getItemCount() == 0);
    }
}
