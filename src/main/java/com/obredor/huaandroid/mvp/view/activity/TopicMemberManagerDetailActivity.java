/*
 * Shows one topic member with head, name, remark and role flag, and works out from getUserId_2(),
 * the creator flag and the member's managerType which of the delete, set-manager and transfer
 * actions appear. Every server call goes through UserService on an io thread and is handled on the
 * main thread. A success that changes membership sets RESULT_OK so the caller can reload. The
 * remark is edited in TopicNameEditActivity under REQUESTNAME, and the returned text is shown and
 * broadcast as a MemberRemarkChangeEvent. initView must run first, since it loads the member bean
 * that the handlers and requests read.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicMemberBean;
import com.obredor.huaandroid.mvp.model.entity.event.MemberRemarkChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogRightOk;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one topic member and lets the viewer edit the remark or remove the member (the creator also makes
 * the member a manager or hands the topic over, extra topicid). It expects the
 * member bean under MEMBERID and the viewer's creator flag under IS_CREATOR.
 */
public class TopicMemberManagerDetailActivity extends BaseActivity {
    /**
     * Extra key, value "data", for the Serializable TopicMemberBean; initView uses the bean
     * straight away, so the caller must supply it.
     */
    public static final String MEMBERID = "data";
    /**
     * Extra key for the viewer's creator flag; when absent it reads as false, which hides manager
     * deletion, set-manager and transfer.
     */
    public static final String IS_CREATOR = "is_creator";

    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.img_head)
    CustomCircleImage img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_manager_flag)
    TextView tv_manager_flag;
    @BindView(R.id.tv_owner_flag)
    TextView tv_owner_flag;
    /**
     * Request code for the remark editor; onActivityResult acts only on replies carrying it.
     */
    public static final int REQUESTNAME = 100;

    /**
     * Loaded in initView. Its getId() keys deletion, the permission change and remark events,
     * while getMember_id() is used for the avatar, the self check, the chat screen, the remark
     * editor and the transfer.
     */
    private TopicMemberBean mTopicMemberBean;
    private boolean mIsCreator;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_member_manager_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("成员管理");
        tvRight.setText("保存");
        tvRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        mTopicMemberBean = (TopicMemberBean) intent.getSerializableExtra(MEMBERID);
        mIsCreator = intent.getBooleanExtra(IS_CREATOR, false);

        // The avatar loader gets the member id as well as the head URL.
        GlideUtils.loadCircleImageView(this, mTopicMemberBean.getMember_head(), img_head, mTopicMemberBean.getMember_id());
        tv_name.setText(mTopicMemberBean.getMember_name());
        tv_memo.setText(mTopicMemberBean.getRemark());
        // managerType 1 shows only the manager flag, 2 only the owner flag, and any other value,
        // such as 0, neither.
        tv_manager_flag.setVisibility(mTopicMemberBean.getManagerType() == 1 ? View.VISIBLE : View.GONE);
        tv_owner_flag.setVisibility(mTopicMemberBean.getManagerType() == 2 ? View.VISIBLE : View.GONE);

        //不能删除自己和群主  管理员只有创建者能删除  0普通成员1管理员2群主
        if (EpoApplication.getUserId_2().equals("" + mTopicMemberBean.getMember_id())) {//是自己
            // The self check compares getUserId_2() with the member id turned into a string, so
            // member 42 matches only an id of exactly "42"; a match hides delete.
            tv_delete.setVisibility(View.GONE);
        } else {//不是自己
            // For anyone else, the owner (type 2) is never deletable here, a manager (type 1) only
            // when the viewer is the creator, and every other type, such as 0, always shows
            // delete.
            if (mTopicMemberBean.getManagerType() == 2) {//群主
                tv_delete.setVisibility(View.GONE);
            } else {//不是群主
                if (mTopicMemberBean.getManagerType() == 1) {//管理员
                    tv_delete.setVisibility(mIsCreator ? View.VISIBLE : View.GONE);
                } else {
                    tv_delete.setVisibility(View.VISIBLE);
                }
            }
        }
        // the creator makes another member a manager, or hands the topic over to them
        boolean other = mIsCreator && tv_owner_flag.getVisibility() == View.GONE
                && !EpoApplication.getUserId_2().equals("" + mTopicMemberBean.getMember_id());
        // The owner test above reads tv_owner_flag, so it must follow the flag setup. Set-manager
        // also needs type 0, so a creator viewing an existing manager is offered only the
        // transfer.
        findViewById(R.id.tv_set_manager).setVisibility(other && mTopicMemberBean.getManagerType() == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_transfer).setVisibility(other ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_set_manager).setOnClickListener(v -> setManager());
        // Transfer first asks for confirmation, with the member's name formatted into the message;
        // only the dialog's confirm runs transferMaster.
        findViewById(R.id.tv_transfer).setOnClickListener(v -> {
            TipsDialogRightOk dialog = new TipsDialogRightOk(mActivity, "提示", getString(R.string.str_transfer_topic_confirm, mTopicMemberBean.getMember_name()));
            dialog.setOnTipsDialogClickListener(view -> transferMaster());
            dialog.show();
        });

    }

    public void deleteMember() {
        // Deletes by the membership record's getId(). On success it toasts, returns RESULT_OK and
        // closes; on failure it shows the server's httpMessage and the screen stays.
        DevRing.httpManager().getService(UserService.class).topicMemberDelete(mTopicMemberBean.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> t) {
                        RingToast.show("删除成功");
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    @OnClick({R.id.img_back, R.id.layout_member, R.id.layout_memo, R.id.tvRight, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Opens GroupChatDetailsActivity with a SessionBean of session type 0 whose id is the
            // member id.
            case R.id.layout_member:
                SessionBean sessionBean = new SessionBean();
                sessionBean.setSessionType(0);
                sessionBean.setId(mTopicMemberBean.getMember_id());
                Intent intent = new Intent(this, GroupChatDetailsActivity.class);
                intent.putExtra("SessionBean", sessionBean);
                startActivity(intent);
                break;
            case R.id.layout_memo:
                // Opens the editor in TYPE_REMARK mode with the current memo as OLD (never null,
                // since it comes from getText().toString()) and the member id; no LIMIT extra is
                // passed, so the editor installs no length filter.
                startActivityForResult(new Intent(mActivity, TopicNameEditActivity.class)
                        .putExtra("name", "添加备注")
                        .putExtra(TopicNameEditActivity.OLD, tv_memo.getText().toString())
                        .putExtra("memberId", mTopicMemberBean.getMember_id())
                        .putExtra(TopicNameEditActivity.INTENT_TYPE, TopicNameEditActivity.TYPE_REMARK), REQUESTNAME);
                break;
            case R.id.tv_delete:
                // Deletion needs confirmation; only the dialog's confirm calls deleteMember.
                TipsDialogRightOk dialogRightOk = new TipsDialogRightOk(mActivity, "提示", "确定删除该成员吗？");
                dialogRightOk.setOnTipsDialogClickListener(new TipsDialogRightOk.OnTipsClickListener() {
                    @Override
                    public void onReplyDialogClick(View v) {
                        deleteMember();
                    }
                });
                dialogRightOk.show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply to REQUESTNAME that carries an intent is used; its text under
            // "data" replaces the memo and is posted with the membership getId().
            if (requestCode == REQUESTNAME && data != null) {
                String name = data.getStringExtra("data");
                tv_memo.setText(name);
                DevRing.busManager().postEvent(new MemberRemarkChangeEvent(mTopicMemberBean.getId(), name));
            }
        }
    }

    /** manage_type 1 makes the member a manager. */
    private void setManager() {
        Map<String, Object> map = new HashMap<>();
        map.put("manage_type", 1);
        DevRing.httpManager().getService(UserService.class).topicMemberPerm(mTopicMemberBean.getId(), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> t) {
                RingToast.show(getString(R.string.str_set_success));
                // On success the manager flag appears and set-manager hides, so the view matches
                // the new role without a reload; RESULT_OK is set but, unlike delete and transfer,
                // the screen stays open.
                tv_manager_flag.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_set_manager).setVisibility(View.GONE);
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onError(HttpThrowable throwable) {
                RingToast.show(throwable.httpMessage);
            }
        });
    }

    /** Hands the topic (extra topicid) over to the member; the topic's management screens hear of it. */
    private void transferMaster() {
        Map<String, Object> map = new HashMap<>();
        // A missing topicid extra sends topic_id 0.
        map.put("topic_id", getIntent().getIntExtra("topicid", 0));
        map.put("member_id", mTopicMemberBean.getMember_id());
        DevRing.httpManager().getService(UserService.class).topicMemberTransferMater(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> t) {
                RingToast.show(getString(R.string.str_set_success));
                // Success posts a MessageEvent tagged with this exact string, then returns
                // RESULT_OK and closes, as delete does.
                DevRing.busManager().postEvent(new MessageEvent("Event_Transfermater_Topic_Member"));
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(HttpThrowable throwable) {
                RingToast.show(throwable.httpMessage);
            }
        });
    }

    public void setMemberRemark() {
        Map map = new HashMap();
        // Saves whatever tv_memo currently shows for this member id. Success posts a
        // MemberRemarkChangeEvent keyed by getId(); onError shows nothing.
        map.put("memberid", mTopicMemberBean.getMember_id());
        map.put("remark", tv_memo.getText().toString());
        DevRing.httpManager().getService(UserService.class).friendAddRemark(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public boolean isShowLogind() {
                return true;
            }

            @Override
            public void onResult(HttpResult<Object> t) {
                RingToast.show("设置成功");
                DevRing.busManager().postEvent(new MemberRemarkChangeEvent(mTopicMemberBean.getId(), tv_memo.getText().toString()));
            }

            @Override
            public void onError(HttpThrowable throwable) {

            }
        });
    }
}
