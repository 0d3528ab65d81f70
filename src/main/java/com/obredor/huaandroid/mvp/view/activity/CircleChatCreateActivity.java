/*
 * Hosts the CircleMemberPickFragment and submits the members it has chosen through
 * CircleChatCreatePresenter. The screen runs in one of two modes, chosen only by whether a groupId
 * extra is present: without it, it creates a circle; with it, it invites into that circle. The
 * presenter calls back showTitle and showStepText to label the page. On success the screen returns
 * RESULT_OK and closes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.CircleChatCreateModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.presenter.CircleChatCreatePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.fragment.circle.CircleMemberPickFragment;
import com.obredor.huaandroid.mvp.view.iview.ICircleChatCreateView;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a circle (startIntent(activity)) or invites members into one (startIntent(activity, groupId, 0, groupType,
 * companyId)), hosting the member step. A new circle joins the session list (EpoApplication.mGroupChatDataList).
 */
public class CircleChatCreateActivity extends BaseActivity<CircleChatCreatePresenter> implements ICircleChatCreateView {
    /**
     * Null or empty means create mode; any other value is the circle being invited into.
     */
    private String groupId;
    private CircleMemberPickFragment memberStep;

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, CircleChatCreateActivity.class));
    }

    public static void startIntent(Activity activity, String groupId, int type, int groupType, int companyId) {
        Intent intent = new Intent(activity, CircleChatCreateActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", type);
        intent.putExtra("groupType", groupType);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter must exist before the fragment is built, because the fragment receives
        // mPresenter in its constructor.
        mPresenter = new CircleChatCreatePresenter(this, new CircleChatCreateModel());
        groupId = getIntent().getStringExtra("groupId");
        CirclePages.title(this, "", "完成", v -> submit());
        // The second argument is true only in invite mode.
        memberStep = new CircleMemberPickFragment(mPresenter, !TextUtils.isEmpty(groupId));
        // commitNow attaches the fragment right away, so memberStep is in place before the user
        // can tap 完成 and submit reads chosenIds from it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_circle_step, memberStep).commitNow();
    }

    private void submit() {
        Map<String, String> fields = new HashMap<>();
        fields.put("member_ids", memberStep.chosenIds());
        // groupchat_id is sent only in invite mode. Its absence is what makes the same
        // createGroupChat call create a new circle.
        if (!TextUtils.isEmpty(groupId)) fields.put("groupchat_id", groupId);
        mPresenter.createGroupChat(fields);
    }

    @Override
    public void showTitle(String title) {
        // CirclePages.title sets the right-hand listener again each time, so the 完成 action is
        // passed anew with every new title.
        CirclePages.title(this, title, "完成", v -> submit());
    }

    @Override
    public void showStepText(String[] steps) {
        // The steps are joined with " > "; for example {"成员", "确认"} becomes "成员 > 确认". A null
        // array clears the line.
        CirclePages.info(this, steps == null ? "" : TextUtils.join(" > ", steps));
    }

    @Override
    public void createGroupChatSuccess(GroupChatDataBean bean) {
        // A newly created circle is inserted at index 0 of the shared session list. In invite
        // mode, or when the bean is null, only the success message changes.
        if (TextUtils.isEmpty(groupId) && bean != null) {
            EpoApplication.mGroupChatDataList.add(0, bean);
            showMessage("圈子已创建");
        } else {
            showMessage("邀请成功");
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
