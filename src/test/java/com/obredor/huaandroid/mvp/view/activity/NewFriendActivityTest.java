/*
 * Walks a friend request from search to acceptance across two users and checks the result in the
 * backend's friend maps. Ann finds Bob by phone and sends a request with a message and an alias
 * through a dialog. Bob then opens his own request list and accepts the request.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class NewFriendActivityTest {

    @Test
    public void searchAddThenTheOtherAcceptsAndTheyAreFriends() {
        // Bob is logged in first only to create him; the second call leaves Ann as the current
        // user.
        Store.User bob = TestLogin.as("13800140002", "Bob14");
        TestLogin.as("13800140001", "Ann14");
        Activity screen = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("13800140002");
        SignedIn.click(screen.findViewById(android.R.id.content), "搜索");
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.rv_search)).contains("Bob14"));
        SignedIn.click(screen.findViewById(R.id.rv_search), "添加");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("我是Ann");
        ((EditText) dialog.findViewById(R.id.et_alias)).setText("老鲍");
        // The positive button sends the request with the typed message and alias.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> "好友请求已发送".equals(ShadowToast.getTextOfLatestToast()));

        // Switching the current user to Bob makes the next screen load his requests.
        TestLogin.use(bob);
        Activity bobs = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        Await.until(() -> SignedIn.texts(bobs.findViewById(R.id.rv_request)).contains("我是Ann"));
        SignedIn.click(bobs.findViewById(R.id.rv_request), "接受");
        // Accepting empties Bob's request list, which then shows its empty text.
        Await.until(() -> SignedIn.texts(bobs.findViewById(R.id.tv_empty)).contains("暂无好友请求"));

        int ann = Backend.shared().store.usersByPhone.get("13800140001").id;
        // The alias Ann typed is stored in Ann's friend map under Bob's id, and the friendship
        // exists in both directions.
        assertEquals("老鲍", Account.shared.friends.get(ann).get(bob.id));
        assertTrue(Account.shared.friends.get(bob.id).containsKey(ann));
    }
}
