/*
 * A full-width dialog anchored to the bottom of the screen, shown for one chat message. It lets
 * the user either create a topic from that message's content or attach the message to one of the
 * group's existing topics. newInstance packs the message and topic list into the arguments, and
 * initView unpacks them and builds the tag chips. initSelectType then fills the text, image or
 * video preview and picks the default mode. The mode is held in mCreatType and copied into the
 * GroupChatDetailsPresenter's Creat_Type; setCheckStatus, the checkboxes and the chip clicks all
 * change it. The Next button checks the input and passes the result to that presenter, which must
 * be supplied through setData before initView runs.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.business.DaggerSelectMsgOperatingDialogComponent;
import com.obredor.huaandroid.di.module.activity.business.SelectMsgOperatingDialogModule;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgImgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgVideoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicLableBean;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.presenter.GroupChatDetailsPresenter;
import com.obredor.huaandroid.mvp.presenter.business.SelectMsgOperatingDialogPresenter;
import com.obredor.huaandroid.mvp.view.activity.CustomImgPreviewActivity;
import com.obredor.huaandroid.mvp.view.activity.VideoActivity;
import com.obredor.huaandroid.mvp.view.iview.business.ISelectMsgOperatingDialogView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.MyImageUtils;
import com.obredor.huaandroid.util.PhotoViewInfo;
import com.obredor.huaandroid.widget.BaseMvpDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.previewlibrary.GPreviewBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 选择消息后的操作框
 */
public class SelectMsgOperatingDialog extends BaseMvpDialogFragment<SelectMsgOperatingDialogPresenter> implements ISelectMsgOperatingDialogView {

    /**
     * The three values of mCreatType: create from this message's content, attach to a selected
     * existing topic, or no valid choice yet, in which case Next only shows a toast.
     */
    private static final int CREAT_TYPE_CREAT = 0;
    private static final int CREAT_TYPE_SELECT = 1;
    private static final int CREAT_TYPE_NONE = -1;
    /**
     * Presenter of the hosting group chat screen, set by setData. It receives the chosen mode and
     * does the final create or publish step.
     */
    private GroupChatDetailsPresenter mGroupChatDetailsPresenter;
    /**
     * Shows the content of a text message. initView makes it read-only, and a tap on it switches
     * to create mode through onViewClicked.
     */
    @BindView(R.id.editContent)
    AppCompatEditText mEtContent;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selectmsgoperating;
    }


    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @BindView(R.id.TagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    /**
     * Each chip's highlight is read from TopicLableBean.isSelected, so changes made to mList
     * appear only after notifyDataChanged.
     */
    private TagAdapter<TopicLableBean> mTagAdapter;

    @Override
    public boolean isUseFragment() {
        return false;
    }

    /**
     * Stores the message under "date" and the topics under "groupTopicList". initView reads back
     * these exact keys, so the two sides must stay in step.
     */
    public static SelectMsgOperatingDialog newInstance(ChatMsgHistoryMode mode, ArrayList<GroupTopicBean> list) {
        RingLog.i("dddddddddddddddddd    构造方法");
        SelectMsgOperatingDialog fragment = new SelectMsgOperatingDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", mode);
        bundle.putParcelableArrayList("groupTopicList", list);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Must be called before initView runs, because initSelectType reaches setCheckStatus, which
     * writes Creat_Type on this presenter without a null check.
     */
    public void setData(GroupChatDetailsPresenter presenter) {
        mGroupChatDetailsPresenter = presenter;
    }



    private ChatMsgHistoryMode mMsgHistoryMode;
    private ArrayList<GroupTopicBean> mGroupTopicList;
    private String mGroupId, mTopicName;
    private Gson mGson;

    /**
     * Holds one TopicLableBean per GroupTopicBean, in the same order, so a chip position indexes
     * this list directly.
     */
    private List<TopicLableBean> mList = new ArrayList<>();

    /**
     * The topic chosen for attach mode, or null when none is chosen; with null, Next in select
     * mode shows a toast instead of publishing.
     */
    private TopicLableBean mSelectTopicLableBean;
    private int mSelectPosition, mCreatType = CREAT_TYPE_NONE;

    @BindView(R.id.ivPlay)
    AppCompatImageView mIvPlay;
    @BindView(R.id.llTextContent)
    LinearLayout mLlTextContent;
    @BindView(R.id.ivImageContent)
    AppCompatImageView mIvImageContent;
    @BindView(R.id.llTopicLableContair)
    LinearLayout mLlTopicLableContair;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tvCancle)
    AppCompatTextView mTvCancle;
    @BindView(R.id.tvNext)
    AppCompatTextView mTvNext;
    @BindView(R.id.llImageContent)
    RelativeLayout mRlImageContent;

    @BindView(R.id.CheckboxCreat)
    CheckBox mCheckboxCreat;
    @BindView(R.id.CheckboxSelect)
    CheckBox mCheckboxSelect;
    @BindView(R.id.rlCreatTypeEdit)
    RelativeLayout mRlCreatTypeEdit;

    private String mImagUrl, mVideoUrl, mContentName;
    /**
     * By the branches below, 1 means text, 2 image and 23 video. Any other value gets the media
     * layout but an empty url on Next.
     */
    private int mMsgType;
    private ChatMsgImgBean mImgBean;


    @Override
    protected void initView() {
        // Injects the SelectMsgOperatingDialogPresenter into the base class's presenter field
        // through the Dagger component.
        DaggerSelectMsgOperatingDialogComponent
                .builder()
                .selectMsgOperatingDialogModule(new SelectMsgOperatingDialogModule(this))
                .build()
                .inject(this);

        Bundle bundle = getArguments();
        mGson = new Gson();
        mMsgHistoryMode = (ChatMsgHistoryMode) bundle.getSerializable("date");
        mGroupId = bundle.getString("groupId");
        mGroupTopicList = bundle.getParcelableArrayList("groupTopicList");


        RingLog.i("dddddddddddddddddd    initView");
        RingLog.i("dddddddddddddddddd    mMsgHistoryMode = " + "" + mMsgHistoryMode);
        RingLog.i("dddddddddddddddddd    mGroupTopicList = " + "" + mGroupTopicList);

        setColor(mTvNext, false);
        // Copies each group topic with its selection cleared, so no chip starts highlighted. A
        // null or empty list leaves mList empty and the title says this is the first topic.
        if (!ObjectUtils.isEmpty(mGroupTopicList) && mGroupTopicList.size() > 0) {
            mList = new ArrayList<>();
            for (GroupTopicBean bean : mGroupTopicList) {
                TopicLableBean mBean = new TopicLableBean();
                mBean.setSelected(false);
                mBean.setName(bean.getName());
                mBean.setHead(bean.getHead());
                mBean.setId(bean.getId());
                mBean.setGlance_num(bean.getGlance_num());
                mList.add(mBean);
            }
            mTvTitle.setText("请选择您的操作");
        } else {
            mTvTitle.setText("您正在为圈聊创建第一个话题");
            mList = new ArrayList<>();
        }

        mTagAdapter = new TagAdapter<TopicLableBean>(mList) {
            @Override
            public View getView(FlowLayout parent, final int position, final TopicLableBean o) {
                mSelectPosition = position;
                final View item_topic_lable = LayoutInflater.from(mContext).inflate(R.layout.item_topic_lable, parent, false);
                TextView tvLableName = (TextView) item_topic_lable.findViewById(R.id.tvLableName);
                tvLableName.setText(o.getName());
                tvLableName.setSelected(o.isSelected());
                return item_topic_lable;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);

        // Runs after the adapter exists, so the default selection made here is pushed to the chips
        // through notifyDataChanged.
        initSelectType();

        setColor(mTvNext, true);

        // Together these three calls make the field uneditable and unfocusable, so a tap only
        // reaches onViewClicked instead of editing the text.
        mEtContent.setFocusableInTouchMode(false);
        mEtContent.setKeyListener(null);
        mEtContent.setFocusable(false);
    }

    /**
     * Works in two steps. It first fills the preview from the message type, then picks the default
     * mode. With topics, a text message defaults to create and a media message to select. Without
     * topics, create mode is forced and the topic area is hidden.
     */
    private void initSelectType() {
        //默认选中创建
        mCreatType = CREAT_TYPE_CREAT;

        if (!ObjectUtils.isEmpty(mMsgHistoryMode)) {
            mMsgType = mMsgHistoryMode.getMsgType();
            if (mMsgType == 1) {//纯文字
                mEtContent.setVisibility(View.VISIBLE);
                mEtContent.setText(mMsgHistoryMode.getMsg());
                // Puts the cursor after the last character of the message.
                mEtContent.setSelection(mMsgHistoryMode.getMsg().length());
            } else if (mMsgType == 2 || mMsgType == 23) {//图片或视频信息
                if (mMsgType == 23) {//视频
                    ChatMsgVideoBean data = null;
                    try {
                        // A video body is JSON parsed into ChatMsgVideoBean. On a syntax error the
                        // trace is printed and mVideoUrl stays unset, but the play icon is still
                        // shown.
                        data = mGson.fromJson(mMsgHistoryMode.getMsg(), ChatMsgVideoBean.class);
                        mVideoUrl = data.getUrl();
                        if (!ObjectUtils.isEmpty(mVideoUrl)) {
                            MyImageUtils.createVideoThumbnail(mVideoUrl, mIvImageContent);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    mIvPlay.setVisibility(View.VISIBLE);
                } else {//图片
                    mImgBean = null;
                    try {
                        // An image body is parsed into ChatMsgImgBean. Any exception, including a
                        // null result, is caught, which leaves mImagUrl unset and the thumbnail
                        // list empty, so a tap on the preview does nothing.
                        mImgBean = mGson.fromJson(mMsgHistoryMode.getMsg(), ChatMsgImgBean.class);
                        mImagUrl = mImgBean.getUrl();
                        if (!ObjectUtils.isEmpty(mImagUrl)) {
                            DevRing.imageManager().loadCacheRes(mImagUrl, mIvImageContent, mContext);
                            // Appends this image to mThumbViewInfoList, so after this one call the
                            // gallery holds a single entry at index 0.
                            addImage(mMsgHistoryMode, "up");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mIvPlay.setVisibility(View.GONE);
                }


            }
        }

        if (!ObjectUtils.isEmpty(mGroupTopicList) && mGroupTopicList.size() > 0) {
            mLlTopicLableContair.setVisibility(View.VISIBLE);
            if (mMsgType == 1) {//文字的时候默认选的是以此创建
                setCheckStatus(CREAT_TYPE_CREAT);

                mRlCreatTypeEdit.setVisibility(View.VISIBLE);

                mEtContent.setVisibility(View.VISIBLE);
                mRlImageContent.setVisibility(View.GONE);
            } else {//图片或者视频的时候默认选的是从话题创建
                // If no topic was chosen before, this highlights the first topic and stores it.
                // For example, with topics [A, B], A becomes mSelectTopicLableBean, so Next can
                // publish straight away.
                setCheckStatus(CREAT_TYPE_SELECT);

                mRlCreatTypeEdit.setVisibility(View.GONE);

                mRlImageContent.setVisibility(View.VISIBLE);
                mEtContent.setVisibility(View.GONE);
            }
            mTvTitle.setText("请选择您的操作");
        } else {//暂无话题 创建因此一定是 从以此创建状态，话题隐藏

            // With no topics there is nothing to attach to, so the chip area is hidden and the
            // content editor block stays visible.
            mLlTopicLableContair.setVisibility(View.GONE);

            mRlCreatTypeEdit.setVisibility(View.VISIBLE);
            setCheckStatus(CREAT_TYPE_CREAT);

            mTvTitle.setText("您正在为圈聊创建第一个话题");
            if (mMsgType == 1) {
                mEtContent.setVisibility(View.VISIBLE);
                mRlImageContent.setVisibility(View.GONE);
            } else {
                mRlImageContent.setVisibility(View.VISIBLE);
                mEtContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets mCreatType, both checkboxes, the Next colour and the chip highlights together. Create
     * mode clears every highlight but keeps mSelectTopicLableBean, so switching back to select
     * mode re-highlights the same topic by id. The NONE case only greys Next and leaves the
     * checkboxes, highlights and presenter untouched; callers update the presenter themselves.
     */
    public void setCheckStatus(int type) {
        switch (type) {
            case CREAT_TYPE_CREAT://以此内容创建
                //选中此内容创建，其余话题不选中
                mCreatType = CREAT_TYPE_CREAT;
                mCheckboxCreat.setChecked(true);
                mCheckboxSelect.setChecked(false);
                setColor(mTvNext, true);

                if (!ObjectUtils.isEmpty(mList)) {
                    for (TopicLableBean bean : mList) {
                        bean.setSelected(false);
                    }
                }
                if (mTagAdapter != null) {
                    mTagAdapter.notifyDataChanged();
                }
                mGroupChatDetailsPresenter.Creat_Type = CREAT_TYPE_CREAT;
                break;

            case CREAT_TYPE_SELECT://从话题选择
                //选中一个话题
                mCreatType = CREAT_TYPE_SELECT;
                mGroupChatDetailsPresenter.Creat_Type = CREAT_TYPE_SELECT;

                mCheckboxCreat.setChecked(false);
                mCheckboxSelect.setChecked(true);
                //配置可点
                setColor(mTvNext, true);
                if (!ObjectUtils.isEmpty(mList) && mList.size() > 0) {
                    if (!ObjectUtils.isEmpty(mSelectTopicLableBean)) {
                        for (TopicLableBean bean : mList) {
                            if (mSelectTopicLableBean.getId() == bean.getId()) {
                                bean.setSelected(true);
                            } else {
                                bean.setSelected(false);
                            }
                        }
                        if (mTagAdapter != null) {
                            mTagAdapter.notifyDataChanged();
                        }
                    } else {
                        mSelectTopicLableBean = mList.get(0);//默认选中第一个
                        mList.get(0).setSelected(true);

                        if (mTagAdapter != null) {
                            mTagAdapter.notifyDataChanged();
                        }
                    }

                }
                break;
            case CREAT_TYPE_NONE:
                //配置不可点
                mCreatType = CREAT_TYPE_NONE;
                setColor(mTvNext, false);
                break;

        }
    }

    public void setLableStatus(boolean selected, int position) {

    }

    /**
     * True gives orange text and false gives grey. Only the colour changes: Next stays clickable,
     * and onViewClicked checks mCreatType on its own.
     */
    private void setColor(AppCompatTextView tv, boolean isCreat) {
        if (isCreat) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_orange));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // For a video, a non-empty url opens VideoActivity. For an image, the gallery opens at the
        // entry whose url matches mImgBean, or at index 0 if none matches. An empty gallery list
        // stops the image case early.
        mRlImageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片 或 视频 查看
                if (mMsgType == 23) {
                    String url = mVideoUrl;
                    if (!TextUtils.isEmpty(url)) {
                        AppManagerUtil.jump(VideoActivity.class, "url", url);
                    }
                }
                if (mMsgType == 2) {
                    if (ObjectUtils.isEmpty(mThumbViewInfoList)) {
                        return;
                    }
                    //默认下标
                    int currentIndex = 0;
                    for (int i = 0; i < mThumbViewInfoList.size(); i++) {
                        PhotoViewInfo photoViewInfo = mThumbViewInfoList.get(i);
                        if (photoViewInfo.getUrl().equals(mImgBean.getUrl())) {
                            currentIndex = i;
                            break;
                        }
                    }
                    GPreviewBuilder.from(mContext)
                            .to(CustomImgPreviewActivity.class)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(currentIndex)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Null)
                            .start();
                }
            }
        });
        // A tap on an unhighlighted chip clears the others, highlights it and enters select mode.
        // A tap on the highlighted chip clears every highlight and drops mSelectTopicLableBean.
        // For example, with A highlighted, tapping A again reads currentSate true and takes the
        // release branch.
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                boolean currentSate = mList.get(position).isSelected();
                RingLog.i("setOnTagClickListener  selected = " + "" + currentSate);
                //取消上一个的状态
                for (TopicLableBean bean : mList) {
                    bean.setSelected(false);
                }
                mList.get(position).setSelected(!currentSate);
                if (mTagAdapter != null) {
                    mTagAdapter.notifyDataChanged();
                }

                if (!currentSate) {//选择的对象
                    RingLog.i("setOnTagClickListener  选择了 position = " + "" + position);
                    mCheckboxCreat.setChecked(false);
                    mCheckboxSelect.setChecked(true);
                    mSelectTopicLableBean = mList.get(position);
                    mCreatType = CREAT_TYPE_SELECT;
                    setColor(mTvNext, true);
                    if (mGroupChatDetailsPresenter != null) {
                        mGroupChatDetailsPresenter.Creat_Type = CREAT_TYPE_SELECT;
                    }
                } else {//放弃选择对象  模拟 选择或创建 选择状态
                    RingLog.i("setOnTagClickListener  放弃选择 position = " + "" + position);
                    mSelectTopicLableBean = null;
                    mCheckboxSelect.setChecked(false);

                    // Create mode clears every highlight, so a highlighted chip normally means the
                    // create box is unchecked. Releasing it then falls to NONE, and Next only
                    // shows the toast.
                    if (!mCheckboxCreat.isChecked()) {
                        setCheckStatus(CREAT_TYPE_NONE);
                        if (mGroupChatDetailsPresenter != null) {
                            mGroupChatDetailsPresenter.Creat_Type = CREAT_TYPE_NONE;
                        }
                    }
                }
                return false;
            }
        });
    }


    /**
     * Fills the screen width, takes the content's height and sits at the bottom with a slide
     * animation.
     */
    @Override
    protected android.view.WindowManager.LayoutParams initLayoutParams(android.view.WindowManager.LayoutParams lp) {
        DisplayMetrics metric = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.anim_dialog_slide;
        return lp;
    }

    /**
     * A tap on the content or the create box selects create mode. The select box selects select
     * mode, which picks the first topic if none was chosen.
     */
    @OnClick({R.id.editContent, R.id.CheckboxCreat, R.id.CheckboxSelect, R.id.tvCancle, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.CheckboxCreat:
            case R.id.editContent:
                setCheckStatus(CREAT_TYPE_CREAT);
                break;
            case R.id.CheckboxSelect:
                setCheckStatus(CREAT_TYPE_SELECT);
                break;
            case R.id.tvCancle:
                dismiss();
                break;
            case R.id.tvNext:
                // The checks run in order: the NONE mode, then empty text, then dispatch by mode.
                mContentName = mEtContent.getText().toString();

                // Only space characters are removed. For example, "  " becomes "" and is rejected
                // for a text message, while content made only of a newline passes.
                String str = mContentName.replaceAll(" ", "");

                if (mCreatType == CREAT_TYPE_NONE) {
                    RingToast.show("请选择需要关联的话题圈或是以该内容创建圈子");
                    return;
                }

                if (mMsgType == 1 && (TextUtils.isEmpty(str) || str.length() <= 0)) {
                    RingToast.show("请输入内容");
                    return;
                }

                // In create mode the topic name is the content text itself.
                if (mCreatType == CREAT_TYPE_CREAT) {
                    mTopicName = mContentName;//以此创建
                }

                // Text messages and unknown types send "". An image or video whose parsing failed
                // sends its unset url.
                String url = "";
                if (mMsgType == 2) {
                    url = mImagUrl;
                }
                if (mMsgType == 23) {
                    url = mVideoUrl;
                }

                if (mCreatType == CREAT_TYPE_CREAT) {//选中创建
                    RingLog.i("downLoadImage   CREAT_TYPE_EDIT");
                    if (mGroupChatDetailsPresenter != null) {
                        mGroupChatDetailsPresenter.downLoadImage(mContext, mTopicName, url);
                    }
                }
                // Builds a CreateTopicBean from the topic's name and id, the media url and the
                // content text, and hands it to the presenter. Select mode without a chosen topic
                // shows the same toast as NONE.
                if (mCreatType == CREAT_TYPE_SELECT) {//选择
                    RingLog.i("downLoadImage   CREAT_TYPE_LABLE");
                    if (!ObjectUtils.isEmpty(mSelectTopicLableBean)) {
                        CreateTopicBean bean = new CreateTopicBean(
                                mSelectTopicLableBean.getName(),
                                mSelectTopicLableBean.getId(),
                                url,
                                mContentName);
                        if (mGroupChatDetailsPresenter != null) {
                            mGroupChatDetailsPresenter.showPublishTopicDialog(bean);
                        }
                    } else {
                        RingToast.show("请选择需要关联的话题圈或是以该内容创建圈子");
                    }
                }
                break;
        }
    }

    @Override
    public void onChangeListener(int position) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RingLog.i("dddddddddddddddddd    onDismiss");
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void startPermissionsActivity(String... permission) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RingLog.i("dddddddddddddddddd    onDestroy");
    }

    /**
     * Gallery data for GPreviewBuilder, filled only by addImage.
     */
    private ArrayList<PhotoViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Parses the message JSON again and wraps its url in a PhotoViewInfo with an empty Rect. "up"
     * appends and any other type inserts at the front. A parse failure throws to the caller, which
     * in initSelectType sits inside a catch.
     */
    private void addImage(ChatMsgHistoryMode mode, String type) {
        ChatMsgImgBean fromJson = mGson.fromJson(mode.getMsg(), ChatMsgImgBean.class);
        Rect bounds = new Rect();//默认空的位置
        PhotoViewInfo viewInfo = new PhotoViewInfo(fromJson.getUrl(), bounds, null);
        if (type.equals("up")) {
            mThumbViewInfoList.add(viewInfo);
        } else {
            mThumbViewInfoList.add(0, viewInfo);
        }
    }
}
