/*
 * Presenter that posts a new entry into an existing topic. It packs the topic id, the text and the
 * public lists of image paths, video paths and URLs into one multipart form request. The view
 * fills the lists before calling publishDyanamic. The request is tied to the view's lifecycle, and
 * its outcome returns to the view as success or as an error message.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishDynamicModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishDynamicView;
import com.obredor.huaandroid.util.EmoticonHelper;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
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

public class PublishDynamicPresenter extends BasePresenter<IPublishDynamicView, IPublishDynamicModel> {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    public List<EmoticonHelper.Emoticons> emojList = new ArrayList<>();
    /**
     * Local image paths held as plain strings, one img part per non-empty entry; this list holds
     * no Photo objects, unlike the topic presenters.
     */
    public List<String> publishImageList = new ArrayList<>();
    public List<String> publishVideoList = new ArrayList<>();
    public List<String> publishUrlList = new ArrayList<>();

    public PublishDynamicPresenter(IPublishDynamicView iPublishDynamicView, IPublishDynamicModel iPublishDynamicModel) {
        super(iPublishDynamicView, iPublishDynamicModel);
    }

    /**
     * Parts go in the order type, topic_id, content, then all img, video and url parts; no source
     * field is added here. For example, one image and two videos give six parts.
     */
    public void publishDyanamic(String topic_id, String content) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", String.valueOf(1));//	动态类型
        builder.addFormDataPart("topic_id", topic_id);//	所在话题id
        builder.addFormDataPart("content", content);//	动态内容
        if (!ObjectUtils.isEmpty(publishImageList)) {
            for (String vpath : publishImageList) {
                if (!ObjectUtils.isEmpty(vpath)) {
                    File file = new File(vpath);
                    // 创建RequestBody，用于封装构建RequestBody
                    RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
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

        DevRing.httpManager().commonRequest(mIModel.publishDynamic(requestBody), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> response) {
                // Every response delivered to onResult is reported as success; errcode is not read
                // here.
                if (mIView != null) {
                    mIView.publishDynamicSuccess();
                }
            }

            @Override
            public void onError(HttpThrowable error) {
                if (mIView != null) {
                    // Errors close the progress dialog first and then show the HTTP message. The
                    // success path leaves closing any dialog to the view.
                    mIView.dismissProgressDialog();
                    mIView.showMessage(error.httpMessage);
                }
            }

            @Override
            public boolean isShowLogind() {
                return true;
            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }


}
