/*
 * Binds a MyCircleChartListActivity's nine annotated fields to views found under a root, casting
 * each to its declared type. It attaches a debounced click listener to the back, search, confirm
 * and selected-member views, and each listener calls the activity's onViewClicked. Those four
 * views are held so unbind can detach their listeners and clear all fields; unbind works once and
 * throws if called again.
 */
package com.obredor.huaandroid.mvp.view.activity.circlechart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.yokeyword.indexablerecyclerview.R;

public class MyCircleChartListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private MyCircleChartListActivity target;

    private View mImgGoBackView;
    private View mIvSearchView;
    private View mBtnConfirmView;
    private View mTvSelectedMenberView;

    /**
     * Uses the window's decor view as the root, so ids anywhere in the activity's content are
     * found. The content must already be set, or the required lookups throw.
     */
    public MyCircleChartListActivity_ViewBinding(MyCircleChartListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCircleChartListActivity_ViewBinding(final MyCircleChartListActivity target, View source) {
        this.target = target;

        View view;
        // Ids are qualified with the app's R because this file imports
        // me.yokeyword.indexablerecyclerview.R as R.
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.imgGoBack, "field 'mImgGoBack' and method 'onViewClicked'");
        // castView throws with the quoted field name if the view is not an ImageButton, so a type
        // change in the layout fails here at bind time.
        target.mImgGoBack = Utils.castView(view, com.obredor.huaandroid.R.id.imgGoBack, "field 'mImgGoBack'", ImageButton.class);
        mImgGoBackView = view;
        // Debounced, so a rapid second tap is dropped and onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The unqualified R here is the imported me.yokeyword.indexablerecyclerview.R, so tvTitle
        // is the only id resolved through it.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.ivSearch, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, com.obredor.huaandroid.R.id.ivSearch, "field 'mIvSearch'", AppCompatTextView.class);
        mIvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.etSearch, "field 'mEtSearch'", AppCompatEditText.class);
        target.mTvCircleSecondaryHeadingTitle = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tvCircleSecondaryHeadingTitle, "field 'mTvCircleSecondaryHeadingTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.btnConfirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, com.obredor.huaandroid.R.id.btnConfirm, "field 'mBtnConfirm'", AppCompatButton.class);
        mBtnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tvSelectedMenber, "field 'mTvSelectedMenber' and method 'onViewClicked'");
        target.mTvSelectedMenber = Utils.castView(view, com.obredor.huaandroid.R.id.tvSelectedMenber, "field 'mTvSelectedMenber'", AppCompatTextView.class);
        mTvSelectedMenberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and nulled first, so a second call hits the check and throws instead of
        // repeating the cleanup.
        MyCircleChartListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgGoBack = null;
        target.mTvTitle = null;
        target.mToolbar = null;
        target.mIvSearch = null;
        target.mEtSearch = null;
        target.mTvCircleSecondaryHeadingTitle = null;
        target.mRecyclerView = null;
        target.mBtnConfirm = null;
        target.mTvSelectedMenber = null;

        // Each listener captures the activity, so removing it before dropping the view reference
        // stops the view from keeping the activity reachable.
        mImgGoBackView.setOnClickListener(null);
        mImgGoBackView = null;
        mIvSearchView.setOnClickListener(null);
        mIvSearchView = null;
        mBtnConfirmView.setOnClickListener(null);
        mBtnConfirmView = null;
        mTvSelectedMenberView.setOnClickListener(null);
        mTvSelectedMenberView = null;
    }
}
