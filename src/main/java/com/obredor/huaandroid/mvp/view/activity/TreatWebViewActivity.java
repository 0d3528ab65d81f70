/*
 * Hosts a web page inside a DWebView and gives that page an "android" JavaScript bridge that can
 * open native screens, sharing popups, chats and a mini program. initData reads the title and URL
 * extras, appends the stored access token and the status bar height, completes relative addresses,
 * and then loads the page while a progress dialog covers the loading. JsInterface methods run on
 * the bridge's thread, so most of them hop to the UI thread before touching views. The back key
 * and the page's back() call share onBack, which walks the web history before leaving the screen.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.pugin.WhtcdvPlugin;
import com.obredor.huaandroid.di.component.activity.DaggerTreatWebViewActivityComponent;
import com.obredor.huaandroid.di.module.activity.TreatWebViewActivityModule;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.presenter.TreatWebViewPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.MobstatUtil;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.ShareUtil;
import com.obredor.huaandroid.util.StatusBarUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * @Title: TreatWebViewActivity
 * @Package com.obredor.huaandroid.mvp.view.activity
 * @Description: 活动跳转页面
 */
public class TreatWebViewActivity extends BaseActivity<TreatWebViewPresenter> implements ITreatWebViewView {

    /**
     * Intent extra keys read in initData; requestHealthCode also uses them when it reopens this
     * screen.
     */
    public static final String IntentValue_Title = "title";
    public static final String IntentValue_Url = "url";

    @BindView(com.chs.filepicker.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.js_webview)
    DWebView mBridgeWebView;
    @BindView(R.id.lv_staus_bra)
    LinearLayout lv_staus_bra;

    /**
     * Hands the URL to an ACTION_VIEW intent limited to BROWSABLE handlers, so the download
     * happens outside this WebView.
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent); //系统浏览器下载
    }

    /**
     * 定义一个与Js交互的类
     */
    private class JsInterface {

        @JavascriptInterface
        public void share() {
        }

        @JavascriptInterface
        public void goToShop(String shopId, int type) {

            final Intent intent = new Intent(TreatWebViewActivity.this, PersonalShopNewActivity.class);
            intent.putExtra("memberid", 1 == type ? shopId : "4");

            if (2 == type) {
                intent.putExtra("groupId", shopId);
            } else if (3 == type) {
                intent.putExtra("circle_id", shopId);
            } else if (4 == type) {
                intent.putExtra("brandId", shopId);
            }
            mActivity.startActivity(intent);
            MobstatUtil.enterShop(mActivity,"活动页");
        }

        @JavascriptInterface
        public void toBack() {
            finish();
        }

        /**
         * 分享活动
         */
        @JavascriptInterface
        public int shareActivity(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.showEventsSharePopup(mBridgeWebView);
                }
            });
            return 0;
        }

        /**
         * 新建商品
         *
         * @return
         */
        @JavascriptInterface
        public int goCreateProduct() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppManagerUtil.jump(GoodsAddNewOneActivity.class);
                }
            });
            return 0;
        }

        @JavascriptInterface
        public void shareShop(String id) {
            Log.d("eeeeeeeeeeeeeeeeee", id + "");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.showShopSharePopup(mBridgeWebView, id);
                }
            });
        }

        /**
         * @param userName      小程序原始id
         * @param programPathl  小程序路径
         * @param programParams 小程序传输参数
         */
        @JavascriptInterface
        public void toMiniPro(String userName, String programPathl, String programParams) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeiXinUtil.openWXMinApp_Property_Payment(TreatWebViewActivity.this, "", programPathl, programParams);
                }
            });
        }

        /**
         * 跳转到健康码
         *
         */
        @JavascriptInterface
        public void toHealthyCode(HashMap<String, Object> map) {
            requestHealthCode();
        }

        /**
         * 返回上一页
         *
         */
        @JavascriptInterface
        public void back() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBack();
                }
            });
        }

        @JavascriptInterface
        public void topOperationSeg(int index) {
            if (index == 0) {
                String url = Constants.BASE_URL + "channel/activity/draw/";
                AppManagerUtil.jump(MyCordovaActivity.class,"Url",WhtcdvPlugin.getLoadUrl(url));
            } else if (index == 1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mPresenter is only set once the Dagger injection in initView has run.
                        if (mPresenter != null) {
                            mPresenter.showLingShuiDialog(mActivity);
                        }
                    }
                });
            } else if (index == 2) {
                String url = Constants.BASE_URL + "channel/activity/draw/my/";
                AppManagerUtil.jump(MyCordovaActivity.class,"Url",WhtcdvPlugin.getLoadUrl(url));
            }
        }


        /**
         * 创建单聊并跳转到聊天页
         *
         */
        @JavascriptInterface
        public void toChat(int id) {
            Map<String, Object> map = new HashMap<>();
            map.put("member_id", id);
            DevRing.httpManager().getService(ApiService.class)
                    .createSingleChat(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyCommonObserver<HttpResult<SessionBean>>() {
                        @Override
                        public void onResult(HttpResult<SessionBean> bean) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("SessionBean", bean.getData());
                            AppManagerUtil.jump(GroupChatDetailsActivity.class, map);
                        }

                        @Override
                        public void onError(HttpThrowable throwable) {
                            RingToast.show(throwable.httpMessage);
                        }
                    });
        }
    }

    private String title;
    /**
     * Holds the extra as received at first, then initData replaces it with the full address that
     * is actually loaded.
     */
    private String url;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_treat_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Builds the component with this activity as the module argument and injects mPresenter.
        DaggerTreatWebViewActivityComponent
                .builder()
                .treatWebViewActivityModule(new TreatWebViewActivityModule(this))
                .build()
                .inject(this);

        mBridgeWebView.getSettings().setUseWideViewPort(true);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        title = intent.getStringExtra(IntentValue_Title);
        url = intent.getStringExtra(IntentValue_Url);

        // A title shows the status bar row. Without one, a placeholder title is set but the row is
        // hidden.
        if (!ObjectUtils.isEmpty(title)) {
            tvTitle.setText(title);
            lv_staus_bra.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("网址");
            lv_staus_bra.setVisibility(View.GONE);
        }

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(TreatWebViewActivity.this);

        // With no URL, nothing is loaded, no client or bridge is set, and no progress dialog
        // appears.
        if (!ObjectUtils.isEmpty(url)) {
            // Picks "&" or "?" so the token and NavHeight join an existing query correctly. For
            // example, "page?a=1" with a height of 72 becomes
            // "page?a=1&token=<token>&NavHeight=72".
            if (url.contains("?")) {
                url = url + "&token=" + RingSPUtils.getString("access-token") + "&NavHeight=" + statusBarHeight;
            } else {
                url = url + "?token=" + RingSPUtils.getString("access-token") + "&NavHeight=" + statusBarHeight;
            }

            // 相对地址补全为完整地址
            if (!url.substring(0, 4).equals("http")) {
                url = "https://www.app-host.example/" + url;
            }
            // The token value is masked in the log by the regex.
            Log.d("dddddddddddddddddddd", url.replaceAll("token=[^&]*", "token=***"));
            //加载URL
            mBridgeWebView.loadUrl(url);

            //交互
            mBridgeWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    Log.d("dddddddddddddddddd", newProgress + "");
                    // Progress 100 and onPageFinished both dismiss the dialog, so either signal
                    // ends the loading state.
                    if (newProgress == 100) {
                        dismissProgressDialog();
                    }
                }
            });
            mBridgeWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    showProgressDialog(true);

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    dismissProgressDialog();

                }
            });
            //"android"为和网页交互的自定义名称，在网页写的js要和这里一样
            mBridgeWebView.addJavascriptInterface(new JsInterface(), "android");
            // Shows the dialog at once, before onPageStarted fires.
            showProgressDialog(true);
        }
    }

    @Override
    protected void initEvent() {

    }


    /**
     * The left image closes the screen directly and skips web history, unlike the back key.
     */
    @OnClick({R.id.img_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBack, so in-page history is used up before the activity
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onBack() {
        if (mBridgeWebView != null && mBridgeWebView.canGoBack()) {
            mBridgeWebView.goBack();
        } else {
            onBackPressed();
        }
    }

    /**
     * 请求健康码
     */
    public void requestHealthCode() {
        DevRing.httpManager().getService(ApiService.class)
                .requestHealthCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ActivityStatusBean>>() {
                    @Override
                    public void onResult(HttpResult<ActivityStatusBean> bean) {
                        if (bean.getData() != null) {
                            Intent intent = new Intent(TreatWebViewActivity.this, TreatWebViewActivity.class);
                            intent.putExtra(IntentValue_Title, "健康码");
                            intent.putExtra(IntentValue_Url, bean.getData().url);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }


}
