/*
 * Finds the post-details screen's views in the inflated source tree and assigns thirty-one of them
 * to the fragment's fields, casting each to the widget type that field declares. Nine of those
 * views also get a debounced click listener that forwards the clicked view to the fragment's
 * single onViewClicked handler, and each of the nine is held again in a private field. unbind
 * reverses this: it nulls all thirty-one fields, then detaches and drops the nine listeners. It
 * can run only once per binding.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.NoScrollViewPager;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the post screen's views and clicks.
 * Written by hand in the shape ButterKnife generates (no annotation processor runs).
 */
public class DynamicDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and checks it to refuse a second call.
   */
  private DynamicDetailsFragment target;

  /**
   * The nine view fields repeat references the fragment also holds. unbind nulls the fragment's
   * fields first, so it needs these copies to reach the views and clear their listeners.
   */
  private View viewrivAvatar;

  private View viewtv_follow;

  private View viewiv_more;

  private View viewtv_share;

  private View viewtv_like;

  private View viewtv_comment_share;

  private View viewtv_keyboard_thumbs_up;

  private View viewll_click;

  private View viewlayout_content;

  public DynamicDetailsFragment_ViewBinding(final DynamicDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. A missing id, or a view of a different class,
    // throws at bind time with the field named in the message. A layout change that drops or
    // retypes one of these ids therefore fails here, not later as a null or a ClassCastException.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // For clickable views the lookup and the cast are split: findRequiredView returns the plain
    // View that takes the listener, and castView produces the typed field.
    view = Utils.findRequiredView(source, R.id.rivAvatar, "field 'rivAvatar' and method 'onViewClicked'");
    target.rivAvatar = Utils.castView(view, R.id.rivAvatar, "field 'rivAvatar'", CustomCircleImage.class);
    viewrivAvatar = view;
    // Each listener captures target through the final parameter, so the fragment stays reachable
    // from the view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewtv_follow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewiv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    // These are the app's own widget classes. The layout must declare exactly these types, or the
    // cast here throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExpandableTextView.class);
    target.ninePhotoLayout = Utils.findRequiredViewAsType(source, R.id.nine_photoLayout, "field 'ninePhotoLayout'", NineGridLayout.class);
    target.ivSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'ivSingle'", AllRoundImage.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewtv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvManyPeopleLike = Utils.findRequiredViewAsType(source, R.id.tv_many_people_like, "field 'tvManyPeopleLike'", TextView.class);
    target.headRecycleView = Utils.findRequiredViewAsType(source, R.id.headRecycleView, "field 'headRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewtv_like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_share, "field 'tvCommentShare' and method 'onViewClicked'");
    target.tvCommentShare = Utils.castView(view, R.id.tv_comment_share, "field 'tvCommentShare'", TextView.class);
    viewtv_comment_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.etWriteComment = Utils.findRequiredViewAsType(source, R.id.et_write_comment, "field 'etWriteComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_keyboard_thumbs_up, "field 'tvKeyboardThumbsUp' and method 'onViewClicked'");
    target.tvKeyboardThumbsUp = Utils.castView(view, R.id.tv_keyboard_thumbs_up, "field 'tvKeyboardThumbsUp'", TextView.class);
    viewtv_keyboard_thumbs_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings must match the fragment's field names exactly, including snake_case
    // names such as layout_comment, because they are only used in error messages that name the
    // field.
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_click, "field 'llClick' and method 'onViewClicked'");
    target.llClick = Utils.castView(view, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    viewll_click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOthersName = Utils.findRequiredViewAsType(source, R.id.tv_others_name, "field 'tvOthersName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content' and method 'onViewClicked'");
    target.layout_content = Utils.castView(view, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    viewlayout_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommentTitle = Utils.findRequiredViewAsType(source, R.id.ll_comment_title, "field 'llCommentTitle'", LinearLayout.class);
    // The three Lottie views and animationNumber get no listener; this binding only hands them to
    // the fragment.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.clickAnimationView = Utils.findRequiredViewAsType(source, R.id.click_animation_view, "field 'clickAnimationView'", LottieAnimationView.class);
    target.topicAnimationView = Utils.findRequiredViewAsType(source, R.id.topic_animation_view, "field 'topicAnimationView'", LottieAnimationView.class);
    target.animationNumber = Utils.findRequiredViewAsType(source, R.id.animation_number, "field 'animationNumber'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailsFragment target = this.target;
    // Guards against a second unbind, after which the private view fields would be null and
    // setOnClickListener would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, so the fragment keeps no view references
    // once this returns.
    target.appBar = null;
    target.toolbarLayout = null;
    target.rivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvFollow = null;
    target.ivMore = null;
    target.ivRight = null;
    target.tvComment = null;
    target.tvContent = null;
    target.ninePhotoLayout = null;
    target.ivSingle = null;
    target.tvShare = null;
    target.ivWechat = null;
    target.tvManyPeopleLike = null;
    target.headRecycleView = null;
    target.tvLike = null;
    target.tvCommentShare = null;
    target.indicator = null;
    target.viewPager = null;
    target.etWriteComment = null;
    target.tvKeyboardThumbsUp = null;
    target.layout_comment = null;
    target.llClick = null;
    target.tvOthersName = null;
    target.layout_content = null;
    target.llCommentTitle = null;
    target.animationView = null;
    target.clickAnimationView = null;
    target.topicAnimationView = null;
    target.animationNumber = null;

    // The listeners are cleared through the private copies, because the fragment's own fields were
    // nulled just above.
    viewrivAvatar.setOnClickListener(null);
    viewrivAvatar = null;
    viewtv_follow.setOnClickListener(null);
    viewtv_follow = null;
    viewiv_more.setOnClickListener(null);
    viewiv_more = null;
    viewtv_share.setOnClickListener(null);
    viewtv_share = null;
    viewtv_like.setOnClickListener(null);
    viewtv_like = null;
    viewtv_comment_share.setOnClickListener(null);
    viewtv_comment_share = null;
    viewtv_keyboard_thumbs_up.setOnClickListener(null);
    viewtv_keyboard_thumbs_up = null;
    viewll_click.setOnClickListener(null);
    viewll_click = null;
    viewlayout_content.setOnClickListener(null);
    viewlayout_content = null;
  }
}
