/*
 * Binds GoodsAddNewOneActivity's views in one pass over a source view. Required views are looked
 * up by id and cast into the target's fields. Six clickable views get a DebouncingOnClickListener
 * that forwards to target.onViewClicked. Two strings are read from resources into target fields.
 * The clickable views are also kept here, so unbind can detach their listeners and clear the
 * target's view fields; unbind may run only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

/**
 * Finds the bound views of GoodsAddNewOneActivity and wires its clicks to onViewClicked; unbind clears both.
 */
public class GoodsAddNewOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private GoodsAddNewOneActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View view_tv_goods_details;

  private View view_btn_submit;

  private View view_tv_goodsCategory;

  private View view_img_left;

  private View view_rl_addGoodsModel;

  /**
   * Holds the view found by the raw id in the constructor; like the other kept views, it is kept
   * for unbind.
   */
  private View view2131297962;

  public GoodsAddNewOneActivity_ViewBinding(GoodsAddNewOneActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAddNewOneActivity_ViewBinding(final GoodsAddNewOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted text names the field in that message.
    target.rcyGoodsAttrs = Utils.findRequiredViewAsType(source, R.id.rcy_goodsAttrs, "field 'rcyGoodsAttrs'", RecyclerView.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goodsName, "field 'etGoodsName'", EditText.class);
    target.tvBiliValue = Utils.findRequiredViewAsType(source, R.id.tv_biliValue, "field 'tvBiliValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_details, "field 'tvGoodsDetails' and method 'onViewClicked'");
    target.tvGoodsDetails = Utils.castView(view, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
    view_tv_goods_details = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsUnit = Utils.findRequiredViewAsType(source, R.id.et_goodsUnit, "field 'etGoodsUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsCategory, "field 'tvGoodsCategory' and method 'onViewClicked'");
    target.tvGoodsCategory = Utils.castView(view, R.id.tv_goodsCategory, "field 'tvGoodsCategory'", TextView.class);
    view_tv_goodsCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsNamelength = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_length, "field 'tvGoodsNamelength'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // img_left, rl_addGoodsModel and the view found by the raw id have no field on the target;
    // they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    view_img_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addGoodsModel, "method 'onViewClicked'");
    view_rl_addGoodsModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297962, "method 'onViewClicked'");
    view2131297962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The strings come from the source view's context, so they follow its resources and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrPermission = res.getString(R.string.permission_request);
    target.mStrOperateFail = res.getString(R.string.operate_fail);
  }

  @Override
  public void unbind() {
    GoodsAddNewOneActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyGoodsAttrs = null;
    target.etGoodsName = null;
    target.tvBiliValue = null;
    target.tvGoodsDetails = null;
    target.etGoodsUnit = null;
    target.btnSubmit = null;
    target.tvGoodsCategory = null;
    target.tvGoodsNamelength = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    view_tv_goods_details.setOnClickListener(null);
    view_tv_goods_details = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
    view_tv_goodsCategory.setOnClickListener(null);
    view_tv_goodsCategory = null;
    view_img_left.setOnClickListener(null);
    view_img_left = null;
    view_rl_addGoodsModel.setOnClickListener(null);
    view_rl_addGoodsModel = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
  }
}
