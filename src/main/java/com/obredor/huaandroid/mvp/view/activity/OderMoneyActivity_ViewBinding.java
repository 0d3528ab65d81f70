/*
 * Binds OderMoneyActivity's title TextView, looked up from the decor view by default, and nulls it
 * again on unbind. The only bound view has no click handler, so unbind has nothing to detach.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chs.filepicker.R;

public class OderMoneyActivity_ViewBinding implements Unbinder {
  private OderMoneyActivity target;

  public OderMoneyActivity_ViewBinding(OderMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OderMoneyActivity_ViewBinding(OderMoneyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OderMoneyActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
