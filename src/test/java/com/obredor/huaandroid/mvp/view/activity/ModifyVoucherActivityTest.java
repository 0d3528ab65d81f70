/*
 * Checks the payment-voucher screen and the finance menu against the in-process backend. The first
 * test creates a payment for a logged-in user and opens the voucher screen on that payment's id.
 * It then checks that submitting without a picture is refused, and that after a picture is picked
 * it is stored on the payment row. The second test follows the finance menu's payment entry into
 * the payment list.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Account;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ModifyVoucherActivityTest {

    @Test
    public void newPayVoucherIsStored() throws Exception {
        Store.User me = TestLogin.as("13800142001", "Payer20");
        // The returned payment id is both the screen's "id" extra and the key that finds the row
        // afterwards.
        int payment = Account.shared.addPayment(me.id, 500);
        ModifyVoucherActivity screen = Robolectric.buildActivity(ModifyVoucherActivity.class,
                new Intent().putExtra("id", payment)).setup().get();
        SignedIn.click(screen.findViewById(android.R.id.content), "提交");
        // Submitting with no picture chosen must only toast a request for a voucher image, without
        // finishing the screen.
        Await.until(() -> "请选择凭证图片".equals(ShadowToast.getTextOfLatestToast()));

        SignedIn.click(screen.findViewById(android.R.id.content), "选择付款凭证");
        // The picker's result is delivered by hand with a picked-file intent, in the form the
        // picture library returns it.
        screen.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SignedIn.picked(screen));
        SignedIn.click(screen.findViewById(android.R.id.content), "提交");
        Await.until(screen::isFinishing);
        Account.Row row = Account.shared.payments.stream().filter(p -> p.get("id").equals(payment)).findFirst().get();
        // Only the payment picture field receives the file; the bill picture field stays empty.
        assertTrue(row.get("pay_img").toString().endsWith("shot.png"));
        assertEquals("", row.get("bill_img"));
    }

    @Test
    public void financeOpensReceivablesAndPayments() {
        TestLogin.as("13800142002", "Finance20");
        Activity finance = Robolectric.buildActivity(FinanceManageActivity.class).setup().get();
        SignedIn.click(finance.findViewById(android.R.id.content), "付款管理");
        Intent intent = shadowOf(finance).getNextStartedActivity();
        // The payment entry passes orderType 1; the default of 0 in the lookup makes a missing
        // extra fail the check.
        assertEquals(1, intent.getIntExtra("orderType", 0));
        Activity payments = Robolectric.buildActivity(FinanceManagePayActivity.class, intent).setup().get();
        assertTrue(SignedIn.texts(payments.findViewById(android.R.id.content)).contains("付款管理"));
    }
}
