/*
 * Binds NewMemberValidationActivity's back button, title, list and refresh layout to views in its
 * layout, and clears them in unbind. img_left and tv_title are looked up through the file picker
 * library's R, and the RecyclerView and refresh layout through the app's R, with the list bound
 * from the rv_new_comment id. Taps on img_left are debounced and forwarded to onViewClicked.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chs.filepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberValidationActivity_ViewBinding implements Unbinder {
  private NewMemberValidationActivity target;

  private View imgLeftView;

  public NewMemberValidationActivity_ViewBinding(NewMemberValidationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMemberValidationActivity_ViewBinding(final NewMemberValidationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageButton.class);
    // Kept so unbind can remove the click listener from this view.
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNewMemberValidation = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.rv_new_comment, "field 'rvNewMemberValidation'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, com.obredor.huaandroid.R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewMemberValidationActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitle = null;
    target.rvNewMemberValidation = null;
    target.refreshView = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
