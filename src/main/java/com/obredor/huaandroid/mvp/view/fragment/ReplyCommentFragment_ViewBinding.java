/*
 * Binds rvReply of a ReplyCommentFragment by finding R.id.rv_reply in the source view as a
 * RecyclerView, and unbind clears both that field and the target.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class ReplyCommentFragment_ViewBinding implements Unbinder {
  private ReplyCommentFragment target;

  public ReplyCommentFragment_ViewBinding(ReplyCommentFragment target, View source) {
    this.target = target;

    target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplyCommentFragment target = this.target;
    // A second unbind throws, since the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReply = null;
  }
}
