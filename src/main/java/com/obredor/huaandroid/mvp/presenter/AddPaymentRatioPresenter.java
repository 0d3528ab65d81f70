/*
 * Backs a screen that creates or edits a payment ratio split across six stages: prepayment,
 * delivery, arrival, installation, settlement and warranty. setPaymentRatioBean fills the view
 * from an existing record and keeps its id, which turns a later submitInfoData call into an
 * update. submitInfoData checks the name and that the six percentages sum to 100, fills in days
 * and period types, and sends one map to the model. Each TextWatcher added by setTextWatcher edits
 * whichever field last gained focus, so setViewOnFocusChangeListener must be attached to the
 * fields for the watcher to act on them. The period-type popup and the sum hint popup both open at
 * the bottom of the given view.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.callback.OnItemClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAddPaymentRatioModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPaymentRatioView;
import com.obredor.huaandroid.mvp.view.widget.ListNewContentPopupWindow;
import com.obredor.huaandroid.mvp.view.widget.MyHintPopup;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功  能：新增付款比例
 */

public class AddPaymentRatioPresenter extends BasePresenter<IAddPaymentRatioView, IAddPaymentRatioModel> {

    /**
     * Set only by setPaymentRatioBean; when non-empty, submitInfoData adds it as paypercent_id so
     * the request edits that record instead of creating a new one.
     */
    private String paypercent_id;
    /**
     * Label for natural days; in submitInfoData a period-type string that contains it, or an empty
     * one, is sent as natural, and any other as work.
     */
    private String oneDayTime = "自然日";
    private String oneWorkTime = "工作日";
    /**
     * Field that last gained focus, set by the focus listener; the text watcher reads and rewrites
     * this field rather than the one it was added to.
     */
    private EditText currentEditText;

    /**
     * Replaced by a new popup on every showPercentTypePopup call.
     */
    private ListNewContentPopupWindow listPopup;
    /**
     * Period-type choices, natural day at index 0 and workday at index 1; the popup's item
     * positions index into this list.
     */
    private List<String> menus = new ArrayList<>();

    public AddPaymentRatioPresenter(IAddPaymentRatioView view, IAddPaymentRatioModel model) {
        super(view, model);
        menus.clear();//初始化选择数据
        menus.add(oneDayTime);
        menus.add(oneWorkTime);
    }

    /**
     * A null bean changes nothing, and the stored id stays as it was. A missing stage shows
     * percentage "0" and, for the four stages with days, day "0" and type natural. Prepayment and
     * settlement get only percentages here. Shelf life and the default flag are passed on
     * unchanged.
     */
    public void setPaymentRatioBean(PaymentRatioNewBean paymentRatioBean) {

        if (paymentRatioBean != null) {
            paypercent_id = paymentRatioBean.getId();
            if (mIView != null) {
                mIView.setView_PaymentRatio_Name(paymentRatioBean.getName());//付款比例名称
                //预付款
                mIView.setView_BiliData_Yufu(paymentRatioBean.getPrepayPercent() == null ? "0" : paymentRatioBean.getPrepayPercent().getName());
                //发货
                mIView.setView_BiliData_Fahuo(paymentRatioBean.getDeliveryPercent() == null ? "0" : paymentRatioBean.getDeliveryPercent().getName());
                //到货
                mIView.setView_BiliData_Daohuo(paymentRatioBean.getArrivalPercent() == null ? "0" : paymentRatioBean.getArrivalPercent().getName());
                //安装
                mIView.setView_BiliData_Anzhuang(paymentRatioBean.getInstallPercent() == null ? "0" : paymentRatioBean.getInstallPercent().getName());
                //结算
                mIView.setView_BiliData_Jiesuan(paymentRatioBean.getFinishPercent() == null ? "0" : paymentRatioBean.getFinishPercent().getName());
                //质保
                mIView.setView_BiliData_Zhibao(paymentRatioBean.getWarrantyPercent() == null ? "0" : paymentRatioBean.getWarrantyPercent().getName());

                mIView.setView_DayData_Fahuo(paymentRatioBean.getDeliveryPercent() == null ? "0" : paymentRatioBean.getDeliveryPercent().getDay(),
                        paymentRatioBean.getDeliveryPercent() == null ? "natural" : paymentRatioBean.getDeliveryPercent().getDay_type());
                mIView.setView_DayData_Daohuo(paymentRatioBean.getArrivalPercent() == null ? "0" : paymentRatioBean.getArrivalPercent().getDay(),
                        paymentRatioBean.getArrivalPercent() == null ? "natural" : paymentRatioBean.getArrivalPercent().getDay_type());
                mIView.setView_DayData_Anzhuang(paymentRatioBean.getInstallPercent() == null ? "0" : paymentRatioBean.getInstallPercent().getDay(),
                        paymentRatioBean.getInstallPercent() == null ? "natural" : paymentRatioBean.getInstallPercent().getDay_type());
                mIView.setView_DayData_Zhibao(paymentRatioBean.getWarrantyPercent() == null ? "0" : paymentRatioBean.getWarrantyPercent().getDay(),
                        paymentRatioBean.getWarrantyPercent() == null ? "natural" : paymentRatioBean.getWarrantyPercent().getDay_type());

                mIView.setView_MothData_Zhibao(paymentRatioBean.getShelf_life());
                mIView.setViewPaymentRatioDefault(paymentRatioBean.isIsdefault());
            }
        }
    }

    /**
     * 新增 编辑 付款比例
     */
    public void submitInfoData(String name, boolean ispaysor, String shelf_life,
                               String prepayPercent, String deliveryPercent, String arrivalPercent,
                               String installPercent, String finishPercent, String warrantyPercent,
                               String prepayPercentDay, String deliveryPercentDay, String arrivalPercentDay,
                               String installPercentDay, String finishPercentDay, String warrantyPercentDay,
                               String prepayPercentType, String deliveryPercentType, String arrivalPercentType,
                               String installPercentType, String finishPercentType, String warrantyPercentType) {

        // An empty name stops here with a toast, before any number is parsed.
        if (ObjectUtils.isEmpty(name)) {//付款比例名称
            RingToast.show("请输入付款比例名称");
            return;
        }
        // Empty percentage fields count as 0 in the sum check only.
        double prepayPercentD = ObjectUtils.isEmpty(prepayPercent) ? 0 : Double.valueOf(prepayPercent);//预付款
        double deliveryPercentD = ObjectUtils.isEmpty(deliveryPercent) ? 0 : Double.valueOf(deliveryPercent);//发货款
        double arrivalPercentD = ObjectUtils.isEmpty(arrivalPercent) ? 0 : Double.valueOf(arrivalPercent);//到货款
        double installPercentD = ObjectUtils.isEmpty(installPercent) ? 0 : Double.valueOf(installPercent);//安装款
        double finishPercentD = ObjectUtils.isEmpty(finishPercent) ? 0 : Double.valueOf(finishPercent);//结算款
        double warrantyPercentD = ObjectUtils.isEmpty(warrantyPercent) ? 0 : Double.valueOf(warrantyPercent);//质保款
        // The sum, added as decimals, must equal 100, for example 30 + 30 + 40. A total of 0 gets
        // its own toast, and any other total shows the hint popup instead of sending.
        double totalPayment = BigDecimal.valueOf(prepayPercentD).add(BigDecimal.valueOf(deliveryPercentD)).add(BigDecimal.valueOf(arrivalPercentD))
                .add(BigDecimal.valueOf(installPercentD)).add(BigDecimal.valueOf(finishPercentD)).add(BigDecimal.valueOf(warrantyPercentD)).doubleValue();
        if (totalPayment == 0) {
            RingToast.show("请至少填写一项付款比例为100%");
            return;
        } else if (totalPayment != 100) {
            // The hint popup is anchored to the view's root, and shopMyHintPopup shows nothing if
            // that root is null.
            shopMyHintPopup(mIView.getRootView());
            return;
        }

        //质保
        shelf_life = ObjectUtils.isEmpty(shelf_life) ? "0" : shelf_life;
        //天数
        prepayPercentDay = ObjectUtils.isEmpty(prepayPercentDay) ? "0" : prepayPercentDay;//预付款
        // Each empty day count, like the shelf life above, is replaced by "0" before sending.
        deliveryPercentDay = ObjectUtils.isEmpty(deliveryPercentDay) ? "0" : deliveryPercentDay;//发货款
        arrivalPercentDay = ObjectUtils.isEmpty(arrivalPercentDay) ? "0" : arrivalPercentDay;//到货款
        installPercentDay = ObjectUtils.isEmpty(installPercentDay) ? "0" : installPercentDay;//安装款
        finishPercentDay = ObjectUtils.isEmpty(finishPercentDay) ? "0" : finishPercentDay;//结算款
        warrantyPercentDay = ObjectUtils.isEmpty(warrantyPercentDay) ? "0" : warrantyPercentDay;//质保款

        //付款账期
        prepayPercentType = (ObjectUtils.isEmpty(prepayPercentType) || prepayPercentType.contains(oneDayTime)) ? "natural" : "work";//预付款
        // The type is chosen by substring: empty text or "个自然日" gives natural, while "个工作日" or any
        // other text without the natural-day label gives work.
        deliveryPercentType = (ObjectUtils.isEmpty(deliveryPercentType) || deliveryPercentType.contains(oneDayTime)) ? "natural" : "work";//发货款
        arrivalPercentType = (ObjectUtils.isEmpty(arrivalPercentType) || arrivalPercentType.contains(oneDayTime)) ? "natural" : "work";//到货款
        installPercentType = (ObjectUtils.isEmpty(installPercentType) || installPercentType.contains(oneDayTime)) ? "natural" : "work";//安装款
        finishPercentType = (ObjectUtils.isEmpty(finishPercentType) || finishPercentType.contains(oneDayTime)) ? "natural" : "work";//结算款
        warrantyPercentType = (ObjectUtils.isEmpty(warrantyPercentType) || warrantyPercentType.contains(oneDayTime)) ? "natural" : "work";//质保款

        Map<String, Object> params = new HashMap<>();

        if (!ObjectUtils.isEmpty(paypercent_id)) {
            //更新
            params.put("paypercent_id", "" + paypercent_id);//编辑的 id
        }

        params.put("name", name);//名称
        // ispaysor true sends type "0", false sends "2".
        params.put("type", ispaysor ? "0" : "2");//类型
        params.put("shelf_life", "" + shelf_life);//质保年限

        // Percentages go out as the caller's strings, for example "30", not as the parsed doubles
        // used for the sum, so an empty field stays empty here.
        params.put("prepayPercent", "" + prepayPercent);//预付款
        params.put("deliveryPercent", "" + deliveryPercent);//发货款
        params.put("arrivalPercent", "" + arrivalPercent);//到货款
        params.put("installPercent", "" + installPercent);//安装款
        params.put("finishPercent", "" + finishPercent);//结算款
        params.put("warrantyPercent", "" + warrantyPercent);//质保款

        params.put("prepayPercentDay", "" + prepayPercentDay);//预付款
        params.put("deliveryPercentDay", "" + deliveryPercentDay);//发货款
        params.put("arrivalPercentDay", "" + arrivalPercentDay);//到货款
        params.put("installPercentDay", "" + installPercentDay);//安装款
        params.put("finishPercentDay", "" + finishPercentDay);//结算款
        params.put("warrantyPercentDay", "" + warrantyPercentDay);//质保款

        params.put("prepayPercentType", "" + prepayPercentType);
        params.put("deliveryPercentType", "" + deliveryPercentType);
        params.put("arrivalPercentType", "" + arrivalPercentType);
        params.put("installPercentType", "" + installPercentType);
        params.put("finishPercentType", "" + finishPercentType);
        params.put("warrantyPercentType", "" + warrantyPercentType);

        AddPaymentRation(params);
    }

    /**
     * Sends the map on an io thread and handles the reply on the main thread. On success the
     * model's add/update/delete event is raised, and then the activity that AppManagerUtil reports
     * as current is finished. On failure the server message is toasted and the screen stays open.
     */
    private void AddPaymentRation(Map<String, Object> params) {
        mIModel.AddPaymentRatio(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        mIModel.Event_Add_Update_Delete_Payment_Ratio();
                        AppManagerUtil.getCurrentActivity().finish();
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        RingToast.show(httpThrowable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    /**
     * Each reset detaches the watcher before setText and reattaches it afterwards, so the rewrite
     * does not run afterTextChanged again.
     */
    public void setTextWatcher(EditText editText) {
        /*输入框件监听，如果空格不输入，不让它输入大于100的数*/
        editText.addTextChangedListener(new TextWatcher() {
            // Text and change start captured before each edit; resets restore this text and put
            // the cursor back at this position.
            private String mBefore;
            private int mCursor;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBefore = s.toString();
                mCursor = start;
                RingLog.d("beforeTextChanged: " + s + ", " + mCursor);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RingLog.d("onTextChanged: " + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                RingLog.d("afterTextChanged: " + s);
                // Any space undoes the whole edit; for example, typing a space after "12" restores
                // "12".
                if (s.toString().contains(" ")) {//如果是空格就恢复
                    RingLog.d("onTextChanged: 包含空格, 设置" + mBefore);
                    currentEditText.removeTextChangedListener(this);
                    currentEditText.setText(mBefore);
                    currentEditText.addTextChangedListener(this);
                    currentEditText.setSelection(mCursor);
                }

                // Read again because the space rule may have just replaced the text.
                String s1 = currentEditText.getText().toString().trim();//输入在edtext的值

                // Empty or all-space content is left as it is. This check also ends the extra call
                // that follows clearing a lone dot below.
                if (ObjectUtils.isEmpty(s1)) return;

                if (s1.equals(".")) {
                    // This setText keeps the watcher attached, so the watcher runs again on the
                    // empty text and returns at the empty check.
                    currentEditText.setText("");
                } else {
                    // Applies only when the previous text was exactly "0": "05" becomes "5" and
                    // "00" becomes "0", while "0." is kept so a decimal can start with zero.
                    if (mBefore.equals("0") && s1.startsWith("0") && !s1.equals("0.") && s1.length() > 1) {//如果最开始输入的是0不能自行加其他数字进去
                        currentEditText.removeTextChangedListener(this);
                        currentEditText.setText(s1.substring(1, 2));
                        currentEditText.addTextChangedListener(this);
                        currentEditText.setSelection(1);
                    } else if (Double.valueOf(s1) > 100) {
                        currentEditText.removeTextChangedListener(this);
                        currentEditText.setText(mBefore);
                        currentEditText.addTextChangedListener(this);
                        currentEditText.setSelection(mCursor);
                    }
                }
            }
        });
    }

    /**
     * Null fields are skipped. Gaining focus makes the field the target of every watcher added
     * through setTextWatcher, and losing focus changes nothing, so the last focused field stays
     * the target.
     */
    public void setViewOnFocusChangeListener(EditText v) {
        if (v != null) {
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        currentEditText = (EditText) v;
                    }
                }
            });
        }
    }

    /**
     * Builds a new popup on each call. Picking an item writes "个" followed by that label into the
     * given TextView; for example, position 1 gives "个工作日", which the contains check in
     * submitInfoData maps to work if that text is passed in as a type.
     */
    public void showPercentTypePopup(final TextView textDefalut) {
        listPopup = new ListNewContentPopupWindow("付款账期", menus, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {

                textDefalut.setText("个" + menus.get(pos));
            }
        });
        listPopup.showAtLocationBase(mIView.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a fixed-text hint that the stage percentages must sum to 100%, built on the current
     * activity and shown at the bottom of the given view; a null view shows nothing.
     */
    public void shopMyHintPopup(View v) {
        if (v == null) return;
        MyHintPopup myHintPopup = new MyHintPopup(AppManagerUtil.getCurrentActivity(), "保存失败", "各个款项的付款比例总和必须等于100%", "",
                "", "我知道了", true, null);
        myHintPopup.showAtLocationBase(v, Gravity.BOTTOM, 0, 0);
    }
}
