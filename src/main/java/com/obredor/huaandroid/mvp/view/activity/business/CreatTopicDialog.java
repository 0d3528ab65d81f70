/*
 * Bottom dialog that collects a topic name, a cover image and visibility and join settings, then
 * hands them back to the host screen for publishing. initView reads the group's state from the
 * host's GroupChatDetailsPresenter. That presenter must be passed in through setActivityPresenter
 * before the view is built. initView can also prefill the name and cover from setDataValue. The
 * cover lives in mPath, which is fed by a prefilled path, the cycling built-in drawables or an
 * album pick. Tapping next trims and checks the name and cover, then asks the injected presenter
 * to validate the name. On success, onTopicValidateNameSuccess packs the switches into a
 * CreateTopicBean and passes it to the host presenter.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerCreateTopicDialogComponent;
import com.obredor.huaandroid.di.module.activity.CreateTopicDialogModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.presenter.GroupChatDetailsPresenter;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.presenter.business.CreatTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.obredor.huaandroid.mvp.view.widget.TipsDialog;
import com.obredor.huaandroid.util.EasyPhotoImageEngine;
import com.obredor.huaandroid.util.GlideUtils;
import com.obredor.huaandroid.util.SpannableUtils;
import com.obredor.huaandroid.widget.BaseMvpDialogFragment;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.FileUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.SystemTypeUtil;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreatTopicDialog extends BaseMvpDialogFragment<CreatTopicDialogPresenter> implements ICreatTopicDialogView {
    /**
     * Runtime permissions requested together before the album opens; they are requested again with
     * code 108 from the tips dialog when denied.
     */
    String[] permissins = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.tv_upload)
    TextView mTvUpload;

    @BindView(R.id.btn_private)
    CheckBox mBtnPrivate;
    @BindView(R.id.btn_public)
    CheckBox mBtnPublic;
    @BindView(R.id.switch_can_search)
    SwitchButton mSwitchCanSearch;
    @BindView(R.id.switch_topic_validation)
    SwitchButton mSwitchTopicValidation;
    @BindView(R.id.switch_auto_join_circle)
    SwitchButton mSwitchAutoJoinCircle;

    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_can_search)
    TextView mTvCanSearch;
    @BindView(R.id.tv_auto_join_circle)
    TextView mTvAutoJoinCircle;
    @BindView(R.id.cl_auto_join_circle)
    ConstraintLayout mClAutoJoinCircle;

    @BindView(R.id.tv_join_topic_validation)
    TextView mTvJoinTopicValidation;

    /**
     * Prefill values from setDataValue; they are read only once, in initView, so they must be set
     * before the view is initialised.
     */
    private String mTopicName;
    private String mImagePath;
    /**
     * Flags kept as 0/1 ints for CreateTopicBean; auto_join starts at 0 and is changed only by its
     * switch or by the re-read after validation.
     */
    private int auto_join;
    private int can_search;
    private TextWatcher mWatcher;
    private int join_check;
    /**
     * Host presenter that supplies group info, the existing topic list, the group id and the group
     * type, and receives the finished bean; initView, the listeners and the click handler read it
     * directly, so it has to be set before the dialog is shown.
     */
    private GroupChatDetailsPresenter mGroupChatDetailsPresenter;
    private boolean mGroupCanSearch;
    private boolean mFromMyTopic;


    @BindView(R.id.cl_topic_validation)
    ConstraintLayout mClTopicValidation;
    @BindView(R.id.cl_can_search)
    ConstraintLayout mClCanSearch;
    @BindView(R.id.tv_topic_name_des)
    TextView mTvTopicNameDes;
    @BindView(R.id.tv_topic_head_des)
    TextView mTvTopicHeadDes;
    @BindString(R.string.permission_request)
    String mStrPermission;
    @BindView(R.id.tvCancle)
    AppCompatTextView mTvCancle;
    @BindView(R.id.tvNext)
    AppCompatTextView mTvNext;

    /**
     * A non-empty path replaces the random default cover, and a non-empty name starts the next
     * button in its active colour.
     */
    public void setDataValue(String str, String path) {
        RingLog.i("CreatTopicDialogaaaaaaaaaaaaaaaaaaaaa   setDataValue  str = " + str + "   path=" + path);
        this.mTopicName = str;
        this.mImagePath = path;
    }

    /**
     * Call this before initView, which reads group info, the topic list and the group id from this
     * presenter.
     */
    public void setActivityPresenter(GroupChatDetailsPresenter detailsPresenter) {
        RingLog.i("CreatTopicDialogaaaaaaaaaaaaaaaaaaaaa   setActivityPresenter  presenter = " + detailsPresenter);
        mGroupChatDetailsPresenter = detailsPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_topic;
    }

    @Override
    protected void initView() {
        RingLog.i("CreatTopicDialogaaaaaaaaaaaaaaaaaaaaa   initView ");
        // Injects mPresenter through Dagger before the null checks below; if it stayed null, the
        // group id would not be passed on and the name validation would be skipped.
        DaggerCreateTopicDialogComponent.builder().createTopicDialogModule(new CreateTopicDialogModule(this)).build().inject(this);

        // Draws each label with an asterisk in a second colour to mark the field as required.
        SpannableUtils.setSpanTwoColor("话题名称", Color.parseColor("#333333"), "*", Color.parseColor("#FF6336"), mTvTopicNameDes);
        SpannableUtils.setSpanTwoColor("话题头像", Color.parseColor("#333333"), "*", Color.parseColor("#FF6336"), mTvTopicHeadDes);

        //打开软键盘
        InputMethodManager imm = (InputMethodManager) mEtName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtName, 0);

        // With known group info, the topic copies the group's visibility and join confirmation,
        // and the four controls are disabled and dimmed to half opacity; otherwise they stay
        // enabled at full opacity.
        if (mGroupChatDetailsPresenter != null) {
            if (!ObjectUtils.isEmpty(mGroupChatDetailsPresenter.mGroupInfo)) {
                mGroupCanSearch = mGroupChatDetailsPresenter.mGroupInfo.isCan_search();
                int needJoinConfirm = mGroupChatDetailsPresenter.mGroupInfo.getNeedJoinConfirm();
                if (mGroupCanSearch) {
                    mSwitchCanSearch.setChecked(true);
                    mBtnPublic.setChecked(true);
                    mBtnPrivate.setChecked(false);
                    can_search = 1;
                    // mType 2 means public and searchable, 1 means private, the same mapping
                    // setType uses; for example, can_search true gives public checked,
                    // can_search=1 and mType=2.
                    mType = 2;
                } else {
                    mSwitchCanSearch.setChecked(false);
                    mBtnPublic.setChecked(false);
                    mBtnPrivate.setChecked(true);
                    can_search = 0;
                    mType = 1;
                }
                // Only the value 1 turns join validation on; any other value leaves it off.
                if (needJoinConfirm == 1) {
                    join_check = 1;
                    mSwitchTopicValidation.setChecked(true);
                } else {
                    mSwitchTopicValidation.setChecked(false);
                    join_check = 0;
                }

                mBtnPublic.setEnabled(false);
                mBtnPrivate.setEnabled(false);
                mSwitchCanSearch.setEnabled(false);
                mSwitchTopicValidation.setEnabled(false);

                mBtnPublic.setAlpha(0.5f);
                mBtnPrivate.setAlpha(0.5f);
                mSwitchCanSearch.setAlpha(0.5f);
                mSwitchTopicValidation.setAlpha(0.5f);
            } else {
                mSwitchCanSearch.setEnabled(true);
                mBtnPublic.setEnabled(true);
                mBtnPrivate.setEnabled(true);
                mSwitchTopicValidation.setEnabled(true);

                mBtnPublic.setAlpha(1f);
                mBtnPrivate.setAlpha(1f);
                mSwitchCanSearch.setAlpha(1f);
                mSwitchTopicValidation.setAlpha(1f);
            }
        }
        // A non-empty topic list gives the plain title in dark text; an empty or missing list
        // gives the first-topic wording.
        if (!ObjectUtils.isEmpty(mGroupChatDetailsPresenter.mGroupTopicBeanList) && mGroupChatDetailsPresenter.mGroupTopicBeanList.size() > 0) {
            mTvTitle.setText("创建话题");
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color333333));
        } else {
            mTvTitle.setText("您正在为圈聊创建第一个话题");
        }
        // Caps the name at 16 characters while typing.
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        // The injected presenter needs the group id for its name validation request.
        if (mPresenter != null) {
            mPresenter.mGroupId = mGroupChatDetailsPresenter.mGroupId;
        }
        // A prefilled path wins; otherwise the drawable at randomNumber (0 on first show) is shown
        // and copied to a file so mPath has a real path. If the copy returns null, mPath stays
        // empty and next will ask for a cover.
        if (!TextUtils.isEmpty(mImagePath)) {
            GlideUtils.loadRoundImageView(mContext, mImagePath, mIvHead);
            mPath = mImagePath;
        } else {
            GlideUtils.loadRoundImageView(mContext, randomHead[randomNumber], mIvHead);
            headfile = FileUtil.resoucesToFile(mContext, randomHead[randomNumber]);
            if (headfile != null) {
                mPath = headfile.getPath();
            }
        }
        // setColor only recolours the next button and does not disable it, so tvNext keeps its own
        // empty check.
        if (!ObjectUtils.isEmpty(mTopicName)) {
            mEtName.setText(mTopicName);
            setColor(mTvNext, true);
        } else {
            setColor(mTvNext, false);
        }

        // Focus is requested after the text and filter are in place, so the cursor lands in the
        // name field.
        mEtName.setFocusable(true);

        mEtName.setFocusableInTouchMode(true);
        mEtName.requestFocus();
        //光标移到末尾
        if (!ObjectUtils.isEmpty(mEtName.getText().toString())) {
            mEtName.setSelection(mEtName.getText().toString().length());
        }
        // Keeps the next button colour in step with whether the field has any character; text of
        // only spaces still counts as filled here, though next rejects it after trimming.
        mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 0) {
                    setColor(mTvNext, false);
                } else {
                    setColor(mTvNext, true);
                }
            }
        };
        mEtName.addTextChangedListener(mWatcher);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isUseFragment() {
        return false;
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        // For group type 1 the handler returns before touching the flags or checkboxes. Otherwise,
        // on gives public, can_search=1 and mType=2, and off gives private, 0 and 1.
        mSwitchCanSearch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mGroupChatDetailsPresenter.mGroupType == 1) {
                    return;
                }
                can_search = isChecked ? 1 : 0;
                mType = isChecked ? 2 : 1;
                if (isChecked) {
                    mBtnPublic.setChecked(true);
                    mBtnPrivate.setChecked(false);
                } else {
                    mBtnPublic.setChecked(false);
                    mBtnPrivate.setChecked(true);
                }
            }
        });

        // The flag follows the switch; onTopicValidateNameSuccess reads the switch again in any
        // case.
        mSwitchAutoJoinCircle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                auto_join = isChecked ? 1 : 0;
            }
        });
        // Same pattern for join validation, which is also re-read from the switch on validation.
        mSwitchTopicValidation.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                join_check = isChecked ? 1 : 0;
            }
        });
    }

    /**
     * The window fills the screen, anchored to the bottom, and slides in with anim_dialog_slide.
     */
    @Override
    protected WindowManager.LayoutParams initLayoutParams(WindowManager.LayoutParams params) {
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.anim_dialog_slide;

        return params;
    }

    @Override
    public void onChangeListener(int action) {
    }

    @Override
    public void startPermissionsActivity(String... permissions) {

    }

    public void setResultData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showMessage(String message) {
        // Presenter messages appear as toasts.
        RingToast.show2(message);
    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * Index into randomHead of the current default cover; starts at 0.
     */
    int randomNumber = 0;

    @OnClick({R.id.btn_private, R.id.btn_public, R.id.iv_refresh, R.id.tvCancle, R.id.tvNext, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Private applies directly; public is refused when the host group type is 1.
            case R.id.btn_private:
                setType(1);
                break;
            case R.id.btn_public:
                if (mGroupChatDetailsPresenter.mGroupType == 1) {
                    return;
                }
                setType(2);
                break;
            // Advances the cover index and wraps around: with 24 drawables, index 23 goes back to
            // 0. Each step copies the drawable to a file and updates mPath only when the copy
            // succeeds.
            case R.id.iv_refresh:
                if (randomNumber < randomHead.length - 1) {
                    randomNumber += 1;
                } else {
                    randomNumber = 0;
                }
                GlideUtils.loadRoundImageView(mContext, randomHead[randomNumber], mIvHead);
                headfile = FileUtil.resoucesToFile(mContext, randomHead[randomNumber]);
                if (headfile != null) {
                    mPath = headfile.getPath();
                }
                break;
            case R.id.tvCancle:
                dismiss();
                break;
            case R.id.tvNext:
                // The text is trimmed before it is checked and validated, and the bean built after
                // validation gets the same trimmed form. The name is checked before the cover.
                String trim = mEtName.getText().toString().trim();
                // An empty name is reported before a missing cover, so one tap shows at most one
                // toast.
                if (ObjectUtils.isEmpty(trim)) {
                    RingToast.show("话题名为空");
                    return;
                } else if (ObjectUtils.isEmpty(mPath)) {
                    RingToast.show("请设置话题头像");
                    return;
                }
                // Only the name goes to the check; the result comes back through
                // onTopicValidateNameSuccess.
                if (mPresenter != null) {
                    mPresenter.topicValidateName(trim);
                }
                break;
            // 上传文件
            case R.id.tv_upload:
                // Camera and storage are asked for together; on grant the album opens, and on
                // denial a tips dialog offers to request them again through the fragment's
                // requestPermissions.
                AndPermission.with(this).runtime().permission(permissins).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Storage permission are allowed.
                        selectPhoto();
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        mTipsDialog = new TipsDialog(mContext, "提示", "请打开相机/存储卡权限");
                        mTipsDialog.setOnTipsDialogClickListener(new TipsDialog.OnTipsClickListener() {
                            @Override
                            public void onReplyDialogClick(View view) {
                                RingLog.i("onReplyDialogClickqqqq  点击确定");
                                requestPermissions(permissins, 108);
                            }
                        });
                        // Shows the tips only if they are not already showing and the host
                        // activity is not finishing.
                        if (mTipsDialog != null && !mTipsDialog.isShowing() && !mContext.isFinishing()) {
                            mTipsDialog.show();
                        }
                    }
                }).start();
                break;
            default:
                break;
        }
    }

    /**
     * Results go to the base class; code 108 gets no special handling here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the album for a single photo, with camera capture; the file provider authority has to
     * match the one declared for the app so captured photos can be saved. A non-empty result makes
     * the first photo's path the new mPath and headfile. An empty result keeps the previous cover.
     */
    private void selectPhoto() {
        EasyPhotos.createAlbum(this, true, EasyPhotoImageEngine.getInstance())
                .setFileProviderAuthority("com.obredor.huaandroid.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        if (!ObjectUtils.isEmpty(photos) && photos.size() > 0) {
                            Photo photo = photos.get(0);
                            mPath = photo.path;
                            headfile = new File(mPath);
                            GlideUtils.loadRoundImageView(mContext, headfile, mIvHead);
                        }
                    }
                });
    }

    /**
     * Built-in covers cycled by iv_refresh; randomNumber indexes this array and must stay within 0
     * to length-1.
     */
    int[] randomHead = new int[]{R.drawable.ic_topic_1, R.drawable.ic_topic_2, R.drawable.ic_topic_3, R.drawable.ic_topic_4, R.drawable.ic_topic_5,
            R.drawable.ic_topic_6, R.drawable.ic_topic_7, R.drawable.ic_topic_8, R.drawable.ic_topic_9, R.drawable.ic_topic_10,
            R.drawable.ic_topic_11, R.drawable.ic_topic_12, R.drawable.ic_topic_13, R.drawable.ic_topic_14, R.drawable.ic_topic_15,
            R.drawable.ic_topic_16, R.drawable.ic_topic_17, R.drawable.ic_topic_18, R.drawable.ic_topic_19, R.drawable.ic_topic_20,
            R.drawable.ic_topic_21, R.drawable.ic_topic_22, R.drawable.ic_topic_23, R.drawable.ic_topic_24};

    /**
     * File form of the cover passed in CreateTopicBean; it stays null when a prefilled path is
     * used, and then only mPath holds the cover.
     */
    private File headfile;
    /**
     * Cover path checked by next and copied into the bean; empty means no cover yet.
     */
    private String mPath = "";
    private MaterialDialog materialDialog;
    private TipsDialog mTipsDialog;
    /**
     * Visibility: 1 is private, 2 is public; the default is public.
     */
    private int mType = 2;

    /**
     * Keeps both checkboxes and the search switch consistent with the chosen type; values other
     * than 1 or 2 change nothing.
     */
    private void setType(int type) {
        switch (type) {
            case 2:
                mBtnPublic.setChecked(true);
                mBtnPrivate.setChecked(false);
                mSwitchCanSearch.setChecked(true);
                mType = 2;
                break;
            case 1:
                mBtnPublic.setChecked(false);
                mBtnPrivate.setChecked(true);
                mSwitchCanSearch.setChecked(false);
                mType = 1;
                break;
        }
    }

    /**
     * Opens the picture selector through BasePresenter, and only when a presenter has been
     * injected.
     */
    @Override
    public void onGranted(String permission) {
        if (mPresenter != null) {
            BasePresenter.goToPictureSelector(true, true, 1, 1);
        }
    }

    @Override
    public void onDenied(String permission) {
        RingToast.show(mStrPermission);
    }

    /**
     * Once the user has chosen never to be asked again, this points them to the system permission
     * page instead.
     */
    @Override
    public void onDeniedWithNeverAsk(String permission) {
        showPermissonDialog();
    }

    /**
     * Builds the bean from the trimmed name and the file cover, adds the returned topic id and
     * starts PublishTopicActivity with entry type 0. Unlike the validation path, it neither
     * re-reads the flags from the switches nor sets the cover path.
     */
    @Override
    public void createTopicSuccess(int topicId) {
        CreateTopicBean bean = new CreateTopicBean(mEtName.getText().toString().trim(), headfile, join_check, auto_join, can_search, mType);
        bean.setTopicId(topicId);
        Intent intent = new Intent(mContext, PublishTopicActivity.class);
        intent.putExtra("create_topic_info", bean);
        intent.putExtra("EnterType", 0);
        startActivity(intent);
    }

    /**
     * Re-reads all three flags from the switches so the bean matches what is on screen, even where
     * a listener returned early; mType is used as it stands. The bean carries both headfile and
     * mPath, because headfile is null for a prefilled cover.
     */
    @Override
    public void onTopicValidateNameSuccess(String chatName) {
        can_search = mSwitchCanSearch.isChecked() ? 1 : 0;
        join_check = mSwitchTopicValidation.isChecked() ? 1 : 0;
        auto_join = mSwitchAutoJoinCircle.isChecked() ? 1 : 0;
        CreateTopicBean bean = new CreateTopicBean(mEtName.getText().toString().trim(), headfile, join_check, auto_join, can_search, mType);
        bean.setCoverPath(mPath);
        if (mGroupChatDetailsPresenter != null) {
            mGroupChatDetailsPresenter.showPublishTopicDialog(bean);
        }
    }

    /**
     * The dialog is built once and reused, while its buttons are set again on each call.
     */
    protected void showPermissonDialog() {
        if (materialDialog == null) {
            materialDialog = new MaterialDialog(mContext)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("提示");
            materialDialog.setMessage(mContext.getString(R.string.permission_request));
        }
        materialDialog.setPositiveButton("前往授权", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
                SystemTypeUtil.goPermissionPage(mContext);
            }
        });
        materialDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
        materialDialog.show();
    }

    /**
     * true gives the orange active colour and false the grey one; only the text colour changes.
     */
    private void setColor(AppCompatTextView textView, boolean noAdd) {
        if (noAdd) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_orange));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
        }
    }


}
