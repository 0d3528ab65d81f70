/*
 * Adds two bank cards through the add/edit screen, then deletes one from its edit screen and
 * checks what remains in the backend. The list screen stays open the whole time. Each add or edit
 * screen is the next started activity, fetched with LoginActivityTest.next, and fill types the
 * three fields and presses save.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.view.activity.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Account;

@RunWith(RobolectricTestRunner.class)
public class BankCarManagerActivityTest {

    /**
     * Types holder name, card number and bank on the given add/edit screen and presses save. It
     * does not wait, so callers either check a toast or wait for the screen to finish.
     */
    private static void fill(Activity edit, String name, String number, String bank) {
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_number)).setText(number);
        ((EditText) edit.findViewById(R.id.et_bank)).setText(bank);
        SignedIn.click(edit.findViewById(android.R.id.content), "保存");
    }

    @Test
    public void addTwoCardsThenDeleteOne() {
        TestLogin.as("13800141601", "Card16");
        Activity list = Robolectric.buildActivity(BankCarManagerActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.rv_list);
        SignedIn.click(list.findViewById(android.R.id.content), "添加银行卡");
        Activity add = LoginActivityTest.next(BankCarAddOrUpdateActivity.class);
        // An empty holder name is refused with a toast and the screen stays open, so the same
        // screen is filled again.
        fill(add, "", "6222020000000001", "工商银行");
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        fill(add, "王五", "6222020000000001", "工商银行");
        Await.until(add::isFinishing);
        SignedIn.click(list.findViewById(android.R.id.content), "添加银行卡");
        // This second add is not waited on directly; the list reaching two rows is what shows it
        // was saved.
        fill(LoginActivityTest.next(BankCarAddOrUpdateActivity.class), "王五", "6228480000000002", "农业银行");
        Await.until(() -> cards.getAdapter().getItemCount() == 2);

        // Tapping a card row opens the add/edit screen for that card, which has the delete button.
        SignedIn.row(cards, "农业银行").performClick();
        Activity edit = LoginActivityTest.next(BankCarAddOrUpdateActivity.class);
        SignedIn.click(edit.findViewById(android.R.id.content), "删除");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(() -> cards.getAdapter().getItemCount() == 1);
        // Both cards share the holder name, so one remaining card whose bank is 工商银行 shows that
        // the 农业银行 card was the one removed.
        assertEquals(1, Account.shared.bankCards.stream().filter(c -> "王五".equals(c.get("name"))).count());
        assertEquals("工商银行", Account.shared.bankCards.stream().filter(c -> "王五".equals(c.get("name")))
                .findFirst().get().get("bank"));
    }
}
