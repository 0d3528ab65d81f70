/*
 * Each test registers users through TestLogin, builds a circle directly on the Circles backend,
 * and opens one screen with an explicit intent carrying the session or group id. Checks then wait
 * on the screen's views or on the backend circle object. Several helpers are shared: one finds
 * rows of a screen's LinearLayout list by partial text, one presses the confirm button of the
 * newest dialog that has one, and others find the first shown AlertDialog and its text field.
 * circle and settings have package access, so other tests in this package can call them.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.ljy.devring.DevRing;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import backend.Chat;
import backend.Circles;
import backend.Store;

/** The circle jobs: create with two members, rename and pin, apply and approve, transfer, quit. */
@RunWith(RobolectricTestRunner.class)
public class CircleSettingActivityTest {

    /**
     * An explicit intent naming the screen class, built on the test application.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The row of the page's list that shows the text (contains it). */
    private static View row(android.app.Activity page, String text) {
        // Every child of the list is cast to TextView, so a child of another type throws. The
        // first row whose text contains the given text wins.
        LinearLayout list = page.findViewById(R.id.ll_circle_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().contains(text)) return list.getChildAt(i);
        }
        // Returns null when no row matches, which the Await conditions and assertions rely on.
        return null;
    }

    private static void confirmLatestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards and skips dialogs that have no
        // dialog_btn_right.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View submit = shown.get(i).findViewById(R.id.dialog_btn_right);
            if (submit != null) {
                submit.performClick();
                return;
            }
        }
        // Fails the test when no shown dialog offers that button.
        throw new AssertionError("no confirmation shown");
    }

    /** A circle made on the server, and the app's session list holding its row as the server lists it to the logged-in user. */
    static Circles.Circle circle(String name, Store.User master, Store.User... members) {
        // The session list is fetched as whoever is signed in at call time. Only the row whose id
        // equals this circle's session id is appended to the app-wide list.
        Circles.Circle c = Circles.shared().create(name, 0, master, java.util.Arrays.asList(members));
        for (GroupChatDataBean bean : DevRing.httpManager().getService(ApiService.class).getChatSessionList(2).blockingFirst().getData()) {
            if (bean.getId().equals(String.valueOf(c.session.id))) EpoApplication.mGroupChatDataList.add(bean);
        }
        return c;
    }

    static CircleSettingActivity settings(Circles.Circle c) {
        CircleSettingActivity screen = Robolectric.buildActivity(CircleSettingActivity.class,
                intent(CircleSettingActivity.class).putExtra("sessionId", String.valueOf(c.session.id))).setup().get();
        // The screen is ready once the count reads the member total followed by 人; for example,
        // two members give "2人".
        Await.until(() -> screen.tvCircleMemberCount.getText().toString().equals(c.session.members.size() + "人"));
        return screen;
    }

    @Test
    public void theMasterCreatesACircleWithTwoMembers() {
        Store.User master = TestLogin.as("13810100001", "圈主甲");
        Store.User a = TestLogin.as("13810100002", "成员乙");
        Store.User b = TestLogin.as("13810100003", "成员丙");
        TestLogin.use(master);
        CircleChatCreateActivity create = Robolectric.buildActivity(CircleChatCreateActivity.class,
                intent(CircleChatCreateActivity.class)).setup().get();
        assertEquals("创建圈子", ((TextView) create.findViewById(R.id.tvTitle)).getText().toString());
        // Each member is found by phone. The search must show exactly that one user, under his
        // name, before the tap adds him.
        for (Store.User member : new Store.User[]{a, b}) {
            ((EditText) create.findViewById(R.id.et_member_search)).setText(member.phone);
            create.findViewById(R.id.tv_member_search).performClick();
            LinearLayout found = create.findViewById(R.id.ll_member_found);
            Await.until(() -> found.getChildCount() == 1 && member.name.equals(((TextView) found.getChildAt(0)).getText().toString()));
            found.getChildAt(0).performClick();
        }
        create.findViewById(R.id.tvRight).performClick();

        Await.until(create::isFinishing);
        // The new circle is read from the head of the app-wide list, and its group info id then
        // leads to the backend circle.
        GroupChatDataBean made = EpoApplication.mGroupChatDataList.get(0);
        Circles.Circle circle = Circles.shared().circles.get(made.getGroupinfo().getId());
        assertEquals("圈主甲、成员乙、成员丙", made.getTitle());
        assertEquals("chat", made.getType());
        // The creator comes first, followed by the members in the order they were picked.
        assertEquals(java.util.Arrays.asList(master.id, a.id, b.id), circle.session.members);
        assertEquals(master.id, circle.master);
    }

    @Test
    public void theMasterRenamesAndPinsTheCircle() {
        Store.User master = TestLogin.as("13810100011", "圈主丁");
        Store.User a = TestLogin.as("13810100012", "成员戊");
        TestLogin.use(master);
        Circles.Circle c = circle("旧圈名", master, a);
        CircleSettingActivity screen = settings(c);
        // The disband action is visible to the master.
        assertEquals(View.VISIBLE, screen.tvCircleDisband.getVisibility());

        TestLogin.settle();
        screen.findViewById(R.id.ll_circle_name).performClick();
        AlertDialog dialog = alert();
        EditText input = editText(dialog.getWindow().getDecorView());
        input.setText("新圈名");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> "新圈名".equals(screen.tvCircleName.getText().toString()));
        assertEquals("新圈名", c.name);

        ((SwitchButton) screen.findViewById(R.id.switch_top)).setChecked(true);
        // Turning on the pin switch pins the circle on the server for the master.
        Await.until(() -> Circles.shared().isPinned(master, c.session.id));
    }

    private static AlertDialog alert() {
        // Returns the first AlertDialog in the order dialogs were shown, or null when none was
        // shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) return (AlertDialog) dialog;
        }
        return null;
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aThirdUserAppliesAndTheMasterApproves() {
        Store.User master = TestLogin.as("13810100021", "圈主己");
        Store.User a = TestLogin.as("13810100022", "成员庚");
        Store.User applicant = TestLogin.as("13810100023", "申请人辛");
        TestLogin.use(master);
        Circles.Circle c = circle("审核圈", master, a);
        android.app.Activity setting = Robolectric.buildActivity(GroupSettingActivity.class,
                intent(GroupSettingActivity.class).putExtra("groupId", String.valueOf(c.id))).setup().get();
        // The row shows the current setting, so waiting for the "off" text also waits for the
        // load. One tap switches it on, which the circle stores as 2.
        Await.until(() -> row(setting, "邀请需圈主确认：关") != null);
        row(setting, "邀请需圈主确认").performClick();
        Await.until(() -> c.needJoinConfirm == 2);

        TestLogin.use(applicant);
        PersonInfoBean group = new PersonInfoBean();
        group.setId(String.valueOf(c.id));
        group.setName(c.name);
        ApplyJoinGroupActivity apply = Robolectric.buildActivity(ApplyJoinGroupActivity.class,
                intent(ApplyJoinGroupActivity.class).putExtra("groupinfo", group)).setup().get();
        // The apply screen shows the circle's name with its member count, here 2.
        Await.until(() -> "审核圈（2人）".equals(((TextView) apply.findViewById(R.id.tv_circle_info)).getText().toString()));
        ((EditText) apply.findViewById(R.id.et_circle_input)).setText("同行");
        apply.findViewById(R.id.tvRight).performClick();
        Await.until(apply::isFinishing);
        // Applying only files a request; the applicant is not added until approved.
        assertFalse(c.session.members.contains(applicant.id));

        TestLogin.use(master);
        ApplyJoinCicleListActivity review = Robolectric.buildActivity(ApplyJoinCicleListActivity.class,
                intent(ApplyJoinCicleListActivity.class)).setup().get();
        // The review row carries the applicant, the circle, the typed reason and the pending
        // state.
        Await.until(() -> row(review, "申请人辛 申请加入 审核圈：同行（待审核）") != null);
        row(review, "申请人辛").performClick();
        confirmLatestDialog();
        Await.until(() -> row(review, "（已同意）") != null);
        assertTrue(c.session.members.contains(applicant.id));
    }

    @Test
    public void theMasterHandsTheCircleOnAndThenQuitsIt() {
        Store.User master = TestLogin.as("13810100031", "圈主壬");
        Store.User heir = TestLogin.as("13810100032", "接任癸");
        TestLogin.use(master);
        Circles.Circle c = circle("转让圈", master, heir);
        android.app.Activity transfer = Robolectric.buildActivity(GroupTransferActivity.class,
                intent(GroupTransferActivity.class).putExtra("groupId", String.valueOf(c.id))).setup().get();
        Await.until(() -> row(transfer, "接任癸") != null);
        // The master himself is not offered as a successor.
        assertEquals(null, row(transfer, "圈主壬"));
        row(transfer, "接任癸").performClick();
        confirmLatestDialog();
        Await.until(transfer::isFinishing);
        assertEquals(heir.id, c.master);

        CircleSettingActivity screen = settings(c);
        TestLogin.settle();
        screen.tvCircleQuit.performClick();
        confirmLatestDialog();
        Await.until(screen::isFinishing);
        // After quitting, the screen finishes with result code 12340.
        assertEquals(12340, shadowOf(screen).getResultCode());
        // Once the master has quit, only the successor remains in the session.
        assertEquals(Collections.singletonList(heir.id), c.session.members);
    }

    /** The chat history that the chat screen syncs for the current user (newest first). */
    private static List<com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryBean> history(Chat.Session s) {
        // Syncs the history in the "up" direction from the current time, formatted in the default
        // time zone, as the signed-in user.
        return new com.obredor.huaandroid.mvp.model.GroupChatDetailsModel().syncChatMessage(s.id,
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "up").blockingFirst().getData().getData_list();
    }

    @Test
    public void aClearedHistoryStaysClearedForThatMemberOnly() {
        Store.User master = TestLogin.as("13810100091", "圈主清");
        Store.User member = TestLogin.as("13810100092", "成员留");
        TestLogin.use(master);
        Circles.Circle c = circle("清空圈", master, member);
        Chat.shared().post(c.session, member, 1, new com.google.gson.JsonPrimitive("旧消息"), null, System.currentTimeMillis() / 1000.0);
        // One message exists before the master clears the history.
        assertEquals(1, history(c.session).size());
        CircleSettingActivity screen = settings(c);
        screen.findViewById(R.id.tv_clear_history).performClick();
        confirmLatestDialog();
        // Clearing finishes with result code 12339 rather than closing the screen.
        Await.until(() -> shadowOf(screen).getResultCode() == 12339);

        // The master's history is now empty, while the other member still sees the old message.
        assertTrue(history(c.session).isEmpty());
        TestLogin.use(member);
        assertEquals("旧消息", history(c.session).get(0).getMsg().toString());
    }

    /** Each turn of the toggle posts the opposite of the mode it last posted. */
    @Test
    public void theFileModeToggleTurnsTheModeBackAndForth() {
        // The intent sets the starting mode to "0".
        Store.User master = TestLogin.as("13810100041", "圈主子");
        Circles.Circle c = circle("文件圈", master, TestLogin.as("13810100042", "成员丑"));
        TestLogin.use(master);
        GroupFileSettingActivity screen = Robolectric.buildActivity(GroupFileSettingActivity.class,
                intent(GroupFileSettingActivity.class).putExtra("groupId", String.valueOf(c.id)).putExtra("fileMode", "0"))
                .setup().get();
        screen.mToggleButton.performClick();
        // The first tap turns 0 into 1 and also sets the activity's result code; the second tap
        // turns it back to 0.
        Await.until(() -> c.filemode == 1 && shadowOf(screen).getResultCode() == GroupFileSettingActivity.RESULT_CODE);
        screen.mToggleButton.performClick();
        Await.until(() -> c.filemode == 0);
    }

    @Test
    public void onlyTheMasterRenames() {
        Store.User master = TestLogin.as("13810100051", "圈主寅");
        Store.User member = TestLogin.as("13810100052", "成员卯");
        Circles.Circle c = circle("定名圈", master, member);
        TestLogin.use(member);
        CircleSettingActivity screen = settings(c);
        TestLogin.settle();
        screen.findViewById(R.id.ll_circle_name).performClick();
        TestLogin.settle();
        // For a member who is not the master, tapping the name opens no dialog, and the manager
        // section stays hidden.
        assertEquals(null, alert());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_circle_manager).getVisibility());
    }

    @Test
    public void myCirclesSplitIntoCreatedAndJoinedAndCollapse() {
        Store.User me = TestLogin.as("13810100061", "用户辰");
        Store.User other = TestLogin.as("13810100062", "用户巳");
        Circles.shared().create("我建的圈", 0, me, Collections.singletonList(other));
        Circles.shared().create("我入的圈", 0, other, Collections.singletonList(me));
        TestLogin.use(me);
        CircleSelectActivity select = Robolectric.buildActivity(CircleSelectActivity.class, intent(CircleSelectActivity.class))
                .setup().get();
        // One circle created by this user and one joined, so each count reads "(1)".
        Await.until(() -> "(1)".equals(select.tvMyjoincirclenum.getText().toString()));
        assertEquals("(1)", select.tvMycreatecirclenum.getText().toString());
        TestLogin.settle();
        // Tapping the created-circles header collapses that list.
        select.findViewById(R.id.rl_mycreatecircle).performClick();
        TestLogin.settle();
        assertEquals(View.GONE, select.rvMycreatecircle.getVisibility());
    }

    @Test
    public void theMasterAddsAPictureToTheAlbumAndDeletesIt() throws Exception {
        Store.User master = TestLogin.as("13810100071", "圈主午");
        Circles.Circle c = circle("相册圈", master, TestLogin.as("13810100072", "成员未"));
        TestLogin.use(master);
        GroupPhotoActivity album = Robolectric.buildActivity(GroupPhotoActivity.class,
                intent(GroupPhotoActivity.class).putExtra("groupId", String.valueOf(c.id))).setup().get();
        TextView info = album.findViewById(R.id.tv_circle_info);
        Await.until(() -> "还没有图片".equals(info.getText().toString()));
        album.findViewById(R.id.tvRight).performClick();
        // the picture selector hands its pick back
        album.onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, android.app.Activity.RESULT_OK,
                com.obredor.huaandroid.SignedIn.picked(album));
        // The picked picture is uploaded, and the count then reads one picture.
        Await.until(() -> "1张图片".equals(info.getText().toString()));
        // The album entry records the uploader's member id.
        assertEquals(master.id, c.album.get(0).get("member_id"));
        View picture = ((LinearLayout) album.findViewById(R.id.ll_circle_list)).getChildAt(0);
        assertTrue(picture instanceof android.widget.ImageView);
        // A long press deletes the picture, and the album returns to its empty text.
        picture.performLongClick();
        Await.until(() -> "还没有图片".equals(info.getText().toString()));
    }

    @Test
    public void theMasterRemovesAChosenMember() {
        Store.User master = TestLogin.as("13810100081", "圈主申");
        Store.User stays = TestLogin.as("13810100082", "成员酉");
        Store.User leaves = TestLogin.as("13810100083", "成员戌");
        Circles.Circle c = circle("删人圈", master, stays, leaves);
        TestLogin.use(master);
        android.app.Activity select = Robolectric.buildActivity(SelectCircleMemberActivity.class,
                intent(SelectCircleMemberActivity.class).putExtra("groupId", String.valueOf(c.id))).setup().get();
        Await.until(() -> row(select, "成员戌") != null);
        row(select, "成员戌").performClick();
        select.findViewById(R.id.tvRight).performClick();
        // Submitting reloads the list without the removed member, and the backend keeps the master
        // and the member who stays, in that order.
        Await.until(() -> row(select, "成员酉") != null && row(select, "成员戌") == null);
        assertEquals(java.util.Arrays.asList(master.id, stays.id), c.session.members);
    }
}
