/*
 * Hosts AddCircleFragment inside a plain container layout. The activity's own data and event hooks
 * are empty.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.obredor.huaandroid.mvp.view.fragment.circle.AddCircleFragment;

/** Hosts AddCircleFragment (recommended circles to join). */
public class AddCircleActivity extends BaseSimpleActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_host;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fragment is added only on a first start. After re-creation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_circle_host, new AddCircleFragment()).commitNow();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
