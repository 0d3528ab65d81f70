/*
 * Sends a complaint about one content item. The reason is the 1-based position of the checked
 * radio button in REASONS, and it goes to FeedbackPresenter.feedbackComplaint with content_type
 * and content_id. On feedbackSuccess a thanks message shows and the screen closes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.setting.FeedbackModel;
import com.obredor.huaandroid.mvp.presenter.setting.FeedbackPresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IFeedbackView;

/** 投诉反馈 about the content item given as extras content_id (its id, text or number) and content_type. */
public class FeedbackActivity extends AccountBaseActivity<FeedbackPresenter> implements IFeedbackView {
    /**
     * The order matters: index i here is sent as reason i + 1.
     */
    private static final int[] REASONS = {R.id.rb_reason1, R.id.rb_reason2, R.id.rb_reason3, R.id.rb_reason4};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new FeedbackPresenter(this, new FeedbackModel());
        AccountScreens.title(this, "投诉反馈");
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            int checked = ((RadioGroup) findViewById(R.id.rg_reason)).getCheckedRadioButtonId();
            // Stays 0 when no button is checked. For example, rb_reason3 checked gives 3.
            int reason = 0;
            for (int i = 0; i < REASONS.length; i++) if (REASONS[i] == checked) reason = i + 1;
            // content_id is read untyped, so an int or a numeric String both parse. Without extras
            // or that key, the id sent is 0.
            Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("content_id");
            // content_type defaults to 1.
            mPresenter.feedbackComplaint(getIntent().getIntExtra("content_type", 1),
                    id == null ? 0 : Integer.parseInt(String.valueOf(id)), reason);
        });
    }

    @Override
    public void feedbackSuccess() {
        showMessage("感谢您的反馈，我们会尽快处理");
        finish();
    }
}
