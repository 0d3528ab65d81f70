/*
 * Applies to join a circle. The PersonInfoBean in the extra "groupinfo" supplies the circle id,
 * and initData fetches the circle's details to show its name and member count. The 申请 button in
 * the title bar sends that id and the trimmed reason through the presenter, and success shows the
 * server's message and closes the screen.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.ApplyJoinGroupModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;
import com.obredor.huaandroid.mvp.presenter.ApplyJoinGroupPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IApplyJoinGroupView;

import java.util.HashMap;
import java.util.Map;

/** Applying to join the circle of the extra "groupinfo" (a PersonInfoBean from the QR code), with a reason. */
public class ApplyJoinGroupActivity extends BaseActivity<ApplyJoinGroupPresenter> implements IApplyJoinGroupView {
    private PersonInfoBean group;
    private EditText etReason;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ApplyJoinGroupPresenter(this, new ApplyJoinGroupModel());
        // The extra must be present, because group is dereferenced right below and again in
        // initData and apply.
        group = (PersonInfoBean) getIntent().getSerializableExtra("groupinfo");
        CirclePages.title(this, "申请入圈", "申请", v -> apply());
        // Shows the plain name until the details arrive; onCircledetailsSuccess then writes the
        // name with the member count.
        CirclePages.info(this, group.getName());
        etReason = findViewById(R.id.et_circle_input);
        etReason.setHint("申请理由");
        etReason.setVisibility(View.VISIBLE);
    }

    private void apply() {
        // An empty reason is sent as "" under the key "reason"; the circle id goes under
        // "groupchat_id".
        Map<String, String> param = new HashMap<>();
        param.put("groupchat_id", group.getId());
        param.put("reason", etReason.getText().toString().trim());
        mPresenter.applyJoinGroup(param);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getCircledetails(group.getId());
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onCircledetailsSuccess(GroupInfoBean groupInfoBean) {
        // Example: name "A" with count 12 shows "A（12人）".
        CirclePages.info(this, String.format("%s（%s人）", groupInfoBean.getName(), groupInfoBean.getCount()));
    }

    @Override
    public void applyJoinGroupSuccess(String msg) {
        showMessage(msg);
        finish();
    }
}
