/*
 * Binds TopicNewFansActivity's views. The constructor looks up each view under a root view, stores
 * it in the activity's field, and routes clicks on img_left to onViewClicked. unbind clears those
 * fields and the click listener. The one-argument constructor uses the window's decor view as the
 * root. img_left and tv_title come from the com.chs.filepicker R class and the other two from the
 * app's own R, matching the activity's annotations.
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

public class TopicNewFansActivity_ViewBinding implements Unbinder {
  private TopicNewFansActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View imgLeftView;

  public TopicNewFansActivity_ViewBinding(TopicNewFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicNewFansActivity_ViewBinding(final TopicNewFansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under the root, so a layout without
    // img_left fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageButton.class);
    imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNewComment = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.rv_new_comment, "field 'rvNewComment'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicNewFansActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitle = null;
    target.rvNewComment = null;
    target.refreshView = null;

    // The listener captures target, so clearing it stops the view from keeping the activity
    // reachable.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
