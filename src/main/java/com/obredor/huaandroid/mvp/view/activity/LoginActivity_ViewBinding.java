/*
 * Wires LoginActivity's views: the constructor looks up every view by id in a root view, stores
 * each one in the activity's field, and routes clicks on nine views to the activity's single
 * onViewClicked, which tells them apart by the View it gets. Each click listener is a
 * DebouncingOnClickListener, so a second tap that arrives before the first has been handled is
 * dropped. The views with listeners are also kept here so that unbind can detach them later. The
 * order of calls is fixed: construct once while the activity's layout is set, then call unbind
 * once at most, when the views are being released.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.ljy.devring.ui.ClearEditText;

/**
 * Binds LoginActivity's views and sends debounced clicks of its buttons to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;
  /**
   * Every view that got a click listener is kept in one of these nine fields, because unbind must
   * reach the view itself to remove its listener, and some of these views have no field in the
   * activity.
   */
  private View viewTvLoginTypeSms;
  private View viewTvBtnSubmit;
  private View viewIvBack;
  private View viewIvLoginPhone;
  private View viewIvPsdShowtype;
  private View viewTvPhoneRegister;
  private View viewTvForgetPwd;
  private View viewIvLoginWx;
  private View viewIvLogin;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or every
   * required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The text passed with each lookup names the field or method that needs the view; it only
   * appears in the exception thrown when a view is missing or has the wrong type.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null, so a layout without one of these
    // ids fails at bind time rather than later with a NullPointerException.
    target.lvInputPwd = Utils.findRequiredViewAsType(source, R.id.lv_input_pwd, "field 'lvInputPwd'", LinearLayout.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_userPhone, "field 'etUserPhone'", ClearEditText.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'etUserPwd'", ClearEditText.class);
    target.etCheckNumebr = Utils.findRequiredViewAsType(source, R.id.et_checkNumebr, "field 'etCheckNumebr'", ClearEditText.class);
    // For a view that has both a field and a click handler, the view is found once, cast for the
    // field, and stored in the holder field before the listener is set, so the same instance is
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_type_sms, "field 'tvLoginTypeSms' and method 'onViewClicked'");
    target.tvLoginTypeSms = Utils.castView(view, R.id.tv_login_type_sms, "field 'tvLoginTypeSms'", TextView.class);
    viewTvLoginTypeSms = view;
    // All nine listeners forward to the same onViewClicked, so adding a clickable view means
    // adding a case there as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    viewTvBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_phone, "field 'tvLoginPhone' and method 'onViewClicked'");
    target.tvLoginPhone = Utils.castView(view, R.id.iv_login_phone, "field 'tvLoginPhone'", TextView.class);
    viewIvLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_psd_showtype, "field 'ivPsdShowtype' and method 'onViewClicked'");
    target.ivPsdShowtype = Utils.castView(view, R.id.iv_psd_showtype, "field 'ivPsdShowtype'", ImageView.class);
    viewIvPsdShowtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOtherLogin = Utils.findRequiredViewAsType(source, R.id.ll_other_login, "field 'llOtherLogin'", LinearLayout.class);
    target.llLoginMain = Utils.findRequiredViewAsType(source, R.id.ll_login_main, "field 'llLoginMain'", LinearLayout.class);
    target.llPasswordLogin = Utils.findRequiredViewAsType(source, R.id.ll_password_login, "field 'llPasswordLogin'", LinearLayout.class);
    target.llSmsLogin = Utils.findRequiredViewAsType(source, R.id.ll_sms_login, "field 'llSmsLogin'", LinearLayout.class);
    // From here on the views have only a click handler, so no activity field is set, and the
    // holder field is their only reference.
    view = Utils.findRequiredView(source, R.id.tv_phone_register, "method 'onViewClicked'");
    viewTvPhoneRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'onViewClicked'");
    viewIvLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'onViewClicked'");
    viewIvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches all nine click listeners, so the views and the
   * activity no longer refer to each other once the screen is gone.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInputPwd = null;
    target.etUserPhone = null;
    target.etUserPwd = null;
    target.etCheckNumebr = null;
    target.tvLoginTypeSms = null;
    target.tvBtnSubmit = null;
    target.tvProtocol = null;
    target.ivBack = null;
    target.tvLoginPhone = null;
    target.ivPsdShowtype = null;
    target.llOtherLogin = null;
    target.llLoginMain = null;
    target.llPasswordLogin = null;
    target.llSmsLogin = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity and the view would otherwise keep it reachable.
    viewTvLoginTypeSms.setOnClickListener(null);
    viewTvLoginTypeSms = null;
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLoginPhone.setOnClickListener(null);
    viewIvLoginPhone = null;
    viewIvPsdShowtype.setOnClickListener(null);
    viewIvPsdShowtype = null;
    viewTvPhoneRegister.setOnClickListener(null);
    viewTvPhoneRegister = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewIvLoginWx.setOnClickListener(null);
    viewIvLoginWx = null;
    viewIvLogin.setOnClickListener(null);
    viewIvLogin = null;
  }
}
