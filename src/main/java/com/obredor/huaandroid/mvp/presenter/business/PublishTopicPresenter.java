/*
 * Presenter for a publish screen that both posts an entry under a topic and creates topics. The
 * view prepares the public photo, video and URL lists, mGroupId and CreatType beforehand.
 * publishDyanamic and createTopic each build a multipart form body, get the call from mIModel and
 * run it through DevRing's HTTP manager, bound to the view until ActivityEvent.DESTROY. Publish
 * outcomes are split by errcode into publishDynamicSuccess and publishDynamicFaile. Topic creation
 * yields either the new topic id or a rePublishDynamic call.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import android.text.TextUtils;
import android.util.Log;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicView;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.FileSizeUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishTopicPresenter extends BasePresenter<IPublishTopicView, IPublishTopicModel> {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    public List<EmoticonHelper.Emoticons> emojList = new ArrayList<>();
    /**
     * Picked photos. Only Photo.path is read, and each non-empty entry becomes one img part.
     */
    public ArrayList<Photo> publishImageList = new ArrayList<>();
    public List<String> publishVideoList = new ArrayList<>();
    public List<String> publishUrlList = new ArrayList<>();
    /**
     * Extra group chat id for createTopic, sent as a groupchat_id part whenever it is non-empty.
     */
    public String mGroupId;
    /**
     * Checked in publishDyanamic: 0 adds the source field, and other values omit it.
     */
    public int CreatType = 0;

    public PublishTopicPresenter(IPublishTopicView iPublishTopicView, IPublishTopicModel iPublishTopicModel) {
        super(iPublishTopicView, iPublishTopicModel);
    }

    /**
     * The body order is type, topic_id, source when CreatType is 0, content, then every img, video
     * and url part. For example, CreatType 1 with one photo and no videos or URLs gives four
     * parts. Only errcode 0 counts as success; other codes and request errors both go to
     * publishDynamicFaile.
     */
    public void publishDyanamic(String topic_id, String content) {

        RingLog.i("publishTopic text = " + topic_id + "=====" + content);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", String.valueOf(1));//	动态类型
        builder.addFormDataPart("topic_id", topic_id);//	参与话题id

        if (CreatType == 0)
            builder.addFormDataPart("source","2");

        builder.addFormDataPart("content", content);//	动态内容

        if (!ObjectUtils.isEmpty(publishImageList)) {
            for (Photo vpath : publishImageList) {
                if (!ObjectUtils.isEmpty(vpath)) {
                    File file = new File(vpath.path);
                    Log.d("publishTopic", "uploadImag----  file 路径 = : " + file.getAbsolutePath() + "\n" + "  大小 = : " + FileSizeUtil.getFileOrFilesSize(vpath.path, 2));
                    // OkHttp streams the file when the body is written, so the photo must still
                    // exist on disk at upload time.
                    RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("img", file.getName(), fileRequestBody);//	动态图片
                }
            }
        }

        if (!ObjectUtils.isEmpty(publishVideoList)) {
            for (String vpath : publishVideoList) {
                if (!ObjectUtils.isEmpty(vpath)) {
                    File file = new File(vpath);
                    RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("video", file.getName(), fileRequestBody);//	动态视频
                }
            }
        }

        if (!ObjectUtils.isEmpty(publishUrlList)) {
            for (String url : publishUrlList) {
                if (!ObjectUtils.isEmpty(url)) {
                    builder.addFormDataPart("url", url);
                }
            }
        }

        MultipartBody requestBody = builder.build();

        DevRing.httpManager().commonRequest(mIModel.publishDynamic(requestBody), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> response) {
                Log.d("asasas publishTopic", "onResult: result = "+response.errcode+"-----"+response.msg);
                if (mIView != null) {
                    // A delivered response may still hold a server error code, which is passed to
                    // the view together with the server's message.
                    if (response.getErrcode()==0) {
                        mIView.publishDynamicSuccess();

                    } else {
                        mIView.publishDynamicFaile(response.errcode,response.msg);
                    }
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                Log.d("asasas publishTopic", "error: error = "+error.httpMessage+"---------code = "+error.errorType);
                if (mIView != null) {
                    // Request errors pass errorType in the code slot, so they share
                    // publishDynamicFaile with server errors.
                    mIView.publishDynamicFaile(error.errorType,error.httpMessage);
                }
            }

            @Override
            public boolean isShowLogind() {
                return true;
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }

    /**
     * Builds the create-topic body from the bean and mGroupId. The name, an empty desc and the
     * type are always present. head, msgid, groupchat_id, genre, genre_id and the three flags
     * depend on their values. The view gets createTopicSuccess with the id when the response
     * carries data, and rePublishDynamic otherwise.
     */
    public void createTopic(CreateTopicBean createTopicBean) {
        Log.v("aaaaaaa", createTopicBean.toString());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", createTopicBean.getName());
        builder.addFormDataPart("desc", "");

        // The cover is uploaded as a head file part named after the file, and it is read from disk
        // when the body is written.
        if (!ObjectUtils.isEmpty(createTopicBean.getCoverPath())) {
            File file = new File(createTopicBean.getCoverPath());
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("head", file.getName(), fileRequestBody);
        }

        if (!ObjectUtils.isEmpty(createTopicBean.getMsgid()))
            builder.addFormDataPart("msgid", createTopicBean.getMsgid());
        // groupchat_id can come from two sources: a nonzero id in the bean and a non-empty
        // mGroupId. When both are set, the body carries two groupchat_id parts, with the bean's
        // value first.
        if (createTopicBean.getGroupchat_id() != 0)
            builder.addFormDataPart("groupchat_id", String.valueOf(createTopicBean.getGroupchat_id()));

        if (!TextUtils.isEmpty(mGroupId))
            builder.addFormDataPart("groupchat_id", mGroupId);

        // genre_id is only considered when genre is non-empty, so a genre_id without a genre is
        // never sent.
        if (!TextUtils.isEmpty(createTopicBean.getGenre())) {
            builder.addFormDataPart("genre", createTopicBean.getGenre());

            if (!TextUtils.isEmpty(createTopicBean.getGenre_id()))
                builder.addFormDataPart("genre_id", createTopicBean.getGenre_id());
        }

        // The flags are sent as String.valueOf of their getters, and each is skipped when
        // ObjectUtils judges it empty.
        if (!ObjectUtils.isEmpty(createTopicBean.getJoin_check()))
            builder.addFormDataPart("join_check", String.valueOf(createTopicBean.getJoin_check()));

        if (!ObjectUtils.isEmpty(createTopicBean.getAuto_join()))
            builder.addFormDataPart("auto_join", String.valueOf(createTopicBean.getAuto_join()));

        if (!ObjectUtils.isEmpty(createTopicBean.getCan_search()))
            builder.addFormDataPart("can_search", String.valueOf(createTopicBean.getCan_search()));

        builder.addFormDataPart("type", String.valueOf(createTopicBean.getType()));

        MultipartBody requestBody = builder.build();
        DevRing.httpManager().commonRequest(mIModel.createTopic(requestBody), new MyCommonObserver<HttpResult<CreateTopicReslutBean>>() {
            @Override
            public void onResult(HttpResult<CreateTopicReslutBean> response) {
                RingLog.i("asasas  createTopicaaa  onResult = "+response.getErrcode()+"------httpMessage = "+response.getMsg());
                RingLog.i("createTopic result" + response.toString());

                // A response without data sends the view back to rePublishDynamic, as a failed
                // create does.
                if (!ObjectUtils.isEmpty(response.getData())) {
                    CreateTopicReslutBean data = response.getData();
                    if (mIView != null) {
                        mIView.createTopicSuccess(data.getTopicId());
                    }
                } else if (mIView != null) {
                    mIView.rePublishDynamic();
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                RingLog.i("asasas  createTopicaaa  errorType = "+error.errorType+"------httpMessage = "+error.httpMessage);
                mIView.rePublishDynamic();
            }

            @Override
            public boolean isShowLogind() {
                return true;
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));

    }


}
