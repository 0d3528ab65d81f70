/*
 * Checks the consent text from PrivacyPlugin.getClickableSpan: exactly two ClickableSpans, over
 * 《服务条款》 and 《隐私政策》. Clicking the first starts a screen with the register page of type 8, the
 * second with type 6, and opening TreatWebViewActivity with the second intent loads a page whose
 * HTML holds the policy heading.
 */
package com.obredor.huaandroid.app.pugin;

import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.open;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The consent text's two links. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPluginTest {

    @Test
    public void theTwoLinksOpenTheAgreementAndThePolicy() throws Exception {
        // A bare Activity as context, so the intents the links start are recorded on its shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpannableString text = PrivacyPlugin.getClickableSpan(activity);

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The text between a span's start and end is the link's own words.
        assertEquals("《服务条款》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        links[0].onClick(null);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户注册协议", agreement.getStringExtra("title"));
        assertEquals(Constants.BASE_URL + "channel/im/app_user_register/?type=8", agreement.getStringExtra("url"));
        links[1].onClick(null);
        // Only the url of the policy intent is checked, not its title.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Constants.BASE_URL + "channel/im/app_user_register/?type=6", policy.getStringExtra("url"));
        // the page that the web screen loads is the policy
        Backend.shared();
        // The url the screen's web view last loaded is fetched again over HTTP, which shows it
        // points at the served policy page.
        String url = shadowOf(webView(open(TreatWebViewActivity.class, policy))).getLastLoadedUrl();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("<h3>隐私政策</h3>"));
        }
    }
}
