/*
 * Binds rvBranded of a SetBrandedFragment by finding R.id.rv_branded in the source view as a
 * RecyclerView, and unbind clears both that field and the target.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class SetBrandedFragment_ViewBinding implements Unbinder {
  private SetBrandedFragment target;

  public SetBrandedFragment_ViewBinding(SetBrandedFragment target, View source) {
    this.target = target;

    target.rvBranded = Utils.findRequiredViewAsType(source, R.id.rv_branded, "field 'rvBranded'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetBrandedFragment target = this.target;
    // A second unbind throws, since the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBranded = null;
  }
}
