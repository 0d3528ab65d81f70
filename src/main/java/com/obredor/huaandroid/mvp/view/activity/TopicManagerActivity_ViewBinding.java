/*
 * Connects a TopicManagerActivity to its views. The constructor finds each view by id in source,
 * checks its type and stores it in a field of the target. Each clickable view gets a debouncing
 * listener that forwards to target.onViewClicked, and is kept in a field of its own. unbind clears
 * the target's fields, removes every listener and drops the views, and it may run only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.suke.widget.SwitchButton;

/**
 * Binds the topic-management screen's views and clicks.
 * Written by hand in the shape ButterKnife generates (no annotation processor runs).
 */
public class TopicManagerActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is caught.
   */
  private TopicManagerActivity target;

  /**
   * The nine clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewbtn_public;

  private View viewbtn_private;

  private View viewimg_left;

  private View viewlayout_topic_head;

  private View viewlayout_topic_name;

  private View viewlayout_topic_cover;

  private View viewlayout_member_setup;

  private View viewlayout_manager_setup;

  /**
   * Holds the view found by the raw id 2131297750; only its click is bound.
   */
  private View view2131297750;

  public TopicManagerActivity_ViewBinding(TopicManagerActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TopicManagerActivity_ViewBinding(final TopicManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_topic_cover = Utils.findRequiredViewAsType(source, R.id.img_topic_cover, "field 'img_topic_cover'", ImageView.class);
    // This view is both the btnPublic field and a click source, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onViewClicked'");
    target.btnPublic = Utils.castView(view, R.id.btn_public, "field 'btnPublic'", CheckBox.class);
    viewbtn_public = view;
    // Every listener calls the same onViewClicked with the clicked view as its argument.
    // ButterKnife's debouncing listener ignores further clicks until its re-enable, posted after
    // the first click, has run on the main thread.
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
    target.imgTopicHead = Utils.findRequiredViewAsType(source, R.id.img_topic_head, "field 'imgTopicHead'", CustomCircleImage.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'svSearch'", SwitchButton.class);
    target.svValid = Utils.findRequiredViewAsType(source, R.id.sv_valid, "field 'svValid'", SwitchButton.class);
    target.svAutoJoin = Utils.findRequiredViewAsType(source, R.id.sv_auto_join, "field 'svAutoJoin'", SwitchButton.class);
    target.layout_header = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layout_header'", LinearLayout.class);
    target.layout_footer = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'layout_footer'", LinearLayout.class);
    // From here on, the views are click sources only and get no field on the target.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    viewimg_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_topic_head, "method 'onViewClicked'");
    viewlayout_topic_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_topic_name, "method 'onViewClicked'");
    viewlayout_topic_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_topic_cover, "method 'onViewClicked'");
    viewlayout_topic_cover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_member_setup, "method 'onViewClicked'");
    viewlayout_member_setup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manager_setup, "method 'onViewClicked'");
    viewlayout_manager_setup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by the number itself rather than an R.id constant, with the same click forwarding as
    // the others.
    view = Utils.findRequiredView(source, 2131297750, "method 'onViewClicked'");
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicManagerActivity target = this.target;
    // A second unbind fails at once instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the fields drops the target's references to the views, so they no longer stay
    // reachable through it.
    target.tvTitle = null;
    target.img_topic_cover = null;
    target.btnPublic = null;
    target.btnPrivate = null;
    target.imgTopicHead = null;
    target.tvTopicName = null;
    target.svSearch = null;
    target.svValid = null;
    target.svAutoJoin = null;
    target.layout_header = null;
    target.layout_footer = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbind.
    viewbtn_public.setOnClickListener(null);
    viewbtn_public = null;
    viewbtn_private.setOnClickListener(null);
    viewbtn_private = null;
    viewimg_left.setOnClickListener(null);
    viewimg_left = null;
    viewlayout_topic_head.setOnClickListener(null);
    viewlayout_topic_head = null;
    viewlayout_topic_name.setOnClickListener(null);
    viewlayout_topic_name = null;
    viewlayout_topic_cover.setOnClickListener(null);
    viewlayout_topic_cover = null;
    viewlayout_member_setup.setOnClickListener(null);
    viewlayout_member_setup = null;
    viewlayout_manager_setup.setOnClickListener(null);
    viewlayout_manager_setup = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
  }
}
