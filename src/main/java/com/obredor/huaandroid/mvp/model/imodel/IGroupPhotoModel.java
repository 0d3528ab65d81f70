package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupPhotoResult;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IGroupPhotoModel extends IBaseModel {

    Observable<HttpResult<GroupPhotoResult>> getGroupChatAlbum(int circleId, int type);

    /** groupchat_id and id (the picture). */
    Observable<HttpResult> deleteGroupchatImage(Map<String, String> fields);

    /** Adds a picture (image) to the album of the circle. */
    Observable<HttpResult<Object>> uploadGroupChatImages(int circleId, java.io.File image);
}
