/*
 * Lets the user pick one of three built-in circle avatars in a three-column grid and upload it.
 * The grid's click listener tracks a single selected index. 保存 decodes that resource, encodes it
 * as PNG and posts it as a multipart form with the circle id from "groupchat_id". The head
 * returned by the server goes back to the caller as "avatar" with RESULT_OK.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.adapter.circle.ChangeAvatarAdapter;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AvatarBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupModifyHeadBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks a new avatar for the circle (extras avatar, groupchat_id, from_circle_setting) and saves it; the caller gets
 * RESULT_OK with the new "avatar".
 */
public class ChangeAvatarActivity extends BaseSimpleActivity {
    private final List<AvatarBean> avatars = new ArrayList<>();
    private ChangeAvatarAdapter adapter;
    /**
     * -1 means nothing is picked yet, and save then only shows a hint.
     */
    private int selected = -1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CirclePages.title(this, "更换圈头像", "保存", v -> save());
        for (int image : new int[]{R.mipmap.icon_circle_avatar_a, R.mipmap.icon_circle_avatar_b, R.mipmap.icon_circle_avatar_c}) {
            avatars.add(new AvatarBean(image));
        }
        RecyclerView grid = findViewById(R.id.rv_circle_grid);
        grid.setVisibility(View.VISIBLE);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChangeAvatarAdapter(this, avatars);
        adapter.setOnAvatarItemClickListener(position -> {
            // The previous pick is cleared first, so at most one avatar is marked. Both updates
            // pass the payload "selected" to the adapter's bind.
            if (selected >= 0) {
                avatars.get(selected).setSelected(false);
                adapter.notifyItemChanged(selected, "selected");
            }
            selected = position;
            avatars.get(position).setSelected(true);
            adapter.notifyItemChanged(position, "selected");
        });
        grid.setAdapter(adapter);
    }

    private void save() {
        if (selected < 0) {
            CirclePages.info(this, "请选择头像");
            return;
        }
        // Only the chosen image is decoded, and only at save time.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), avatars.get(selected).getImagId());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(getIntent().getStringExtra("groupchat_id")))
                .addFormDataPart("head", "avatar.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        DevRing.httpManager().getService(UserService.class).setGroupModifyHead(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<GroupModifyHeadBean>>() {
                    @Override
                    public void onResult(HttpResult<GroupModifyHeadBean> result) {
                        // The caller receives the head returned by the server, not the local
                        // resource.
                        setResult(RESULT_OK, new Intent().putExtra("avatar", result.getData().getHead()));
                        finish();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // The error appears in the info line and the screen stays open, so the
                        // user can save again.
                        CirclePages.info(ChangeAvatarActivity.this, throwable.httpMessage);
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}
