/*
 * A new circle price has its name checked locally for emptiness, then by the server, and only then
 * is it created. The flow is the save click, then checkCirclePriceName, then
 * checkCirclePriceNameSuccess, which builds the create map, then createCirclePriceSuccess, which
 * sets RESULT_OK and finishes. The default payment ratio is loaded when the screen opens and held
 * in mPaymentRatio. The member from the intent is held in mMemberBean. Both are added to the map
 * only when they are present. Callbacks for detail, tag, delete and goods come from the shared
 * view interface, and here they only show their error messages.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerAddCirclePriceActivityComponent;
import com.obredor.huaandroid.di.module.activity.AddCirclePriceActivityModule;
import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.presenter.AddCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;

import java.util.IdentityHashMap;

/**
 * 新建圈价: a name (checked with the server before the circle price is created), the user's
 * default payment ratio, and the member the screen was opened for (extra "memberBean", a
 * SessionBean; the chat passes it with "applyCirclePriceBean", the goods the member asked about).
 * Created, it finishes with RESULT_OK.
 */
public class AddCirclePriceActivity extends BaseActivity<AddCirclePricePresenter> implements IAddCirclePriceView {

    private EditText etName;
    private TextView tvPaymentRatio;
    private TextView tvMembers;
    private PaymentRatioBean mPaymentRatio;
    private SessionBean mMemberBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_circle_price;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because initData uses mPresenter straight after this
        // method.
        DaggerAddCirclePriceActivityComponent.builder()
                .addCirclePriceActivityModule(new AddCirclePriceActivityModule(this)).build().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_add_circle_price);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_circle_price_name);
        tvPaymentRatio = findViewById(R.id.tv_payment_ratio);
        tvMembers = findViewById(R.id.tv_circle_price_members);
        // Both extras are optional. A missing memberBean leaves the members label as the layout
        // set it, and a missing applyCirclePriceBean leaves the goods label as it was.
        mMemberBean = (SessionBean) getIntent().getSerializableExtra("memberBean");
        ChatMsgCirclePriceBean applyBean = (ChatMsgCirclePriceBean) getIntent().getSerializableExtra("applyCirclePriceBean");
        if (mMemberBean != null) {
            tvMembers.setText(mMemberBean.getTitle());
        }
        if (applyBean != null) {
            ((TextView) findViewById(R.id.tv_circle_price_goods)).setText(applyBean.getTitle());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If this request fails or has not finished yet, mPaymentRatio stays null and the create
        // map leaves out pay_percent_id.
        mPresenter.getDefaultPaymentRatio();
    }

    @Override
    protected void initEvent() {
        // A blank name, even one made only of spaces, is caught here and never sent.
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showMessage(getString(R.string.trade_input_circle_price_name));
                return;
            }
            mPresenter.checkCirclePriceName(name);
        });
    }

    @Override
    public void setDefaultPaymentRatioData(PaymentRatioBean paymentRatio) {
        // The whole bean is kept because the map needs its id, while the label shows only its
        // name.
        mPaymentRatio = paymentRatio;
        tvPaymentRatio.setText(paymentRatio.getName());
    }

    @Override
    public void checkCirclePriceNameSuccess(String msg) {
        // The name is read again from the field, not taken from the value that was checked. Text
        // edited during the check is therefore what gets sent.
        IdentityHashMap<String, Object> map = new IdentityHashMap<>();
        map.put("name", etName.getText().toString().trim());
        if (mPaymentRatio != null) {
            map.put("pay_percent_id", mPaymentRatio.getId());
        }
        if (mMemberBean != null) {
            map.put("member_id", mMemberBean.getId());
        }
        // A load type of 0 is passed, and createCirclePriceSuccess and createCirclePriceFail
        // receive the same value back.
        mPresenter.createCirclePrice(map, 0);
    }

    @Override
    public void checkCirclePriceNameFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void createCirclePriceSuccess(String msg, int loadType) {
        showMessage(msg);
        // RESULT_OK lets the opening screen know that a circle price was created.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void createCirclePriceFail(int errorCode, String errorMsg, int loadType) {
        showMessage(errorMsg);
    }

    /**
     * This screen has no use for the detail, tag, delete or goods results, so those success
     * callbacks are left empty.
     */
    @Override
    public void getNewCirclePriceDetailSuccess(NewCirclePriceDetail detail) {
    }

    @Override
    public void getNewCirclePriceDetailFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void addMemberToFriendTagSuccess(AddCirclePriceBean bean) {
    }

    @Override
    public void addMemberToFriendTagFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void delectCirclePriceSuccess(Object data) {
    }

    @Override
    public void delectCirclePriceFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getCirclePriceGoodsSuccess(CirclePriceGoodsResult result, int loadType) {
    }

    @Override
    public void getCirclePriceGoodsFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }
}
