/*
 * Shows one editable text, prefilled from the content extra, and hands it with the type and group
 * id to EditUserInfoPresenter.save. When the presenter calls editSuccess, the saved value goes
 * back to the caller as RESULT_OK with extra name, and the screen closes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.EditUserInfoModel;
import com.obredor.huaandroid.mvp.presenter.EditUserInfoPresenter;
import com.obredor.huaandroid.mvp.view.iview.IEditUserInfoView;

/** Edits one text (extras type, content, groupId); the saved text goes back as extra name. */
public class EditUserInfoActivity extends AccountBaseActivity<EditUserInfoPresenter> implements IEditUserInfoView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new EditUserInfoPresenter(this, new EditUserInfoModel());
        // A missing type extra counts as TYPE_NICKNAME, so only TYPE_GROUP_NICKNAME gets the
        // circle-nickname title.
        int type = getIntent().getIntExtra("type", EditUserInfoPresenter.TYPE_NICKNAME);
        AccountScreens.title(this, type == EditUserInfoPresenter.TYPE_GROUP_NICKNAME ? "我在本圈的昵称" : "修改昵称");
        ((EditText) findViewById(R.id.et_content)).setText(getIntent().getStringExtra("content"));
        // groupId is read as an int and sent as text, so without the extra it goes as "0".
        findViewById(R.id.btn_submit).setOnClickListener(v ->
                mPresenter.save(type, String.valueOf(getIntent().getIntExtra("groupId", 0)), AccountScreens.text(this, R.id.et_content)));
    }

    @Override
    public void editSuccess(String value) {
        // The caller reads the new value from extra name.
        setResult(RESULT_OK, new Intent().putExtra("name", value));
        finish();
    }
}
