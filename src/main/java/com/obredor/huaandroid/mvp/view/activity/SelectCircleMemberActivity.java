package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The members of a circle (extra groupId), opened from the settings' delete tile. */
public class SelectCircleMemberActivity extends BaseSimpleActivity {

    public static void startIntent(Activity activity, String groupId, int type) {
        Intent intent = new Intent(activity, SelectCircleMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CirclePages.title(this, "圈成员", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        DevRing.httpManager().getService(ApiService.class).getGroupmembers(Integer.parseInt(getIntent().getStringExtra("groupId")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<GroupTransferMemberResult>>>() {
                    @Override
                    public void onResult(HttpResult<List<GroupTransferMemberResult>> result) {
                        for (GroupInfoBean.MembersBean member : result.getData().get(0).getMembers()) {
                            CirclePages.row(SelectCircleMemberActivity.this, member.getNickname(), null);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        CirclePages.info(SelectCircleMemberActivity.this, throwable.httpMessage);
                    }
                });
    }

    @Override
    protected void initEvent() {
    }
}
