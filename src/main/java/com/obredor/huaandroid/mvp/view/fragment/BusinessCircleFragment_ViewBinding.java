/*
 * Looks up the business-circle screen's views in the inflated source tree, stores eleven of them
 * on the fragment's fields and holds six clickable views privately. The constructor does all of
 * the binding at once. unbind reverses it: it nulls the fragment's fields, then detaches each
 * click listener. Every listener passes the clicked view to the one target method, so one handler
 * serves all six views.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.AllRoundImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 商圈 home's views and sends debounced clicks of the "+" button, the top search, the
 * login button, the company name, the address book and the activity prize to onViewClicked
 * (written by hand in ButterKnife's shape).
 */
public class BusinessCircleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private BusinessCircleFragment target;

  /**
   * These six views are kept here, apart from the fragment's fields, because three of the
   * clickable views have no field on the fragment and unbind must still reach every one to clear
   * its listener.
   */
  private View viewIvTmpActivity;

  private View viewTvComName;

  private View viewLlTopSearch;

  private View viewCirclesBtAdd;

  private View viewBtnLogin;

  private View viewIvAddressBook;

  public BusinessCircleFragment_ViewBinding(final BusinessCircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_tmp_activity, "field 'ivTmpActivity' and method 'onViewClicked'");
    target.ivTmpActivity = Utils.castView(view, R.id.iv_tmp_activity, "field 'ivTmpActivity'", ImageView.class);
    viewIvTmpActivity = view;
    // The debouncing listener ignores a further click on any debounced view until the current one
    // has been handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businesscircleLinChatlist = Utils.findRequiredViewAsType(source, R.id.businesscircle_lin_chatlist, "field 'businesscircleLinChatlist'", RecyclerView.class);
    target.llMessageList = Utils.findRequiredViewAsType(source, R.id.ll_message_list, "field 'llMessageList'", LinearLayout.class);
    target.linNologin = Utils.findRequiredViewAsType(source, R.id.lin_nologin, "field 'linNologin'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", AllRoundImage.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvComName, "field 'tvComName' and method 'onViewClicked'");
    target.tvComName = Utils.castView(view, R.id.tvComName, "field 'tvComName'", TextView.class);
    viewTvComName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_chat, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
    target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    viewLlTopSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_user_info, "field 'llTopUserInfo'", LinearLayout.class);
    target.rlTopCenterLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_center, "field 'rlTopCenterLayout'", RelativeLayout.class);
    // circles_bt_add, btn_login and iv_address_book are bound for clicks only, and the fragment
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.circles_bt_add, "method 'onViewClicked'");
    viewCirclesBtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_book, "method 'onViewClicked'");
    viewIvAddressBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCircleFragment target = this.target;
    // A second unbind throws instead of passing silently, since the view fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references into the view tree, so the views can be
    // collected even if the fragment object lives on.
    target.ivTmpActivity = null;
    target.businesscircleLinChatlist = null;
    target.llMessageList = null;
    target.linNologin = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvComName = null;
    target.mRefreshLayout = null;
    target.llTopSearch = null;
    target.llTopUserInfo = null;
    target.rlTopCenterLayout = null;

    // Removing the listeners cuts the path from each view back to the fragment, which the
    // anonymous listeners capture as target.
    viewIvTmpActivity.setOnClickListener(null);
    viewIvTmpActivity = null;
    viewTvComName.setOnClickListener(null);
    viewTvComName = null;
    viewLlTopSearch.setOnClickListener(null);
    viewLlTopSearch = null;
    viewCirclesBtAdd.setOnClickListener(null);
    viewCirclesBtAdd = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIvAddressBook.setOnClickListener(null);
    viewIvAddressBook = null;
  }
}
