/*
 * Binds TopicDetailActivity's header, tab, comment and animation views with Butter Knife, and
 * routes eight clickable views to the activity's single onClick method, which receives the clicked
 * view. Each clickable view is also kept in its own field, so unbind can detach its listener after
 * clearing the activity's fields. unbind works once and throws if it is called again.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.chs.filepicker.R;
import com.obredor.huaandroid.mvp.view.widget.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private TopicDetailActivity target;

  /**
   * Views that were given click listeners, kept only so unbind can remove the listeners again.
   */
  private View view7f090386;

  private View view7f090383;

  private View view7f090d0f;

  private View view7f090cbf;

  private View view7f090ee0;

  private View view7f090d22;

  private View view7f090c57;

  private View view7f0905b8;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has a different type, so the
    // layout must contain every one of these views with the type its field declares.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout_appbar = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.layout_appbar, "field 'layout_appbar'", AppBarLayout.class);
    target.tabMenu = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tab_menu, "field 'tabMenu'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.ctl_header = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.ctl_header, "field 'ctl_header'", CollapsingToolbarLayout.class);
    // A view that is both a field and a click target is looked up once: it is cast into the field,
    // remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, com.obredor.huaandroid.R.id.img_more, "field 'imgMore'", ImageView.class);
    view7f090386 = view;
    // Taps arriving in quick succession are collapsed into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like tv_title, this id comes from the com.chs.filepicker R class, while the other ids here
    // come from com.obredor.huaandroid.R.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onClick'");
    // img_left is bound as an ImageView here, so the layout must give it a type that casts to
    // ImageView.
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are bound only as fields and get no listener here.
    target.img_head = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_owner_name = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    target.tv_myself_flag = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_myself_flag, "field 'tv_myself_flag'", TextView.class);
    target.tv_trend_num = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_trend_num, "field 'tv_trend_num'", TextView.class);
    // tv_follow, tv_into_chat and the buttons below all call the same onClick, so the activity
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, com.obredor.huaandroid.R.id.tv_follow, "field 'tv_follow'", TextView.class);
    view7f090cbf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_into_chat, "field 'tv_into_chat' and method 'onClick'");
    target.tv_into_chat = Utils.castView(view, com.obredor.huaandroid.R.id.tv_into_chat, "field 'tv_into_chat'", TextView.class);
    view7f090d0f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layout_comment = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.layout_trend = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.layout_trend, "field 'layout_trend'", LinearLayout.class);
    // The comment input is bound only as a field; nothing here listens to it.
    target.etWriteComment = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.et_write_comment, "field 'etWriteComment'", EditText.class);
    target.layout_title = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_keyboard_thumbs_up, "field 'tv_keyboard_thumbs_up' and method 'onClick'");
    target.tv_keyboard_thumbs_up = Utils.castView(view, com.obredor.huaandroid.R.id.tv_keyboard_thumbs_up, "field 'tv_keyboard_thumbs_up'", TextView.class);
    view7f090d22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The message strings give the field and method names that appear in the exception if this
    // view is missing.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_topic_share, "field 'tvTopiShare' and method 'onClick'");
    target.tvTopiShare = Utils.castView(view, com.obredor.huaandroid.R.id.tv_topic_share, "field 'tvTopiShare'", TextView.class);
    view7f090ee0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Two Lottie animation views, bound only as fields for the activity to drive.
    target.animationView = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.topicAnimationView = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.topic_animation_view, "field 'topicAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_comment_share, "field 'tvCommentShare' and method 'onClick'");
    target.tvCommentShare = Utils.castView(view, com.obredor.huaandroid.R.id.tv_comment_share, "field 'tvCommentShare'", TextView.class);
    view7f090c57 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.animationNumber = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.animation_number, "field 'animationNumber'", ImageView.class);
    // layout_add_trend gets a listener but no field, so this view is kept only so unbind can
    // detach it.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.layout_add_trend, "method 'onClick'");
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before it is cleared, so its fields can still be
    // nulled below.
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that still touches these fields will find null.
    target.tvTitle = null;
    target.layout_appbar = null;
    target.tabMenu = null;
    target.vpContent = null;
    target.ctl_header = null;
    target.imgMore = null;
    target.img_left = null;
    target.img_head = null;
    target.tv_owner_name = null;
    target.tv_myself_flag = null;
    target.tv_trend_num = null;
    target.tv_follow = null;
    target.tv_into_chat = null;
    target.layout_comment = null;
    target.layout_trend = null;
    target.etWriteComment = null;
    target.layout_title = null;
    target.tv_keyboard_thumbs_up = null;
    target.tvTopiShare = null;
    target.animationView = null;
    target.topicAnimationView = null;
    target.tvCommentShare = null;
    target.animationNumber = null;

    // Every listener is removed and its holder cleared, so a late tap cannot call onClick on an
    // activity that has been unbound.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f090cbf.setOnClickListener(null);
    view7f090cbf = null;
    view7f090d0f.setOnClickListener(null);
    view7f090d0f = null;
    view7f090d22.setOnClickListener(null);
    view7f090d22 = null;
    view7f090ee0.setOnClickListener(null);
    view7f090ee0 = null;
    view7f090c57.setOnClickListener(null);
    view7f090c57 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
  }
}
