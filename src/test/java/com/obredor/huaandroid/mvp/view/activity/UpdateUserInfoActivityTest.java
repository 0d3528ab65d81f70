/*
 * Robolectric tests of the profile editing screens. One covers saving the nickname, including the
 * empty-name toast, and choosing the sex from a list dialog. One covers the circle nickname, which
 * is handed back as a result and stored per group and member. One covers the personal card, which
 * is saved after a confirmation dialog and read again by a fresh screen. Each check reads what the
 * backend stored, through the store user or the Account maps.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateUserInfoActivityTest {

    @Test
    public void nicknameAndSexAreSaved() {
        Store.User me = TestLogin.as("13800141301", "Old13");
        Activity screen = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.tv_nickname)).contains("Old13"));

        screen.findViewById(R.id.tv_nickname).performClick();
        // Tapping the nickname opens an AlertDialog whose et_content field is the input.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText("");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted work, so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_nickname).performClick();
        edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText("New13");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The saved name is read from the store user object itself.
        Await.until(() -> "New13".equals(me.name));

        screen.findViewById(R.id.tv_sex).performClick();
        android.widget.ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the list is the second sex option; a view is made from the adapter because
        // the list has none laid out under Robolectric.
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.tv_sex)).contains("女"));
        assertEquals("女", Account.shared.profiles.get(me.id).get("sex"));
    }

    @Test
    public void circleNicknameGoesBackToTheCircleSettings() {
        Store.User me = TestLogin.as("13800141302", "Member13");
        // Type 2 with a group id makes the edit screen edit a circle nickname.
        Intent intent = new Intent().putExtra("type", 2).putExtra("content", "老成员").putExtra("groupId", 77);
        Activity screen = Robolectric.buildActivity(EditUserInfoActivity.class,
                intent.setClass(androidx.test.core.app.ApplicationProvider.getApplicationContext(), EditUserInfoActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("圈主助理");
        SignedIn.click(screen.findViewById(android.R.id.content), "保存");
        Await.until(screen::isFinishing);
        assertEquals("圈主助理", shadowOf(screen).getResultIntent().getStringExtra("name"));
        // Circle nicknames are stored under the key group id, slash, member id, for example "77/"
        // followed by the member id.
        assertEquals("圈主助理", Account.shared.groupNicknames.get("77/" + me.id));
    }

    @Test
    public void personalCardIsReadAndSavedAfterConfirming() {
        TestLogin.as("13800141303", "Card13");
        Activity screen = Robolectric.buildActivity(PersonalCardActivity.class).setup().get();
        Await.until(() -> "Card13".equals(((EditText) screen.findViewById(R.id.et_name)).getText().toString()));
        ((EditText) screen.findViewById(R.id.et_job)).setText("采购经理");
        SignedIn.click(screen.findViewById(android.R.id.content), "保存");
        // Saving asks for confirmation first; the card is stored only once it is given.
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(() -> "名片已保存".equals(ShadowToast.getTextOfLatestToast()));
        // A second instance must load the saved job title from the backend.
        Activity again = Robolectric.buildActivity(PersonalCardActivity.class).setup().get();
        Await.until(() -> "采购经理".equals(((EditText) again.findViewById(R.id.et_job)).getText().toString()));
    }
}
