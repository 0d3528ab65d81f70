/*
 * Finds each view the create-topic screen needs in a root view, casts it to its type and stores it
 * in the screen's fields. Nine of these views get a debounced click listener that forwards to
 * onViewClicked. The binding also loads the permission request text into mStrPermission. unbind
 * undoes all of this: it nulls the screen's view fields, removes each click listener and drops its
 * own references. It can run only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obredor.huaandroid.R;
import com.suke.widget.SwitchButton;

/**
 * Binds the create-topic screen's views and clicks and its permission text.
 * Written by hand in the shape ButterKnife generates (no annotation processor runs).
 */
public class CreateTopicActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. The constructor sets it and unbind clears it, so a second unbind finds null
   * and throws.
   */
  private CreateTopicActivity target;

  /**
   * Each view* field keeps a clickable view so that unbind can remove its listener. The screen's
   * own fields cannot serve for that: unbind nulls them before removing listeners, and three of
   * these views have no field on the screen at all.
   */
  private View viewimg_go_back;

  private View viewtvRight;

  private View viewiv_refresh;

  private View viewtv_upload;

  private View viewbtn_public;

  private View viewbtn_private;

  /**
   * This field and the next two hold views that are found only by a raw id and bound only for
   * clicks; nothing on the screen stores them.
   */
  private View view2131298999;

  private View view2131299001;

  private View view2131299007;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public CreateTopicActivity_ViewBinding(CreateTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through ButterKnife's findRequiredView or findRequiredViewAsType, which
   * throw if the id is missing from source. castView throws if the view has the wrong type. A
   * layout without one of these views therefore fails here, not later through a null field. The
   * description strings only name the field or method in that error.
   */
  public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
    this.target = target;

    View view;
    // A view with a click handler is looked up untyped first and then cast. That way the same View
    // object can be stored on the screen and also kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.img_go_back, "field 'imgGoBack' and method 'onViewClicked'");
    target.imgGoBack = Utils.castView(view, R.id.img_go_back, "field 'imgGoBack'", AppCompatImageView.class);
    viewimg_go_back = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap reaches onViewClicked once. Every handler passes the
    // clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A field without a click handler is found and cast in one step and is not kept for unbinding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewtvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTopicHeadDes = Utils.findRequiredViewAsType(source, R.id.tv_topic_head_des, "field 'tvTopicHeadDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    viewiv_refresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    viewtv_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopicNameDes = Utils.findRequiredViewAsType(source, R.id.tv_topic_name_des, "field 'tvTopicNameDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onViewClicked'");
    target.btnPublic = Utils.castView(view, R.id.btn_public, "field 'btnPublic'", CheckBox.class);
    viewbtn_public = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_private, "field 'btnPrivate' and method 'onViewClicked'");
    target.btnPrivate = Utils.castView(view, R.id.btn_private, "field 'btnPrivate'", CheckBox.class);
    viewbtn_private = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJoinTopicValidation = Utils.findRequiredViewAsType(source, R.id.tv_join_topic_validation, "field 'tvJoinTopicValidation'", TextView.class);
    target.switchTopicValidation = Utils.findRequiredViewAsType(source, R.id.switch_topic_validation, "field 'switchTopicValidation'", SwitchButton.class);
    target.clTopicValidation = Utils.findRequiredViewAsType(source, R.id.cl_topic_validation, "field 'clTopicValidation'", ConstraintLayout.class);
    target.tvAutoJoinCircle = Utils.findRequiredViewAsType(source, R.id.tv_auto_join_circle, "field 'tvAutoJoinCircle'", TextView.class);
    target.switchAutoJoinCircle = Utils.findRequiredViewAsType(source, R.id.switch_auto_join_circle, "field 'switchAutoJoinCircle'", SwitchButton.class);
    target.clAutoJoinCircle = Utils.findRequiredViewAsType(source, R.id.cl_auto_join_circle, "field 'clAutoJoinCircle'", ConstraintLayout.class);
    target.tvCanSearch = Utils.findRequiredViewAsType(source, R.id.tv_can_search, "field 'tvCanSearch'", TextView.class);
    target.switchCanSearch = Utils.findRequiredViewAsType(source, R.id.switch_can_search, "field 'switchCanSearch'", SwitchButton.class);
    target.clCanSearch = Utils.findRequiredViewAsType(source, R.id.cl_can_search, "field 'clCanSearch'", ConstraintLayout.class);
    // Found by a raw id, with no field on the screen to fill. The lookup still fails if the layout
    // lacks this view.
    view = Utils.findRequiredView(source, 2131298999, "method 'onViewClicked'");
    view2131298999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299001, "method 'onViewClicked'");
    view2131299001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299007, "method 'onViewClicked'");
    view2131299007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The string is resolved once, from the source view's context. mStrPermission keeps that text
    // until the screen is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrPermission = res.getString(R.string.permission_request);
  }

  @Override
  public void unbind() {
    CreateTopicActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's fields lets the views be freed together with the binding.
    target.imgGoBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivHead = null;
    target.etName = null;
    target.tvTopicHeadDes = null;
    target.ivRefresh = null;
    target.tvUpload = null;
    target.tvTopicNameDes = null;
    target.btnPublic = null;
    target.btnPrivate = null;
    target.tvJoinTopicValidation = null;
    target.switchTopicValidation = null;
    target.clTopicValidation = null;
    target.tvAutoJoinCircle = null;
    target.switchAutoJoinCircle = null;
    target.clAutoJoinCircle = null;
    target.tvCanSearch = null;
    target.switchCanSearch = null;
    target.clCanSearch = null;

    // Each listener is removed before the reference to its view is dropped. A view that something
    // else still holds then no longer calls back into the screen.
    viewimg_go_back.setOnClickListener(null);
    viewimg_go_back = null;
    viewtvRight.setOnClickListener(null);
    viewtvRight = null;
    viewiv_refresh.setOnClickListener(null);
    viewiv_refresh = null;
    viewtv_upload.setOnClickListener(null);
    viewtv_upload = null;
    viewbtn_public.setOnClickListener(null);
    viewbtn_public = null;
    viewbtn_private.setOnClickListener(null);
    viewbtn_private = null;
    view2131298999.setOnClickListener(null);
    view2131298999 = null;
    view2131299001.setOnClickListener(null);
    view2131299001 = null;
    view2131299007.setOnClickListener(null);
    view2131299007 = null;
  }
}
