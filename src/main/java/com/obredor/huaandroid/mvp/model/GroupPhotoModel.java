/*
 * Calls ApiService for a group chat's photo album: it reads the album by circle id and type,
 * deletes images by the given form fields, and uploads one image at a time. Each method returns
 * the Observable for the caller to subscribe to, and nothing is cached.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IGroupPhotoModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupPhotoResult;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class GroupPhotoModel implements IGroupPhotoModel {

    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<GroupPhotoResult>> getGroupChatAlbum(int circleId, int type) {
        return api().getGroupChatAlbum(circleId, type);
    }

    @Override
    public Observable<HttpResult> deleteGroupchatImage(Map<String, String> fields) {
        // The delete fields are passed as given.
        return api().deleteGroupchatImage(fields);
    }

    @Override
    public Observable<HttpResult<Object>> uploadGroupChatImages(int circleId, java.io.File image) {
        // The circle id goes as a text part named id ahead of the image part, which has a generic
        // binary content type and the file's own name.
        return api().uploadGroupChatImages(okhttp3.MultipartBody.Part.createFormData("id", String.valueOf(circleId)),
                okhttp3.MultipartBody.Part.createFormData("image", image.getName(),
                        okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), image)));
    }
}
