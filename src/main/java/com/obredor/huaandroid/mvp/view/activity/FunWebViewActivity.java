package com.obredor.huaandroid.mvp.view.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.pugin.WhtcdvPlugin;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;

/**
 * A function of the work platform that is an offline page: extras "Url" (the page's key in pages.json) and "title"
 * (shown in the title bar). The key is loaded as WhtcdvPlugin resolves it, on the Cordova host; a url that is
 * resolved already (WhtcdvPlugin's present hands one on, its baseURL set) is loaded as given.
 */
public class FunWebViewActivity extends MyCordovaActivity {

    @Override
    protected String getLoadUrl() {
        String url = getIntent().getStringExtra("Url");
        return url.contains("baseURL=") ? url : WhtcdvPlugin.getLoadUrl(url);
    }

    @Override
    protected void createViews() {
        setContentView(R.layout.activity_fun_web_view);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        ((FrameLayout) findViewById(R.id.fl_web)).addView(appView.getView(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        appView.getView().requestFocusFromTouch();
    }
}
