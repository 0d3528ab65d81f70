/*
 * Robolectric tests that log a backend user in, open the main screen's 我的 tab (child 4 of
 * ll_main_tabs) and check that the names it shows follow edits made elsewhere. The edits come
 * through the personal card, the profile editor, a company authentication and a logout followed by
 * another user's login. Each test moves between screens with the MainScreen, LoginActivityTest and
 * SignedIn helpers and waits for asynchronous answers with Await.until. tearDown then clears the
 * activities and HTTP headers that tests share.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.CompanyAuthModel;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.activity.LoginActivityTest;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;
import com.obredor.huaandroid.mvp.view.activity.PersonalCardActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalCenterActivity;
import com.obredor.huaandroid.mvp.view.activity.UpdateUserInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** The 我的 tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterFragmentTest {

    @After
    public void tearDown() {
        // Closes every activity the test left open, so a later test does not find this test's
        // screens on the activity stack.
        DevRing.activityListManager().exitApp();
        // The shared header map carries the login token (BusinessNewFragmentTest puts access-token
        // there), so it is emptied to keep one test's login from signing the next test's requests.
        DevRing.configureHttp().getMapHeader().clear();
    }

    @Test
    public void theTabShowsTheNameOfTheSavedCard() {
        // The user is stored as phone, password, display name; the display name is what the tab
        // must show.
        MainActivity main = MainScreen.logIn(Backend.shared().store.addUser("13900190101", "pass123", "旧名字"));
        MainScreen.tap(((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(4));
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals("旧名字", name.getText().toString());

        MainScreen.tap(main.findViewById(R.id.tv_card));
        PersonalCardActivity card = LoginActivityTest.next(PersonalCardActivity.class);
        // The card form fills from the server asynchronously, so the test waits for the old name
        // before typing; typing first could let the late load overwrite 新名字.
        Await.until(() -> "旧名字".equals(((EditText) card.findViewById(R.id.et_name)).getText().toString()));
        ((EditText) card.findViewById(R.id.et_name)).setText("新名字");
        SignedIn.click(card.findViewById(android.R.id.content), "保存");
        // Saving asks for confirmation; the name is only sent after 确定 in the latest dialog.
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(() -> "名片已保存".equals(ShadowToast.getTextOfLatestToast()));
        // The same tv_name view read before the edit now holds the new name, so the tab updates
        // without being reopened.
        assertEquals("新名字", name.getText().toString());
        // the card's name is the member's: 编辑资料 has it from the server
        MainScreen.tap(main.findViewById(R.id.tv_profile));
        // PersonalCenterActivity has its own tv_profile, which leads on to the profile editor.
        MainScreen.tap(LoginActivityTest.next(PersonalCenterActivity.class).findViewById(R.id.tv_profile));
        UpdateUserInfoActivity edit = LoginActivityTest.next(UpdateUserInfoActivity.class);
        // The editor's nickname is loaded from the server, so seeing 新名字 there proves the card's
        // save changed the member's name and not only the card.
        Await.until(() -> "新名字".equals(((TextView) edit.findViewById(R.id.tv_nickname)).getText().toString()));
    }

    /** The main screen of the logged-in user (TestLogin), on its 我的 tab. */
    private static ActivityController<MainActivity> myTab(Store.User user) {
        // The login must be in place before the activity is built, since setup runs create, start
        // and resume at once.
        TestLogin.use(user);
        // The controller is returned instead of the activity so that tests can later pause and
        // resume the same screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreen.tap(((LinearLayout) main.get().findViewById(R.id.ll_main_tabs)).getChildAt(4));
        return main;
    }

    /**
     * Reads a TextView's current text as a String, for the tab's name and company fields.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void aNameChangedInTheProfileAndACompanyAuthenticatedShowOnReturn() {
        ActivityController<MainActivity> main = myTab(TestLogin.user("13900190102", "旧名字"));
        MainScreen.tap(main.get().findViewById(R.id.tv_profile));
        MainScreen.tap(LoginActivityTest.next(PersonalCenterActivity.class).findViewById(R.id.tv_profile));
        UpdateUserInfoActivity edit = LoginActivityTest.next(UpdateUserInfoActivity.class);
        // Tapping the nickname opens a dialog whose et_content field takes the new name.
        MainScreen.tap(edit.findViewById(R.id.tv_nickname));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("新名字");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        Await.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the company, as the authentication screens submit it
        CompanyAuthModel auth = new CompanyAuthModel();
        // The company goes straight through CompanyAuthModel: getComDetail looks the company up by
        // name, its data is submitted back, and blockingFirst waits for each answer before the
        // test continues.
        auth.submitCompany(auth.getComDetail("华信科技有限公司").blockingFirst().getData()).blockingFirst();

        // Pausing and resuming the activity makes the tab reload what changed while other screens
        // were in front.
        main.pause().resume();
        assertEquals("新名字", text(main.get(), R.id.tv_main_user_name));
        assertEquals("新名字", text(main.get(), R.id.tv_name));
        // The names are asserted at once after resume, but the company name arrives later, so it
        // is awaited.
        Await.until(() -> "华信科技有限公司".equals(text(main.get(), R.id.tvComName)));
    }

    @Test
    public void afterALogoutAndTheLoginOfAnotherUserTheTabShowsTheNewUser() {
        // The second user is created before the first logs in, so its phone and password are at
        // hand for the login form.
        Store.User other = TestLogin.user("13900190104", "乙");
        ActivityController<MainActivity> main = myTab(TestLogin.user("13900190103", "甲"));
        assertEquals("甲", text(main.get(), R.id.tv_name));
        MainScreen.tap(main.get().findViewById(R.id.tv_profile));
        PersonalCenterActivity center = LoginActivityTest.next(PersonalCenterActivity.class);
        SignedIn.click(center.findViewById(android.R.id.content), "设置");
        SettingActivity settings = LoginActivityTest.next(SettingActivity.class);
        SignedIn.click(settings.findViewById(android.R.id.content), "退出登录");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        LoginActivity login = LoginActivityTest.next(LoginActivity.class);
        LoginActivityTest.type(login, R.id.et_userPhone, other.phone);
        LoginActivityTest.type(login, R.id.et_userPwd, other.password);
        LoginActivityTest.click(login, R.id.tv_btn_submit);
        // The login screen finishing is the sign that the second user's login went through.
        Await.until(login::isFinishing);

        // The main activity survived the logout and login; resuming it must replace 甲 with 乙 in
        // both name fields.
        main.pause().resume();
        assertEquals("乙", text(main.get(), R.id.tv_name));
        assertEquals("乙", text(main.get(), R.id.tv_main_user_name));
    }
}
