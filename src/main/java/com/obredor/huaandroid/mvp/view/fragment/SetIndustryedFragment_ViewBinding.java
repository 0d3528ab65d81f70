/*
 * Binds the single RecyclerView rv_industry to the fragment's rvIndustry field on construction,
 * and throws if the layout lacks that id or it is not a RecyclerView. unbind nulls the field and
 * throws if called a second time, because the first call clears the target.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class SetIndustryedFragment_ViewBinding implements Unbinder {
  private SetIndustryedFragment target;

  public SetIndustryedFragment_ViewBinding(SetIndustryedFragment target, View source) {
    this.target = target;

    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetIndustryedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndustry = null;
  }
}
