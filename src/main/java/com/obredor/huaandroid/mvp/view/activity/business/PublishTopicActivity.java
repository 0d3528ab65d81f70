/*
 * Collects a post's text and photos and sends them through PublishTopicPresenter, which reports
 * back through the IPublishTopicView callbacks. The EditText always begins with mTopicName,
 * guarded by an input filter that is rebuilt whenever the topic changes. Picked photos are
 * compressed with Luban and added to the presenter's publishImageList, which the ImageAdapter
 * shows directly. When there is no topic id, publishing first asks the presenter to create the
 * topic, and createTopicSuccess then publishes with the new id.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aicc.cloud9.Dispatcher;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ljy.devring.util.RingToast;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.business.DaggerPublishTopicActivityComponent;
import com.obredor.huaandroid.di.module.activity.business.PublishTopicActivityModule;
import com.obredor.huaandroid.listener.OnImageClickListener;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.business.PublishTopicPresenter;
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.adapter.business.ImageAdapter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.EasyPhotoImageEngine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Publishing a post into a topic (full screen). Extras: create_topic_info (the topic; with no
 * topic id it is created first), EnterType (0 create / 1 join an existing topic),
 * intentvalue_is_creat, intent_groupId. The text starts with "#topic#", which can't be deleted;
 * the body holds at most 3000 characters, at most 9 photos go with it, and it needs a body or a
 * photo. Success opens the topic. With no topic, "#话题" picks one (request 105, extra topicItem).
 */
public class PublishTopicActivity extends BaseActivity<PublishTopicPresenter> implements IPublishTopicView, OnImageClickListener {
    private static final int MAX_TEXT = 3000;
    private static final int MAX_IMAGES = 9;
    /** The topic picker's request (its result: the topic under topicItem). */
    private static final int INTENT_TOPIC_RESULT = 105;
    private CreateTopicBean mCreateTopicBean;
    private int mEnterType;
    private String mGroupId;
    private String mTopicName = "#选择您感兴趣的话题#";
    /**
     * Empty means there is no server-side topic yet. In that case publish creates the topic first,
     * and the picker or createTopicSuccess fills this in.
     */
    private String mTopicId = "";
    private EditText mEtContent;
    private ImageAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_publish_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerPublishTopicActivityComponent.builder()
                .publishTopicActivityModule(new PublishTopicActivityModule(this))
                .build()
                .inject(this);
        mCreateTopicBean = (CreateTopicBean) getIntent().getSerializableExtra("create_topic_info");
        mEnterType = getIntent().getIntExtra("EnterType", 0);
        mGroupId = getIntent().getStringExtra("intent_groupId");
        // The presenter receives the circle id and the entry type through its public fields here,
        // before any publish can run.
        mPresenter.mGroupId = mGroupId;
        mPresenter.CreatType = mEnterType;
        if (mCreateTopicBean != null) {
            mTopicName = "#" + mCreateTopicBean.getName() + "#";
            // A topic id of 0 marks a topic still to be created, so it becomes the empty string.
            // For example, id 0 gives "" and publish calls createTopic, while id 42 gives "42" and
            // publish posts directly.
            mTopicId = mCreateTopicBean.getTopicId() != 0 ? String.valueOf(mCreateTopicBean.getTopicId()) : "";
        }
        ((TextView) findViewById(R.id.tv_simple_title)).setText(R.string.str_post_title);
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
        mEtContent = findViewById(R.id.etContent);
        // The text is set before setFilters because the prefix guard rejects every insert that
        // starts at index 0. Installed first, it would block the prefix itself and the
        // carried-over content.
        mEtContent.setText(mTopicName);
        if (mCreateTopicBean != null && !TextUtils.isEmpty(mCreateTopicBean.getTopicContent())) {
            mEtContent.append(mCreateTopicBean.getTopicContent());
        }
        setFilters();
        mEtContent.setSelection(mEtContent.length());
        findViewById(R.id.tvSelectTopic).setOnClickListener(v -> selectTopic());
        RecyclerView photoView = findViewById(R.id.photo_view);
        photoView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter holds the presenter's list itself, so every change to publishImageList below
        // must be followed by notifyDataSetChanged.
        mAdapter = new ImageAdapter(this, new Dispatcher<Photo>(), mPresenter.publishImageList);
        mAdapter.setOnAddClickListener(this);
        photoView.setAdapter(mAdapter);
    }

    /** The topic prefix stays as it is; the body holds at most MAX_TEXT characters. */
    private void setFilters() {
        // Captured once per install: the filters describe the current mTopicName and must be
        // reinstalled whenever it changes.
        final int prefix = mTopicName.length();
        mEtContent.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An edit starting inside the prefix gets back the text it would replace, which
                // cancels it. Typing at index 0 inserts nothing, and a deletion reaching into the
                // prefix is undone. Edits from index prefix onward pass unchanged (null).
                return dstart < prefix ? dest.subSequence(dstart, dend) : null;
            }
        }, new InputFilter.LengthFilter(MAX_TEXT + prefix)});
    }

    /** Picks the topic among the circle's topics (or, with no circle, among all topics) as the publish dialog does. */
    private void selectTopic() {
        Intent intent = new Intent(this, TextUtils.isEmpty(mGroupId) ? AllTopicListActivity.class : CircleTopicListActivity.class);
        intent.putExtra("intent_groupid", mGroupId);
        intent.putExtra("intent_from", "publish");
        startActivityForResult(intent, INTENT_TOPIC_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request that carries data is handled; a cancelled
        // picker leaves the current topic.
        if (requestCode != INTENT_TOPIC_RESULT || resultCode != RESULT_OK || data == null) {
            return;
        }
        TopicListItemBean item = data.getParcelableExtra("topicItem");
        // The body is read while the old prefix is still in mTopicName, since body() strips by
        // that value.
        String body = body();
        mTopicId = String.valueOf(item.getId());
        mTopicName = "#" + item.getName() + "#";
        // The old filters are removed first; otherwise setText would be cancelled by the old
        // prefix guard and the old prefix would stay.
        mEtContent.setFilters(new InputFilter[0]);
        mEtContent.setText(mTopicName + body);
        setFilters();
        mEtContent.setSelection(mEtContent.length());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tvPublish).setOnClickListener(v -> publish());
    }

    private String body() {
        // The body is whatever remains of the field's text after mTopicName is removed from it.
        return mEtContent.getText().toString().replace(mTopicName, "");
    }

    private void publish() {
        // A topic must exist or be creatable: either a bean came in the Intent or a topic was
        // picked.
        if (mCreateTopicBean == null && TextUtils.isEmpty(mTopicId)) {
            RingToast.show("您还未选择感兴趣的话题");
            return;
        }
        String content = body();
        // Whitespace-only text counts as empty, so a post needs visible text or at least one
        // photo.
        if (TextUtils.isEmpty(content.trim()) && mPresenter.publishImageList.isEmpty()) {
            RingToast.show("请添加文字或图片");
            return;
        }
        // No id yet means the bean's topic must be created first; createTopicSuccess continues the
        // publish.
        if (TextUtils.isEmpty(mTopicId)) {
            mPresenter.createTopic(mCreateTopicBean);
        } else {
            mPresenter.publishDyanamic(mTopicId, content);
        }
    }

    @Override
    public void onAddClickListener(int position) {
        // A position equal to the list size is taken as the add request; any other position opens
        // the preview of that photo.
        if (position != mPresenter.publishImageList.size()) {
            ImagePreviewActivity.launch(this, position, mPresenter.publishImageList);
            return;
        }
        EasyPhotos.createAlbum(this, true, EasyPhotoImageEngine.getInstance())
                .setPictureCount(MAX_IMAGES - mPresenter.publishImageList.size())
                .setGif(true)
                .setVideo(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        for (Photo photo : photos) {
                            // Each photo is compressed separately and added only when its own
                            // compression finishes, so the list order can differ from the pick
                            // order.
                            compress(photo);
                        }
                    }
                });
    }

    private void compress(final Photo photo) {
        // Luban leaves files under 100 KB uncompressed; onSuccess receives a file to use either
        // way.
        Luban.with(this).load(photo.path).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Results arrive one at a time, so the cap is checked again on each arrival, and
                // photos beyond nine are dropped.
                if (mPresenter.publishImageList.size() >= MAX_IMAGES) return;
                photo.path = file.getAbsolutePath();
                mPresenter.publishImageList.add(photo);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                RingToast.show(e.getMessage());
            }
        }).launch();
    }

    @Override
    public void onDelectClickListener(int position) {
        mPresenter.publishImageList.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void publishDynamicSuccess() {
        RingToast.show("发布成功");
        AppManagerUtil.jump(TopicDetailActivity.class, "topic_id", Integer.parseInt(mTopicId));
        finish();
    }

    @Override
    public void publishDynamicFaile(int code, String msg) {
        RingToast.show(msg);
    }

    @Override
    public void createTopicSuccess(int topicId) {
        // The created topic's id is stored, so the publish below and the success jump use it.
        mTopicId = String.valueOf(topicId);
        mPresenter.publishDyanamic(mTopicId, body());
    }

    @Override
    public void rePublishDynamic() {
        if (!TextUtils.isEmpty(mTopicId)) {
            mPresenter.publishDyanamic(mTopicId, body());
        }
    }

    /**
     * Overrides the base subscriber so events are delivered on the main thread; none of them is
     * acted on here.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBase(MessageEvent event) {
    }
}
