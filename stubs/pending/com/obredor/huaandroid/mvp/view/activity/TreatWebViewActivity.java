/*
 * Stand-in for the first-commit TreatWebViewActivity while that file is on not-yet-built.txt (it
 * compiles only once the web pages and Cordova plugins do). aar.sh builds this file only then, so
 * that the screens that open the page (the login's privacy links) compile; once the real one
 * compiles and leaves the list, this file drops out of the build by itself.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A web page (extra "url") under its title (extra "title").
 */
public class TreatWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        WebView webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
