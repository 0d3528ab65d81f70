/*
 * Connects the dialog's three view fields to views in the inflated layout. Taps on the
 * share-number and cancel views go through debouncing listeners to onViewClicked. unbind clears
 * the fields and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class BottomPopUpShareDialog_ViewBinding implements Unbinder {
  private BottomPopUpShareDialog target;

  /**
   * Kept so that unbind can remove the click listener from this view later.
   */
  private View view7f090e90;

  private View view7f090c1a;

  @UiThread
  public BottomPopUpShareDialog_ViewBinding(BottomPopUpShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_share_number, "field 'tvShareNumber' and method 'onViewClicked'");
    target.tvShareNumber = Utils.castView(view, R.id.tv_share_number, "field 'tvShareNumber'", AppCompatTextView.class);
    view7f090e90 = view;
    // A debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    view7f090c1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPopUpShareDialog target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareNumber = null;
    target.rvContent = null;
    target.tvCancel = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    view7f090e90.setOnClickListener(null);
    view7f090e90 = null;
    view7f090c1a.setOnClickListener(null);
    view7f090c1a = null;
  }
}
