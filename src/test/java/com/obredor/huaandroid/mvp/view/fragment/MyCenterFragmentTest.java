package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.mvp.view.activity.LoginActivityTest;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;
import com.obredor.huaandroid.mvp.view.activity.PersonalCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The 我的 tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterFragmentTest {

    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    @Test
    public void theTabShowsTheNameOfTheSavedCard() {
        MainActivity main = MainScreen.logIn(Backend.shared().store.addUser("13900190101", "pass123", "旧名字"));
        MainScreen.tap(((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(4));
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals("旧名字", name.getText().toString());

        MainScreen.tap(main.findViewById(R.id.tv_card));
        PersonalCardActivity card = LoginActivityTest.next(PersonalCardActivity.class);
        Await.until(() -> "旧名字".equals(((EditText) card.findViewById(R.id.et_name)).getText().toString()));
        ((EditText) card.findViewById(R.id.et_name)).setText("新名字");
        SignedIn.click(card.findViewById(android.R.id.content), "保存");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(() -> "名片已保存".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新名字", name.getText().toString());
    }
}
