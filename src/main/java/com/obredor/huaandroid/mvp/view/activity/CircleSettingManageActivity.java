/*
 * Builds a circle management menu from the GroupInfoParams passed in the launching intent. It
 * shows a title, the circle's name and four rows, and each row opens another screen. Three rows
 * pass only the circle's id, as the groupId extra, through open. The join-request row starts its
 * screen with no extra at all.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoParams;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

/** The master's circle management, opened from the circle settings: joining, owner transfer, album, requests. */
public class CircleSettingManageActivity extends BaseSimpleActivity {

    /**
     * Starts this screen for a result, with params stored under the GroupInfoParams key that
     * initView reads back. The caller's requestCode comes back to that caller's onActivityResult.
     */
    public static void startIntent(Activity activity, int requestCode, GroupInfoParams params) {
        Intent intent = new Intent(activity, CircleSettingManageActivity.class);
        intent.putExtra("GroupInfoParams", params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // params must be present, because getName and every row click dereference it. Start the
        // screen through startIntent, or put the same extra under the same key.
        GroupInfoParams params = (GroupInfoParams) getIntent().getSerializableExtra("GroupInfoParams");
        CirclePages.title(this, "圈管理", null, null);
        CirclePages.info(this, params.getName());
        CirclePages.row(this, "入圈方式与置顶", v -> open(GroupSettingActivity.class, params));
        CirclePages.row(this, "转让圈主", v -> open(GroupTransferActivity.class, params));
        CirclePages.row(this, "圈相册", v -> open(GroupPhotoActivity.class, params));
        CirclePages.row(this, "入圈申请", v -> startActivity(new Intent(this, ApplyJoinCicleListActivity.class)));
    }

    /**
     * Passes on only the circle id, under groupId, not the whole params object.
     */
    private void open(Class<?> screen, GroupInfoParams params) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("groupId", params.getId());
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
