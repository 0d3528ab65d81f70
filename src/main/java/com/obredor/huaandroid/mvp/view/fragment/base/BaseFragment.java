package com.obredor.huaandroid.mvp.view.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.mvp.view.widget.MProgressDialog;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.RingToast;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments. The view is inflated from getContentLayout() and bound; then
 * initView runs (the subclass builds its Dagger component there), initData (at once, or with
 * isLazyLoad() true only when the fragment is first visible to the user) and initEvent. While the
 * view exists the fragment is registered on the event bus.
 * <p>
 * The fragment is also the rxlifecycle provider that RxLifecycleUtil.bindUntilEvent(view,
 * FragmentEvent.X) binds requests to.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements IBaseView, LifecycleProvider<FragmentEvent> {

    /** Written by BaseFragment_MembersInjector, so it must stay non-private. */
    @Inject
    protected P mPresenter;

    protected FragmentActivity mActivity;

    protected MProgressDialog mProgressDialog;

    private Unbinder mUnbinder;
    private MaterialDialog mPermissionDialog;
    /** Between onViewCreated and onDestroyView. */
    private boolean mIsViewCreated;
    /** Whether initData ran for the current view. */
    private boolean mIsDataLoaded;
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    protected abstract int getContentLayout();

    protected abstract void initView();

    public abstract void initData();

    protected abstract void initEvent();

    /** True delays initData until the fragment is first visible; false runs it with initView. */
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        mIsViewCreated = true;
        DevRing.busManager().register(this);
        initView();
        if (!isLazyLoad()) {
            mIsDataLoaded = true;
            initData();
        }
        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
        lazyLoadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyLoadIfVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyLoadIfVisible();
        }
    }

    /** Runs the delayed initData once per view, when the fragment is shown to the user. */
    private void lazyLoadIfVisible() {
        if (isLazyLoad() && mIsViewCreated && !mIsDataLoaded && getUserVisibleHint() && !isHidden()) {
            mIsDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        DevRing.busManager().unregister(this);
        cancelProgressDialog();
        mIsViewCreated = false;
        mIsDataLoaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * The events every fragment receives; subclasses override it to react to the types they
     * handle. The base does nothing with them.
     */
    @Subscribe
    public void handleEventFragment(MessageEvent event) {
    }

    @Override
    public void showMessage(String message) {
        RingToast.show(message);
    }

    /**
     * Shows the loading dialog over the host activity.
     *
     * @param cancelable whether back closes it
     */
    public void showProgressDialog(boolean cancelable) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = MProgressDialog.getInstance(mActivity).init();
        }
        mProgressDialog.show(cancelable);
    }

    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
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
        if (mActivity == null) {
            return;
        }
        if (mPermissionDialog == null) {
            mPermissionDialog = BaseActivity.permissionDialog(mActivity);
        }
        mPermissionDialog.show();
    }

    protected LinearLayoutManager getLinearLayoutManager_VERTICAL() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }
}
