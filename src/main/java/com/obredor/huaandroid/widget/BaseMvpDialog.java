/*
 * Adds an injected presenter to BaseDialog and ties it to the dialog's lifecycle: onCreate locks
 * the host Activity to portrait except on API level 26, and onStop destroys the presenter and
 * drops it and the Activity reference.
 */
package com.obredor.huaandroid.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.obredor.huaandroid.mvp.model.receiver.NetBroadcastReceiver;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.ljy.devring.base.activity.IBaseActivity;

import javax.inject.Inject;

public abstract class BaseMvpDialog<P extends BasePresenter> extends BaseDialog implements IBaseActivity, NetBroadcastReceiver.NetChangeListener {

    /** 公用的presenter **/
    @Inject
    protected P mPresenter;

    public BaseMvpDialog(Activity context) {
        super(context);
    }

    public BaseMvpDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            Log.d("setRequestedOrientation","已禁止竖屏");
            // This changes the orientation of the whole Activity, not just the dialog, and nothing
            // here restores it when the dialog closes.
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        //fix memory leak
        mContext = null;
        // destroy runs before the reference is cleared; after onStop both mContext and mPresenter
        // are null.
        if (mPresenter != null) {
            //取消订阅
            mPresenter.destroy();
            mPresenter = null;
        }
    }


}
