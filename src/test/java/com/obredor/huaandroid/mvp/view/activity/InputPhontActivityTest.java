/*
 * One Robolectric test checks that InputPhontActivity, opened with RegisterType "2", refuses an
 * empty phone number on submit. It expects a toast and no next screen.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.obredor.huaandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputPhontActivityTest {

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPhontActivity.class)
                .putExtra("RegisterType", "2");
        InputPhontActivity activity = Robolectric.buildActivity(InputPhontActivity.class, intent).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_isAgree)).setChecked(true);

        // The agreement box is ticked above, so the refusal must come from the empty phone field
        // and not from the unticked box.
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No started activity means the submit stopped before any request could move the flow on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
