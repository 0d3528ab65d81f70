/*
 * Wires TopicNameEditActivity's title, input and right button to its fields, and routes taps on
 * tv_right and img_left to onClick through debouncing listeners. It keeps those two views so
 * unbind can detach them.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;

public class TopicNameEditActivity_ViewBinding implements Unbinder {
    private TopicNameEditActivity target;

    private View tvRightView;
    private View imgLeftView;

    public TopicNameEditActivity_ViewBinding(TopicNameEditActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public TopicNameEditActivity_ViewBinding(final TopicNameEditActivity target, View source) {
        this.target = target;

        // Each lookup fails with its description string if the id is missing from the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ed_input = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.ed_input, "field 'ed_input'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, com.obredor.huaandroid.R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // img_left has no activity field; only its listener is installed, and the view is kept for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        imgLeftView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        TopicNameEditActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.ed_input = null;
        target.tv_right = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
    }
}
