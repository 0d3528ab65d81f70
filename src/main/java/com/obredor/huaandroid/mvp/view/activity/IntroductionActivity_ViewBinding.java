/*
 * ButterKnife binding that assigns the guide screen's pager, indicator and enter text to the
 * activity and forwards clicks on the enter text to enter(). unbind undoes both and may succeed
 * only once.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  private View view2131299738;

  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionActivity_ViewBinding(final IntroductionActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'mViewPager'", ViewPager.class);
    // The indicator is bound as a plain View, since only its width and layout params are used.
    target.vIndicator = Utils.findRequiredView(source, R.id.v_indicator, "field 'vIndicator'");
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTextView' and method 'enter'");
    target.mTextView = Utils.castView(view, R.id.tv_next, "field 'mTextView'", TextView.class);
    view2131299738 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run enter() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enter();
      }
    });
  }

  @Override
  public void unbind() {
    IntroductionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.vIndicator = null;
    target.mTextView = null;

    view2131299738.setOnClickListener(null);
    view2131299738 = null;
  }
}
