/*
 * Connects GroupFileSettingActivity to its views. The constructor stores the toggle and the title
 * as required views and sends clicks on the numeric back-button id to onClickView. unbind() nulls
 * those fields, removes the listener, and throws if it is called a second time.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.zcw.togglebutton.ToggleButton;

public class GroupFileSettingActivity_ViewBinding implements Unbinder {
    private GroupFileSettingActivity target;

    private View viewBack;

    public GroupFileSettingActivity_ViewBinding(GroupFileSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupFileSettingActivity_ViewBinding(final GroupFileSettingActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has another type, so the
        // activity can use both fields without null checks.
        target.mToggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'mToggleButton'", ToggleButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, me.yokeyword.indexablerecyclerview.R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View view;
        // Used only for its click. The activity has no field for this view.
        view = Utils.findRequiredView(source, 2131297102, "method 'onClickView'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        GroupFileSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToggleButton = null;
        target.tvTitle = null;

        // Removing the listener drops the view's captured reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
