package com.obredor.huaandroid.mvp.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inspector.WindowInspector;

import com.obredor.huaandroid.R;

import java.time.Duration;
import java.util.List;

import backend.Store;

/** The main screen as a user reaches it: logged in through the login form (LoginActivityTest's steps). */
public final class MainScreen {
    private MainScreen() {
    }

    /** Logs the user in and opens the main screen; its 商圈 tab has asked for the sessions (after 200 ms). */
    public static MainActivity logIn(Store.User user) {
        LoginActivity login = LoginActivityTest.openLogin();
        LoginActivityTest.type(login, R.id.et_userPhone, user.phone);
        LoginActivityTest.type(login, R.id.et_userPwd, user.password);
        LoginActivityTest.click(login, R.id.tv_btn_submit);
        MainActivity main = LoginActivityTest.next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main;
    }

    /** The shown view with this id in the newest window that has one (a popup menu, a dialog). */
    public static View popup(int id) {
        List<View> windows = WindowInspector.getGlobalWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no window shows " + id);
    }

    /** Taps the view and lets the main looper run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
