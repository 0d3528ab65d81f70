/*
 * Covers invoice profiles. A personal profile is added after an empty save is refused, and a VAT
 * profile is added by switching the form type. The personal one is then edited through its row's
 * more icon, and the VAT one is chosen in selection mode. Selection goes through a confirmation
 * screen started for a result. The test passes that result back to the chooser by hand and reads
 * the chosen bean from the chooser's own result intent.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.view.activity.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Account;

@RunWith(RobolectricTestRunner.class)
public class TicketQualificationManagerActivityTest {

    @Test
    public void addPersonalAndVatThenChooseOne() {
        TestLogin.as("13800141801", "Invoice18");
        Activity manager = Robolectric.buildActivity(TicketQualificationManagerActivity.class).setup().get();
        SignedIn.click(manager.findViewById(android.R.id.content), "添加发票资质");
        Activity personal = LoginActivityTest.next(TicketQualificationAddNewActivity.class);
        // Saving the default personal form with no title is refused with the title toast.
        SignedIn.click(personal.findViewById(android.R.id.content), "保存");
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        LoginActivityTest.type(personal, R.id.et_pname, "张三");
        LoginActivityTest.type(personal, R.id.et_email, "zs@example.com");
        SignedIn.click(personal.findViewById(android.R.id.content), "保存");
        Await.until(personal::isFinishing);

        SignedIn.click(manager.findViewById(android.R.id.content), "添加发票资质");
        Activity vat = LoginActivityTest.next(TicketQualificationAddNewActivity.class);
        // Clicking the 增值税发票 option switches the same add screen to the VAT form before the
        // company and tax number are typed.
        SignedIn.click(vat.findViewById(android.R.id.content), "增值税发票");
        LoginActivityTest.type(vat, R.id.et_company, "华信科技有限公司");
        LoginActivityTest.type(vat, R.id.et_number, "91330100MA2AXXXX1A");
        SignedIn.click(vat.findViewById(android.R.id.content), "保存");
        Await.until(vat::isFinishing);
        RecyclerView list = manager.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);

        // Editing is reached through the row's more icon rather than a tap on the row itself.
        SignedIn.row(list, "张三").findViewById(R.id.iv_more).performClick();
        Activity edit = LoginActivityTest.next(TicketQualificationAddNewActivity.class);
        LoginActivityTest.type(edit, R.id.et_pname, "张三丰");
        LoginActivityTest.type(edit, R.id.et_email, "new@example.com");
        SignedIn.click(edit.findViewById(android.R.id.content), "保存");
        // The test waits for the list to show the new title, then finds the stored record by its
        // myname field to check that the email changed as well.
        Await.until(() -> SignedIn.texts(list).contains("张三丰"));
        Account.Row saved = Account.shared.invoices.stream().filter(i -> "张三丰".equals(i.get("myname"))).findFirst().get();
        assertEquals("new@example.com", saved.get("email"));

        // The isSelect extra opens the manager as a chooser, where tapping a row starts the
        // confirmation screen for a result.
        Activity chooser = Robolectric.buildActivity(TicketQualificationManagerActivity.class,
                new Intent().putExtra("isSelect", true)).setup().get();
        RecyclerView choices = chooser.findViewById(R.id.rv_list);
        Await.until(() -> choices.getAdapter().getItemCount() == 2);
        SignedIn.row(choices, "华信科技有限公司").performClick();
        Intent confirm = shadowOf(chooser).getNextStartedActivityForResult().intent;
        Activity confirmation = Robolectric.buildActivity(TicketQualificationConfirmationActivity.class, confirm).setup().get();
        SignedIn.click(confirmation.findViewById(android.R.id.content), "确认使用");
        // Activities built separately by Robolectric do not pass results to each other, so the
        // confirmation's result code and intent are handed to the chooser by hand.
        shadowOf(chooser).receiveResult(confirm, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        // The chooser puts the chosen VAT bean in its own result as invoiceBean, and it is matched
        // here by its tax number.
        ZengPiaoZiZhiBean chosen = (ZengPiaoZiZhiBean) shadowOf(chooser).getResultIntent().getSerializableExtra("invoiceBean");
        assertEquals("91330100MA2AXXXX1A", chosen.getNumber());
    }
}
