/*
 * Connects a header view to its layout by looking up the required views under a source view,
 * filling two fields of the target and installing click listeners that call back into the target.
 * All binding happens in the constructor. unbind clears those fields and removes every listener
 * set here. It may run only once, because a second call finds the target already null and throws.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

/**
 * Binds the header's activity banner and sends debounced clicks of the filter tabs to clickFilter
 * and of the sign-in, activity, health code, notice and prize entries to onClickFun (written by
 * hand in ButterKnife's shape).
 */
public class BusinessCircleHeadView_ViewBinding implements Unbinder {
  private BusinessCircleHeadView target;

  /**
   * Each of these views is wired to clickFilter; the position of an id here only decides which
   * slot of filterViews holds its view.
   */
  private final int[] filterIds = {R.id.iv_filter_0, R.id.iv_filter_group, R.id.iv_filter_shop, R.id.iv_filter_type, R.id.iv_filter_1};

  /**
   * iv_activity also reaches onClickFun but is bound on its own, because it also fills the
   * ivActivity field.
   */
  private final int[] funIds = {R.id.ll_sign_in, R.id.ll_health_code, R.id.ll_notifi, R.id.iv_notifi, R.id.ll_dui_jiang};

  /**
   * Kept so unbind can remove the listeners; sized from the id arrays, so adding an id grows the
   * matching view array too.
   */
  private View[] filterViews = new View[filterIds.length];

  private View[] funViews = new View[funIds.length];

  private View viewIvActivity;

  public BusinessCircleHeadView_ViewBinding(BusinessCircleHeadView target) {
    // Uses the target itself as the root to search, so the target must already contain the
    // inflated layout when this runs.
    this(target, target);
  }

  public BusinessCircleHeadView_ViewBinding(final BusinessCircleHeadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not under source, so every id
    // used here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onClickFun'");
    target.ivActivity = Utils.castView(view, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    viewIvActivity = view;
    // The debouncing listener ignores a repeated click that arrives in quick succession, so a
    // double tap calls onClickFun once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFun(p0);
      }
    });
    // Only a field is bound here, with no listener, so unbind just nulls it.
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    for (int i = 0; i < filterIds.length; i++) {
      view = Utils.findRequiredView(source, filterIds[i], "method 'clickFilter'");
      filterViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickFilter(p0);
        }
      });
    }
    for (int i = 0; i < funIds.length; i++) {
      view = Utils.findRequiredView(source, funIds[i], "method 'onClickFun'");
      funViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFun(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BusinessCircleHeadView target = this.target;
    // A second unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivity = null;
    target.llActivity = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the target.
    viewIvActivity.setOnClickListener(null);
    viewIvActivity = null;
    // The constructor either fills every slot or throws, so each view here is non-null.
    for (View view : filterViews) {
      view.setOnClickListener(null);
    }
    for (View view : funViews) {
      view.setOnClickListener(null);
    }
    filterViews = null;
    funViews = null;
  }
}
