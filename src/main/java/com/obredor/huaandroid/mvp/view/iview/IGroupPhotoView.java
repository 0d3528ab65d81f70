/*
 * Callbacks for a group album. Loading photos echoes a request id on success and on failure.
 * Deleting an image reports success or an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupPhotoResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IGroupPhotoView extends IBaseView {


    void getGroupChatAlbumSuccess(GroupPhotoResult groupPhotoResult, int id);

    void getGroupChatAlbumFail(int errorCode, String errorMsg, int id);

    void deleteGroupchatImageSuccess(Object result);

    void deleteGroupchatImageFail(int errorCode, String errorMsg);
}
