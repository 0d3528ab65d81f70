/*
 * Stand-in for DSBridge-Android (wendu.dsbridge), written from the app's calls.
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The bridge WebView. The app uses only plain WebView members on it; like the library's, it runs the page's
 * scripts, so that a page reaches the objects the app adds with addJavascriptInterface.
 */
public class DWebView extends WebView {

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
