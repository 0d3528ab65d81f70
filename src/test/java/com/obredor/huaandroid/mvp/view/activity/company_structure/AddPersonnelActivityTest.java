/*
 * Drives the add-personnel screen against the in-process backend. A freshly logged-in company
 * creates a department, and the screen is opened with that department's id and name in its intent.
 * A name, phone and entry date are entered and saved. The test then checks the stored staff record
 * and the company structure screen. The date is set only by confirming the picker dialog, so it is
 * whatever date the dialog starts with.
 */
package com.obredor.huaandroid.mvp.view.activity.company_structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import backend.Trade;

@RunWith(RobolectricTestRunner.class)
public class AddPersonnelActivityTest {

    @Test
    public void addsStaffToADepartmentShownInTheStructure() {
        TradeUser me = TradeUser.login("13912000041", "公司甲");
        // The company id is the logged-in user's own id, so the department and staff lookups below
        // key on the same me.user.id.
        String company = String.valueOf(me.user.id);
        me.post("channel/department/addDepartMent/", "company_id", company, "name", "销售部");
        // The department id is read back from the backend because the add call's response is not
        // used; get(0) relies on this being the user's only department.
        String department = String.valueOf(Trade.shared().of("department", me.user.id).get(0).get("id"));
        Intent intent = new Intent().putExtra("company_id", company).putExtra("department_id", department)
                .putExtra("department_name", "销售部");
        AddPersonnelActivity add = Robolectric.buildActivity(AddPersonnelActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_personnel_name)).setText("周五");
        ((EditText) add.findViewById(R.id.et_personnel_phone)).setText("13700000000");
        // Clicking the date field opens a dialog; confirming it and then idling the main looper
        // lets the date callback run before saving.
        add.findViewById(R.id.tv_entry_date).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_save).performClick();
        // Saving is asynchronous, so the backend is read only after the screen starts finishing.
        Await.until(add::isFinishing);

        Map<String, Object> member = Trade.shared().of("staff", me.user.id).get(0);
        assertEquals(department, member.get("department_id"));
        // Only the four-two-two digit shape is checked, because the actual date depends on the day
        // the test runs.
        assertTrue(((String) member.get("entryDate")).matches("\\d{4}-\\d{2}-\\d{2}"));
        CompanyStructureActivity structure = Robolectric.buildActivity(CompanyStructureActivity.class).setup().get();
        LinearLayout rows = structure.findViewById(R.id.ll_structure);
        // Two rows are expected: the department first, then the new member, whose name is indented
        // by four spaces.
        Await.until(() -> rows.getChildCount() == 2);
        assertEquals("    周五", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_row_name)).getText().toString());
    }
}
