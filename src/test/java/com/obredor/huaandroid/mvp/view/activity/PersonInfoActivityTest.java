/*
 * Exercises a friend's profile page from two entry points, along with its remark and delete
 * actions. The two users become friends through the friend-request model. The chat entry posts a
 * message from Bob into the pair's session and taps his avatar. The friend-list entry opens the
 * same page, sets a remark through a dialog and deletes the friend, then checks the backend friend
 * maps and the emptied list. The open helper checks that each started intent targets the profile
 * page before building it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.AllNewFriendModel;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Account;
import backend.Chat;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
    /**
     * Closes the app's shared web socket after each test, so a connection opened during one test
     * does not carry into the next.
     */
    @After
    public void closeSocket() {
        EpoApplication.closeWebSocket();
    }

    /**
     * Fails at once if a tap started some other screen, then builds the profile page from the
     * intent the tap produced.
     */
    private static Activity open(Intent started) throws Exception {
        assertEquals(PersonInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PersonInfoActivity.class, started).setup().get();
    }

    @Test
    public void theFriendsPageFromAChatAvatarAndTheFriendListThenRemarkAndRemove() throws Exception {
        // Bob is created without becoming the current user; use returns the user it switches to,
        // so Ann is both created and current.
        Store.User bob = TestLogin.user("13800230002", "Bob23");
        Store.User ann = TestLogin.use(TestLogin.user("13800230001", "Ann23"));
        AllNewFriendModel friends = new AllNewFriendModel();
        // Ann asks Bob to be friends; then, as Bob, the first request in his list is accepted,
        // which makes them friends before either screen opens.
        friends.addFriend(bob.id, "我是Ann", "").blockingFirst();
        TestLogin.use(bob);
        friends.operateRequest(friends.getFriendRequestList(0, 0).blockingFirst().getData().get(0).getId()).blockingFirst();

        // Bob's message in their chat: his avatar opens his page
        TestLogin.use(ann);
        Chat.Session session = Chat.shared().singleSession(ann.id, bob.id);
        // The message is posted straight into the backend session as coming from Bob, with msgType
        // 1 and a timestamp in seconds.
        Chat.shared().post(session, bob, 1, new JsonPrimitive("你好Ann"), null, System.currentTimeMillis() / 1000.0);
        // A SessionBean is built by hand with the session id, type 0, and Bob's id and name; it is
        // the extra the chat screen reads.
        SessionBean bean = new SessionBean();
        bean.setSession_id(session.id);
        bean.setSessionType(0);
        bean.setId(bob.id);
        bean.setTitle(bob.name);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                new Intent().putExtra("SessionBean", bean)).setup().get();
        Await.until(() -> chat.getChatMsgList().size() == 1);
        // Bob's message sits on the left side, so its left avatar is the one that opens his page.
        SignedIn.row(chat.findViewById(R.id.groupchat_details_rv_alldata), "你好Ann").findViewById(R.id.ivLeftHeadImg).performClick();
        Activity fromChat = open(shadowOf(chat).getNextStartedActivity());
        Await.until(() -> SignedIn.texts(fromChat.findViewById(android.R.id.content)).contains("Bob23"));

        // 我的好友 -> Bob: remark, then remove
        ActivityController<MyFriendsActivity> friendList = Robolectric.buildActivity(MyFriendsActivity.class).setup();
        Activity list = friendList.get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The list holds exactly one friend, Bob.
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        SignedIn.row(rows, "Bob23").performClick();
        Activity page = open(shadowOf(list).getNextStartedActivity());
        // The delete button turns visible once the page has loaded the friend.
        Await.until(() -> page.findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_remark_set).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The remark field is found by type, by walking the dialog's view tree.
        findEdit(dialog.getWindow().getDecorView()).setText("老鲍");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> SignedIn.texts(page.findViewById(android.R.id.content)).contains("备注：老鲍"));
        // Remarks are stored per owner: Ann's map, keyed by Bob's id.
        assertEquals("老鲍", Account.shared.friends.get(ann.id).get(bob.id));

        page.findViewById(R.id.btn_delete).performClick();
        // The delete confirmation is accepted through its 确定 button text.
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(page::isFinishing);
        // Removal clears both directions of the friendship.
        assertFalse(Account.shared.friends.get(ann.id).containsKey(bob.id));
        assertFalse(Account.shared.friends.get(bob.id).containsKey(ann.id));
        // The friend list is paused and resumed, after which it must show its empty view.
        friendList.pause().resume();
        Await.until(() -> list.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, otherwise the first
     * EditText in child order, or null when the tree holds none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
