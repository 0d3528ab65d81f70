/*
 * Connects TreatWebViewActivity's fields to views in its layout and wires the left image to
 * onViewClicked. The constructor looks up each required view by id and type. unbind later clears
 * those fields and the click listener, and it may run only once per binding.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;

import wendu.dsbridge.DWebView;

public class TreatWebViewActivity_ViewBinding implements Unbinder {
  private TreatWebViewActivity target;

  private View imgLeftView;

  public TreatWebViewActivity_ViewBinding(TreatWebViewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TreatWebViewActivity_ViewBinding(final TreatWebViewActivity target, View source) {
    this.target = target;

    View view;
    // The field is assigned only when the view exists and has the expected type; a missing view
    // makes findRequiredViewAsType throw, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lv_staus_bra = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.lv_staus_bra, "field 'lv_staus_bra'", LinearLayout.class);
    target.mBridgeWebView = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.js_webview, "field 'mBridgeWebView'", DWebView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked is not called several
    // times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TreatWebViewActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lv_staus_bra = null;
    target.mBridgeWebView = null;

    // Removing the listener lets the view stop holding the activity through the anonymous click
    // handler.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
