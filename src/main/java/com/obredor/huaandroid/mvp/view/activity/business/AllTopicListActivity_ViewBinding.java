/*
 * Binds AllTopicListActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the back image and the right-hand text to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind reverses the work: it clears
 * every bound field and detaches both click listeners, so the views no longer reach the activity.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllTopicListActivity_ViewBinding implements Unbinder {
  private AllTopicListActivity target;

  /**
   * Kept only so unbind can remove the back image's click listener.
   */
  private View view2131297102;

  /**
   * Kept only so unbind can remove the right-hand text's click listener.
   */
  private View view2131299194;

  public AllTopicListActivity_ViewBinding(AllTopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllTopicListActivity_ViewBinding(final AllTopicListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and its message names the
    // field and method, so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.imgGoBack, "field 'mImgGoBack' and method 'onViewClicked'");
    target.mImgGoBack = Utils.castView(view, R.id.imgGoBack, "field 'mImgGoBack'", AppCompatImageView.class);
    view2131297102 = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'mTvLeft'", AppCompatTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    view2131299194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    AllTopicListActivity target = this.target;
    // A second unbind call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGoBack = null;
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mToolbar = null;
    target.mViewLine = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.tabMenu = null;

    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131299194.setOnClickListener(null);
    view2131299194 = null;
  }
}
