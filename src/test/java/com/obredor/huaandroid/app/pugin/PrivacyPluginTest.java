package com.obredor.huaandroid.app.pugin;

import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.built;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

import com.obredor.huaandroid.app.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consent text's two links. PrivacyPlugin compiles with TreatWebViewActivity; until then this test is skipped. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPluginTest {

    @Test
    public void theTwoLinksOpenTheAgreementAndThePolicy() throws Exception {
        assumeTrue("PrivacyPlugin is not built yet", built("com.obredor.huaandroid.app.pugin.PrivacyPlugin"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpannableString text = (SpannableString) Class.forName("com.obredor.huaandroid.app.pugin.PrivacyPlugin")
                .getMethod("getClickableSpan", android.content.Context.class).invoke(null, activity);

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《服务条款》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        links[0].onClick(null);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户注册协议", agreement.getStringExtra("title"));
        assertEquals(Constants.BASE_URL + "channel/im/app_user_register/?type=8", agreement.getStringExtra("url"));
        links[1].onClick(null);
        assertEquals(Constants.BASE_URL + "channel/im/app_user_register/?type=6",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
