/*
 * Wires a BusinessNewFragment's fields to views found by resource id in a source view hierarchy,
 * and undoes that wiring on unbind. The constructor looks up six views and casts each one to its
 * field's type. The to-top image also gets a debounced click listener that forwards to the
 * fragment's onViewClicked. Each binding must be unbound at most once: unbind clears the
 * fragment's view fields and removes that listener.
 */
package com.obredor.huaandroid.mvp.view.fragment.business;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessNewFragment_ViewBinding implements Unbinder {
  private BusinessNewFragment target;

  /**
   * Kept so unbind can remove the click listener even after the fragment's own mIvToTop field has
   * been cleared.
   */
  private View ivToTopView;

  public BusinessNewFragment_ViewBinding(final BusinessNewFragment target, View source) {
    this.target = target;
    target.mIvHeadImag = Utils.findRequiredViewAsType(source, R.id.ivHeadImag, "field 'mIvHeadImag'", AppCompatImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // Fetched as a plain View first because the same instance is both cast into mIvToTop and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivToTop, "field 'mIvToTop' and method 'onViewClicked'");
    target.mIvToTop = Utils.castView(view, R.id.ivToTop, "field 'mIvToTop'", AppCompatImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.animationNumber = Utils.findRequiredViewAsType(source, R.id.animation_number, "field 'animationNumber'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessNewFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding pairs with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadImag = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mIvToTop = null;
    target.animationView = null;
    target.animationNumber = null;

    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
  }
}
