/*
 * Robolectric tests that drive the topic member screens against the in-process backend reached
 * through Backend.shared() and Topics. The member list, member detail and name editor are built
 * one after another from each screen's recorded start intent, and results are handed back by hand.
 * The detail's delete button is checked for each pairing of member role and creator flag. The
 * manager setup screen is used to revoke a manager right, to grant one and to hand the topic to
 * another member. Each test signs in under its own phone number, and the backend store is shared
 * by all of them.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;
import backend.Topics;

@RunWith(RobolectricTestRunner.class)
public class TopicMemberManageActivityTest {

    /**
     * Builds the detail screen straight from a member bean and the creator flag, so the visibility
     * rules can be checked without a list. setup() runs the activity through create, start and
     * resume, so its views are laid out when this returns.
     */
    private static TopicMemberManagerDetailActivity detail(TopicMemberBean member, boolean creator) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicMemberManagerDetailActivity.class)
                .putExtra(TopicMemberManagerDetailActivity.MEMBERID, member)
                .putExtra(TopicMemberManagerDetailActivity.IS_CREATOR, creator);
        return Robolectric.buildActivity(TopicMemberManagerDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theOwnerRemarksOneMemberAndRemovesAnother() {
        Store.User me = TestLogin.as("13710000081", "Yan");
        Store.User abe = Backend.shared().store.addUser("13710000082", "pw", "Abe");
        Store.User zed = Backend.shared().store.addUser("13710000083", "pw", "Zed");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Yan的话题");
        // The third argument is the managerType the later assertions read: 1 makes a manager,
        // shown with the manager label, and 0 a plain member.
        topics.addMember(topic, abe.id, 1);
        topics.addMember(topic, zed.id, 0);

        // The extras are literal keys the list screen reads; autojoin is false and the topic data
        // comes from the helper shared with TopicManagerActivityTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicMemberManageActivity.class)
                .putExtra("topicid", topic.id).putExtra("autojoin", false)
                .putExtra("topicdata", TopicManagerActivityTest.detailOf(topic, true));
        TopicMemberManageActivity members = Robolectric.buildActivity(TopicMemberManageActivity.class, intent).setup().get();
        RecyclerView list = members.findViewById(R.id.rv_list);
        // Three rows are expected, the creator followed by the two added members, and loading is
        // asynchronous, so the test waits instead of asserting at once.
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(TestLogin.texts(members).containsAll(java.util.Arrays.asList("Yan", "Abe", "Zed", "创建者", "管理员")));

        // remark Abe
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Under Robolectric a click only records the intent it starts, so each next screen is
        // built by hand from getNextStartedActivity().
        TopicMemberManagerDetailActivity abeDetail = Robolectric.buildActivity(TopicMemberManagerDetailActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        abeDetail.findViewById(R.id.layout_memo).performClick();
        TopicNameEditActivity editor = Robolectric.buildActivity(TopicNameEditActivity.class,
                shadowOf(abeDetail).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.ed_input)).setText("老同事");
        // Saving in the editor must reach back to the list: the wait passes only once the row
        // shows the name followed by the remark in brackets.
        editor.findViewById(R.id.tv_right).performClick();
        Await.until(() -> TestLogin.texts(members).contains("Abe (备注：老同事)"));

        // remove Zed
        TestLogin.settle();
        // Position 2 is the third row, the member added with managerType 0.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The intent is kept so the detail's result can be delivered to the list against it later.
        Intent toZed = shadowOf(members).getNextStartedActivity();
        TopicMemberManagerDetailActivity zedDetail = Robolectric.buildActivity(TopicMemberManagerDetailActivity.class, toZed).setup().get();
        zedDetail.findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation; the right button of the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        Await.until(zedDetail::isFinishing);
        // The backend record is gone and the detail ends with RESULT_OK before the list has
        // changed.
        assertNull(topics.member(topic, zed.id));
        assertEquals(Activity.RESULT_OK, shadowOf(zedDetail).getResultCode());

        // Results between hand-built activities are not passed on automatically; feeding RESULT_OK
        // back is what makes the list drop the removed row, from 3 to 2.
        shadowOf(members).receiveResult(toZed, Activity.RESULT_OK, null);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void noOneRemovesThemselvesOrTheOwnerAndOnlyTheOwnerRemovesAManager() {
        Store.User me = TestLogin.as("13710000084", "Bea");
        Gson gson = new Gson();
        // Gson builds beans that carry only the fields the detail reads. member_id equal to the
        // signed-in id marks the viewer's own entry, and managerType 2, 1 and 0 mark owner,
        // manager and plain member; the other member ids belong to no stored user.
        TopicMemberBean self = gson.fromJson("{\"id\":1,\"member_id\":" + me.id + ",\"managerType\":1}", TopicMemberBean.class);
        TopicMemberBean owner = gson.fromJson("{\"id\":2,\"member_id\":99991,\"managerType\":2}", TopicMemberBean.class);
        TopicMemberBean manager = gson.fromJson("{\"id\":3,\"member_id\":99992,\"managerType\":1}", TopicMemberBean.class);
        TopicMemberBean plain = gson.fromJson("{\"id\":4,\"member_id\":99993,\"managerType\":0}", TopicMemberBean.class);

        // Case by case: one's own entry and the owner never get a delete button, a manager gets
        // one only when the viewer is the creator, and a plain member gets one even when it is
        // not.
        assertEquals(View.GONE, detail(self, false).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, detail(owner, true).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, detail(manager, false).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.VISIBLE, detail(manager, true).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.VISIBLE, detail(plain, false).findViewById(R.id.tv_delete).getVisibility());
        // The owner flag stays hidden for a plain member.
        assertFalse(detail(plain, false).findViewById(R.id.tv_owner_flag).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theOwnerTakesAManagersRightBack() {
        Store.User me = TestLogin.as("13710000085", "Cid");
        Store.User fox = Backend.shared().store.addUser("13710000086", "pw", "Fox");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Cid的话题");
        topics.addMember(topic, fox.id, 1);

        // The setup screen lists the creator and its managers, which is why two rows are awaited.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicManagerSetupActivity.class)
                .putExtra("topicdata", TopicManagerActivityTest.detailOf(topic, true));
        TopicManagerSetupActivity setup = Robolectric.buildActivity(TopicManagerSetupActivity.class, intent).setup().get();
        RecyclerView list = setup.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        TestLogin.settle();
        // Row 1 is the manager; its cancel button asks for confirmation first.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_cancel_manager).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();

        // The backend is checked before the list, since the row leaves only after the managerType
        // has dropped to 0.
        Await.until(() -> topics.member(topic, fox.id).managerType == 0);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theOwnerMakesAMemberManagerThenHandsTheTopicOver() {
        Store.User me = TestLogin.as("13710000087", "Ida");
        Store.User amy = Backend.shared().store.addUser("13710000088", "pw", "Amy");
        Topics topics = Topics.of(Backend.shared());
        Topics.Topic topic = topics.addTopic(me, "Ida的话题");
        topics.addMember(topic, amy.id, 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicManagerSetupActivity.class)
                .putExtra("topicdata", TopicManagerActivityTest.detailOf(topic, true));
        TopicManagerSetupActivity setup = Robolectric.buildActivity(TopicManagerSetupActivity.class, intent).setup().get();
        // Adding a manager opens the member list, built here from the setup screen's started
        // intent.
        setup.findViewById(R.id.tv_add_manager).performClick();
        TopicMemberManageActivity members = Robolectric.buildActivity(TopicMemberManageActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        RecyclerView list = members.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        TestLogin.settle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TopicMemberManagerDetailActivity amyDetail = Robolectric.buildActivity(TopicMemberManagerDetailActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        amyDetail.findViewById(R.id.tv_set_manager).performClick();
        // Both the stored managerType and the detail's manager flag must change before the
        // transfer is tried.
        Await.until(() -> topics.member(topic, amy.id).managerType == 1
                && amyDetail.findViewById(R.id.tv_manager_flag).getVisibility() == View.VISIBLE);

        amyDetail.findViewById(R.id.tv_transfer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        Await.until(amyDetail::isFinishing);
        // The topic object is the one the backend holds, so the new creatorId can be read from it
        // directly; the former creator becomes a plain member with managerType 0.
        assertEquals(amy.id, topic.creatorId);
        assertEquals(0, topics.member(topic, me.id).managerType);
    }
}
