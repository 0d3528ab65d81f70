/*
 * Binds ThumbsUpNumberListActivity's views with Butter Knife: the constructor finds the back
 * button, title, list and refresh layout under a root view, stores them in the activity's fields,
 * and sends back-button clicks to onViewClicked. unbind reverses all of this and may be called
 * only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThumbsUpNumberListActivity_ViewBinding implements Unbinder {
  private ThumbsUpNumberListActivity target;

  private View view2131297155;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ThumbsUpNumberListActivity_ViewBinding(ThumbsUpNumberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThumbsUpNumberListActivity_ViewBinding(final ThumbsUpNumberListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, so a removed or renamed id fails as soon as the screen binds.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageButton.class);
    // The clickable view is kept in its own field so unbind can later remove its listener.
    view2131297155 = view;
    // Taps that arrive in quick succession are collapsed into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNumber = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ThumbsUpNumberListActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitle = null;
    target.rvNumber = null;
    target.refresh = null;

    // Removing the listener means a late click can no longer reach onViewClicked on an activity
    // that has been unbound.
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
  }
}
