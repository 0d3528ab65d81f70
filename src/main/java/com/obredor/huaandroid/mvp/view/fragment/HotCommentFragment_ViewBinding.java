/*
 * Binds the fragment's rvComment field to the layout view with id rv_comment on construction,
 * failing if that view is missing or has another type; unbind clears both the field and its own
 * link to the fragment, and throws if it is called a second time.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class HotCommentFragment_ViewBinding implements Unbinder {
  private HotCommentFragment target;

  public HotCommentFragment_ViewBinding(HotCommentFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
  }
}
