/*
 * Connects SildePageFragment to its inflated layout. The constructor looks up four required views
 * by id and stores them in the fragment's fields. It also routes taps on iv_close to onClick
 * through a debouncing listener. unbind reverses all of this, and it may run only once.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredor.huaandroid.R;
import com.mob.tools.gui.RoundRectLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SildePageFragment_ViewBinding implements Unbinder {
    private SildePageFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View view7f0904eb;

    public SildePageFragment_ViewBinding(final SildePageFragment target, View source) {
        this.target = target;

        View view;
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RoundRectLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view7f0904eb = view;
        // DebouncingOnClickListener filters out rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SildePageFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convenientBanner = null;
        target.mRecyclerView = null;
        target.rlBanner = null;
        target.mRefreshLayout = null;

        view7f0904eb.setOnClickListener(null);
        view7f0904eb = null;
    }
}
