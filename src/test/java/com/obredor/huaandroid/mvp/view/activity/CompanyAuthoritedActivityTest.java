/*
 * Drives company verification through three screens: a status screen opens a submit step, and the
 * submit step opens a company search. Robolectric does not deliver activity results by itself, so
 * child and handBack do that routing by hand, once for each child and in that order. child starts
 * the screen the parent asked for, and handBack passes that screen's result back to the parent.
 * The test ends by checking both the status text and the company name stored for the signed-in
 * user in Account.shared.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CompanyAuthoritedActivityTest {

    /** Runs the screen that the parent started for a result and hands its result back. */
    static Activity child(Activity parent, Class<? extends Activity> screen) {
        // Takes the next intent the parent started for a result and fails if it targets another
        // class, so a wrong navigation shows up here and not several steps later.
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static void handBack(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        // The child's own intent is passed so the shadow can match it to the request the parent
        // made; the parent then receives the code and data the child set.
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void searchPickAndSubmitVerifiesTheCompany() {
        Store.User me = TestLogin.as("13800141201", "Boss12");
        Activity status = Robolectric.buildActivity(CompanyAuthoritedActivity.class).setup().get();
        Await.until(() -> SignedIn.texts(status.findViewById(R.id.tv_status)).contains("未认证"));

        SignedIn.click(status.findViewById(android.R.id.content), "去认证");
        Activity step1 = child(status, CompanyAuthoriing1Activity.class);
        SignedIn.click(step1.findViewById(android.R.id.content), "提交认证");
        // Submitting before a company is picked is refused with a toast, and no screen is started.
        assertEquals("请选择企业", ShadowToast.getTextOfLatestToast());
        step1.findViewById(R.id.tv_company_name).performClick();
        Activity search = child(step1, ComAuthoriSearchComActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("华");
        SignedIn.click(search.findViewById(android.R.id.content), "搜索");
        // The search for one character must list more than the company picked next, so the pick is
        // made from a list of several results.
        Await.until(() -> SignedIn.texts(search.findViewById(R.id.rv_list)).contains("华润建材有限公司"));
        SignedIn.click(search.findViewById(R.id.rv_list), "华信科技有限公司");
        handBack(step1, search);
        // The texts are joined into one string so the contact can match as part of a longer line.
        Await.until(() -> SignedIn.texts(step1.findViewById(R.id.tv_content)).toString().contains("张伟"));

        SignedIn.click(step1.findViewById(android.R.id.content), "提交认证");
        handBack(status, step1);
        Await.until(() -> SignedIn.texts(status.findViewById(R.id.tv_status)).contains("已认证"));
        assertEquals("华信科技有限公司", Account.shared.companies.get(me.id).get("name"));
    }
}
