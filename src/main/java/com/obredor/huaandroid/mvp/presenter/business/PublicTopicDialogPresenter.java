/*
 * Presenter behind a publish dialog. It turns the dialog's text, chosen photos, video paths and
 * URLs into multipart form requests that post an entry under a topic or create a topic, and it
 * downloads a remote image to a local file for the dialog. The view fills the public lists,
 * mGroupId and CreatType before it calls publishDyanamic or createTopic, and those methods read
 * them while building the body. Each request gets its call from mIModel and runs through DevRing's
 * HTTP manager. Results come back to mIView through its callbacks, guarded where the view may
 * already be null.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicDialogView;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.FileSizeUtil;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.PhotoUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicTopicDialogPresenter extends BasePresenter<IPublishTopicDialogView, IPublishTopicDialogModel> {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    public List<EmoticonHelper.Emoticons> emojList = new ArrayList<>();
    /**
     * Photos picked for upload. Only each Photo's path is read, and every non-empty entry becomes
     * one img part.
     */
    public ArrayList<Photo> publishImageList = new ArrayList<>();
    /**
     * Local video file paths. Each non-empty one is uploaded as its own video part.
     */
    public List<String> publishVideoList = new ArrayList<>();
    /**
     * Plain URL strings. Each non-empty one is sent as a separate url text field.
     */
    public List<String> publishUrlList = new ArrayList<>();
    /**
     * Group chat id read by createTopic. It is sent as groupchat_id only when it is non-null and
     * non-empty.
     */
    public String mGroupId;
    /**
     * Read only by publishDyanamic: the value 0 adds the extra source field, and any other value
     * leaves it out.
     */
    public int CreatType = 0;

    public PublicTopicDialogPresenter(IPublishTopicDialogView iPublishTopicDialogView, IPublishTopicDialogModel iPublishTopicDialogModel) {
        super(iPublishTopicDialogView, iPublishTopicDialogModel);
    }

    /**
     * Builds one multipart form body and posts it. Parts go in a fixed order: type, topic_id, the
     * optional source, content, then every img, every video and every url part. For example,
     * CreatType 0 with two photos and one URL gives seven parts, and the two img parts share a
     * name. The result is split by errcode: 0 reports success, while any other code or a request
     * error goes to publishDynamicFaile.
     */
    public void publishDyanamic(String topic_id, String content) {
        RingLog.i("publishTopic text = " + topic_id + "=====" + content);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", String.valueOf(1));//	动态类型
        builder.addFormDataPart("topic_id", topic_id);//	参与话题id

        if (CreatType == 0)
            builder.addFormDataPart("source", "2");

        builder.addFormDataPart("content", content);//	动态内容

        // An empty list skips the loop. Inside it, entries that ObjectUtils judges empty are
        // skipped one by one rather than stopping the upload.
        if (!ObjectUtils.isEmpty(publishImageList)) {
            for (Photo photoBean : publishImageList) {
                if (!ObjectUtils.isEmpty(photoBean)) {
                    File file = new File(photoBean.path);
                    Log.d("publishTopic", "uploadImag----  file 路径 = : " + file.getAbsolutePath() + "\n" + "  大小 = : " + FileSizeUtil.getFileOrFilesSize(photoBean.path, 2));
                    // OkHttp reads the file when the request body is written, not here, so the
                    // path must still point at a readable file when the upload runs.
                    RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The file's own name becomes the part's filename. Several photos produce
                    // several parts, all named img.
                    builder.addFormDataPart("img", file.getName(), fileRequestBody);//	动态图片
                }
            }
        }

        if (!ObjectUtils.isEmpty(publishVideoList)) {
            for (String vpath : publishVideoList) {
                if (!ObjectUtils.isEmpty(vpath)) {
                    File file = new File(vpath);
                    // 创建RequestBody，用于封装构建RequestBody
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

        // mIModel.publishDynamic supplies the call for the built body, and DevRing's httpManager
        // runs it with this observer and the tag publish.
        DevRing.httpManager().commonRequest(mIModel.publishDynamic(requestBody), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> response) {
                Log.d("publishTopic", "onResult: result = " + response.errcode + "-----" + response.msg);
                if (mIView != null) {
                    // A delivered response can still carry a server error. Only errcode 0 counts
                    // as success; otherwise the server's code and message reach the view.
                    if (response.getErrcode() == 0) {
                        mIView.publishDynamicSuccess();

                    } else {
                        mIView.publishDynamicFaile(response.errcode, response.msg);
                    }
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                Log.d("publishTopic", "error: error = " + error.httpMessage);
                if (mIView != null) {
                    // Request failures reuse publishDynamicFaile and pass errorType where the
                    // server path passes errcode, so the view sees both kinds of failure through
                    // one callback.
                    mIView.publishDynamicFaile(error.errorType, error.httpMessage);
                }
            }

            @Override
            public boolean isShowLogind() {
                return true;
            }
        }, "publish");
    }

    /**
     * Creates a topic from the bean's fields plus mGroupId. The name, an empty desc and the type
     * are always sent. The cover image, msgid, groupchat_id, join_check, auto_join and can_search
     * are added only when present.
     */
    public void createTopic(CreateTopicBean createTopicBean) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", createTopicBean.getName());
        // desc is always sent as an empty string, whatever the bean holds.
        builder.addFormDataPart("desc", "");

        if (!ObjectUtils.isEmpty(createTopicBean.getCoverPath())) {
            File file = new File(createTopicBean.getCoverPath());
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("head", file.getName(), fileRequestBody);
        }

        if (!ObjectUtils.isEmpty(createTopicBean.getMsgid()))
            builder.addFormDataPart("msgid", createTopicBean.getMsgid());

        // A null or empty mGroupId leaves groupchat_id out of the body.
        if (!TextUtils.isEmpty(mGroupId) && mGroupId.length() > 0)
            builder.addFormDataPart("groupchat_id", mGroupId);


        // Each of these three flags is converted with String.valueOf and sent only when
        // ObjectUtils does not judge the getter's value empty.
        if (!ObjectUtils.isEmpty(createTopicBean.getJoin_check()))
            builder.addFormDataPart("join_check", String.valueOf(createTopicBean.getJoin_check()));

        if (!ObjectUtils.isEmpty(createTopicBean.getAuto_join()))
            builder.addFormDataPart("auto_join", String.valueOf(createTopicBean.getAuto_join()));

        if (!ObjectUtils.isEmpty(createTopicBean.getCan_search()))
            builder.addFormDataPart("can_search", String.valueOf(createTopicBean.getCan_search()));

        // type is sent unconditionally, converted with String.valueOf.
        builder.addFormDataPart("type", String.valueOf(createTopicBean.getType()));

        MultipartBody requestBody = builder.build();
        DevRing.httpManager().commonRequest(mIModel.createTopic(requestBody), new MyCommonObserver<HttpResult<CreateTopicReslutBean>>() {
            @Override
            public void onResult(HttpResult<CreateTopicReslutBean> response) {
                RingLog.i("createTopic result" + response.toString());

                // The new topic id reaches the view only when the response carries data. A
                // response without data sends the view back to rePublishDynamic.
                if (!ObjectUtils.isEmpty(response.getData())) {
                    CreateTopicReslutBean data = response.getData();
                    if (mIView != null) {
                        mIView.createTopicSuccess(data.getTopicId());
                    }
                } else if (mIView != null) {
                    mIView.rePublishDynamic();
                }
            }

            // A failed request also falls back to rePublishDynamic, the same path as a response
            // without data.
            @Override
            public void onError(HttpThrowable error) {
                mIView.rePublishDynamic();
            }

            @Override
            public boolean isShowLogind() {
                return true;
            }
        }, "creatTopic");

    }

    /**
     * Shows the view's dialog, then downloads imgUrl through DevRing's image manager into a new
     * file whose path comes from PhotoUtils.createCameraFile. Success dismisses the dialog and
     * passes the saved file's absolute path to downLoadSuccess. Failure only dismisses the dialog.
     */
    public void downLoadImage(Context context, String imgUrl) {
        if (mIView != null) {
            RingLog.i("downLoadImage   弹窗");
            mIView.showDialog();
        }
        // A null or empty URL stops here, before any target file is made or a download starts.
        if (imgUrl == null || TextUtils.isEmpty(imgUrl)) return;
        File mFile = new File(PhotoUtils.createCameraFile(context));
        DevRing.imageManager().downLoadImage(context, imgUrl, mFile, new ImageListener<File>() {
            @Override
            public void onSuccess(File result) {
                // A null result reports nothing to the view.
                if (result != null) {
                    String absolutePath = result.getAbsolutePath();
                    if (mIView != null) {
                        mIView.dismissDialog();
                        mIView.downLoadSuccess(absolutePath);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (mIView != null) {
                    mIView.dismissDialog();
                }
            }
        });
    }


}
