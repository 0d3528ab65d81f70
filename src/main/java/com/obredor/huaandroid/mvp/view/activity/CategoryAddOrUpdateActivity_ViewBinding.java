package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;

/**
 * ButterKnife binding for the category screen. It looks up the required views, assigns them to the
 * activity's fields and routes four clickable views to onViewClicked through debouncing listeners.
 * unbind later reverses all of this exactly once.
 */
public class CategoryAddOrUpdateActivity_ViewBinding implements Unbinder {
  private CategoryAddOrUpdateActivity target;

  private View submitView;
  private View rightView;
  private View leftView;
  private View imgLeftView;

  public CategoryAddOrUpdateActivity_ViewBinding(CategoryAddOrUpdateActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryAddOrUpdateActivity_ViewBinding(final CategoryAddOrUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails fast at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCategoryName = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.et_category_name, "field 'etCategoryName'", EditText.class);
    target.tvCategoryUpName = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_category_up_name, "field 'tvCategoryUpName'", TextView.class);
    target.lvCategoryUp = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.lv_category_up, "field 'lvCategoryUp'", LinearLayout.class);
    target.lvLeftAndRightBtn = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.lv_leftAndRight_btn, "field 'lvLeftAndRightBtn'", LinearLayout.class);
    target.lvBtn = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.lv_btn, "field 'lvBtn'", LinearLayout.class);
    // Buttons are kept in the private view fields as well as the activity fields so unbind can
    // detach their listeners later.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, com.obredor.huaandroid.R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, which stops a quick double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.btn_rigth, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, com.obredor.huaandroid.R.id.btn_rigth, "field 'btnRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, com.obredor.huaandroid.R.id.btn_left, "field 'btnLeft'", TextView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_left is bound only for its click, which finishes the activity; no activity field holds
    // it.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryAddOrUpdateActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCategoryName = null;
    target.tvCategoryUpName = null;
    target.lvCategoryUp = null;
    target.lvLeftAndRightBtn = null;
    target.lvBtn = null;
    target.btnSubmit = null;
    target.btnRight = null;
    target.btnLeft = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a cleared activity.
    submitView.setOnClickListener(null);
    submitView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
