/*
 * Shows the photo album of one circle and lets the user add or remove pictures. The circle id
 * comes from the string extra groupId and is kept in groupId for every request. Loading the album
 * fills the page with a count line and one image per photo. The title button opens the picture
 * selector, and each file it returns is uploaded. A long press on an image deletes that photo and,
 * on success, loads the album again, while request failures only show the server message.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.GroupPhotoModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupPhotoResult;
import com.obredor.huaandroid.mvp.presenter.GroupPhotoPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IGroupPhotoView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The album of the circle (extra groupId): the master adds pictures; a long press deletes one. */
public class GroupPhotoActivity extends BaseActivity<GroupPhotoPresenter> implements IGroupPhotoView {
    /**
     * Parsed once in initView, so a missing or non-numeric extra makes Integer.parseInt throw and
     * the screen cannot open without it.
     */
    private int groupId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is built here, before initData sends the first album request.
        mPresenter = new GroupPhotoPresenter(this, new GroupPhotoModel());
        groupId = Integer.parseInt(getIntent().getStringExtra("groupId"));
        // The selector's arguments are passed as they stand; its result comes back through
        // onActivityResult under the CHOOSE_REQUEST code.
        CirclePages.title(this, "圈相册", "添加", v -> GroupPhotoPresenter.goToPictureSelector(true, false, 1, 1));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getGroupChatAlbum(groupId, 0, 0);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled selections are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Each chosen picture is uploaded in its own request; the compressed file is
                // preferred, and the original path is used when there is no compressed path.
                mPresenter.uploadGroupChatImages(groupId, new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath()));
            }
        }
    }

    @Override
    public void getGroupChatAlbumSuccess(GroupPhotoResult result, int id) {
        CirclePages.clear(this);
        // An empty album shows a placeholder line instead of a count; three photos show the count
        // 3.
        CirclePages.info(this, result.getData_list().isEmpty() ? "还没有图片" : result.getData_list().size() + "张图片");
        for (GroupPhotoResult.PhotoBean photo : result.getData_list()) {
            // The listener captures this photo, so a long press deletes exactly its id, with no
            // confirmation step.
            CirclePages.image(this, photo.getUrl()).setOnLongClickListener(v -> {
                Map<String, String> fields = new HashMap<>();
                fields.put("groupchat_id", String.valueOf(groupId));
                fields.put("id", String.valueOf(photo.getId()));
                mPresenter.deleteGroupchatImage(fields);
                return true;
            });
        }
    }

    @Override
    public void getGroupChatAlbumFail(int errorCode, String errorMsg, int id) {
        showMessage(errorMsg);
    }

    @Override
    public void deleteGroupchatImageSuccess(Object result) {
        // Reloads the whole album so the deleted image and the new count appear.
        mPresenter.getGroupChatAlbum(groupId, 0, 0);
    }

    @Override
    public void deleteGroupchatImageFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }
}
