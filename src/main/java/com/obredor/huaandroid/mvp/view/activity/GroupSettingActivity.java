/*
 * Opens the circle settings page by placing GroupSettingFragment in the host layout and passing
 * the groupId extra on to it, still as a string argument.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.mvp.view.fragment.circle.GroupSettingFragment;

/** Hosts GroupSettingFragment for the circle of the extra groupId. */
public class GroupSettingActivity extends BaseSimpleActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_host;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment with its arguments, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            GroupSettingFragment fragment = new GroupSettingFragment();
            Bundle args = new Bundle();
            args.putString("groupId", getIntent().getStringExtra("groupId"));
            fragment.setArguments(args);
            // commitNow adds the fragment synchronously, before initView returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_circle_host, fragment).commitNow();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
