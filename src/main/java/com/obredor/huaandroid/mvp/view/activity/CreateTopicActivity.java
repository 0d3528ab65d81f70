/*
 * Runs the topic-creation screen. The user types a name, picks a cover either by cycling through
 * built-in drawables or by choosing a cropped photo, and sets the visibility, join-confirmation,
 * auto-join and searchability flags. initView reads the intent extras. When group info is passed
 * in, it copies that group's searchability and confirmation settings and locks those controls. The
 * next-step button asks the presenter to validate the name, and onTopicValidateNameSuccess then
 * packs the form into a CreateTopicBean. That bean either goes to PublishTopicActivity or is
 * posted on the event bus before the screen closes. The int fields type, can_search, join_check
 * and auto_join are shared by the listeners, the click handler and both bean builders.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerCreateTopicActivityComponent;
import com.obredor.huaandroid.di.module.activity.CreateTopicActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.CreateTopicPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.obredor.huaandroid.mvp.view.iview.ICreateTopicView;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.FileUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.List;

/**
 * 创建话题页面
 */
public class CreateTopicActivity extends BaseActivity<CreateTopicPresenter> implements ICreateTopicView {
    /**
     * intent传值参数：用于判定是否来自圈子管理中的我的话题item
     */
    public static final String IntentValue_From_My_Topic = "from_my_topic";
    /**
     * intent传值参数：在话题项目中使用，用于接收圈子信息
     */
    public static final String INTENTVALUE_GROUPINFO = "groupinfo";
    /**
     * intent传值参数：来自模块详情页
     */
    public static final String INTENTVALUE_Genre_Type = "genre_type";
    /**
     * Intent key for the genre id. It and the genre type are copied into the bean only when they
     * are non-empty.
     */
    public static final String INTENTVALUE_Genre_Id = "genre_id";
    @BindView(R.id.img_go_back)
    AppCompatImageView imgGoBack;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_topic_head_des)
    TextView tvTopicHeadDes;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_topic_name_des)
    TextView tvTopicNameDes;
    @BindView(R.id.btn_public)
    CheckBox btnPublic;
    @BindView(R.id.btn_private)
    CheckBox btnPrivate;
    @BindView(R.id.tv_join_topic_validation)
    TextView tvJoinTopicValidation;
    @BindView(R.id.switch_topic_validation)
    SwitchButton switchTopicValidation;
    @BindView(R.id.cl_topic_validation)
    ConstraintLayout clTopicValidation;
    @BindView(R.id.tv_auto_join_circle)
    TextView tvAutoJoinCircle;
    @BindView(R.id.switch_auto_join_circle)
    SwitchButton switchAutoJoinCircle;
    @BindView(R.id.cl_auto_join_circle)
    ConstraintLayout clAutoJoinCircle;
    @BindView(R.id.tv_can_search)
    TextView tvCanSearch;
    @BindView(R.id.switch_can_search)
    SwitchButton switchCanSearch;
    @BindView(R.id.cl_can_search)
    ConstraintLayout clCanSearch;
    @BindString(R.string.permission_request)
    String mStrPermission;
    /**
     * 我的话题跳转标识位（true为我的话题）
     */
    private boolean mFromMyTopic;
    /**
     * 圈子信息
     */
    private GroupInfoBean mGroupInfo;
    /**
     * Index into randomHead of the built-in cover now shown. It starts at the first image, and the
     * refresh button advances it, wrapping from the last image back to 0.
     */
    int randomNumber = 0;
    /**
     * Built-in covers cycled by the refresh button. The one shown is also written to a file via
     * FileUtil.resoucesToFile, and that file's path becomes mPath.
     */
    int[] randomHead = new int[]{R.drawable.ic_topic_1, R.drawable.ic_topic_2, R.drawable.ic_topic_3,
            R.drawable.ic_topic_4, R.drawable.ic_topic_5, R.drawable.ic_topic_6,
            R.drawable.ic_topic_7, R.drawable.ic_topic_8, R.drawable.ic_topic_9,
            R.drawable.ic_topic_10, R.drawable.ic_topic_11, R.drawable.ic_topic_12,
            R.drawable.ic_topic_13, R.drawable.ic_topic_14, R.drawable.ic_topic_15,
            R.drawable.ic_topic_16, R.drawable.ic_topic_17, R.drawable.ic_topic_18,
            R.drawable.ic_topic_19, R.drawable.ic_topic_20, R.drawable.ic_topic_21,
            R.drawable.ic_topic_22, R.drawable.ic_topic_23, R.drawable.ic_topic_24};
    private boolean mIsPublic = true;
    /**
     * Cover file put into CreateTopicBean. While it is null, changeRightButtonStatus keeps the
     * next-step button disabled.
     */
    private File headfile;
    /**
     * Path of the current cover. It starts empty, and the next-step click refuses to continue
     * while it is empty.
     */
    private String mPath = "";
    /**
     * The three flags below use 1 for on and 0 for off. The switch listeners keep them current,
     * and onTopicValidateNameSuccess re-reads them from the switches.
     */
    private int can_search;
    private int join_check;
    private int auto_join;
    //1 私有  ,2公开
    private int type = 2;
    /**
     * Optional genre values from the intent; they are null when the caller supplied none.
     */
    private String genreType;
    private String genreId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_create_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection runs before anything else so mPresenter is set before any click can reach it;
        // the handlers still check it for null.
        DaggerCreateTopicActivityComponent.builder()
                .createTopicActivityModule(new CreateTopicActivityModule(this))
                .build()
                .inject(this);
        mFromMyTopic = getIntent().getBooleanExtra(IntentValue_From_My_Topic, false);
        mGroupInfo = getIntent().getParcelableExtra(INTENTVALUE_GROUPINFO);
        genreType = getIntent().getStringExtra(INTENTVALUE_Genre_Type);
        genreId = getIntent().getStringExtra(INTENTVALUE_Genre_Id);

        tvTitle.setText(getString(R.string.str_create_topic));
        tvRight.setText(getString(R.string.str_nextstep));
        // An empty name keeps the next-step button disabled until the user types something.
        changeRightButtonStatus("");

        // Colours the last character of each label orange, so each label's text is expected to end
        // with the marker character.
        setTextStyle(tvTopicNameDes, tvTopicNameDes.getText().toString());
        setTextStyle(tvTopicHeadDes, tvTopicHeadDes.getText().toString());

        // Shows the first built-in cover. If it can be written to a file, it becomes the current
        // cover, so a name alone is enough to proceed.
        GlideUtils.loadRoundImageView(mActivity, randomHead[randomNumber], ivHead);
        headfile = FileUtil.resoucesToFile(mActivity, randomHead[randomNumber]);
        if (headfile != null) {
            mPath = headfile.getPath();
        }

        // With group info, the topic inherits the group's settings. Searchable means public (type
        // 2, can_search 1) and otherwise private (type 1, can_search 0), and needJoinConfirm 1
        // turns join confirmation on. Those four controls are then disabled so the inherited
        // values can't be changed.
        if (!ObjectUtils.isEmpty(mGroupInfo)) {
            boolean canSearch = mGroupInfo.isCan_search();
            int needJoinConfirm = mGroupInfo.getNeedJoinConfirm();
            if (canSearch) {
                switchCanSearch.setChecked(true);
                btnPublic.setChecked(true);
                btnPrivate.setChecked(false);
                can_search = 1;
                type = 2;

            } else {
                switchCanSearch.setChecked(false);
                btnPublic.setChecked(false);
                btnPrivate.setChecked(true);
                can_search = 0;
                type = 1;
            }
            if (needJoinConfirm == 1) {
                join_check = 1;
                switchTopicValidation.setChecked(true);
            } else {
                switchTopicValidation.setChecked(false);
                join_check = 0;
            }
            btnPublic.setEnabled(false);
            btnPrivate.setEnabled(false);
            switchCanSearch.setEnabled(false);
            switchTopicValidation.setEnabled(false);
        } else {
            //设置默认值
            switchCanSearch.setEnabled(true);
            btnPublic.setEnabled(true);
            btnPrivate.setEnabled(true);
            switchTopicValidation.setEnabled(true);
        }

    }


    @Override
    protected void initEvent() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The trimmed text decides the button state, so a name made only of spaces keeps the
            // button disabled.
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                changeRightButtonStatus(string);
            }
        });

        // The search switch and the public/private boxes mirror each other: on means public (type
        // 2, can_search 1) and off means private (type 1, can_search 0).
        switchCanSearch.setOnCheckedChangeListener((view, isChecked) -> {
            can_search = isChecked ? 1 : 0;
            type = isChecked ? 2 : 1;
            if (isChecked) {
                btnPublic.setChecked(true);
                btnPrivate.setChecked(false);
            } else {
                btnPublic.setChecked(false);
                btnPrivate.setChecked(true);
            }
        });

        switchTopicValidation.setOnCheckedChangeListener((view, isChecked) -> {
            join_check = isChecked ? 1 : 0;
        });

        switchAutoJoinCircle.setOnCheckedChangeListener((view, isChecked) -> {
            auto_join = isChecked ? 1 : 0;
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Enables the next-step button with orange text only when a cover file exists and the given
     * name is non-empty. Otherwise it disables the button and uses the secondary text colour.
     */
    private void changeRightButtonStatus(String string) {
        if (headfile == null || TextUtils.isEmpty(string)) {
            tvRight.setEnabled(false);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.vice_textcolor));
        } else {
            tvRight.setEnabled(true);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.orange));
        }
    }

    @OnClick({R.id.img_go_back, R.id.tvRight, R.id.tv_upload, R.id.iv_refresh,
            R.id.btn_public, R.id.btn_private,
            2131298999, 2131299001, 2131299007})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_go_back:
                finish();
                break;
            // Name and cover are checked again here before the presenter validates the name. An
            // accepted name continues in onTopicValidateNameSuccess.
            case R.id.tvRight:
                //话题名称
                String s = etName.getText().toString().trim();
                //验证名称和头像
                if (ObjectUtils.isEmpty(s)) {
                    RingToast.show("话题名为空");
                    return;
                }
                if (ObjectUtils.isEmpty(mPath)) {
                    RingToast.show("请设置话题头像");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.topicValidateName(s);
                }
                break;
            case R.id.iv_refresh:
                // Steps to the next built-in cover, wrapping around: with 24 images, index 23 goes
                // back to 0. If the drawable cannot be written to a file, headfile becomes null
                // while mPath keeps the previous path.
                if (randomNumber < randomHead.length - 1) {
                    randomNumber++;
                } else {
                    randomNumber = 0;
                }
                GlideUtils.loadRoundImageView(mActivity, randomHead[randomNumber], ivHead);
                headfile = FileUtil.resoucesToFile(mActivity, randomHead[randomNumber]);
                if (headfile != null) {
                    mPath = headfile.getPath();
                }
                break;
            case R.id.tv_upload:
                if (mPresenter != null) {
                    mPresenter.ckeckPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                }
                break;
            case R.id.btn_public://公开,  1 私有  ,2公开
                // Setting the search switch here fires its listener, which reapplies the same
                // type, can_search and box states.
                type = 2;
                btnPublic.setChecked(true);
                btnPrivate.setChecked(false);
                switchCanSearch.setChecked(true);
                break;
            case R.id.btn_private:
                type = 1;
                btnPublic.setChecked(false);
                btnPrivate.setChecked(true);
                switchCanSearch.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled, so a cancelled pick leaves the current cover
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each returned item in turn replaces the cover with its cropped file, so the
                    // last item processed is the one kept.
                    for (LocalMedia localMedia : selectList) {
                        Log.i("CreateTopic", "图片保存路径==>" + localMedia.getCutPath());
                        mPath = localMedia.getCutPath();
                        headfile = new File(localMedia.getCutPath());
                        GlideUtils.loadRoundImageView(mActivity, headfile, ivHead);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGranted(String permission) {
        if (mPresenter != null) {
            // Opens the picture selector through the presenter; the chosen image comes back in
            // onActivityResult.
            mPresenter.goToPictureSelector(true, true, 1, 1);
        }
    }

    @Override
    public void onDenied(String permission) {
        RingToast.show(mStrPermission);
    }

    @Override
    public void onDeniedWithNeverAsk(String permission) {
        showPermissonDialog();
    }

    @Override
    public void createTopicSuccess(int topicId) {
        CreateTopicBean mTopicBean = new CreateTopicBean(etName.getText().toString().trim(), headfile
                , join_check, auto_join, can_search, type);
        mTopicBean.setTopicId(topicId);
        Intent intent = new Intent(mActivity, PublishTopicActivity.class);
        intent.putExtra("create_topic_info", mTopicBean);
        intent.putExtra("EnterType", 0);
        startActivity(intent);
    }

    /**
     * Runs once the presenter accepts the name. It re-reads all three switches so the flags match
     * what is on screen, then builds the bean with the cover path and any genre values.
     */
    @Override
    public void onTopicValidateNameSuccess(String message) {
        // 是否允许搜索
        can_search = switchCanSearch.isChecked() ? 1 : 0;
        // 是否允许验证：join_check 0 不需要用户确认 1 需要用户确认
        join_check = switchTopicValidation.isChecked() ? 1 : 0;
        // 是否允许自动加入
        auto_join = switchAutoJoinCircle.isChecked() ? 1 : 0;
        CreateTopicBean mTopicBean = new CreateTopicBean(etName.getText().toString().trim(), headfile
                , join_check, auto_join, can_search, type);
        mTopicBean.setCoverPath(mPath);
        if (!TextUtils.isEmpty(genreType)) {
            mTopicBean.setGenre(genreType);
        }
        if (!TextUtils.isEmpty(genreId)) {
            mTopicBean.setGenre_id(genreId);
        }
        // When opened from My Topic, the bean goes to PublishTopicActivity marked as a creation,
        // with the group id added when group info exists. Otherwise it is posted as an
        // Event_Create_Topic bus event, and this screen finishes.
        if (mFromMyTopic) {
            Intent intent = new Intent(mActivity, PublishTopicActivity.class);
            if (!ObjectUtils.isEmpty(mGroupInfo)) {
                intent.putExtra("intent_groupId", mGroupInfo.getId());
            }
            Log.v("aaaaaaa", mTopicBean.toString());
            intent.putExtra("create_topic_info", mTopicBean);
            intent.putExtra("intentvalue_is_creat", true);
            startActivity(intent);
        } else {
            MessageEvent messageEvent = new MessageEvent<>("Event_Create_Topic");
            messageEvent.setContent(mTopicBean);
            DevRing.busManager().postEvent(messageEvent);
            finish();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        RingToast.show2(msg);
    }

    /**
     * Needs a non-empty message, because the span covers only the last character; for a
     * 5-character label the range is 4 to 5.
     */
    private void setTextStyle(TextView textView, String message) {//以*号为关键字设置特殊字体颜色
        //创建一个 SpannableString对象
        SpannableString sp = new SpannableString(message);
        //设置高亮样式一：*号字体颜色
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), message.length() - 1,
                message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }
}
