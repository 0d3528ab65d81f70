/*
 * Wires a CircleSelectActivity's fields to the views of its layout and routes taps on four of
 * those views to the activity's onViewClicked method. The constructor looks up each view by id,
 * casts it to the field's type, and attaches a debouncing click listener where a handler is bound.
 * unbind reverses this. It drops the view references held by the activity, detaches every listener
 * and forgets the activity. Construction must happen after the layout is inflated, and unbind may
 * run only once per instance.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null value is what marks this binding as already
   * released.
   */
  private CircleSelectActivity target;

  /**
   * Views kept only so unbind can detach their click listeners, including views the activity holds
   * no field for.
   */
  private View tvRightView;
  private View imgLeftView;
  private View rlMycreatecircleView;
  private View rlMyjoincircleView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; setContentView must already have run, or the lookups fail.
   */
  public CircleSelectActivity_ViewBinding(CircleSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleSelectActivity_ViewBinding(final CircleSelectActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description string is used only in the exception message if the view is missing; this
    // one view both fills tvRight and receives clicks.
    view = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, com.obredor.huaandroid.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Each listener captures the final target, so the activity stays reachable from its views
    // until unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchboxEd = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.searchbox_ed, "field 'searchboxEd'", EditText.class);
    target.rvMycreatecircle = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.rv_mycreatecircle, "field 'rvMycreatecircle'", RecyclerView.class);
    target.rvMyjoincircle = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.rv_myjoincircle, "field 'rvMyjoincircle'", RecyclerView.class);
    target.ivMycreatecircleArrow = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.iv_mycreatecircle_arrow, "field 'ivMycreatecircleArrow'", ImageView.class);
    target.ivMyjoincircleArrow = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.iv_myjoincircle_arrow, "field 'ivMyjoincircleArrow'", ImageView.class);
    target.tvMycreatecirclenum = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_mycreatecirclenum, "field 'tvMycreatecirclenum'", TextView.class);
    target.tvMyjoincirclenum = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.tv_myjoincirclenum, "field 'tvMyjoincirclenum'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    View view2;
    // Bound for clicks only: the activity gets no field for this view, and all four tappable views
    // share one handler that must tell them apart by the passed view.
    view2 = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.rl_mycreatecircle, "method 'onViewClicked'");
    rlMycreatecircleView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(source, com.obredor.huaandroid.R.id.rl_myjoincircle, "method 'onViewClicked'");
    rlMyjoincircleView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind call hit the exception above
    // rather than run the teardown again.
    CircleSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not read these fields, since they are null until a new
    // binding is made.
    target.tvTitle = null;
    target.tvRight = null;
    target.searchboxEd = null;
    target.rvMycreatecircle = null;
    target.rvMyjoincircle = null;
    target.ivMycreatecircleArrow = null;
    target.ivMyjoincircleArrow = null;
    target.tvMycreatecirclenum = null;
    target.tvMyjoincirclenum = null;
    target.srlRefresh = null;

    // Removing the listeners breaks the link from each view back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    rlMycreatecircleView.setOnClickListener(null);
    rlMycreatecircleView = null;
    rlMyjoincircleView.setOnClickListener(null);
    rlMyjoincircleView = null;
  }
}
