/*
 * Shows and edits the settings of one group chat ("circle") that is opened by its session ID.
 * initView looks up the matching GroupChatDataBean in the application's cached list. initData then
 * either fills the screen from that bean or asks the presenter to load it from the database, and
 * getGroupInfoSuccess handles that fallback in the same way. Once the local bean exists,
 * requestCircleDetail is issued, and onResume issues it again on every return. Its answer,
 * requestDetailResult, stores the GroupInfoBean and rebuilds the member strip. Actions that need
 * that detail do nothing until it has arrived. Quitting, or a confirmed manage screen, removes the
 * bean from the shared cache and finishes with a result code.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.di.component.activity.DaggerCircleSettingActivityComponent;
import com.obredor.huaandroid.di.module.activity.CircleSettingActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoParams;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.model.ormlite.ChatSessionDao;
import com.obredor.huaandroid.mvp.presenter.CircleSettingPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.activity.business.CircleTopicListActivity;
import com.obredor.huaandroid.mvp.view.iview.ICircleSettingView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.RelationLableSetUtils;
import com.obredor.huaandroid.util.RingSPUtils;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.GlideManager;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.suke.widget.SwitchButton;

import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate, and mPresenter is injected by Dagger in initView.
 * Presenter answers come back through the ICircleSettingView callbacks below.
 */
public class CircleSettingActivity extends BaseActivity<CircleSettingPresenter> implements ICircleSettingView {
    /**
     * The avatar picker's request code; its result only redraws ivCircleHead with the returned
     * "avatar" string.
     */
    private static final int REQUEST_CODE_SELECT_AVATAR = 4;
    /**
     * The request code for CircleSettingManageActivity; a RESULT_OK answer removes this circle
     * from the cache and closes the screen.
     */
    public static final int REQUEST_CODE_GROUP_SETTING = 2;
    /**
     * onActivityResult handles this code by copying the returned "name" into both name views and
     * the cached bean's title.
     */
    public static final int REQUEST_CODE_GROUP_NAME = 1;
    /**
     * The request code for the in-circle nickname editor; a returned "name" is shown in
     * tvCreateUserName.
     */
    public static final int REQUEST_CODE_GROUP = 0;
    @BindView(R.id.ivEditCircleIcon)
    ImageView ivEditCircleIcon;
    @BindView(R.id.imgBack)
    ImageButton mImgGoBack;
    @BindView(R.id.imgRight)
    ImageButton mImgRight;
    @BindView(R.id.tvLeft)
    TextView mTvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_circle_tab1)
    LinearLayout mLlCircleTab1;
    @BindView(R.id.ll_circle_tab2)
    LinearLayout mLlCircleTab2;
    @BindView(R.id.ll_circle_tab3)
    LinearLayout mLlCircleTab3;
    @BindView(R.id.ll_circle_tab4)
    LinearLayout mLlCircleTab4;
    @BindView(R.id.ll_circle_tab_topic)
    LinearLayout mLlCircleTabTopic;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.switch_top)
    SwitchButton mSwitchTop;
    @BindView(R.id.switch_disturb)
    SwitchButton mSwitchDisturb;
    @BindView(R.id.tv_circle_name)
    AppCompatTextView tvCircleName;
    @BindView(R.id.tv_circle_name1)
    TextView tvCircleName1;
    @BindView(R.id.tv_circle_number)
    TextView tvCircleNumber;
    @BindView(R.id.tv_circle_number1)
    TextView tvCircleNumber1;
    @BindView(R.id.tv_create_user_name)
    TextView tvCreateUserName;
    @BindView(R.id.tv_circle_tag)
    AppCompatTextView tvCircleTag;
    @BindView(R.id.tv_circle_type)
    TextView tvCircleType;
    @BindView(R.id.tv_circle_desc)
    TextView tvCircleDesc;
    @BindView(R.id.tv_see_history)
    TextView tvSeeHistory;
    @BindView(R.id.tv_circle_member_count)
    TextView tvCircleMemberCount;
    @BindView(R.id.ll_show_members)
    LinearLayout llShowMembers;
    @BindView(R.id.tv_circle_quit)
    TextView tvCircleQuit;
    @BindView(R.id.ll_group_user_name)
    LinearLayout mLlGroupUserName;
    @BindView(R.id.ll_group_members)
    LinearLayout mLlGroupMembers;
    @BindView(R.id.iv_circle_head)
    ImageView ivCircleHead;
    @BindView(R.id.tv_circle_disband)
    TextView tvCircleDisband;
    @BindView(R.id.ll_circle_manager)
    LinearLayout llCircleManager;
    @BindView(R.id.iv_circle_enter)
    ImageView ivCircleEnter;
    @BindView(R.id.ll_qr_code)
    LinearLayout mLlQrCode;
    @BindView(R.id.ll_circle_name)
    LinearLayout mLlCircleName;
    @BindView(R.id.ivNewTopicPoint)
    AppCompatImageView mIvNewTopicPoint;
    @BindView(R.id.tv_clear_history)
    TextView mTvClearHistory;
    @BindView(R.id.rlGuide)
    RelativeLayout mRlGuide;
    @BindView(R.id.welImg9)
    ImageView mWelImg9;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    /**
     * When this bean is found in EpoApplication.mGroupChatDataList, it is the same object as the
     * list entry, so the setters used here (title, is_top, member count) also change that entry.
     */
    private GroupChatDataBean mGroupChatDataBean;
    // 数据库ID
    private String sessionId;
    /**
     * Both views are rebuilt on each detail response before showMembers appends them, so they stay
     * null until requestDetailResult has run.
     */
    private View vDeleteView, mInviteView;//删除，邀请按钮。放在item中
    /**
     * Set only in initFromBean, by comparing the current user ID with the master's ID; a missing
     * master counts as not master.
     */
    private boolean isMaster = false;
    /**
     * Holds the server detail and stays null until requestDetailResult; getGroupId returns -1
     * while it is null.
     */
    private GroupInfoBean mGroupInfoBean;

    /**
     * The screen is started for a result, so the caller receives the codes set by
     * quitCircleResult, clearMsgResult and onActivityResult.
     */
    public static void startIntent(Activity activity, int requestCode, String sessionId) {
        Intent intent = new Intent(activity, CircleSettingActivity.class);
        intent.putExtra("sessionId", sessionId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新圈详情
        if (mPresenter != null && mGroupChatDataBean != null) {
            showProgressDialog(true);
            mPresenter.requestCircleDetail(mGroupChatDataBean.getGroupinfo().getId());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must run before initData, which calls mPresenter without a null check.
        DaggerCircleSettingActivityComponent.builder()
                .circleSettingActivityModule(new CircleSettingActivityModule(this))
                .build().inject(this);
        // The guide overlay shows until the user taps it once. The default of true means the first
        // launch shows it, and the tap stores false under the same key.
        if (RingSPUtils.getBoolean("guidetopicsettingstopic", true)) {
            mRlGuide.setVisibility(View.VISIBLE);
        } else {
            mRlGuide.setVisibility(View.GONE);
        }
        mRlGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlGuide.setVisibility(View.GONE);
                RingSPUtils.putBoolean("guidetopicsettingstopic", false);
            }
        });
        tvRight.setVisibility(View.GONE);
        if (getIntent().hasExtra("sessionId")) {
            // 数据库ID
            sessionId = getIntent().getStringExtra("sessionId");
            // Does a linear search by ID string. If no entry matches, mGroupChatDataBean stays
            // null and initData falls back to the database.
            for (GroupChatDataBean bean : EpoApplication.mGroupChatDataList) {
                if (bean.getId().equals(sessionId)) {
                    mGroupChatDataBean = bean;
                    break;
                }
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (mGroupChatDataBean == null) {
            // sessionId must be a decimal integer string. Integer.parseInt throws
            // NumberFormatException otherwise, including when the extra was absent and sessionId
            // is null.
            mPresenter.getGroupInfoToDb(Integer.parseInt(sessionId));
        } else {
            initFromBean();
        }
    }

    /**
     * Fills only the fields the cached bean knows about, so the screen shows something before the
     * server detail arrives. It is called from initData and getGroupInfoSuccess.
     */
    private void initFromBean() {
        // 标题
        tvTitle.setText("圈设置");
        // 是否是群主
        isMaster = mGroupChatDataBean.getMaster() != null && EpoApplication.getUserId_2().equals("" + mGroupChatDataBean.getMaster().getId());
        // 解散和退出
        tvCircleQuit.setVisibility(View.VISIBLE);
        // Icon editing, management, disband and the name arrow are shown only to the master; every
        // other user gets all four hidden.
        if (isMaster) {
            ivEditCircleIcon.setVisibility(View.VISIBLE);
            llCircleManager.setVisibility(View.VISIBLE);
            tvCircleDisband.setVisibility(View.VISIBLE);
            ivCircleEnter.setVisibility(View.VISIBLE);
        } else {
            llCircleManager.setVisibility(View.GONE);
            tvCircleDisband.setVisibility(View.GONE);
            ivCircleEnter.setVisibility(View.GONE);
            ivEditCircleIcon.setVisibility(View.GONE);
        }
        // 圈名称
        tvCircleName.setText(mGroupChatDataBean.getTitle());
        // 我在圈内的名称。匿名圈隐藏
        if (mGroupChatDataBean.getGroup_type() == 5) {
            mLlGroupUserName.setVisibility(View.GONE);
        } else {
            mLlGroupUserName.setVisibility(View.VISIBLE);
        }
        // 圈标签
        RelationLableSetUtils.setCircleType(mGroupChatDataBean.getGroup_type(), tvCircleTag);
        // 圈类型
        if (mGroupChatDataBean.getGroup_type() == 0) {
            tvCircleType.setText("普通圈");
        } else if (mGroupChatDataBean.getGroup_type() == 1) {
            tvCircleType.setText("内部圈");
        } else if (mGroupChatDataBean.getGroup_type() == 2) {
            tvCircleType.setText("全员圈");
        } else if (mGroupChatDataBean.getGroup_type() == 3) {
            tvCircleType.setText("部门圈");
        } else if (mGroupChatDataBean.getGroup_type() == 4) {
            tvCircleType.setText("项目圈");
        } else if (mGroupChatDataBean.getGroup_type() == 5) {
            tvCircleType.setText("匿名圈");
        } else if (mGroupChatDataBean.getGroup_type() == 6) {
            tvCircleType.setText("行业圈");
        } else if (mGroupChatDataBean.getGroup_type() == 7) {
            tvCircleType.setText("展会圈");
        } else {
            tvCircleType.setText("普通圈");
        }
        // 圈介绍
        tvCircleDesc.setText(mGroupChatDataBean.getDesc());
        // 置顶
        mSwitchTop.setChecked(mGroupChatDataBean.getIs_top());
    }

    @Override
    protected void initEvent() {
        // Each switch sends its new state as 1 (on) or 0 (off). Top passes the session ID string,
        // while disturb parses it to an int. The presenter answers in messageSetTopResult and
        // messageDisturbResult.
        mSwitchTop.setOnCheckedChangeListener((view, isChecked) -> {
            if (mPresenter != null) {
                if (isChecked) {
                    mPresenter.setOrCancelTop(mGroupChatDataBean.getId(), 1);
                } else {
                    mPresenter.setOrCancelTop(mGroupChatDataBean.getId(), 0);
                }
            }
        });
        mSwitchDisturb.setOnCheckedChangeListener((view, isChecked) -> {
            if (mPresenter != null) {
                if (isChecked) {
                    mPresenter.setOrCancelDisturb(Integer.parseInt(mGroupChatDataBean.getId()), 1);
                } else {
                    mPresenter.setOrCancelDisturb(Integer.parseInt(mGroupChatDataBean.getId()), 0);
                }
            }
        });
    }

    @Override
    public void requestDetailResult(GroupInfoBean groupInfoBean) {
        // The dialog is closed first, so it also closes on a null response. In that case
        // mGroupInfoBean becomes null and every detail-dependent click is disabled again.
        cancelProgressDialog();
        this.mGroupInfoBean = groupInfoBean;
        if (groupInfoBean != null) {
            // 保存人数
            if (mGroupChatDataBean.getGroupinfo() != null) {
                // The member count is copied into the cached session bean, so other holders of the
                // shared list see the new count.
                mGroupChatDataBean.getGroupinfo().setMember_num(groupInfoBean.getCount());
            }
            // 圈名称
            tvCircleName1.setText(groupInfoBean.getName());
            // 圈号
            tvCircleNumber.setText(groupInfoBean.getQunhao());
            // 圈内昵称
            if (ObjectUtils.isEmpty(groupInfoBean.getMygroupname())) {
                // The fallback is written into the bean itself, so the nickname editor opened from
                // ll_group_user_name starts with the same text that is shown here.
                groupInfoBean.setMygroupname(EpoApplication.getUserName());
            }
            tvCreateUserName.setText(groupInfoBean.getMygroupname());
            // 圈头像
            GlideUtils.loadCircleImageView(this, groupInfoBean.getHead(), ivCircleHead,mGroupChatDataBean.getGroupinfo().getId());
            // 头像可编辑
            ivCircleHead.setEnabled(groupInfoBean.isIsmaster());
            // 免打扰
            mSwitchDisturb.setChecked(groupInfoBean.getNot_disturb());
            // 查看历史
            tvSeeHistory.setVisibility(groupInfoBean.isSee_history() ? View.VISIBLE : View.GONE);
            // 圈数量
            tvCircleMemberCount.setText(String.format("%s人", groupInfoBean.getCount()));
            // The "delete" and "invite" tiles reuse the member item layout so they line up with
            // the member avatars in showMembers.
            vDeleteView = LayoutInflater.from(mActivity).inflate(R.layout.item_create_circle_user, null);
            TextView tvItemName = vDeleteView.findViewById(R.id.tv_user_name);
            ImageView ivItemIcon = vDeleteView.findViewById(R.id.iv_user_head);
            tvItemName.setText("删除");
            ivItemIcon.setImageResource(R.mipmap.icon_circlechart_less);
            // An is_new_topic value of 1 shows the new-topic dot; any other value hides it.
            int newTopic = mGroupInfoBean.getIs_new_topic();
            if (newTopic == 1) {
                mIvNewTopicPoint.setVisibility(View.VISIBLE);
            } else {
                mIvNewTopicPoint.setVisibility(View.GONE);
            }
            mInviteView = LayoutInflater.from(mActivity).inflate(R.layout.item_create_circle_user, null);
            TextView tvItemName2 = mInviteView.findViewById(R.id.tv_user_name);
            ImageView ivItemIcon2 = mInviteView.findViewById(R.id.iv_user_head);
            tvItemName2.setText("邀请");
            ivItemIcon2.setImageResource(R.mipmap.icon_circlechart_add);
            showMembers(groupInfoBean.getMembers());
            // If the description already contains "圈号", the separate number line is hidden.
            // Otherwise it shows "圈号:" followed by the qunhao value.
            if (mGroupChatDataBean.getDesc().contains("圈号")) {
                tvCircleNumber1.setVisibility(View.GONE);
            } else {
                tvCircleNumber1.setVisibility(View.VISIBLE);
                tvCircleNumber1.setText(String.format("圈号:%s", mGroupInfoBean.getQunhao()));
            }
            mInviteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes -1 when the circle has no company or when its company ID cannot be
                    // parsed as an integer.
                    int id = -1;
                    if (mGroupInfoBean.getCompany() != null) {
                        try {
                            id = Integer.parseInt(mGroupInfoBean.getCompany().getId());
                        } catch (Exception e) {
                            // 公司ID无法解析时保持 -1
                        }
                    }
                    CircleChatCreateActivity.startIntent(CircleSettingActivity.this,
                            "" + getGroupId(), 0, mGroupInfoBean.getGroup_type(), id);
                }
            });
            vDeleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens member selection with the detail's group ID and mode 0.
                    SelectCircleMemberActivity.startIntent(CircleSettingActivity.this, mGroupInfoBean.getId(),
                            0);
                }
            });
        }
    }

    @Override
    public void getGroupInfoFailed(HttpThrowable throwable) {

    }

    @OnClick({R.id.iv_circle_head, R.id.ll_qr_code, R.id.tv_circle_disband, R.id.tv_circle_quit, R.id.imgBack,
            R.id.ll_circle_manager, R.id.ll_circle_name, R.id.tv_clear_history, R.id.ll_circle_tab1,
            R.id.ll_circle_tab2, R.id.ll_circle_tab3, R.id.ll_circle_tab4, R.id.ll_group_user_name,
            R.id.ll_group_members, R.id.ll_circle_tab_topic, 2131299194})
    public void onClick(View view) {
        // Dispatches by view ID. Cases that check mGroupInfoBean for null do nothing until the
        // detail response has arrived.
        switch (view.getId()) {
            case R.id.ll_circle_tab4:
                if (mGroupInfoBean != null) {
                    GroupInfoParams groupInfoParams = new GroupInfoParams();
                    groupInfoParams.setId(mGroupInfoBean.getId());
                    // Assumes the detail carries a master; getMaster() is dereferenced without a
                    // check.
                    groupInfoParams.setMasterId(mGroupInfoBean.getMaster().getMemberid());
                    groupInfoParams.setSessionId(mGroupInfoBean.getSession_id() + "");
                    groupInfoParams.setName(mGroupInfoBean.getName());
                    groupInfoParams.setGroup(true);
                    ChatMessageSearchActivity.startIntent(CircleSettingActivity.this, groupInfoParams, this.mGroupChatDataBean.getGroup_type());
                }
                break;
            case R.id.ll_circle_tab2:
                if (mGroupInfoBean != null) {
                    // Only this file tab passes the master flag, the file mode and the group ID.
                    // The other two tabs pass only a mode (1 or 0) and the session ID.
                    CircleGroupFileActivity.startIntent(CircleSettingActivity.this, 2,
                            mGroupChatDataBean.getId(), mGroupChatDataBean.getTitle(), isMaster, mGroupInfoBean.getFilemode(), mGroupInfoBean.getId());
                }
                break;
            case R.id.ll_circle_tab3:
                CircleGroupFileActivity.startIntent(CircleSettingActivity.this, 1, mGroupChatDataBean.getId());
                break;
            case R.id.ll_circle_tab1:
                CircleGroupFileActivity.startIntent(CircleSettingActivity.this, 0, mGroupChatDataBean.getId());
                break;
            case R.id.ll_circle_tab_topic:
                if (!ObjectUtils.isEmpty(mGroupInfoBean)) {
                    CircleTopicListActivity.launch(this, mGroupInfoBean);
                }
                break;
            case R.id.ll_group_user_name:
                // Started for a result with REQUEST_CODE_GROUP, so onActivityResult can show the
                // new nickname without waiting for a refresh.
                if (mGroupChatDataBean.getGroupinfo() != null && mGroupInfoBean != null) {
                    Intent intent = new Intent(CircleSettingActivity.this, EditUserInfoActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("content", mGroupInfoBean.getMygroupname());
                    intent.putExtra("groupId", mGroupChatDataBean.getGroupinfo().getId());
                    startActivityForResult(intent, REQUEST_CODE_GROUP);
                }
                break;
            case R.id.ll_group_members:
                if (mGroupChatDataBean != null && mGroupChatDataBean.getMaster() != null) {
                    Intent intent = new Intent(CircleSettingActivity.this, FansSelectActivity.class);
                    intent.putExtra("selectType", 4);
                    // getGroupId returns -1 before the detail arrives, so in that case the member
                    // screen receives "-1" as the group ID.
                    intent.putExtra("groupid", "" + getGroupId());
                    intent.putExtra("master_id", mGroupChatDataBean.getMaster().getId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_circle_name:
                // Renaming is allowed only for the master; the presenter reports the outcome
                // through editCircleNameResult.
                if (mGroupChatDataBean.getGroupinfo() != null && isMaster && mPresenter != null) {
                    mPresenter.editCircleName(CircleSettingActivity.this, mGroupChatDataBean.getTitle(), mGroupChatDataBean
                            .getGroupinfo().getId() + "");
                }
                break;
            case R.id.ll_circle_manager:
                if (mGroupInfoBean != null) {
                    GroupInfoParams groupInfoParams = new GroupInfoParams();
                    groupInfoParams.setId(mGroupInfoBean.getId());
                    groupInfoParams.setHead(mGroupInfoBean.getHead());
                    groupInfoParams.setName(mGroupInfoBean.getName());
                    groupInfoParams.setCanSearch(mGroupInfoBean.isCan_search());
                    // 添加朋友需要验证 变为允许
                    groupInfoParams.setAuth(mGroupInfoBean.getNeedJoinConfirm() == 0);
                    groupInfoParams.setSeeHistory(mGroupInfoBean.isSee_history());
                    groupInfoParams.setTags(mGroupInfoBean.getTag());
                    groupInfoParams.setAddress(mGroupInfoBean.getAddress());
                    groupInfoParams.setIntroduce(mGroupInfoBean.getIntroduce());
                    groupInfoParams.setType(mGroupInfoBean.getGroup_type());
                    CircleSettingManageActivity.startIntent(CircleSettingActivity.this, REQUEST_CODE_GROUP_SETTING, groupInfoParams);
                }
                break;
            case R.id.tv_clear_history:
                if (mPresenter != null) {
                    mPresenter.confirmClearHistory(CircleSettingActivity.this);
                }
                break;
            case R.id.tv_circle_quit:
                if (mPresenter != null) {
                    mPresenter.confirmQuitTips(CircleSettingActivity.this);
                }
                break;
            case R.id.tv_circle_disband:
                if (mPresenter != null) {
                    // Passes getGroupId, which is -1 if the detail has not arrived yet.
                    mPresenter.confirmDisbandCircle(CircleSettingActivity.this, getGroupId());
                }
                break;
            case R.id.ll_qr_code:
                if (mGroupInfoBean != null) {
                    GroupInfoParams groupInfoParams = new GroupInfoParams();
                    groupInfoParams.setId(mGroupInfoBean.getId());
                    groupInfoParams.setHead(mGroupInfoBean.getHead());
                    groupInfoParams.setName(mGroupInfoBean.getName());
                    AppManagerUtil.jump(QrCodeActivity.class, "circleInfo", groupInfoParams);
                }
                break;
            case R.id.imgGoBack:
                onBackPressed();
                break;
            case R.id.iv_circle_head:
                if (mGroupInfoBean != null) {
                    Intent intent = new Intent(CircleSettingActivity.this, ChangeAvatarActivity.class);
                    intent.putExtra("avatar", mGroupInfoBean.getHead());
                    intent.putExtra("groupchat_id", mGroupInfoBean.getId());
                    intent.putExtra("from_circle_setting", true);
                    // Started for a result so the chosen avatar can be drawn as soon as the user
                    // comes back.
                    startActivityForResult(intent, REQUEST_CODE_SELECT_AVATAR);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getGroupId() {
        // Parses the detail's ID string, for example "1024" becomes 1024. It returns -1 when no
        // detail is loaded and throws if the ID is not numeric.
        return mGroupInfoBean != null ? Integer.parseInt(mGroupInfoBean.getId()) : -1;
    }

    @Override
    public int getSessionId() {
        // Returns 0 when no session bean is loaded; clearMsgResult uses this value as the key for
        // deleting local history.
        return mGroupChatDataBean != null ? Integer.parseInt(mGroupChatDataBean.getId()) : 0;
    }

    @Override
    public void quitCircleResult(boolean isQuit) {
        if (isQuit) {
            // Removes this session from the shared cache so the caller's list drops it.
            EpoApplication.mGroupChatDataList.remove(mGroupChatDataBean);
            setResult(12340);
            finish();
        }
    }

    @Override
    public void clearMsgResult(boolean isClear) {
        if (isClear) {
            RingToast.show("聊天记录已清空");
            setResult(12339);
            // Local history rows are deleted by user ID and session ID. The last-message fields
            // are then cleared and the session row is rewritten, so the session no longer keeps a
            // last-message preview.
            ChatMsgHistoryDao.getInstance().deleteById(EpoApplication.getUserId_2(), getSessionId());
            if (mGroupChatDataBean != null) {
                mGroupChatDataBean.setLastMessage(null);
                mGroupChatDataBean.setStr_lastMessage(null);
                ChatSessionDao.getInstance().update(mGroupChatDataBean);
            }
        }
    }

    @Override
    public void messageSetTopResult(boolean result, int isTop) {
        if (!result) {
            // On failure the switch is flipped back so it matches the state that was not changed
            // on the server.
            mSwitchTop.setChecked(!mSwitchTop.isChecked());
        }
        mGroupChatDataBean.setIs_top(isTop == 1);
    }

    @Override
    public void messageDisturbResult(boolean result, int isDisturb) {
        if (!result) {
            // Same rollback as the top switch; no cached field is updated for the disturb state.
            mSwitchDisturb.setChecked(!mSwitchDisturb.isChecked());
        }
    }

    @Override
    public void editCircleNameResult(boolean edit, String newName) {
        // An empty new name is ignored even when the edit succeeded, so the old title stays on
        // screen.
        if (edit && !ObjectUtils.isEmpty(newName)) {
            tvCircleName.setText(newName);
            tvCircleName1.setText(newName);
            mGroupChatDataBean.setTitle(newName);
            RingToast.show("成功修改群名称");
        }
    }

    @Override
    public void getGroupInfoSuccess(GroupChatDataBean groupChatDataBean) {
        // This is the database fallback path. Unlike the lookup in initView, this bean is assigned
        // from the callback argument, so the screen is filled and the detail is requested exactly
        // as on the cached path.
        mGroupChatDataBean = groupChatDataBean;
        initFromBean();
        showProgressDialog(true);
        mPresenter.requestCircleDetail(mGroupChatDataBean.getGroupinfo().getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled; cancelled screens leave everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_GROUP_SETTING) {
                EpoApplication.mGroupChatDataList.remove(mGroupChatDataBean);
                setResult(12340);
                finish();
            } else if (requestCode == REQUEST_CODE_SELECT_AVATAR) {
                if (!ObjectUtils.isEmpty(data)) {
                    String avatar = data.getStringExtra("avatar");
                    if (!ObjectUtils.isEmpty(avatar)) {
                        GlideManager.loadCircleImageView(this, avatar, ivCircleHead);
                    }
                }
            } else if (data != null && data.hasExtra("name")) {
                if (requestCode == REQUEST_CODE_GROUP) {
                    tvCreateUserName.setText(data.getStringExtra("name"));
                } else if (requestCode == REQUEST_CODE_GROUP_NAME) {
                    tvCircleName.setText(data.getStringExtra("name"));
                    tvCircleName1.setText(data.getStringExtra("name"));
                    mGroupChatDataBean.setTitle(data.getStringExtra("name"));
                }
            }
        }
    }

    /**
     * Lays out avatars plus invite/delete tiles in one weighted row of six equal slots. A master
     * gets 4 member slots plus invite and delete, and anyone else gets 5 plus invite. For example,
     * a non-master with 3 members gets 3 tiles, invite, and a spacer of weight 2.
     */
    private void showMembers(final List<GroupInfoBean.MembersBean> list) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        int itemCount = 5;
        if (isMaster) {
            itemCount -= 1;
        }
        // 全员圈、部门圈不显示邀请和删除按钮，固定显示6个成员
        if (mGroupInfoBean.getGroup_type() == 2 || mGroupInfoBean.getGroup_type() == 3) {
            itemCount = 6;
        }

        // Caps the shown members. With 10 members and a master, 4 are shown and the spacer weight
        // becomes 0.
        int showItemCount = Math.min(itemCount, list.size());
        // Clears the previous strip first, because this runs again on every detail refresh from
        // onResume.
        llShowMembers.removeAllViews();
        // item 属性
        params.weight = 1;
        for (int i = 0; i < showItemCount; i++) {
            // 获取item
            final GroupInfoBean.MembersBean item = list.get(i);
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_create_circle_user, null);
            TextView tvItemName = itemView.findViewById(R.id.tv_user_name);
            ImageView ivItemIcon = itemView.findViewById(R.id.iv_user_head);
            tvItemName.setText(item.getNickname());
            // The member ID must be numeric, because it is parsed here for the image call and
            // again when the tile is tapped.
            GlideUtils.loadCircleImageView(ivItemIcon.getContext(), item.getHead_url(), ivItemIcon, Integer.parseInt(item.getMemberid()));
            // 设置item
            llShowMembers.addView(itemView, params);
            // 跳转
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CircleSettingActivity.this, PersonInfoActivity.class);
                    intent.putExtra("friend_id", Integer.parseInt(item.getMemberid()));
                    intent.putExtra("from_circle", true);
                    CircleSettingActivity.this.startActivity(intent);
                }
            });
        }
        //增加
        if (mGroupInfoBean.getGroup_type() != 2 && mGroupInfoBean.getGroup_type() != 3) {
            // The invite tile is added for everyone, and the delete tile only for the master,
            // which keeps the slot count at six in both cases.
            llShowMembers.addView(mInviteView, params);
            if (isMaster)
                // 减少
                llShowMembers.addView(vDeleteView, params);
        }
        //添加空item填充
        View itemView = new View(mActivity);
        // The spacer has zero width and height 1, and its weight fills the unused member slots so
        // the real tiles keep the same width as in a full row.
        LinearLayout.LayoutParams noneParams = new LinearLayout.LayoutParams(0, 1);
        noneParams.weight = itemCount - showItemCount;
        llShowMembers.addView(itemView, noneParams);
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as toasts through RingToast.show2.
        RingToast.show2(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity after the base class
        // has run its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayout() {
        // Supplies the layout that holds every view bound above.
        return R.layout.activity_circle_setting;
    }
}
