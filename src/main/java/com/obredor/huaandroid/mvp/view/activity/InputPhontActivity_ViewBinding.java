/*
 * ButterKnife binding that looks up the phone-input activity's views and assigns them to its
 * fields. It routes clicks on the submit button, the back icon and the agreement text to
 * onViewClicked. The constructor does every lookup at once and throws if any required view is
 * missing. unbind reverses this by clearing the fields and listeners, and may succeed only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;
import com.ljy.devring.ui.ClearEditText;

public class InputPhontActivity_ViewBinding implements Unbinder {
  private InputPhontActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them.
   */
  private View view2131299239;
  private View view2131296596;
  private View view2131297155;

  /**
   * Binds against the window's decor view, so the content layout must already be set before this
   * runs.
   */
  public InputPhontActivity_ViewBinding(InputPhontActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPhontActivity_ViewBinding(final InputPhontActivity target, View source) {
    this.target = target;

    View view;
    // Bare R in this file is the file-picker library's R, so this title and the back icon come
    // from its ids. Every other id is spelled out with the app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.et_userPhone, "field 'etUserPhone'", ClearEditText.class);
    // The submit button is both a field and a click source. It is found once as a plain View, cast
    // for the field, and then given a listener.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.obredor.huaandroid.R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296596 = view;
    // The debouncing listener drops rapid repeat taps, which helps keep a double tap from sending
    // two phone checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbIsAgree = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.cb_isAgree, "field 'cbIsAgree'", CheckBox.class);
    target.linAggree = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.linAggree, "field 'linAggree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_AgreeInfo, "method 'onViewClicked'");
    view2131299239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPhontActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.etUserPhone = null;
    target.btnSubmit = null;
    target.cbIsAgree = null;
    target.linAggree = null;

    // Removing the listeners drops their references to the activity.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;
  }
}
