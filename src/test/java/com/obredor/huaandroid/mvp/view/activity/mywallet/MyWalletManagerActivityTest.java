/*
 * Walks a signed-in user's wallet through a recharge, a withdrawal and a confirmation of arrival.
 * It checks the validation toasts along the way and the final balance held by the backend's
 * Account. Each sub-screen is reached by clicking its entry on a parent screen and building the
 * activity that click started, through open.
 */
package com.obredor.huaandroid.mvp.view.activity.mywallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.http.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Account;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MyWalletManagerActivityTest {

    /**
     * Clicks the view labelled entry under the activity's content root, takes the intent that
     * click started, and builds and sets up the activity class named in that intent. This way the
     * test follows the app's own navigation instead of hard-coding the target; a class that cannot
     * be loaded fails the test as an AssertionError.
     */
    private static Activity open(Activity from, String entry) {
        SignedIn.click(from.findViewById(android.R.id.content), entry);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rechargeWithdrawAndConfirm() {
        Store.User me = TestLogin.as("13800141901", "Wallet19");
        Map<String, Object> card = new HashMap<>();
        card.put("name", "Wallet19");
        card.put("number", "6222020000001901");
        card.put("bank", "建设银行");
        // A bank card is added directly through the HTTP service so that the withdrawal screen has
        // exactly one card to pick; blockingFirst holds the test until the call returns.
        DevRing.httpManager().getService(UserService.class).addNewBankCat(card).blockingFirst();
        Activity wallet = Robolectric.buildActivity(MyWalletManagerActivity.class).setup().get();
        Await.until(() -> SignedIn.texts(wallet.findViewById(R.id.tv_balance)).contains("¥0.00"));

        Activity recharge = open(wallet, "充值");
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("0");
        // With an amount of 0 the confirm click yields only the incorrect-amount toast; the 100
        // typed next is the recharge that goes through.
        SignedIn.click(recharge.findViewById(android.R.id.content), "确认充值");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("100");
        SignedIn.click(recharge.findViewById(android.R.id.content), "确认充值");
        Await.until(recharge::isFinishing);

        Activity reflect = open(wallet, "提现");
        ((EditText) reflect.findViewById(R.id.et_amount)).setText("30");
        SignedIn.click(reflect.findViewById(android.R.id.content), "提交");
        // Submitting before a card is chosen is refused with the choose-card toast, even though 30
        // is within the balance.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // The card list is opened from the withdrawal screen, and tapping its only row is what
        // gives the later submits a card.
        Activity cards = open(reflect, "选择银行卡");
        RecyclerView list = cards.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        SignedIn.row(list, "建设银行").performClick();
        ((EditText) reflect.findViewById(R.id.et_amount)).setText("300");
        // 300 is more than the 100 recharged, so the insufficient-balance toast is expected; it
        // arrives asynchronously and is waited on.
        SignedIn.click(reflect.findViewById(android.R.id.content), "提交");
        Await.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) reflect.findViewById(R.id.et_amount)).setText("30");
        SignedIn.click(reflect.findViewById(android.R.id.content), "提交");
        Await.until(reflect::isFinishing);

        Activity vault = open(wallet, "我的小金库");
        // 100 recharged minus 30 withdrawn leaves 70.00 on the vault screen.
        Await.until(() -> SignedIn.texts(vault.findViewById(R.id.tv_balance)).contains("余额 ¥70.00"));
        SignedIn.click(vault.findViewById(R.id.rv_list), "确认到账");
        Await.until(() -> SignedIn.texts(vault.findViewById(R.id.rv_list)).contains("提现 -30.00  已到账"));
        // The backend balance is still 70 after confirming, so confirming arrival changes only the
        // record's state and does not take the 30 a second time.
        assertEquals(70.0, Account.shared.balances.get(me.id), 0.001);
    }
}
