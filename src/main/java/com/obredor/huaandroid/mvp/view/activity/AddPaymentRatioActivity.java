/*
 * Form that adds or edits a payment ratio. initView injects the presenter through Dagger, binds
 * every field and hands the optional bean from the intent to the presenter, which fills the form
 * back through the setView_ methods. The six ratio fields then get the presenter's focus listener
 * and text watcher, and each day-type label opens the presenter's popup. Saving reads every field
 * trimmed and passes them, with the "ispaysor" flag, to submitInfoData in a fixed positional
 * order.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.FukuanbiliDayType;
import com.obredor.huaandroid.di.component.activity.DaggerAddPaymentRatioActivityComponent;
import com.obredor.huaandroid.di.module.activity.AddPaymentRatioActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioNewBean;
import com.obredor.huaandroid.mvp.presenter.AddPaymentRatioPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IAddPaymentRatioView;

/**
 * 新增/编辑付款比例: the name, the ratio of the six stages (prepay, delivery, arrival, install,
 * finish, warranty), the days and day type of delivery, arrival, install and warranty, and the
 * warranty period. With the extra "paymentRatioBean" (a PaymentRatioNewBean) it edits that ratio;
 * the extra "ispaysor" picks the type sent. The presenter checks and sends the form and finishes
 * the screen when the server took it.
 */
public class AddPaymentRatioActivity extends BaseActivity<AddPaymentRatioPresenter> implements IAddPaymentRatioView {

    private EditText etName;
    /**
     * The six stage ratios, listed in the same order in which they are sent on save.
     */
    private EditText etPrepay, etDelivery, etArrival, etInstall, etFinish, etWarranty;
    /**
     * Day counts for the four stages that have one; prepay and finish have no day field.
     */
    private EditText etDeliveryDay, etArrivalDay, etInstallDay, etWarrantyDay;
    /**
     * Day-type labels, written by the presenter's popup or by dayTypeText, and read back as text
     * on save.
     */
    private TextView tvDeliveryType, tvArrivalType, tvInstallType, tvWarrantyType;
    private EditText etShelfLife;
    private TextView tvDefault;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_payment_ratio;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because mPresenter is used further down in initView.
        DaggerAddPaymentRatioActivityComponent.builder()
                .addPaymentRatioActivityModule(new AddPaymentRatioActivityModule(this)).build().inject(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_ratio_name);
        etPrepay = findViewById(R.id.et_ratio_prepay);
        etDelivery = findViewById(R.id.et_ratio_delivery);
        etArrival = findViewById(R.id.et_ratio_arrival);
        etInstall = findViewById(R.id.et_ratio_install);
        etFinish = findViewById(R.id.et_ratio_finish);
        etWarranty = findViewById(R.id.et_ratio_warranty);
        etDeliveryDay = findViewById(R.id.et_day_delivery);
        etArrivalDay = findViewById(R.id.et_day_arrival);
        etInstallDay = findViewById(R.id.et_day_install);
        etWarrantyDay = findViewById(R.id.et_day_warranty);
        tvDeliveryType = findViewById(R.id.tv_day_type_delivery);
        tvArrivalType = findViewById(R.id.tv_day_type_arrival);
        tvInstallType = findViewById(R.id.tv_day_type_install);
        tvWarrantyType = findViewById(R.id.tv_day_type_warranty);
        etShelfLife = findViewById(R.id.et_shelf_life);
        tvDefault = findViewById(R.id.tv_ratio_default);
        // Null means add mode: it picks the add title, and null is what the presenter receives.
        PaymentRatioNewBean bean = (PaymentRatioNewBean) getIntent().getSerializableExtra("paymentRatioBean");
        ((TextView) findViewById(R.id.tv_title)).setText(bean == null ? R.string.trade_add_payment_ratio : R.string.trade_edit_payment_ratio);
        // Filled before the watchers are attached: they act on the focused field, and none has focus yet.
        mPresenter.setPaymentRatioBean(bean);
        // Only the six ratio fields get the presenter's focus listener and watcher; the day and
        // shelf-life fields stay plain inputs.
        for (EditText ratio : new EditText[]{etPrepay, etDelivery, etArrival, etInstall, etFinish, etWarranty}) {
            mPresenter.setViewOnFocusChangeListener(ratio);
            mPresenter.setTextWatcher(ratio);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // Each lambda captures its own label, so the popup is told which of the four labels to
        // write into.
        for (TextView type : new TextView[]{tvDeliveryType, tvArrivalType, tvInstallType, tvWarrantyType}) {
            type.setOnClickListener(v -> mPresenter.showPercentTypePopup(type));
        }
        // submitInfoData takes its arguments by position: name, type flag, shelf life, the six
        // ratios, then six day slots and six day-type slots. In each group of six, the first and
        // fifth slots are sent as "" because the form has no field for them. Reordering anything
        // here sends values into the wrong slots.
        findViewById(R.id.tv_save).setOnClickListener(v -> mPresenter.submitInfoData(
                text(etName), getIntent().getBooleanExtra("ispaysor", false), text(etShelfLife),
                text(etPrepay), text(etDelivery), text(etArrival), text(etInstall), text(etFinish), text(etWarranty),
                "", text(etDeliveryDay), text(etArrivalDay), text(etInstallDay), "", text(etWarrantyDay),
                "", text(tvDeliveryType), text(tvArrivalType), text(tvInstallType), "", text(tvWarrantyType)));
    }

    /**
     * Surrounding spaces never reach the presenter; a field holding only blanks becomes "".
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** The day type as the popup writes it: "个" and the label of natural or working days. */
    private String dayTypeText(String dayType) {
        // Any value other than FukuanbiliDayType.work shows the natural-day label, null included.
        // equals is called on the constant, so a null dayType cannot throw.
        return getString(FukuanbiliDayType.work.equals(dayType) ? R.string.trade_work_day : R.string.trade_natural_day);
    }

    @Override
    public View getRootView() {
        return getWindow().getDecorView();
    }

    @Override
    public void setView_PaymentRatio_Name(String name) {
        etName.setText(name);
    }

    @Override
    public void setView_BiliData_Yufu(String ratio) {
        etPrepay.setText(ratio);
    }

    @Override
    public void setView_BiliData_Fahuo(String ratio) {
        etDelivery.setText(ratio);
    }

    @Override
    public void setView_BiliData_Daohuo(String ratio) {
        etArrival.setText(ratio);
    }

    @Override
    public void setView_BiliData_Anzhuang(String ratio) {
        etInstall.setText(ratio);
    }

    @Override
    public void setView_BiliData_Jiesuan(String ratio) {
        etFinish.setText(ratio);
    }

    @Override
    public void setView_BiliData_Zhibao(String ratio) {
        etWarranty.setText(ratio);
    }

    @Override
    public void setView_DayData_Fahuo(String day, String dayType) {
        etDeliveryDay.setText(day);
        tvDeliveryType.setText(dayTypeText(dayType));
    }

    @Override
    public void setView_DayData_Daohuo(String day, String dayType) {
        etArrivalDay.setText(day);
        tvArrivalType.setText(dayTypeText(dayType));
    }

    @Override
    public void setView_DayData_Anzhuang(String day, String dayType) {
        etInstallDay.setText(day);
        tvInstallType.setText(dayTypeText(dayType));
    }

    @Override
    public void setView_DayData_Zhibao(String day, String dayType) {
        etWarrantyDay.setText(day);
        tvWarrantyType.setText(dayTypeText(dayType));
    }

    @Override
    public void setView_MothData_Zhibao(String shelfLife) {
        etShelfLife.setText(shelfLife);
    }

    @Override
    public void setViewPaymentRatioDefault(boolean isDefault) {
        // GONE rather than INVISIBLE, so the default marker gives up its space when the ratio is
        // not the default.
        tvDefault.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }
}
