/*
 * Binds BrandIntroductionFragment's list, refresh layout and web view fields to the views with
 * matching ids inside the given source view. unbind sets them back to null, so the fragment stops
 * referring to those views.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.webview.LollipopFixedWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandIntroductionFragment_ViewBinding implements Unbinder {
  private BrandIntroductionFragment target;

  public BrandIntroductionFragment_ViewBinding(BrandIntroductionFragment target, View source) {
    this.target = target;

    // Butter Knife throws, naming the field, when an id is absent or the view has the wrong type.
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    BrandIntroductionFragment target = this.target;
    // unbind can run only once. After the first call the target is null and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrand = null;
    target.refresh = null;
    target.webView = null;
  }
}
