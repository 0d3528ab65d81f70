/*
 * Connects ConfirmSelectChatDialog's six view fields to views in its layout and clears them again.
 * Each field is looked up by id in a source view through Utils.findRequiredViewAsType, which
 * checks the view's type and names the field in its error. The one-argument constructor uses the
 * dialog window's decor view as the source.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;

public class ConfirmSelectChatDialog_ViewBinding implements Unbinder {
  private ConfirmSelectChatDialog target;

  public ConfirmSelectChatDialog_ViewBinding(ConfirmSelectChatDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmSelectChatDialog_ViewBinding(ConfirmSelectChatDialog target, View source) {
    this.target = target;

    target.dialog_button_cancel = Utils.findRequiredViewAsType(source, R.id.dialog_button_cancel, "field 'dialog_button_cancel'", TextView.class);
    target.dialog_button_ok = Utils.findRequiredViewAsType(source, R.id.dialog_button_ok, "field 'dialog_button_ok'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
  }

  /**
   * Drops the dialog's view references; a second call throws IllegalStateException because target
   * is already null by then.
   */
  @Override
  public void unbind() {
    ConfirmSelectChatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_button_cancel = null;
    target.dialog_button_ok = null;
    target.etInput = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvDialogContent = null;
  }
}
