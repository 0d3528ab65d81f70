/*
 * Binds rvAllgoods of a SetGoodsedFragment by finding R.id.rv_allgoods in the source view as a
 * RecyclerView, and unbind clears both that field and the target.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class SetGoodsedFragment_ViewBinding implements Unbinder {
  private SetGoodsedFragment target;

  public SetGoodsedFragment_ViewBinding(SetGoodsedFragment target, View source) {
    this.target = target;

    target.rvAllgoods = Utils.findRequiredViewAsType(source, R.id.rv_allgoods, "field 'rvAllgoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetGoodsedFragment target = this.target;
    // A second unbind throws, since the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllgoods = null;
  }
}
