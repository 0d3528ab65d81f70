/*
 * Drives the main message screen: it fetches chat sessions, merges them into the app-wide
 * EpoApplication.mGroupChatDataList cache and ChatSessionDao, and re-sorts that shared list so
 * pinned sessions come first and newer ones lead within each group. Other requests (clear unread,
 * delete, pin, paged shop list, QR decoding, activity status, health code) go through the model or
 * ApiService, and most report back to IBusinessCircleView only while mIView is non-null. Sign-in
 * needs a fixed order: showSignInDialog sets a flag and asks for location permission, onGranted
 * starts AMap location, and the first fix after that loads sign info and shows the dialog. The
 * notification helpers read or open the system notification settings.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.pugin.FunJumpController;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DeQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SignInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IBusinessCircleModel;
import com.obredor.huaandroid.mvp.model.ormlite.ChatSessionDao;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.ApplyJoinGroupActivity;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonInfoActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.activity.QrCodeLoginActivity;
import com.obredor.huaandroid.mvp.view.activity.TreatWebViewActivity;
import com.obredor.huaandroid.mvp.view.iview.IBusinessCircleView;
import com.obredor.huaandroid.mvp.view.widget.SignInDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主消息界面的presenter
 */

public class BusinessCirclePresenter extends BasePresenter<IBusinessCircleView, IBusinessCircleModel> {

    /**
     * One-based page for chatShopList: a refresh resets it to 1, a "more" load adds one, and a
     * failed "more" load takes that step back.
     */
    private int chatPage = 1;
    /**
     * Built eagerly, so the null check in startLocation in practice turns on mlocationClient
     * alone.
     */
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    /**
     * Created on the first startLocation call and reused by every later call.
     */
    AMapLocationClient mlocationClient = null;
    /**
     * The last location fix as strings; both stay null until the first callback, and the sign-in
     * requests send whatever they hold at that moment.
     */
    private String lat;
    private String lng;
    /**
     * Set by showSignInDialog and cleared by the next location callback, so one request leads to
     * at most one dialog opening.
     */
    private boolean showSignIn = false;
    /**
     * Created once per presenter and bound to the first Activity passed to showSignInDialog; later
     * calls reuse it.
     */
    private SignInDialog mSignInDialog = null;
    /**
     * Read once at construction; each fetched session is stamped with it, and it is the key for
     * clearing stored sessions.
     */
    private String userId;

    public BusinessCirclePresenter(IBusinessCircleView iView, IBusinessCircleModel iModel) {
        super(iView, iModel);
        userId = EpoApplication.getUserId_2();
    }

    /**
     * 返回聊天列表消息
     */
    public void getChatSessionList() {
        // The map step merges the server data into the shared cache and the database before onNext
        // runs, so the view is updated only after the cache has been rebuilt.
        DevRing.httpManager().commonRequest(mIModel.getChatSessionList(2)
                .map(new Function<HttpResult<List<GroupChatDataBean>>, List<GroupChatDataBean>>() {
                    @Override
                    public List<GroupChatDataBean> apply(HttpResult<List<GroupChatDataBean>> chatSessionList) {
                        List<GroupChatDataBean> chatList = chatSessionList.getData();
                        if (chatList == null) {
                            chatList = new ArrayList<>();
                        }
                        // Cached sessions are indexed by id so that a server item with a known id
                        // updates the existing object in place, and anything holding that object
                        // sees the new data.
                        Map<String, GroupChatDataBean> messageIdMap = new HashMap<>();
                        for (GroupChatDataBean groupChatData : EpoApplication.mGroupChatDataList) {
                            messageIdMap.put(groupChatData.getId(), groupChatData);
                        }
                        // The cache is rebuilt in server order, so cached sessions missing from
                        // the response are dropped. Example: cache {A, B}, server [B, C] gives [B
                        // (existing object, updated), C].
                        EpoApplication.mGroupChatDataList.clear();
                        for (GroupChatDataBean groupChatData : chatList) {
                            groupChatData.setUserid(userId);
                            GroupChatDataBean savedMessage = messageIdMap.get(groupChatData.getId());
                            if (savedMessage == null) {
                                // A new id is added to the map, so a later item with the same id
                                // in this response merges into this object and that object is
                                // added to the list a second time.
                                messageIdMap.put(groupChatData.getId(), groupChatData);
                            } else {
                                savedMessage.replace(groupChatData);
                                groupChatData = savedMessage;
                            }
                            EpoApplication.mGroupChatDataList.add(groupChatData);
                        }
                        // All stored sessions for this user are removed before the rebuilt cache
                        // is written, so the database holds exactly the cache contents.
                        ChatSessionDao.getInstance().deleteAll(userId);
                        ChatSessionDao.getInstance().update(EpoApplication.mGroupChatDataList);
                        // Returns the server list itself; for ids that were already cached, its
                        // elements are not the cache objects.
                        return chatList;
                    }
                }), new Observer<List<GroupChatDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<GroupChatDataBean> groupChatDataBeans) {
                if (mIView != null) {
                    // Sorting only reorders the shared cache; the list given to the view keeps
                    // server order.
                    chatListSort();
                    mIView.setAdapterData(groupChatDataBeans, 0);
                    mIView.cancelProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, but the progress dialog is still closed so the screen is
                // not left waiting.
                if (mIView != null) {
                    if (!ObjectUtils.isEmpty(e.getMessage())) {
                        RingLog.e(e.getMessage());
                    }
                    mIView.cancelProgressDialog();
                }
            }

            @Override
            public void onComplete() {

            }
        }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));

    }


    /**
     * 清空未读消息数
     */
    public void requestClearReadNum(String dialogueId) {
        // The result and the error are both ignored, so the view gets no feedback and no local
        // unread count is changed here.
        DevRing.httpManager().commonRequest(mIModel.requestClearReadNum(dialogueId),
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> infoBeanHttpResult) {

                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    /**
     * 删除最近会话
     *
     * @param dialogueId
     */
    public void deleteChatsession(String dialogueId, GroupChatDataBean item) {
        // On success the view gets the server data together with the original item to remove; the
        // shared cache is not changed here.
        DevRing.httpManager().commonRequest(mIModel.deleteChatsession(dialogueId),
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> infoBeanHttpResult) {
                        if (mIView != null) {
                            mIView.deleteChatsessionSuccess(infoBeanHttpResult.getData(), item);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.showMessage(httpThrowable.httpMessage);
                        }
                    }
                    // Sets the isShowLogind hook of MyCommonObserver to true, which
                    // requestClearReadNum leaves at its default.
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }



    /**
     * Sends the scanned text to the server and routes on the decoded operateType. The data is cast
     * to DeQrCodeResult. Null data, or a type not handled below, opens nothing.
     */
    public void deQrCode(String trim) {
        DevRing.httpManager().commonRequest(mIModel.deQrCode(trim),
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> infoBeanHttpResult) {
                        DeQrCodeResult data = (DeQrCodeResult) infoBeanHttpResult.getData();
                        if (data != null) {
                            switch (data.getOperateType()) {
                                // Type 1 opens the person screen and then, by falling through,
                                // also the shop screen with the same member id.
                                case 1:
                                    AppManagerUtil.jump(PersonInfoActivity.class, "friend_id", data.getMemberid());
                                    // 继续执行 case 5
                                case 5:
                                    AppManagerUtil.jump(PersonalShopNewActivity.class, "memberid", data.getMemberid());
                                    break;
                                case 3:
                                    AppManagerUtil.jump(GoodsDetailActivity.class, "goods_id", data.getForsale_id());
                                    break;
                                // Type 4 passes a PersonInfoBean made from the group chat's head,
                                // name and join-confirm flag, with the numeric group id turned
                                // into a string.
                                case 4:
                                    RecommendedCircleBean.DataListBean groupchat = new RecommendedCircleBean.DataListBean();
                                    groupchat.setName(data.getGroupchat().getName());
                                    groupchat.setId(data.getGroupChat_id() + "");
                                    groupchat.setNeedJoinConfirm(data.getGroupchat().getNeedJoinConfirm());
                                    groupchat.setHead(data.getGroupchat().getHead());
                                    PersonInfoBean bean = new PersonInfoBean();
                                    bean.setAvatar(data.getGroupchat().getHead());
                                    bean.setId(String.valueOf(data.getGroupChat_id()));
                                    bean.setName(data.getGroupchat().getName());
                                    bean.setNeedJoinConfirm(data.getGroupchat().getNeedJoinConfirm());

                                    AppManagerUtil.jump(ApplyJoinGroupActivity.class, "groupinfo", bean);
                                    break;
                                case 6:
                                    // Type 6 passes the decoded code on to the QR login screen.
                                    AppManagerUtil.jump(QrCodeLoginActivity.class, "code", data.getCode());
                                    break;
                            }
                        }


                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.showMessage(httpThrowable.httpMessage);
                        }
                    }
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    /**
     * On success the view gets back the row index and the new is_top value to update that row; the
     * shared cache is not re-sorted here.
     */
    public void messageSetTop(String dialogueId, int is_top, final int index) {
        DevRing.httpManager().commonRequest(mIModel.messageSetTop(dialogueId, is_top),
                new MyCommonObserver<HttpResult<String>>() {
                    @Override
                    public void onResult(HttpResult<String> infoBeanHttpResult) {
                        if (mIView != null) {
                            mIView.messageSetTopResult(index, is_top);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.showMessage(httpThrowable.httpMessage);
                        }
                    }
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));

    }

    /**
     * Page is changed before the request. Example: a refresh sets page 1, two "more" loads make it
     * 3, and if the third call fails onError puts it back to 2.
     */
    public void chatShopList(boolean more) {

        if (more) {
            chatPage++;
        } else {
            chatPage = 1;
        }
        DevRing.httpManager().commonRequest(mIModel.chatShopList(chatPage),
                new MyCommonObserver<HttpResult<SearchShopResult>>() {

                    @Override
                    public void onResult(HttpResult<SearchShopResult> listHttpResult) {
                        if (listHttpResult.getData() != null && listHttpResult.getData().getResults() != null) {
                            List<GroupChatDataBean> list = new ArrayList<>();
                            for (int i = 0; i < listHttpResult.getData().getResults().size(); i++) {
                                SearchShopResult.SearchCompany searchCompany = listHttpResult.getData().getResults().get(i);
                                // Results without an object are skipped; the rest are turned into
                                // chat rows of type "shop", with newlines in the text replaced by
                                // spaces.
                                if (searchCompany.getObject() != null) {
                                    GroupChatDataBean groupChatDataBean = new GroupChatDataBean();
                                    groupChatDataBean.setType("shop");
                                    groupChatDataBean.setTitle(searchCompany.getObject().getBrandName());
                                    groupChatDataBean.setDesc(searchCompany.getText().replaceAll("\\n", " "));
                                    // The url field holds the brand as a "brandId=<id>" pair.
                                    groupChatDataBean.setUrl("brandId=" + searchCompany.getObject().getBrand_id());
                                    groupChatDataBean.setHead(searchCompany.getObject().getBrandLogo());
                                    groupChatDataBean.setShopType("");
                                    // A non-empty brand_id must be numeric, or parseInt throws
                                    // NumberFormatException inside onResult; an empty one falls
                                    // back to group id 4.
                                    if (!ObjectUtils.isEmpty(searchCompany.getObject().getBrand_id())) {
                                        groupChatDataBean.setGroupId(Integer.parseInt(searchCompany.getObject().getBrand_id()));
                                    } else {
                                        groupChatDataBean.setGroupId(4);
                                    }
                                    list.add(groupChatDataBean);

                                }
                            }
                            if (mIView != null) {
                                // The converted page goes to the view with the "more" flag and the
                                // server's count.
                                mIView.updateChatShop(list, more, listHttpResult.getData().getCount());
                            }
                        } else {
                            // A response without data or results is reported like a failure: null
                            // list and count 0.
                            if (mIView != null) {
                                mIView.updateChatShop(null, more, 0);
                            }
                        }

                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // Only a "more" load rolls the page back; a failed refresh leaves it at 1.
                        if (more) {
                            chatPage--;
                        }
                        if (mIView != null) {
                            mIView.updateChatShop(null, more, 0);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    /**
     * 排序消息列表
     */
    public void chatListSort() {
        // Splits the shared cache into pinned and unpinned sessions, dropping null entries, sorts
        // each group, then writes pinned first. An empty cache returns at once.
        if (EpoApplication.mGroupChatDataList.size() < 1) {
            return;
        }

        List<GroupChatDataBean> topList = new ArrayList<>();
        List<GroupChatDataBean> notList = new ArrayList<>();

        for (int i = 0; i < EpoApplication.mGroupChatDataList.size(); i++) {
            GroupChatDataBean chatDataBean = EpoApplication.mGroupChatDataList.get(i);
            if (chatDataBean == null) continue;
            if (chatDataBean.getIs_top()) {
                topList.add(chatDataBean);
            } else {
                notList.add(chatDataBean);
            }
        }
        Collections.sort(topList, (o1, o2) -> {

            // Both timestamps present: descending order, so 200 sorts before 100. Otherwise
            // Boolean.compare puts an entry that has a timestamp before one that lacks it, and two
            // without one compare equal and keep their order, since Collections.sort is stable.
            if (!ObjectUtils.isEmpty(o2.getTimeStamp()) && !ObjectUtils.isEmpty(o1.getTimeStamp())) {
                Long timeStamp = Long.valueOf(o2.getTimeStamp() * 1000);
                Long timeStamp1 = Long.valueOf(o1.getTimeStamp() * 1000);
                return timeStamp.compareTo(timeStamp1);
            } else {
                return Boolean.compare(ObjectUtils.isEmpty(o1.getTimeStamp()), ObjectUtils.isEmpty(o2.getTimeStamp()));
            }
        });


        // Unpinned sessions follow the same newest-first rule.
        Collections.sort(notList, (o1, o2) -> {

            if (!ObjectUtils.isEmpty(o2.getTimeStamp()) && !ObjectUtils.isEmpty(o1.getTimeStamp())) {
                Long timeStamp = Long.valueOf(o2.getTimeStamp() * 1000);
                Long timeStamp1 = Long.valueOf(o1.getTimeStamp() * 1000);
                return timeStamp.compareTo(timeStamp1);
            } else {
                return Boolean.compare(ObjectUtils.isEmpty(o1.getTimeStamp()), ObjectUtils.isEmpty(o2.getTimeStamp()));
            }
        });
        // The shared list is refilled in place rather than replaced, so every holder of that list
        // reference sees the new order.
        EpoApplication.mGroupChatDataList.clear();
        EpoApplication.mGroupChatDataList.addAll(topList);
        EpoApplication.mGroupChatDataList.addAll(notList);
    }

    /**
     * "app" returns the result of jumpFunApp; "func" runs funController and returns false; any
     * other value returns false. A null isFun throws NullPointerException.
     */
    public boolean onClickFunc(String isFun, String funName, String appid, String pagePath) {
        if (isFun.equals("app")) {
            return FunJumpController.jumpFunApp(appid, pagePath);
        } else if (isFun.equals("func")) {
            FunJumpController.funController(funName);
        }
        return false;
    }



    /**
     * The first call needs mIView for its context, builds the client and registers the listener;
     * every call, including later ones, starts location again.
     */
    public void startLocation() {
        if (mlocationClient == null || mLocationOption == null) {

            //初始化定位
            mlocationClient = new AMapLocationClient(mIView.getContext());

            // Options are set before setLocationOption, so the client is built with them.
            mLocationOption.setOnceLocationLatest(true);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            mlocationClient.setLocationListener(new AMapLocationListener() {

                @Override
                public void onLocationChanged(AMapLocation amapLocation) {

                    // Every fix updates lat and lng, whether or not a sign-in is waiting.
                    lat = String.valueOf(amapLocation.getLatitude());
                    lng = String.valueOf(amapLocation.getLongitude()) ;
                    if (showSignIn) {
                        if (mIView != null) {
                            mIView.cancelProgressDialog();
                        }
                        showSignIn = false;
                        // Sign info is requested just before the dialog shows and fills it when
                        // the response arrives; if the dialog is already showing, nothing is done
                        // and the flag is still cleared.
                        if (mSignInDialog != null && !mSignInDialog.isShowing()) {
                            requestSignInfo();
                            mSignInDialog.show();
                        }
                    }

                }
            });
        }
        // Runs on every call, so a repeated showSignInDialog gets a fresh fix.
        mlocationClient.startLocation();
    }

    /**
     * 获得定位权限后开始定位
     * @param s
     */
    @Override
    public void onGranted(String s) {
        //location 定位方法
        startLocation();
    }

    /**
     * The flag is set before the permission check, since a granted permission leads through
     * onGranted to startLocation, whose callback reads it. The dialog is shown from that callback,
     * not here, and its click listener is replaced on each call.
     */
    public void showSignInDialog(Activity activity) {

        showSignIn = true;

        ckeckPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);


        if (mSignInDialog == null) {
            mSignInDialog = new SignInDialog(activity);
        }
        mSignInDialog.setOnDialogClickListener(new SignInDialog.OnDialogClickListener() {
            @Override
            public void clickView(View v) {

                // Sends the current lat and lng, which may be null if no fix has arrived. Result
                // and error are ignored, and this request is not bound to the fragment lifecycle.
                Map<String, Object> params = new HashMap<>();
                params.put("lat", lat);
                params.put("lng", lng);
                DevRing.httpManager().getService(ApiService.class).requestSignUp(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                            @Override
                            public void onResult(HttpResult<Object> objectHttpResult) {
                            }

                            @Override
                            public void onError(HttpThrowable httpThrowable) {

                            }
                        });
            }
        });

    }

    /**
     * 请求签到信息
     */
    private void requestSignInfo() {
        Log.d("ddddddddddddddd",lat+"  "+lng);
        // Location is passed as separate arguments and the response goes straight into the dialog;
        // errors are ignored.
        DevRing.httpManager().getService(ApiService.class).requestSingInfo(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SignInfoBean>>() {
                    @Override
                    public void onResult(HttpResult<SignInfoBean> objectHttpResult) {
                        if (mSignInDialog != null) {
                            mSignInDialog.setSignInfo(objectHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {

                    }
                });

    }

    /**
     * The view is updated only when data is present and mIView is set; errors are ignored and the
     * request is not lifecycle-bound.
     */
    public void requestActivityStatus() {
        DevRing.httpManager().getService(ApiService.class).requestActivityStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ActivityStatusBean>>() {
                    @Override
                    public void onResult(HttpResult<ActivityStatusBean> objectHttpResult) {
                        if (objectHttpResult.getData() != null) {

                            if(mIView!=null){
                                mIView.activityStatus(objectHttpResult.getData());
                            }
                        }

                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {

                    }
                });

    }

    /**
     * On data, opens TreatWebViewActivity with a fixed title and the returned url, using the
     * Activity captured at call time; errors and empty data do nothing.
     */
    public void requestHealthCode(Activity activity) {
        DevRing.httpManager().getService(ApiService.class).requestHealthCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ActivityStatusBean>>() {

                    @Override
                    public void onResult(HttpResult<ActivityStatusBean> result) {
                        if (result.getData() != null) {
                            Intent intent = new Intent(activity, TreatWebViewActivity.class);
                            intent.putExtra("title", "健康码");
                            intent.putExtra("url",result.getData().url);
                            activity.startActivity(intent);
                        }


                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {

                    }
                });

    }

    /**
     * From Android O on, the first channel named "Normal Notice" decides: true only when its
     * importance is IMPORTANCE_HIGH, and false when no such channel exists. Earlier versions use
     * the app-wide enabled flag.
     */
    public boolean checkNotification(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = notification.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getName().equals("Normal Notice")) {
                    int importance = channel.getImportance();
                    if (channel == null || importance != NotificationManager.IMPORTANCE_HIGH) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return notification.areNotificationsEnabled();
        }
    }

    /**
     * From Android O on, opens the channel settings screen for each channel named "Normal Notice";
     * with no match, or on earlier versions, nothing is opened. NEW_TASK lets a non-Activity
     * context start the screen.
     */
    public void goToNotificationBannerSetting(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = notification.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getName().equals("Normal Notice")) {
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Picks the settings screen by API level: from O the public notification-settings action with
     * the package extra, from Lollipop the same action string with app_package and app_uid extras,
     * and earlier the app details page.
     */
    public void goToNotificationSetting(Context context) {
        Intent localIntent = new Intent();
        //直接跳转到应用通知设置的代码：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK is set on every branch so a non-Activity context can start the screen.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    /**
     * Any exception from the check is printed and reported as false.
     */
    public boolean isNotificationEnabled(Context context) {
        boolean result = false;
        try {
            result = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
