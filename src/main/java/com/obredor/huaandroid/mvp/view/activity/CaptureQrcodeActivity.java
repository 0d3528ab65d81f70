/*
 * Turns a scanned or picked QR text into navigation, extending a ZXing-based capture screen.
 * Camera decodes arrive through getQrcodeResult, and gallery images are decoded in
 * onActivityResult; both feed getQrCode. Texts registered in specialResult skip the server and go
 * through autoSignUp and toActivity to a web page. Any other text is sent to the deQrCode request,
 * whose operate type picks the next screen in goTonext. On failure the screen stays open, shows a
 * dialog or toast, and may restart the camera preview using the base class's source and lastResult
 * fields.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.config.GlideEngine;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.DeQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.widget.TipsDialogOneBtn;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.CodeUtils;
import com.skateboard.zxinglib.IntentSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义扫描界面
 */
public class CaptureQrcodeActivity extends CaptureActivity {
    //断网的提示dialog
    private TipsDialogOneBtn mTipsDialog;
    /**
     * Scanned texts that bypass server decoding. Only a key mapped to Boolean.TRUE takes the
     * sign-up path. It is filled in onCreate, so lookups before that find nothing.
     */
    private HashMap<String,Boolean> specialResult=new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the single special code after the base class has set up the scanner. Scans are
        // compared by exact string equality.
        specialResult.put("https://mp.weixin.qq.com/a/~~3uMaBWu888A~wtb9KxmxLmJ8ZVMLv6iJ9g~~",true);
    }

    /**
     * Entry point for codes decoded from the live camera; the album path reaches the same logic
     * through onActivityResult.
     */
    @Override
    protected void getQrcodeResult(String result) {
        getQrCode(result);
    }

    /**
     * Shared by camera and album decoding. It either starts the sign-up flow or asks the server
     * what the text means, and it never returns a value.
     */
    private void getQrCode(String result){
        // get returns null for any text not registered. The null check is needed because unboxing
        // a null Boolean in the condition would throw.
        Boolean aBoolean = specialResult.get(result);
        if (aBoolean!=null&&aBoolean){
            //特殊二维码：自动签到后跳转活动界面
            autoSignUp();
            return;
        }
        // The request runs on the io scheduler and delivers its callbacks on the main thread, so
        // the dialog, toast and activity jumps below can touch the UI.
        DevRing.httpManager().getService(ApiService.class).deQrCode(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<DeQrCodeResult>>() {
                    @Override
                    public void onResult(HttpResult<DeQrCodeResult> t) {
                        // Only the data object drives navigation; errcode and msg are passed but
                        // goTonext does not read them.
                        goTonext(t.getData(), t.getErrcode(), t.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // errorType -1 is handled as the no-network case with a reusable dialog;
                        // every other error type gets a toast instead.
                        if (httpThrowable.errorType == -1) {   //无网的提示
                            // The dialog is created lazily and kept in the field. On the first
                            // error it is built and shown here; the next block then sees it
                            // already showing and skips.
                            if (mTipsDialog == null) {
                                mTipsDialog = new TipsDialogOneBtn(CaptureQrcodeActivity.this, getString(R.string.tips), httpThrowable.httpMessage);   //异常的消息
                                mTipsDialog.show();
                            }

                            // On later errors the same dialog is reused: its text is replaced and
                            // it is shown again only when it is not already on screen.
                            if (!mTipsDialog.isShowing()) {
                                mTipsDialog.setTextContent(httpThrowable.httpMessage);
                                mTipsDialog.show();
                            }

                            // The listener is set again on every no-network error. Tapping the
                            // button restarts the preview only when the base class's source is
                            // NONE or ZXING_LINK and a previous result exists.
                            mTipsDialog.setOnTipsDialogClickListener(new TipsDialogOneBtn.OnTipsDialogOneBtnClickListener() {
                                @Override
                                public void onTipsDialogOneClick(View v) {

                                    if ((source == IntentSource.NONE || source == IntentSource.ZXING_LINK) && lastResult != null) {
                                        restartPreviewAfterDelay(0L);
                                    }
                                }
                            });
                        } else {
                            // Same restart condition as the dialog button, but applied at once
                            // with zero delay, so scanning resumes right after the toast.
                            RingToast.show(httpThrowable.getMessage());
                            if ((source == IntentSource.NONE || source == IntentSource.ZXING_LINK) && lastResult != null) {
                                restartPreviewAfterDelay(0L);
                            }
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }

    /**
     * Album picking runs with image preview on, cropping off and a 1:1 ratio that is unused while
     * cropping is off.
     */
    @Override
    protected void onAlbumClick() {
        this.goToPictureSelector(true,false,1,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for PictureConfig.CHOOSE_REQUEST, the code goToPictureSelector
        // passes to forResult, is handled; other results go only to the superclass.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The selector runs in single mode, but every returned item is still analysed. Each
            // image that holds a code triggers its own getQrCode call.
            for (LocalMedia localMedia : selectList) {
                Log.i("savepath", "图片保存路径==>" + localMedia.getPath());
                Log.i("savepath", "图片保存路径==>" + localMedia.getCompressPath());
                Log.i("savepath", "图片保存路径==>" + localMedia.getCutPath());
                // Cropped items are read from the compress path and all others from the original
                // path. Success hands the text to the same routing as a camera scan.
                CodeUtils.analyzeBitmap(localMedia.isCut() ? localMedia.getCompressPath() : localMedia.getPath(), new CodeUtils.AnalyzeCallback() {
                    @Override
                    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                        getQrCode(result);
                    }

                    @Override
                    public void onAnalyzeFailed() {
                        RingToast.show("该图片没有包含二维码");
                    }
                });
            }
        }
    }

    /**
     * 跳转图片选择器
     * */
    public void goToPictureSelector(boolean previewImage,boolean enableCrop,int aspectRatioX,int aspectRatioY){
        // The selector is started from the activity that AppManagerUtil reports as current, not
        // from this instance. So onActivityResult here receives the pick only when that activity
        // is this screen. maxSelectNum 9 has no effect because selectionMode is SINGLE.
        PictureSelector.create(AppManagerUtil.getCurrentActivity())
                .openGallery(PictureMimeType.ofImage())                     //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9)                                            //最大图片选择数量 int
                .minSelectNum(1)                                            //最小选择数量 int
                .imageSpanCount(4)                                          //每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)                                      //多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(previewImage)                                             //是否可预览图片 true or false
                .previewVideo(false)                                         //是否可预览视频 true or false
                .enablePreviewAudio(false)                                   //是否可播放音频 true or false
                .isCamera(true)                                             //是否显示拍照按钮 true or false
                .imageFormat(".png")                                        //拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)                                           //图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)                                       //glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(enableCrop)                                            //是否裁剪 true or false
                .compress(false)                                             //是否压缩 true or false
                .glideOverride(200, 200)                                    //int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(aspectRatioX<=0 ? 1 : aspectRatioX, aspectRatioY <=0 ? 1 : aspectRatioY)   //裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                                   //是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)                                               //是否显示gif图片 true or false
                .freeStyleCropEnabled(false)                                 //裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)                                   //是否圆形裁剪 true or false
                .showCropFrame(false)                                        //是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                .showCropGrid(false)                                         //是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)                                       //是否开启点击声音 true or false
                .previewEggs(true)                                         //预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)                                   //小于多少kb的图片不压缩
                .synOrAsy(true)                                             //同步true或异步false 压缩
                .rotateEnabled(false)                                       //裁剪是否可旋转图片
                .scaleEnabled(false)                                        //裁剪是否可放大缩小图片
                .videoQuality(1)                                            //视频录制质量 0 or 1
                .videoMaxSecond(15)                                         //显示多少秒以内的视频
                .videoMinSecond(10)                                         //显示多少秒以内的视频
                .recordVideoSecond(60)                                      //视频秒数录制
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .editEnabled(false)   //编辑图片
                .picEditSavePath(PathConstants.pictureEditPath)   //图片编辑保存路径
                .imageEngine(GlideEngine.createGlideEngine())   //自控的加载管理器，大图加载小图不失真
                .isAndroidQTransform(false)    //是否对Android Q路径做转换
                .forResult(PictureConfig.CHOOSE_REQUEST);   //设置作为startActivityForResult回调值，使用onActivityResult回调
    }

    /**
     * Does nothing when data is null or the operate type is not 1, 3, 4, 5 or 6, and the scanner
     * stays open in those cases. Each handled type opens its screen and then closes this one.
     */
    private void goTonext(DeQrCodeResult data, int errcode, String msg) {
        if (data != null) {
            switch (data.getOperateType()) {
                case 1:   //个人跳转
                    // Integer.valueOf throws NumberFormatException if the memberid text is not a
                    // whole number, so type 1 relies on a numeric id.
                    AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", Integer.valueOf(data.getMemberid()));
                    finish();
                    break;
                case 3:   //商品详情
                    AppManagerUtil.jump(GoodsDetailActivity.class, "goods_id", data.getForsale_id());
                    finish();
                    break;
                case 4: //进群  申请加群
                    RecommendedCircleBean.DataListBean dataListBean = new RecommendedCircleBean.DataListBean();
                    dataListBean.setName(data.getGroupchat().getName());
                    dataListBean.setId(data.getGroupChat_id() + "");
                    dataListBean.setNeedJoinConfirm(data.getGroupchat().getNeedJoinConfirm());
                    dataListBean.setHead(data.getGroupchat().getHead());

                     // The group's name, avatar, id and join-confirm flag are copied into a
                     // PersonInfoBean. That bean is the only object ApplyJoinGroupActivity
                     // receives, under the "groupinfo" key.
                     PersonInfoBean personInfoBean = new PersonInfoBean();
                     personInfoBean.setAvatar(data.getGroupchat().getHead());
                     personInfoBean.setId(String.valueOf(data.getGroupChat_id()));
                     personInfoBean.setName(data.getGroupchat().getName());
                     personInfoBean.setNeedJoinConfirm(data.getGroupchat().getNeedJoinConfirm());
                    AppManagerUtil.jump(ApplyJoinGroupActivity.class, "groupinfo", personInfoBean);
                    finish();
                    break;
                case 5:{ //扫描用户二维码
                    // With no group, circle or brand id, a plain jump carries only memberid.
                    // Otherwise one extra is added, with group taking precedence over brand and
                    // brand over circle. For example, an empty group, brand "7" and circle "3"
                    // adds only brandId.
                    if (ObjectUtils.isEmpty(data.getGroup_id())&&ObjectUtils.isEmpty(data.getCircle_id())&&(ObjectUtils.isEmpty(data.getBrand_id()))){
                        AppManagerUtil.jump(PersonalShopNewActivity.class,"memberid",data.getMemberid());
                    }else {
                        Intent intent=new Intent(this, PersonalShopNewActivity.class);
                        intent.putExtra("memberid",data.getMemberid());

                        if (!ObjectUtils.isEmpty(data.getGroup_id())){
                            intent.putExtra("groupId",data.getGroup_id());
                        }else if (!ObjectUtils.isEmpty(data.getBrand_id())){
                            intent.putExtra("brandId",data.getBrand_id());
                        }else if (!ObjectUtils.isEmpty(data.getCircle_id())){
                            intent.putExtra("circle_id",data.getCircle_id());
                        }
                        startActivity(intent);
                    }

                    // Runs after either branch, so this scanner is closed whichever way the shop
                    // screen was opened.
                    finish();
                    break;
                }
                case 6:   //PC端登录二维码，app扫描之后执行登录
                    // jumpAndFinish closes this screen itself, which is why this case has no
                    // separate finish call.
                    AppManagerUtil.jumpAndFinish(QrCodeLoginActivity.class, "code", data.getCode());
                    break;
            }
        }
    }

    /**
     * Sends a sign-up request with the required qr_sign field. Both success and error end in
     * toActivity, so the user reaches the activity page whatever the server answers.
     */
    private void autoSignUp(){
        //必填字段  qr_sign值为任意
        Map<String, Object> params = new HashMap<>();
        params.put("qr_sign","any");
        DevRing.httpManager().getService(ApiService.class).requestSignUp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        toActivity();
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        toActivity();
                    }
                });
    }

    private void toActivity(){
        Intent intent1 = new Intent(CaptureQrcodeActivity.this, TreatWebViewActivity.class);
        // A stored activity_url from shared preferences wins; an empty or missing value falls back
        // to the built-in address. The type=qd query is then appended in either case.
        String activity_url = RingSPUtils.getString("activity_url");
        String url = ObjectUtils.isEmpty(activity_url) ? "https://www.mall.example/channel/landing/active_home/" : activity_url;
        intent1.putExtra("url", url+"?type="+"qd");
        startActivity(intent1);
        // The scanner is closed after the web page is started. The two statistics calls then
        // record the page entry and the scan sign-up.
        onBackPressed();
        MobstatUtil.enterActivity(this);
        MobstatUtil.scanSign(this);
    }
}
