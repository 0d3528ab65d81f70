/*
 * Builds and sends a multipart form that creates a topic, checks a topic name, and passes runtime
 * permission results on to ICreatTopicDialogView. The public fields msgid, mGroupId, join_check,
 * auto_join and can_search are never assigned in this class: whatever a caller stores there is
 * sent with createTopic when it is non-empty, and it stays in place for later calls on the same
 * presenter. Both requests go through DevRing's commonRequest, with a string as the third argument
 * where other presenters pass a lifecycle binding.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.business.ICreatTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreatTopicDialogPresenter extends BasePresenter<ICreatTopicDialogView, ICreatTopicDialogModel> {


    public String groupchat_id;
    public CreatTopicDialogPresenter(ICreatTopicDialogView iView, ICreatTopicDialogModel iModel) {
        super(iView, iModel);
    }
    /**
     * Optional form values: each is added to the create request only when ObjectUtils.isEmpty
     * reports it non-empty, and each keeps its value across createTopic calls until a caller
     * changes it.
     */
    public  String msgid;
    /**
     * This value is sent under the form key "groupchat_id", not under a key matching the field's
     * own name.
     */
    public  String mGroupId;
    public  String join_check;
    public  String auto_join;
    public  String can_search;

    /**
     * The permission callbacks from the base class are forwarded to the view only while mIView is
     * non-null.
     */
    @Override
    public void onGranted(String permissionName) {
        if (null != mIView) {
            mIView.onGranted(permissionName);
        }
    }

    @Override
    public void onDenied(String permissionName) {
        if (null != mIView) {
            mIView.onDenied(permissionName);
        }
    }

    @Override
    public void onDeniedWithNeverAsk(String permissionName) {
        if (null != mIView) {
            mIView.onDeniedWithNeverAsk(permissionName);
        }
    }

    /**
     * name and desc are always added, and so is type, which is openOrClose as a decimal string, so
     * 1 becomes "1". topicHead is treated as a local file path: when it is non-empty the file is
     * attached as part "head" under its file name with media type multipart/form-data.
     */
    public void createTopic(String topicName, String topicDesc, String topicHead, int openOrClose) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", topicName);
        builder.addFormDataPart("desc", topicDesc);
        if (!ObjectUtils.isEmpty(topicHead)) {
            File file = new File(topicHead);
            RequestBody cropImageFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("head", file.getName(), cropImageFileBody);
        }

        if(!ObjectUtils.isEmpty(msgid)){
            builder.addFormDataPart("msgid", msgid);
        }

        if(!ObjectUtils.isEmpty(mGroupId)){
            builder.addFormDataPart("groupchat_id", mGroupId);
        }

        if(!ObjectUtils.isEmpty(join_check)){
            builder.addFormDataPart("join_check", join_check);
        }

        if(!ObjectUtils.isEmpty(auto_join)){
            builder.addFormDataPart("auto_join", auto_join);
        }

        if(!ObjectUtils.isEmpty(can_search)){
            builder.addFormDataPart("can_search", can_search);
        }
        builder.addFormDataPart("type",String.valueOf(openOrClose));
        MultipartBody multipartBody = builder.build();
        // The built body is sent with "create" as the third argument. A success reply whose data
        // is empty leads to no view call at all; otherwise the view gets the new topic id.
        DevRing.httpManager().commonRequest(
                mIModel.createTopic(multipartBody),
                new MyCommonObserver<HttpResult<CreateTopicReslutBean>>() {

                    @Override
                    public void onResult(HttpResult<CreateTopicReslutBean> createTopicReslutBeanHttpResult) {
                        RingLog.i("createTopic result" + createTopicReslutBeanHttpResult.toString());
                        if (!ObjectUtils.isEmpty(createTopicReslutBeanHttpResult.getData())) {
                            CreateTopicReslutBean data = createTopicReslutBeanHttpResult.getData();
                            mIView.createTopicSuccess(data.getTopicId());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        mIView.showMessage(throwable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                }
                , "create"
        );
    }

    /**
     * 验证话题名称
     */
    public void topicValidateName(String topicName) {

            // Sends topicName for checking. On success the view gets the reply's msg text, and on
            // failure showMessage gets httpMessage.
            DevRing.httpManager().commonRequest(
                    mIModel.topicValidateName(topicName),
                    new MyCommonObserver<HttpResult<List<TrendReplyListBean>>>() {
                        @Override
                        public void onResult(HttpResult<List<TrendReplyListBean>> listHttpResult) {
                            if (null != mIView) {
                                mIView.onTopicValidateNameSuccess(listHttpResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(HttpThrowable throwable) {
                            if(null != mIView){
                                mIView.showMessage(throwable.httpMessage);
                            }
                        }

                        @Override
                        public boolean isShowLogind() {
                            return true;
                        }
                    }
                    ,
                    "topicValidate"

            );
    }
}
