package com.obredor.huaandroid.mvp.view.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.ljy.devring.DevRing;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the activities without a presenter. onCreate sets the layout of getContentLayout(),
 * binds the views, adds the activity to DevRing's activity list, registers it on the event bus
 * and runs initView, initData and initEvent in that order; onDestroy undoes the registrations.
 */
public abstract class BaseSimpleActivity extends AppCompatActivity {

    protected AppCompatActivity mActivity;

    private Unbinder mUnbinder;

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentLayout());
        mUnbinder = ButterKnife.bind(this);
        DevRing.activityListManager().addActivity(this);
        DevRing.busManager().register(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    protected void onDestroy() {
        DevRing.busManager().unregister(this);
        DevRing.activityListManager().removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * The events every such activity receives, on the posting thread; subclasses override it to
     * react to the types they handle. The base does nothing with them.
     */
    @Subscribe
    public void handleEventBase(MessageEvent event) {
    }
}
