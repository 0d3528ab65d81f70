package com.obredor.huaandroid.mvp.view.activity.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.mvp.view.widget.MProgressDialog;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.obredor.huaandroid.util.StatusBarUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.base.activity.IBaseActivity;
import com.ljy.devring.util.RingToast;
import com.ljy.devring.util.SystemTypeUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's activities. onCreate sets the layout of getContentLayout(), binds the views,
 * adds the activity to DevRing's activity list, registers it on the event bus (isUseEventBus(),
 * true unless overridden) and then runs initView, initData and initEvent in that order. The
 * presenter is injected by the subclass's Dagger component, from initView.
 * <p>
 * The activity is also the rxlifecycle provider that RxLifecycleUtil.bindUntilEvent(view,
 * ActivityEvent.X) binds requests to.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements IBaseView, IBaseActivity, LifecycleProvider<ActivityEvent> {

    /** Written by BaseActivity_MembersInjector, so it must stay non-private. */
    @Inject
    protected P mPresenter;

    protected AppCompatActivity mActivity;

    /** Created in onCreate, so it is never null while the activity lives. */
    protected MProgressDialog mProgressDialog;

    private Unbinder mUnbinder;
    private MaterialDialog mPermissionDialog;
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /** The layout set as the content view. */
    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        mActivity = this;
        setContentView(getContentLayout());
        mUnbinder = ButterKnife.bind(this);
        mProgressDialog = MProgressDialog.getInstance(this).init();
        DevRing.activityListManager().addActivity(this);
        if (isUseEventBus()) {
            DevRing.busManager().register(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        DevRing.busManager().unregister(this);
        DevRing.activityListManager().removeActivity(this);
        cancelProgressDialog();
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /** Registers on the event bus by default; an activity returns false to stay off it. */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isUseFragment() {
        return false;
    }

    /**
     * The events every activity receives; subclasses override it to react to the types they
     * handle. The base does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBase(MessageEvent event) {
    }

    @Override
    public void showMessage(String message) {
        RingToast.show(message);
    }

    /**
     * Shows the loading dialog.
     *
     * @param cancelable whether back closes it
     */
    public void showProgressDialog(boolean cancelable) {
        if (!isFinishing()) {
            mProgressDialog.show(cancelable);
        }
    }

    public void cancelProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissProgressDialog() {
        cancelProgressDialog();
    }

    /**
     * Tells the user a permission is missing and offers the system page where it can be granted.
     */
    protected void showPermissonDialog() {
        if (mPermissionDialog == null) {
            mPermissionDialog = permissionDialog(this);
        }
        mPermissionDialog.show();
    }

    /** The permission dialog over the activity (BaseFragment's too). */
    public static MaterialDialog permissionDialog(Activity activity) {
        MaterialDialog dialog = new MaterialDialog(activity)
                .setCanceledOnTouchOutside(true)
                .setTitle(activity.getString(R.string.core_tips));
        dialog.setMessage(activity.getString(R.string.core_permission_request));
        dialog.setPositiveButton(activity.getString(R.string.core_go_permission), v -> {
            dialog.dismiss();
            SystemTypeUtil.goPermissionPage(activity);
        });
        dialog.setNegativeButton(activity.getString(R.string.core_cancel), v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Lets the content draw under a transparent status bar. A title bar passed in is pushed down
     * by the status bar's height (taller by as much when it has a fixed height); null leaves the
     * layout as it is.
     */
    protected void setTranspStatusBar(View titleBar) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (titleBar != null) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    protected LinearLayoutManager getLinearLayoutManager_VERTICAL(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
