package com.obredor.huaandroid.widget;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obredor.huaandroid.mvp.model.receiver.NetBroadcastReceiver;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.ljy.devring.DevRing;
import com.ljy.devring.base.activity.IBaseActivity;

import javax.inject.Inject;

/**
 * A fragment dialog with a presenter. The subclass builds its Dagger component in initView, which
 * fills mPresenter through BaseMvpDialogFragment_MembersInjector; the presenter is destroyed
 * with the dialog. With isUseEventBus() true the dialog is registered on the event bus while it
 * exists.
 */
public abstract class BaseMvpDialogFragment<P extends BasePresenter> extends BaseDialogFragment
        implements IBaseActivity, NetBroadcastReceiver.NetChangeListener {

    /** Written by BaseMvpDialogFragment_MembersInjector, so it must stay non-private. */
    @Inject
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseEventBus()) {
            DevRing.busManager().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (isUseEventBus()) {
            DevRing.busManager().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
        super.onDestroy();
    }
}
