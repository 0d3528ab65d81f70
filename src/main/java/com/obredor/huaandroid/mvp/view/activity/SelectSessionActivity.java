package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/**
 * Picking the chat a message is forwarded to. Only the smallest screen that opens: it reads the
 * message its callers pass (SendMsgBean); the chats to pick from are not here yet.
 */
public class SelectSessionActivity extends BaseActivity {
    private ChatMsgRequestBean mSendMsgBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_simple_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSendMsgBean = (ChatMsgRequestBean) getIntent().getSerializableExtra("SendMsgBean");
        ((TextView) findViewById(R.id.tv_simple_title)).setText(R.string.str_select_session);
        findViewById(R.id.img_simple_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
