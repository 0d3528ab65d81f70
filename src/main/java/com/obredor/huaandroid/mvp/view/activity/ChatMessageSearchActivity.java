/*
 * Shows the chat-history search page for one circle. startIntent packs the circle's
 * GroupInfoParams and its group type into the intent, and initView reads the params back to set
 * the 查找聊天记录 title and put the circle's name in the info line.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoParams;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

/** Searching a circle's chat history: opened from the circle settings with the circle and its type. */
public class ChatMessageSearchActivity extends BaseSimpleActivity {

    /**
     * The extra keys "GroupInfoParams" and "groupType" are the ones this page reads back, so a
     * caller must use this method or the same keys.
     */
    public static void startIntent(Activity activity, GroupInfoParams params, int groupType) {
        Intent intent = new Intent(activity, ChatMessageSearchActivity.class);
        intent.putExtra("GroupInfoParams", params);
        intent.putExtra("groupType", groupType);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        GroupInfoParams params = (GroupInfoParams) getIntent().getSerializableExtra("GroupInfoParams");
        CirclePages.title(this, "查找聊天记录", null, null);
        // If the params extra is missing, the info line is left empty instead of failing on
        // getName.
        CirclePages.info(this, params == null ? "" : params.getName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
