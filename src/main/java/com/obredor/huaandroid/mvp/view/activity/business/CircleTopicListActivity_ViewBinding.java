/*
 * Binds CircleTopicListActivity's fields to views found by id under a source view, which defaults
 * to the window's decor view, and sends clicks on the cancel and next-operation texts to
 * onViewClicked. unbind clears all six bound fields, detaches both click listeners and throws if
 * called a second time.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.widget.EasyStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleTopicListActivity_ViewBinding implements Unbinder {
  private CircleTopicListActivity target;

  /**
   * Held so unbind can detach the cancel text's click listener.
   */
  private View view2131299100;

  /**
   * Held so unbind can detach the next-operation text's click listener.
   */
  private View view2131299173;

  public CircleTopicListActivity_ViewBinding(CircleTopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleTopicListActivity_ViewBinding(final CircleTopicListActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or one of the wrong type in castView, raises an error naming
    // the field, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tvCancle, "field 'mTvCancle'", AppCompatTextView.class);
    view2131299100 = view;
    // Debounced, so a quick second tap before the posted re-enable runs does not call
    // onViewClicked twice, which could start CreateTopicActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvNextOpreation, "field 'mTvNextOpreation' and method 'onViewClicked'");
    target.mTvNextOpreation = Utils.castView(view, R.id.tvNextOpreation, "field 'mTvNextOpreation'", AppCompatTextView.class);
    view2131299173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEsvStateView = Utils.findRequiredViewAsType(source, R.id.esv_state_view, "field 'mEsvStateView'", EasyStateView.class);
  }

  @Override
  public void unbind() {
    CircleTopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancle = null;
    target.mTvTitle = null;
    target.mTvNextOpreation = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mEsvStateView = null;

    view2131299100.setOnClickListener(null);
    view2131299100 = null;
    view2131299173.setOnClickListener(null);
    view2131299173 = null;
  }
}
