/*
 * Connects NewCommentActivity's annotated fields and its back-button handler to views in the
 * activity's layout, and undoes that link on unbind. The one-argument constructor searches the
 * window's decor view. Every lookup is a required one, so a missing id fails at bind time instead
 * of leaving a null field.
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

/**
 * img_left and tv_title resolve through com.chs.filepicker.R and the other ids through
 * com.obredor.huaandroid.R, matching the activity's annotations.
 */
public class NewCommentActivity_ViewBinding implements Unbinder {
  private NewCommentActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View imgLeftView;

  public NewCommentActivity_ViewBinding(NewCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCommentActivity_ViewBinding(final NewCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageButton.class);
    imgLeftView = view;
    // The debouncing listener forwards taps on img_left to onViewClicked, which finishes the
    // activity.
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
    NewCommentActivity target = this.target;
    // unbind can run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitle = null;
    target.rvNewComment = null;
    target.refreshView = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
