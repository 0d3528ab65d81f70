/*
 * Wires TopicMemberManagerDetailActivity to its layout. The constructor finds each required view
 * under the source view and stores it in the activity's fields. It also routes taps on tvRight,
 * tv_delete, img_back, layout_member and layout_memo to onViewClicked through debouncing
 * listeners. Views that get a listener are kept here as well, so unbind can detach them. unbind
 * undoes all of this once; a second call throws IllegalStateException.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;

import me.yokeyword.indexablerecyclerview.R;

public class TopicMemberManagerDetailActivity_ViewBinding implements Unbinder {
    private TopicMemberManagerDetailActivity target;

    private View tvRightView;
    private View tvDeleteView;
    private View backView;
    private View layoutMemberView;
    private View layoutMemoView;

    public TopicMemberManagerDetailActivity_ViewBinding(TopicMemberManagerDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public TopicMemberManagerDetailActivity_ViewBinding(final TopicMemberManagerDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with its description string when the id is missing from the layout, so
        // a layout change that drops a bound view fails at bind time rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, com.obredor.huaandroid.R.id.tvRight, "field 'tvRight'", TextView.class);
        // Kept so unbind can remove the listener; tvRight is both a field and a click target.
        tvRightView = view;
        // DebouncingOnClickListener drops further taps until the first has been dispatched, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_memo = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_memo, "field 'tv_memo'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.img_head, "field 'img_head'", CustomCircleImage.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_manager_flag = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_manager_flag, "field 'tv_manager_flag'", TextView.class);
        target.tv_owner_flag = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_owner_flag, "field 'tv_owner_flag'", TextView.class);
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, com.obredor.huaandroid.R.id.tv_delete, "field 'tv_delete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Back and the two layout rows have no activity fields; only the view is kept, for
        // unbinding.
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.layout_member, "method 'onViewClicked'");
        layoutMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.layout_memo, "method 'onViewClicked'");
        layoutMemoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TopicMemberManagerDetailActivity target = this.target;
        // Guards against a double unbind; clearing target on the first call makes any second call
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbinding.
        target.tvTitle = null;
        target.tvRight = null;
        target.tv_memo = null;
        target.img_head = null;
        target.tv_name = null;
        target.tv_manager_flag = null;
        target.tv_owner_flag = null;
        target.tv_delete = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        backView.setOnClickListener(null);
        backView = null;
        layoutMemberView.setOnClickListener(null);
        layoutMemberView = null;
        layoutMemoView.setOnClickListener(null);
        layoutMemoView = null;
    }
}
