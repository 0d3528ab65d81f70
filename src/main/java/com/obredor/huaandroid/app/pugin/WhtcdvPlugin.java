/*
 * Bridges JavaScript calls from Cordova web pages into native Android actions. execute matches
 * each action name and reads its arguments from the JSONArray. It then opens native screens,
 * closes web screens, shows dialogs, shares, picks images or members, or updates the local chat
 * session list. Short actions reply on their callback at once. present, camera, album and
 * selectMember keep the callback in a field and reply later, from a network observer or from
 * onActivityResult. Both getLoadUrl forms turn a page key into a URL through pages.json under the
 * offline HTML path, adding query parameters, with isAppUrl deciding whether the token is
 * included.
 */
package com.obredor.huaandroid.app.pugin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.config.GlideEngine;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.app.constant.type.ShearStatusType;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.FuncConversation;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.ormlite.ChatSessionDao;
import com.obredor.huaandroid.mvp.view.activity.CompanyAuthoritedActivity;
import com.obredor.huaandroid.mvp.view.activity.CreateTopicActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.GroupChatDetailsActivity;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MyStorageRackActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.activity.QrCodeActivity;
import com.obredor.huaandroid.mvp.view.activity.SelectMemberActivity;
import com.obredor.huaandroid.mvp.view.activity.ShopCartListActivity;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;
import com.obredor.huaandroid.mvp.view.activity.business.CircleTopicListActivity;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.widget.MProgressDialog;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.obredor.huaandroid.mvp.view.widget.ShearToWXPopupWindow;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.CheckSystemPermssion;
import com.obredor.huaandroid.util.CordovaActivityManage;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.ShareUtil;
import com.obredor.huaandroid.util.StatusBarUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhtcdvPlugin extends BasePlugin {

    /**
     * Request code for SelectMemberActivity; onActivityResult routes the member result by it and
     * also compares the result code against this same value.
     */
    private static final int SELECT_MEMBER_REQUESTCODE = 12294;
    /**
     * Request code handed to PictureSelector.forResult, so onActivityResult can tell the image
     * result apart from the member result.
     */
    private static final int REQUEST_CAMERA_CUT = 188;

    /**
     * Created on the first showProgressDialog and reused afterwards, so showLoading and
     * hideLoading act on the same dialog.
     */
    private MProgressDialog mProgressDialog;
    /**
     * Replaced by a new popup on each share call; the listener lambda dismisses whichever instance
     * is stored here.
     */
    private ShearToWXPopupWindow shearToWXPopupWindow;
    /**
     * Key of the optional object in the push and present arguments whose entries become extra
     * query parameters in getLoadUrl(JSONObject).
     */
    private static final String attributeDic = "attributeDic";
    /**
     * Callback for actions that reply later (present, camera, album, selectMember). Each of those
     * calls overwrites it, so only the most recent pending call receives the reply from
     * updateConversation, insertConveration, goFuncConversation or onActivityResult.
     */
    private CallbackContext mCallbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Shadows the field of the same name: replies made within this call use this local, while
        // actions that answer later assign the field explicitly.
        final CallbackContext mCallbackContext = callbackContext;
        switch (action) {
            case "push":
                // For push, args[0] names the target screen and args[1] usually holds its
                // parameters as a JSON string; a name with no matching case opens nothing but
                // still gets success below.
                String toActivity = args.getString(0);
                switch (toActivity) {
                    /**
                     * 商机主页
                     */
                    case "PersonalShopViewController":
                        JSONObject shopJson = new JSONObject(args.getString(1));
                        String memberId = null;
                        String brandId = null;
                        // isNull is true both for a missing key and for an explicit JSON null, so
                        // either case leaves the id null and goPersonalShopActivity applies its
                        // own default.
                        if (!shopJson.isNull("memberId")) {
                            memberId = shopJson.get("memberId").toString();
                        }

                        if (!shopJson.isNull("brandId")) {
                            brandId = shopJson.get("brandId").toString();
                        }

                        goPersonalShopActivity(memberId, brandId);
                        break;
                    /**
                     * 邀请二维码
                     */
                    case "GroupQRCodeViewController":
                        goQrCodeActivity();
                        break;
                    /**
                     * 进入会话界面
                     */
                    case "WHTChatRoomViewController":
                        JSONObject sessionJson = new JSONObject(args.getString(1));
                        // get throws JSONException when memberId is absent, so no chat request is
                        // made in that case.
                        String friendId = sessionJson.get("memberId").toString();
                        goSessionActivity(friendId);
                        break;
                    /**
                     * 进入购物车界面
                     */
                    case "N_CartViewController":
                        goShoppingCartActivity();
                        break;
                    /**
                     * 商品详情
                     */
                    case "ShoppingDetailViewController":
                        JSONObject goodsJson = new JSONObject(args.getString(1));
                        goGoodsDetailActivity(goodsJson.get("saleId").toString());
                        break;

                    case "WHTCDVViewController":
                        JSONObject json = new JSONObject(args.getString(1));
                        // Builds the page URL from htmlKey, attributeDic and the token; the new
                        // MyCordovaActivity loads it from the "Url" extra.
                        String Url = getLoadUrl(json);
                        Intent intent = new Intent(AppManagerUtil.getCurrentActivity(), MyCordovaActivity.class);
                        intent.putExtra("Url", Url);
                        AppManagerUtil.getCurrentActivity().startActivity(intent);
                        break;
                    case "AddressTopicViewController":

                        AppManagerUtil.jump(PublishTopicActivity.class,"EnterType",0);
                        break;
                    case"CreateTopicViewController":
                        //创建话题
                        AppManagerUtil.jump(CreateTopicActivity.class,"from_my_topic",true);
                        break;
                    case"TotalTopoicListViewController":
                        //个人话题
                        Intent totalIntent = new Intent(ReflectionUtils.getActivity(), MainActivity.class);
                        totalIntent.putExtra("isTopic", true);
                        ReflectionUtils.getActivity().startActivity(totalIntent);
                        CordovaActivityManage.getInstance().finishAndremoveCurActivity();
                        break;
                    case"WHTGroupTopicListViewController":
                        //群话题和商圈话题
                        JSONObject topicJson = new JSONObject(args.getString(1));
                        String type = topicJson.get("type").toString();
                        String cId = topicJson.get("cId").toString();
                        // Types "1" and "2" open the same CircleTopicListActivity with the type
                        // passed along; any other type, or an empty cId, opens nothing.
                        switch (type){
                            case "1":
                                if (!TextUtils.isEmpty(cId)){
                                    Intent TopicIntent = new Intent(ReflectionUtils.getActivity(), CircleTopicListActivity.class);
                                    TopicIntent.putExtra("id", cId);
                                    TopicIntent.putExtra("type", type);
                                    ReflectionUtils.getActivity().startActivity(TopicIntent);
                                }
                                break;
                            case "2":
                                if (!TextUtils.isEmpty(cId)){
                                    Intent TopicIntent = new Intent(ReflectionUtils.getActivity(), CircleTopicListActivity.class);
                                    TopicIntent.putExtra("id", cId);
                                    TopicIntent.putExtra("type", type);
                                    ReflectionUtils.getActivity().startActivity(TopicIntent);
                                }
                                break;
                        }

                        break;

                    case "N_CompanyCertificationViewController":
                        //企业认证

                        AppManagerUtil.jump(CompanyAuthoritedActivity.class);
                        break;
                    case "CreateProductViewController":
                        //创建商品
                        AppManagerUtil.jump(MyStorageRackActivity.class);
                        break;
                    case "WHTLinkViewController":
                        //广告详情
                        JSONObject adverJson = args.getJSONObject(1);
                        String adverUrl = adverJson.getString("url");
                        Intent adverIntent = new Intent(ReflectionUtils.getActivity(), TreatWebViewActivity.class);
                        adverIntent.putExtra("url",adverUrl);
                        ReflectionUtils.getActivity().startActivity(adverIntent);
                        break;

                }
                // Success is sent once the screen has been started, not when it closes, and
                // carries no data.
                mCallbackContext.success();

                break;
            case "pop":
                // An args[0] of -1 closes only the current Cordova screen; any other value n
                // closes n + 1 screens, e.g. 0 closes one and 2 closes three.
                int num = args.getInt(0);
                if (num == -1) {
                    CordovaActivityManage.getInstance().finishAndremoveCurActivity();

                } else {
                    num = num + 1;
                    RingLog.w("num:" + num);
                    for (int i = 0; i < num; i++) {
                        CordovaActivityManage.getInstance().finishAndremoveCurActivity();
                        RingLog.w("num:" + num);
                    }

                }
                mCallbackContext.success();
                break;
            case "switchTab":
                CordovaActivityManage.getInstance().finishAndRemoveAllActivity();
                // The callback gets success only when toActivity reports that MainActivity was
                // reached; the event below is posted either way.
                if (DevRing.activityListManager().toActivity(MainActivity.class)) {
                    mCallbackContext.success();
                }

                EventBus.getDefault().post(new MessageEvent<>("Event_Chat_List_Shop"));

                break;
            case "present":
                // Stored so that updateConversation, insertConveration or the observer in
                // goFuncConversation can reply after this call returns.
                this.mCallbackContext = callbackContext;
                JSONObject businessJson = new JSONObject(args.getString(1));
                String code = businessJson.isNull("code") ?"": businessJson.getString("code");
                String Type = businessJson.isNull("type") ?"": businessJson.getString("type");
                // Tracks whether the server must still be asked for the conversation entry. It is
                // cleared for unsupported types and when a matching entry is already in the
                // in-memory list.
                boolean flag = true;

                if (Type.equals("app")) {
                    String name = businessJson.isNull("name")?"": businessJson.getString("name");
                    // Parses args[1] again so getLoadUrl(JSONObject) can read htmlKey and
                    // attributeDic from the same data.
                    JSONObject appJson = new JSONObject(args.getString(1));
                    FunJumpController.jumpFunApp(getLoadUrl(appJson), name);
                }else if (Type.equals("func")) {
                    FunJumpController.funController(code);
                }else {
                    RingToast.show("当前版本不支持此功能，请前往PC端操作");
                    flag = false;
                }

                    // After opening the target, the matching entry in
                    // EpoApplication.mGroupChatDataList is looked up. func entries are matched by
                    // code and app entries by id compared as a string, e.g. id 15 matches an entry
                    // whose id is "15". A hit refreshes its timestamps and replies success.
                    if ("func".equals(Type)){ //功能栏
                        for (GroupChatDataBean bean:EpoApplication.mGroupChatDataList){
                            if (bean.getType().equals("func") && bean.getCode().equals(code)){
                                updateConversation(bean);
                                flag=false;
                                break;
                            }
                        }
                    }else if ("app".equals(Type)){
                        int   id = businessJson.getInt("id");
                        for (GroupChatDataBean bean:EpoApplication.mGroupChatDataList){
                            if (bean.getType().equals("app") && bean.getId().equals(id+"")){
                                updateConversation(bean);
                                flag=false;
                                break;
                            }
                        }

                    }


                // No local entry matched, so goFuncConversation fetches it by id, and
                // insertConveration stores it and replies.
                if (flag){
                    int   id = businessJson.getInt("id");
                    goFuncConversation(id+"");
                }


                break;
            case "reload":
                //web端重新加载
                JSONObject reloadJson = new JSONObject(args.getString(0));
                String url = getLoadUrl(reloadJson);
                RingLog.v("页面重载Url:" + hideToken(url));
                // The current screen may not be a CordovaActivity; a failed cast is caught and
                // logged, and success is still sent.
                try {
                    CordovaActivity cordovaActivity = (CordovaActivity) CordovaActivityManage.getInstance().getCurCordovaActivity();
                    if (cordovaActivity != null) {
                        cordovaActivity.loadUrl(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mCallbackContext.success();
                break;
            case "closeDrawer":
                // drawerLayout is a static field of MainActivity and is null when no drawer
                // exists; this action never replies on the callback.
                if (MainActivity.drawerLayout != null)
                    MainActivity.drawerLayout.closeDrawers();
                break;
            case "showLoading":
                //开启加载框
                String hint = "";
                // The hint is optional; with no arguments the dialog shows an empty hint. The
                // dialog is always made cancelable.
                if (args.length() != 0) {
                    hint = args.getString(0);
                }
                showProgressDialog(true, hint);
                mCallbackContext.success();
                break;
            case "hideLoading":
                //关闭加载框
                cancelProgressDialog();
                mCallbackContext.success();
                break;
            case "camera":
                //拍照
                this.mCallbackContext = callbackContext;
                Boolean isCrop = args.getBoolean(0);
                selectImage(isCrop);
                break;
            case "album":
                //相册
                this.mCallbackContext = callbackContext;
                Boolean select = args.getBoolean(0);
                selectImage(select);
                break;
            case "share":
                //分享
                JSONObject shareJson = new JSONObject(args.getString(1));
                String shearTittle = shareJson.getString("company_name");
                String shearDescribe = shareJson.getString("title");
                String url2 =Constants.BASE_URL+ shareJson.getString("url");
                String imgurl = shareJson.getString("image");
                String act_id = shareJson.getString("id");
                showShearDialogView(url2,shearTittle,shearDescribe,imgurl);
                break;
            case "selectMember":
                //选择成员
                this.mCallbackContext = callbackContext;
                goSelectMember();
                break;


            case "statusBarHeight"://状态栏高度
                // The status bar height is reported in dp; px2dip does the rounding.
                mCallbackContext.success(px2dip(StatusBarUtil.getStatusBarHeight(webView.getContext())));


                break;
            case "navgationBarHeight"://导航栏高度
                // Always replies with the fixed value 44, not a measured height.
                mCallbackContext.success(44);
                break;
            case "checkPermission"://检查权限
                // args[0] is a JSON array of permission names, parsed by Gson into a List<String>;
                // the map returned by havePermission is sent back as a JSON object.
                List<String> permissions = new Gson().fromJson(args.get(0).toString(), new TypeToken<List<String>>() {
                }.getType());
                RingLog.v("请求权限" + permissions);
                RingLog.v(new JSONObject(CheckSystemPermssion.getInstance().havePermission(permissions)));
                mCallbackContext.success(new JSONObject(CheckSystemPermssion.getInstance().havePermission(permissions)));

                break;
            case "loginExpired":
                // The socket and push alias are dropped and exitLogin runs before the dialog is
                // shown. The dialog text is chosen from isLogin first, so it reflects the state
                // before logout.
                EpoApplication.closeWebSocket();
                EpoApplication.deletePushAlias();

                MyHintDialog dialog =
                        MyHintDialog.getInstance(AppManagerUtil.getCurrentActivity(), "提示",
                        EpoApplication.isLogin()?"登录失效，请重新登录":"未登录，请先登录2");
                dialog.setVisibileBottomView(false);
                // Back and outside taps cannot close the dialog; its right button is the only way
                // out, and it opens LoginActivity with isFirstIn false.
                dialog.setCancelable(false);
                AppManagerUtil.exitLogin();

                dialog.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                    @Override
                    public void onItemViewRightListener() {
                        AppManagerUtil.jump(LoginActivity.class, "isFirstIn", false);
                        dialog.dismiss();

                    }
                });


                dialog.show();
                break;
            case "shareActivity":
                // The share popup is shown on the UI thread because it attaches to the web view;
                // no reply is sent on the callback.
                ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShareUtil.showEventsSharePopup(webView.getView());
                    }
                });

                break;

            default:
                return super.execute(action, args, callbackContext);
        }
        return true;
    }

    /**
     * Refreshes an existing session entry. It stamps the current time in seconds on the entry and
     * on its last message, creating that message object if there is none. It then persists the
     * entry with updateOrInsert and replies success on the stored callback.
     */
    private void updateConversation(GroupChatDataBean bean) {

        long timeStamp = System.currentTimeMillis() / 1000;

        // The DAO singleton is fetched lazily and kept in the shared chatSessionDao field.
        if (chatSessionDao==null)
            chatSessionDao = ChatSessionDao.getInstance();

        GroupChatDataBean.LastMessageBean  lastMessageBean = bean.getLastMessage();
        if (lastMessageBean==null)
            lastMessageBean = new GroupChatDataBean.LastMessageBean();
        lastMessageBean.setSendTime(TimeUtils.second2String(timeStamp));
        bean.setLastMsgTime(TimeUtils.second2String(timeStamp));
        bean.setTimeStamp(timeStamp);
        bean.setLastMessage(lastMessageBean);
        chatSessionDao.updateOrInsert(bean);
        mCallbackContext.success();
    }

    /**
     * Shared by updateConversation and insertConveration; stays null until one of them first runs.
     */
    ChatSessionDao chatSessionDao ;
    /**
     * Builds a new session entry of type "app" from the server's FuncConversation, using its name
     * as both title and description and its icon as head. The entry is stamped with the current
     * time in seconds, persisted, added to the in-memory list so later present calls find it
     * locally, and answered with success on the stored callback.
     */
    private void insertConveration(FuncConversation data) {
        long timeStampString = System.currentTimeMillis() / 1000;

        if (chatSessionDao == null) {
            chatSessionDao = ChatSessionDao.getInstance();
        }
        GroupChatDataBean bean = new GroupChatDataBean();
        GroupChatDataBean.LastMessageBean  lastMessageBean = new GroupChatDataBean.LastMessageBean();
        lastMessageBean.setMsgType(data.getType());
        lastMessageBean.setSendTime(TimeUtils.second2String(timeStampString));
        lastMessageBean.setId(data.getId());
        bean.setId( data.getId() + "");
        bean.setDesc(data.getName());
        bean.setHead(data.getIcon());
        bean.setTitle(data.getName());
        bean.setType("app");
        bean.setUrl(data.getUrl());
        bean.setLastMsgTime(TimeUtils.second2String(timeStampString));
        bean.setTimeStamp(timeStampString);
        bean.setLastMessage(lastMessageBean);
        chatSessionDao.updateOrInsert(bean);
        // Inserted at index 0 of the in-memory list; the persisted row was written just before by
        // updateOrInsert.
        EpoApplication.mGroupChatDataList.add(0,bean);
        mCallbackContext.success();
    }


    /**
     * Converts pixels to dp by dividing by the current activity's screen density and rounding half
     * up. For example, 77 px at density 3.0 gives 25.67 + 0.5 = 26.17, cast to 26, while 76 px
     * gives 25.
     */
    public static int px2dip(float pxValue) {
        float scale = AppManagerUtil.getCurrentActivity().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     *
     * 读取文本文件的全部内容
     *
     *
     */
    private static String readTxtFile(String strFilePath) {
        // Returns the file text with every line ending in "\n". It returns an empty string when
        // the path is a directory, does not exist or cannot be read, and the JSON parse in
        // getLoadUrl then throws JSONException.
        StringBuilder content = new StringBuilder();
        File file = new File(strFilePath);
        // 如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory()) {
            RingLog.d("TestFile", "The File doesn't not exist.");
        } else {
            // try-with-resources closes the stream even on a read error; the readers wrap that
            // stream and are released with it.
            try (InputStream instream = new FileInputStream(file)) {
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                // 分行读取
                while ((line = buffreader.readLine()) != null) {
                    content.append(line);
                    content.append("\n");
                }
                instream.close();
            } catch (FileNotFoundException e) {
                RingLog.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                RingLog.d("TestFile", e.getMessage());
            }
        }
        return content.toString();
    }

    /**
     * Asks the server for a single chat with memberId. The request runs on an IO thread and the
     * result is observed on the main thread, where the returned SessionBean opens
     * GroupChatDetailsActivity. Errors only show a toast, since the push callback has already
     * replied success.
     */
    private void goSessionActivity(String memberId) {
        //会话
        Map<String, Object> params = new HashMap<>();
        params.put("member_id", memberId);

        DevRing.httpManager().getService(ApiService.class)
                .createSingleChat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                    @Override
                    public void onResult(HttpResult<SessionBean> response) {
                        AppManagerUtil.jump(GroupChatDetailsActivity.class, "SessionBean", response.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {

                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    /**
     * Fetches the conversation entry for a function or app id and hands it to insertConveration on
     * the main thread. On error it shows the message and replies error on the stored callback, so
     * the pending present call is answered either way.
     */
    private void goFuncConversation(String funcId ) {
        DevRing.httpManager().getService(ApiService.class)
                .getFuncConversation(funcId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<FuncConversation>>() {
                    @Override
                    public void onResult(HttpResult<FuncConversation> response) {
                        insertConveration(response.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                        mCallbackContext.error(throwable.httpMessage);
                    }
                });
    }



    /**
     * showProgressDialog
     * <p>
     * 显示进度框
     *
     * @param cancelable 进度框是否可以被取消
     * @param hint       自定义进度框文字
     */
    public void showProgressDialog(boolean cancelable, String hint) {
        // Created once from the web view's context and reused by later calls.
        if (mProgressDialog == null) {
            mProgressDialog = MProgressDialog.getInstance(webView.getContext()).init();
        }
        mProgressDialog.show(cancelable, hint);
    }

    /**
     * cancelProgressDialog
     * <p>
     * 取消进度框
     */
    public void cancelProgressDialog() {
        // Dismissing only a visible dialog means hideLoading does nothing when no dialog is
        // showing or showLoading never ran.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /*
     *
     * 分享 含图片、标题 链接 描述
     *
     * */
    public void showShearDialogView(final String url, final  String title, final  String fxdescription, final String imgUrl) {


        // Each call builds a fresh popup, with two of its options hidden through
        // setShear2CodeVisibility and setShearTradCircleVisibility.
        shearToWXPopupWindow = new ShearToWXPopupWindow();
        shearToWXPopupWindow.setShear2CodeVisibility(false);
        shearToWXPopupWindow.setShearTradCircleVisibility(false);
        // On a choice the popup closes and the image at imgUrl is loaded as a Bitmap. Sharing
        // happens only after it loads, with the last flag true when the chosen type is
        // SHEAR_TO_WX_Circle. If loading fails, only a log line is written.
        shearToWXPopupWindow.setListener((position, type, view) -> {

            shearToWXPopupWindow.dismiss();

            DevRing.imageManager().getBitmap(webView.getContext(),imgUrl, new ImageListener<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    WeiXinUtil.shareWX_FriendsOrCircle(url,title,fxdescription,bitmap,type == ShearStatusType.SHEAR_TO_WX_Circle);
                }

                @Override
                public void onFail(Throwable throwable) { RingLog.v("分享失败");
                }
            });

        });

        // Shown on the UI thread, at the bottom of the web view.
        AppManagerUtil.getCurrentActivity().runOnUiThread(() -> shearToWXPopupWindow.showAtLocationBase(webView.getView(), Gravity.BOTTOM, 0, 0));
    }


    private void goSelectMember() {
        /**
         * 跳转到选择成员
         */
        Intent intent = new Intent(AppManagerUtil.getCurrentActivity(), SelectMemberActivity.class);
        intent.putExtra("isSelectCom", true);
        AppManagerUtil.getCurrentActivity().startActivityForResult(intent,  SELECT_MEMBER_REQUESTCODE);
    }



    public void goShoppingCartActivity() {
        /**
         * 购物车
         */
        AppManagerUtil.jump(ShopCartListActivity.class, "isformGoodsDetail", true);
    }


    /**
     * Opens the shop home screen with a memberid parameter, which falls back to "4" when
     * ObjectUtils reports memberId empty. A brandId parameter is added only when one is given. The
     * statistics call records brandId when present, otherwise memberId.
     */
    public void goPersonalShopActivity(String memberId,String brandId) {
        Map<String, Serializable> params = new HashMap<>();
        if (ObjectUtils.isEmpty(memberId)) {
            memberId = "4";
        }

        params.put("memberid", memberId);

        if (!ObjectUtils.isEmpty(brandId)) {
            params.put("brandId", brandId);
            MobstatUtil.enterShop(AppManagerUtil.getCurrentActivity(), "商机模块", brandId);
        } else {
            MobstatUtil.enterShop(AppManagerUtil.getCurrentActivity(), "商机模块", memberId);
        }
        /*商机主页*/
        AppManagerUtil.jump(PersonalShopNewActivity.class, params);
    }



    /**
     * Passes the signed-in user's id, name and head in a PersonalShopInfoBean as the memberInfo
     * extra of QrCodeActivity.
     */
    private void goQrCodeActivity() {
        PersonalShopInfoBean personalShopInfoBean = new PersonalShopInfoBean(EpoApplication.getUserId_2(),
                EpoApplication.getUserName(), EpoApplication.getUserHead());
        AppManagerUtil.jump(QrCodeActivity.class, "memberInfo", personalShopInfoBean);
    }



    /**
     * Opens GoodsDetailActivity with the page's saleId as goods_id.
     */
    private void goGoodsDetailActivity(String saleId) {
        AppManagerUtil.jump(GoodsDetailActivity.class, "goods_id", saleId);
    }


    /**
     * 申请权限后打开图片选择
     * @param isCrop 是否裁剪
     */
    private void selectImage(boolean isCrop) {
        // The permission request runs on the UI thread. The picker opens only in onGranted, with
        // compression on, the given crop choice and a 1:1 ratio. onDenied and onDeniedWithNeverAsk
        // do nothing, so the stored callback gets no reply then.
        AppManagerUtil.getCurrentActivity().runOnUiThread(() -> DevRing.permissionManager().requestEachCombined(
                AppManagerUtil.getCurrentActivity(), new PermissionListener() {
                    @Override
                    public void onGranted(String permissionName) {
                        goToPictureSelector(true, isCrop, 1, 1);
                    }

                    @Override
                    public void onDenied(String permissionName) {
                    }

                    @Override
                    public void onDeniedWithNeverAsk(String permissionName) {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA));
    }



    /**
     * Opens PictureSelector for images only, allowing 1 to 9 picks in multiple selection with a
     * camera entry. The compress argument only sets previewImage, while compression itself is
     * always on, with files saved under getPath(). Non-positive ratio values become 1, e.g. (0, 3)
     * gives 1:3. The result returns under REQUEST_CAMERA_CUT.
     */
    public void goToPictureSelector(boolean compress, boolean crop, int aspectRatio_w, int aspectRatio_h) {

        PictureSelector.create(AppManagerUtil.getCurrentActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)// 多选
                .previewImage(compress)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(crop)
                .compress(true)
                .glideOverride(200, 200)
                .withAspectRatio(aspectRatio_w <= 0 ? 1 : aspectRatio_w, aspectRatio_h <= 0 ? 1 : aspectRatio_h)
                .hideBottomControls(false)
                .isGif(false)
                .compressSavePath(getPath())
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .videoQuality(1)
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .recordVideoSecond(60)
                .isDragFrame(true)
                .editEnabled(false)
                .picEditSavePath(PathConstants.pictureEditPath)
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .forResult(REQUEST_CAMERA_CUT);// 结果回调onActivityResult
    }

    /**
     * Builds the compression folder under external storage and creates it if missing. The path is
     * returned whatever mkdirs reports, since mkdirs also returns false when the folder already
     * exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/hsj/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // For image results, each item's crop path is used, or its compressed path when it has
        // none. Each image is sent back as a pair of extension and Base64 text, e.g. a file ending
        // in .png gives ["png", base64]. A result other than RESULT_OK sends no reply.
        if (requestCode == REQUEST_CAMERA_CUT) {
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                List<String[]> list = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    String localPath = localMedia.getCutPath();
                    if (ObjectUtils.isEmpty(localPath)) {
                        localPath = localMedia.getCompressPath();
                    }
                    RingLog.i("luohao", "图片保存路径==>" + localPath);
                    String base64 = imageToBase64(localPath);
                    // The extension is the text after the last dot; a path with no dot yields the
                    // whole path, because lastIndexOf returns -1.
                    String formate = localPath.substring(localPath.lastIndexOf(".") + 1, localPath.length());
                    list.add(new String[]{formate, base64});
                }

                // Android's JSONArray(Collection) wraps each String[] as a nested JSON array, so
                // the page receives an array of two-element arrays.
                JSONArray jsonArray = new JSONArray(list) ;
                mCallbackContext.success(jsonArray);
            }
        }else  if (requestCode == SELECT_MEMBER_REQUESTCODE) {
            // With no result Intent there is nothing to read, and no reply is sent.
            if (intent == null) return;
            // The member screen must return this same constant as its result code; any other
            // result code sends no reply.
            if (resultCode == SELECT_MEMBER_REQUESTCODE) {
                // Copies the parcelable list into a new ArrayList before reading company ids.
                ArrayList<MemberBean> selectedMemberList = new ArrayList<>(intent.getParcelableArrayListExtra("selectedMembers"));
                RingLog.v("选择的成员列表：" + selectedMemberList);

                String[] members = new String[selectedMemberList.size()];

                // Only each member's company id is sent, in list order, as a JSON array of
                // strings.
                for(int i=0;i<selectedMemberList.size();i++)
                {
                    members[i] = selectedMemberList.get(i).getCompany_id();
                }
                try {

                    // JSONArray(Object) accepts the String[] and throws JSONException only for a
                    // non-array value, so the catch just logs.
                    JSONArray jsonArray = new JSONArray(members) ;
                    mCallbackContext.success(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Returns the file as Base64 text, or null for an empty path or any read error. Base64.DEFAULT
     * breaks the output into lines, so the text contains newlines.
     */
    private String imageToBase64(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(localPath);
            //创建一个字节数组
            data = new byte[is.available()];
            //读取数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }



    public static  String getLoadUrl(String htmlKey) {
        String url = htmlKey;
        try {

            JSONObject json = new JSONObject(readTxtFile(PathConstants.offLineHtmlAssetsPath + "/pages.json"));
            if (json.has(htmlKey)){
                url  = "file://" + PathConstants.offLineHtmlAssetsPath + File.separatorChar  + json.getString(htmlKey);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            url = htmlKey;
        }

        String token =  RingSPUtils.getString("access-token" );
        // The token is added only when isAppUrl accepts the URL, so pages on other hosts get just
        // baseURL and satype.
        String tokenParam = isAppUrl(url) ? "access-token=" + token + "&" : "";
        url = url+"?"+tokenParam+"baseURL="+Constants.BASE_URL+"&satype=app_huahua_android";
        return url;
    }

    // 仅本地离线页面或与BASE_URL同域的地址携带access-token
    private static boolean isAppUrl(String url) {
        // A relative path with no scheme counts as local. A host that differs from the BASE_URL
        // host only by letter case still matches, while a URL with no host or with another host
        // does not.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return true;
        }
        String host = uri.getHost();
        String baseHost = Uri.parse(Constants.BASE_URL).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }


    /**
     * Instance variant used by push, present and reload. The htmlKey is mapped through pages.json,
     * then attributeDic entries, the token and fixed parameters are appended. An htmlKey absent
     * from pages.json with type "func" returns an empty string. Unlike the static form, a
     * pages.json parse failure throws JSONException out to execute.
     */
    private String getLoadUrl(JSONObject json) throws JSONException {
        String url = "";
        if (json.has("htmlKey")) {
            String htmlKey = json.getString("htmlKey");
            url = htmlKey;
        }
        JSONObject json2;

        json2 = new JSONObject(readTxtFile(PathConstants.offLineHtmlAssetsPath + "/pages.json"));

        if (json2.has(url)) {
            url = "file://" + PathConstants.offLineHtmlAssetsPath + File.separatorChar + json2.getString(url);
        }else if("func".equals(json.optString("type"))){
            return "";
        }


        String token =  RingSPUtils.getString("access-token" );
        String tokenParam = isAppUrl(url) ? "access-token=" + token + "&" : "";
        StringBuffer str = new StringBuffer();
        str.append("?");

        // attributeDic is read with getString and parsed again, so it may be a nested object or a
        // string holding JSON; entries are joined as key=value with "&" between them.
        if (json.has(attributeDic)) {
            JSONObject json1 = new JSONObject(json.getString(attributeDic));
            Iterator<String> it = json1.keys();
            while (it.hasNext()) {
                final String key = it.next();

                str.append(key);
                str.append("=");
                str.append(json1.getString(key));
                if (it.hasNext()) {
                    str.append("&");
                }

            }
        }

        // str is longer than "?" only when attributeDic had entries. For example, {"id":"7"} gives
        // …index.html?id=7&access-token=T&satype=…&baseURL=…, while no entries give
        // …index.html?access-token=T&satype=…&baseURL=….
        if (str.length() > 1) {
            url = url + str;
            url = url + "&" + tokenParam + "satype=app_huahua_android"+"&baseURL="+Constants.BASE_URL;
        } else {
            url = url+"?"+tokenParam+"satype=app_huahua_android"+"&baseURL="+Constants.BASE_URL;

        }
        // Only the masked URL is logged.
        Log.d("eeeeeeeeeeeeeeeeeee",hideToken(url));
        return url;


    }

    // 日志中隐藏access-token
    private static String hideToken(String url) {
        // Replaces everything from "access-token=" up to the next "&" or the end of the string,
        // e.g. "a?access-token=abc&b=1" becomes "a?access-token=***&b=1".
        return url.replaceAll("access-token=[^&]*", "access-token=***");
    }
}
