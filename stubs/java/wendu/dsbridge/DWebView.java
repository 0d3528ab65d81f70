/*
 * Stand-in for DSBridge-Android (wendu.dsbridge), written from the app's calls.
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The bridge WebView. The app uses only plain WebView members on it.
 */
public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
