/*
 * Lets the user view and change a topic's settings: head image, cover image, name, public or
 * private type, and the search, join-check and auto-join switches. The intent supplies a
 * TopicDetailBean, used mainly for its id, and an owner flag that decides whether the header and
 * footer sections appear. initData calls getDetail, which loads the current server values.
 * setViewData puts them on the views and, 500ms later, attaches the switch listeners. Each change
 * then goes through editTopicInfo as a multipart form that always carries all three switch flags.
 * Picked images are previewed locally and uploaded the same way, and a successful upload posts a
 * TopicImageChangeEvent.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicManagerBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.event.TopicImageChangeEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.GlideUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.observer.UploadObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.RxLifecycleUtil;
import com.ljy.devring.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>功能描述：话题管理界面</p>
 */
public class TopicManagerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_topic_cover)
    ImageView img_topic_cover;
    @BindView(R.id.btn_public)
    CheckBox btnPublic;
    @BindView(R.id.btn_private)
    CheckBox btnPrivate;
    @BindView(R.id.img_topic_head)
    CustomCircleImage imgTopicHead;
    @BindView(R.id.tv_topic_name)
    TextView tvTopicName;
    @BindView(R.id.sv_search)
    SwitchButton svSearch;
    @BindView(R.id.sv_valid)
    SwitchButton svValid;
    @BindView(R.id.sv_auto_join)
    SwitchButton svAutoJoin;

    @BindView(R.id.layout_header)
    LinearLayout layout_header;
    @BindView(R.id.layout_footer)
    LinearLayout layout_footer;

    UploadObserver mUploadObserver;

    /**
     * Request code for the name editor. onActivityResult compares against it to tell a returned
     * name from a picture-picker result.
     */
    private int REQUESTNAME = 100;
    /**
     * Must still hold the value set by the click when onActivityResult runs. The picker result
     * does not say which image was picked, so this field alone routes the file to the head or the
     * background part.
     */
    private int uploadFileType = 0;  // 0 头像  1 封面
    private TopicDetailBean mTopicData;

    private boolean isowner;

    /**
     * True only when a radio-button click is about to flip svSearch itself. The svSearch listener
     * then skips its own request, because the click has already sent one, and resets the flag.
     */
    private boolean searchChangeByRadio = false;
    /**
     * Starts true and is cleared in setViewData. The switch listeners send a request only while it
     * is false.
     */
    private boolean isInit = true;

    /**
     * Local copies of the three switch states. editTopicInfo reads these fields, not its boolean
     * parameters, for every request.
     */
    private boolean isSearch;
    private boolean isValid;
    private boolean isAutoJoin;
    private int topicType = 0;//1  私密  2  公开

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the topic from the "data" extra. Its getId() is used by every request and launch
        // below, so the extra is required.
        mTopicData = (TopicDetailBean) getIntent().getSerializableExtra("data");
        isowner = getIntent().getBooleanExtra("isowner",false);
        tvTitle.setText("话题管理");
        if(isowner){
            layout_header.setVisibility(View.VISIBLE);
            layout_footer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_left,R.id.layout_topic_head, R.id.layout_topic_name, R.id.layout_topic_cover,R.id.btn_public,R.id.btn_private,R.id.layout_member_setup,R.id.layout_manager_setup,2131297750})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.layout_topic_head:// 话题头像
                uploadFileType = 0;
                selectPicture();
                break;
            case R.id.layout_topic_cover:// 话题封面
                uploadFileType = 1;
                selectPicture();
                break;
            case R.id.layout_topic_name:// 话题名称
                startActivityForResult(new Intent(mActivity, TopicNameEditActivity.class)
                        .putExtra("name", "话题名称")
                        .putExtra("limit", 16)
                        .putExtra("old", tvTopicName.getText().toString())
                        .putExtra("topicId", String.valueOf(mTopicData.getId()))
                        .putExtra("intent_type", 0), REQUESTNAME);
                break;

            case R.id.btn_public:
                // Evaluated before svSearch is forced on. The flag is true exactly when that
                // setChecked(true) changes the switch, so if its listener runs for that change, it
                // skips sending a second request.
                searchChangeByRadio = !svSearch.isChecked();
                btnPublic.setChecked(true);
                btnPrivate.setChecked(false);
                svSearch.setChecked(true);
                isSearch = true;
                topicType = 2;
                // Sends the new type 2 together with can_search=1. The fourth-from-last argument
                // makes editTopicInfo add the type part.
                editTopicInfo(null , null,null , null , false , false , true ,2);
                break;

            case R.id.btn_private:
                // Mirror of the public case: the flag is true only when svSearch is currently on
                // and is about to be turned off.
                searchChangeByRadio = svSearch.isChecked();
                btnPublic.setChecked(false);
                btnPrivate.setChecked(true);
                svSearch.setChecked(false);
                isSearch = false;
                topicType = 1;
                editTopicInfo(null , null,null , null , false , false , true ,1);
                break;

            case R.id.layout_member_setup:
                startActivity(new Intent(mActivity,TopicMemberManageActivity.class)
                        .putExtra("autojoin",isAutoJoin)
                        .putExtra("topicid",mTopicData.getId()).putExtra("topicdata",mTopicData));
                break;

            case R.id.layout_manager_setup:
                startActivity(new Intent(mActivity,TopicManagerSetupActivity.class).putExtra("topicdata",mTopicData));
                break;

            default:
                break;
        }
    }

    private void selectPicture() {
        DevRing.permissionManager().requestEachCombined(AppManagerUtil.getCurrentActivity(), new PermissionListener() {
            @Override
            public void onGranted(String permission) {
                // The last two arguments are 75 and 38 for a cover and 1 and 1 for a head. A
                // denied permission does nothing, so no picker opens and no upload happens.
                BasePresenter.goToPictureSelector(true, true, uploadFileType == 1 ? 75 : 1, uploadFileType==1 ? 38 : 1);
            }

            @Override
            public void onDenied(String permission) {
            }

            @Override
            public void onDeniedWithNeverAsk(String permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored in both branches.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTNAME) {
                if (data != null) {
                    String stringExtra = data.getStringExtra("data");
                    // Only the label is updated here. This activity sends no request for the name,
                    // and the topic id is handed to TopicNameEditActivity instead.
                    tvTopicName.setText(stringExtra);
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 选择图片
                // Each selected item is handled independently. It is previewed from its cropped
                // path and then sent as the head or the background, depending on uploadFileType.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("devuser", "图片保存路径==>" + media.getCutPath());
                    showProgressDialog(false);
                    File file = new File(media.getCutPath());
                    if (uploadFileType == 0) {
                        GlideUtils.loadCircleImageView(this,file.getAbsolutePath(),imgTopicHead,mTopicData.getId());
                    }
                    else {
                        DevRing.imageManager().loadNet(file.getAbsolutePath(),img_topic_cover);
                    }
                    // Exactly one of the two file arguments is non-null. For example, with
                    // uploadFileType 1 the file goes as "background" and the head argument stays
                    // null. typeChanged 0 keeps the type part out of the form.
                    editTopicInfo(null , null,uploadFileType == 0 ? file : null, uploadFileType == 0 ? null : file,false , false , false ,0);
                }
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getDetail();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Loads the current settings for the topic id. When the response has no data, or the request
     * fails, setViewData is never called, so the switch listeners are never attached and switch
     * changes are not sent.
     */
    private void getDetail(){
        showProgressDialog(false);
        DevRing.httpManager().getService(UserService.class)
                .topicManagerDetail(mTopicData.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TopicManagerBean>>() {
                    @Override
                    public void onResult(HttpResult<TopicManagerBean> result) {
                        dismissProgressDialog();
                        if(result.getData()!=null){
                            setViewData(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        dismissProgressDialog();
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                });
    }

    /**
     * Any type other than 1 shows as public. For example, type 2 checks btnPublic and clears
     * btnPrivate, and topicType keeps the server value as it is.
     */
    private void setViewData(TopicManagerBean data){
        GlideUtils.loadCircleImageView(this,data.getHead(),imgTopicHead,mTopicData.getId());
        DevRing.imageManager().loadNet(data.getBackground(),img_topic_cover);
        tvTopicName.setText(data.getName());

        int type = data.getType();//1私密
        btnPublic.setChecked(type != 1 ? true : false);
        btnPrivate.setChecked(type == 1 ? true : false);

        svSearch.setChecked(data.isCan_search());
        svValid.setChecked(data.isJoin_check());
        svAutoJoin.setChecked(data.isAuto_join());

        isSearch = data.isCan_search();
        isValid = data.isJoin_check();
        isAutoJoin = data.isAuto_join();
        topicType = type;

        isInit = false;

        // Listeners are attached only after all server values are on the switches, so the
        // setChecked calls above cannot trigger edit requests. Clearing searchChangeByRadio drops
        // a flag set by a radio click made before attachment, when no listener could consume it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchChangeByRadio = false;
                initListener();
            }
        },500);
    }

    /**
     * Each listener updates its field first and then sends the full state. A change to one switch
     * therefore always re-sends the current values of the other two.
     */
    private void initListener(){
        svSearch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isSearch = isChecked;
                // Turning search on implies a public topic (type 2), and turning it off implies
                // private (type 1), so the radio buttons follow the switch.
                if(isSearch){
                    btnPublic.setChecked(true);
                    btnPrivate.setChecked(false);
                    topicType = 2;
                }else{
                    btnPublic.setChecked(false);
                    btnPrivate.setChecked(true);
                    topicType = 1;
                }

                if(!searchChangeByRadio){
                    if(!isInit){
                        editTopicInfo(null, null,null, null, false, false, true,topicType);
                    }
                }

                // Reset after every change, whether or not a request was skipped, so the
                // suppression covers only the one change caused by a radio click.
                searchChangeByRadio = false;
            }
        });

        svAutoJoin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isAutoJoin = isChecked;
                if(!isInit){
                    editTopicInfo(null,null, null, null, false, true, false,0);
                }
            }
        });

        svValid.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isValid = isChecked;
                if(!isInit){
                    editTopicInfo(null, null,null, null, true, false, false,0);
                }
            }
        });
    }

    /**
     * Builds a form with topic_id, the optional name, desc and image parts, and the current
     * join_check, auto_join and can_search values as "1" or "0". When typeChanged > 0 it also adds
     * type, taken from the topicType field rather than from the argument. The subscription ends
     * when the activity is destroyed.
     */
    public void editTopicInfo(final String topicName,final String desc,final File headFile, final File bgFile, final boolean joinCheckChanged , final boolean autoJoinChanged , final boolean searchChanged , final int typeChanged) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("topic_id", mTopicData.getId() + "");
        if (!StringUtils.isEmpty(topicName)) {
            builder.addFormDataPart("name", topicName);
        }
        if(!StringUtils.isEmpty(desc)){
            builder.addFormDataPart("desc", desc);
        }
        // The file parts use the file's own name as the upload filename.
        if (!ObjectUtils.isEmpty(headFile)) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
            builder.addFormDataPart("head", headFile.getName(), fileBody);
        }
        if (!ObjectUtils.isEmpty(bgFile)) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), bgFile);
            builder.addFormDataPart("background", bgFile.getName(), fileBody);
        }

        builder.addFormDataPart("join_check", isValid ? "1" : "0");
        builder.addFormDataPart("auto_join", isAutoJoin ? "1" : "0");
        builder.addFormDataPart("can_search", isSearch ? "1" : "0");
        if(typeChanged > 0){
            builder.addFormDataPart("type", topicType+"");
        }

        MultipartBody multipartBody = builder.build();
        DevRing.httpManager().commonRequest(DevRing.httpManager().getService(
                ApiService.class).editTopic(multipartBody),
                new MyCommonObserver<HttpResult<CreateTopicReslutBean>>() {
                    @Override
                    public void onResult(HttpResult<CreateTopicReslutBean> result) {
                        dismissProgressDialog();
                        RingLog.i("createTopic result" + result.toString());
                        // errcode 0 counts as success. Events are posted only when the response
                        // also carries data: code 1 for a head file and 2 for a background file,
                        // each with the local absolute path. Any other errcode shows the server
                        // message.
                        if (result.getErrcode() == 0) {

                            if (!ObjectUtils.isEmpty(result.getData())) {
                                CreateTopicReslutBean data = result.getData();
                                if (!ObjectUtils.isEmpty(headFile)) {
                                    DevRing.busManager().postEvent(new TopicImageChangeEvent(1,headFile.getAbsolutePath()));
                                }
                                if (!ObjectUtils.isEmpty(bgFile)) {
                                    DevRing.busManager().postEvent(new TopicImageChangeEvent(2,bgFile.getAbsolutePath()));
                                }
                            }
                        } else {
                            RingToast.show2(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        dismissProgressDialog();
                        RingToast.show2(httpThrowable.httpMessage);
                    }
                }, RxLifecycleUtil.bindUntilEvent(this, ActivityEvent.DESTROY));
    }

    @Subscribe
    public void handleEventFragment(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "Event_Transfermater_Topic_Member":
                layout_header.setVisibility(View.GONE);
                layout_footer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_topic_manager;
    }
}
