/*
 * Binds PersonalShopNewActivity's views in a ButterKnife-style class. The constructor finds each
 * required view under the source view and stores it in the activity's field, failing with the
 * quoted description if the view is missing. For ten views it sets a DebouncingOnClickListener
 * that forwards the click to target.onViewClicked, and it keeps each of those views in a view_*
 * field so the listener can be removed later. unbind drops the target, nulls every bound field and
 * detaches every listener; it may run only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

/**
 * Finds the bound views of PersonalShopNewActivity and wires its clicks to onViewClicked; unbind clears both.
 */
public class PersonalShopNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private PersonalShopNewActivity target;

  /**
   * Each view_* field is kept only so unbind can remove that view's click listener.
   */
  private View view_iv_follow;

  private View view_iv_tab_mainpage;

  private View view_iv_tab_goods;

  private View view_iv_tab_classify;

  private View view_iv_tab_zan;

  /**
   * From here on the views are bound for clicks only: img_close, iv_tab_share, iv_tab_shopinfo,
   * iv_tab_chat and iv_more have no field in the activity.
   */
  private View view_img_close;

  private View view_iv_tab_share;

  private View view_iv_tab_shopinfo;

  private View view_iv_tab_chat;

  private View view_iv_more;

  public PersonalShopNewActivity_ViewBinding(PersonalShopNewActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up.
   */
  public PersonalShopNewActivity_ViewBinding(final PersonalShopNewActivity target, View source) {
    this.target = target;

    // Reused holder for each view that gets both a field and a click listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted text names the
    // field in the error raised when the view is missing.
    target.ivDoorHead = Utils.findRequiredViewAsType(source, R.id.ivDoorHead, "field 'ivDoorHead'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AllRoundImage.class);
    target.ivModal = Utils.findRequiredViewAsType(source, R.id.iv_modal, "field 'ivModal'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvModal = Utils.findRequiredViewAsType(source, R.id.tv_modal, "field 'tvModal'", TextView.class);
    // Find and cast are split here because the same view is needed both for the field and to own
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    view_iv_follow = view;
    // ButterKnife's debouncing listener ignores a rapid second click, so one tap cannot call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the one method, which receives the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.tvFansnum = Utils.findRequiredViewAsType(source, R.id.tv_fansnum, "field 'tvFansnum'", TextView.class);
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_mainpage, "field 'ivTabMainpage' and method 'onViewClicked'");
    target.ivTabMainpage = Utils.castView(view, R.id.iv_tab_mainpage, "field 'ivTabMainpage'", ImageView.class);
    view_iv_tab_mainpage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_goods, "field 'ivTabGoods' and method 'onViewClicked'");
    target.ivTabGoods = Utils.castView(view, R.id.iv_tab_goods, "field 'ivTabGoods'", ImageView.class);
    view_iv_tab_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_classify, "field 'ivTabClassify' and method 'onViewClicked'");
    target.ivTabClassify = Utils.castView(view, R.id.iv_tab_classify, "field 'ivTabClassify'", ImageView.class);
    view_iv_tab_classify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchboxIvClean = Utils.findRequiredViewAsType(source, R.id.searchbox_iv_clean, "field 'searchboxIvClean'", ImageView.class);
    target.searchboxEd = Utils.findRequiredViewAsType(source, R.id.searchbox_ed, "field 'searchboxEd'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.linTitlebar = Utils.findRequiredViewAsType(source, R.id.lin_titlebar, "field 'linTitlebar'", LinearLayout.class);
    target.animationNumber = Utils.findRequiredViewAsType(source, R.id.animation_number, "field 'animationNumber'", ImageView.class);
    // The field keeps its underscore name exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.iv_tab_zan, "field 'iv_tab_zan' and method 'onViewClicked'");
    target.iv_tab_zan = Utils.castView(view, R.id.iv_tab_zan, "field 'iv_tab_zan'", ImageView.class);
    view_iv_tab_zan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    // The description names only the method, since this view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view_img_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_share, "method 'onViewClicked'");
    view_iv_tab_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_shopinfo, "method 'onViewClicked'");
    view_iv_tab_shopinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_chat, "method 'onViewClicked'");
    view_iv_tab_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view_iv_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalShopNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binder is marked unbound before the fields are dropped.
    this.target = null;

    // View references are nulled so the activity no longer holds views after unbind.
    target.ivDoorHead = null;
    target.ivHead = null;
    target.ivModal = null;
    target.tvShopname = null;
    target.tvModal = null;
    target.ivFollow = null;
    target.tvFansnum = null;
    target.tablaout = null;
    target.viewpager = null;
    target.ivTabMainpage = null;
    target.ivTabGoods = null;
    target.ivTabClassify = null;
    target.searchboxIvClean = null;
    target.searchboxEd = null;
    target.linSearch = null;
    target.linTitlebar = null;
    target.animationNumber = null;
    target.iv_tab_zan = null;
    target.animationView = null;

    // Listeners are detached before the reference is dropped, because each listener captures
    // target.
    view_iv_follow.setOnClickListener(null);
    view_iv_follow = null;
    view_iv_tab_mainpage.setOnClickListener(null);
    view_iv_tab_mainpage = null;
    view_iv_tab_goods.setOnClickListener(null);
    view_iv_tab_goods = null;
    view_iv_tab_classify.setOnClickListener(null);
    view_iv_tab_classify = null;
    view_iv_tab_zan.setOnClickListener(null);
    view_iv_tab_zan = null;
    view_img_close.setOnClickListener(null);
    view_img_close = null;
    view_iv_tab_share.setOnClickListener(null);
    view_iv_tab_share = null;
    view_iv_tab_shopinfo.setOnClickListener(null);
    view_iv_tab_shopinfo = null;
    view_iv_tab_chat.setOnClickListener(null);
    view_iv_tab_chat = null;
    view_iv_more.setOnClickListener(null);
    view_iv_more = null;
  }
}
