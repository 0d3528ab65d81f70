/*
 * Model of editing the user's profile: read the current info, change the nickname, sex or
 * birthday, and upload a head image.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.io.File;

import io.reactivex.Observable;

public interface IUpdateUserInfoModel extends IBaseModel {
    Observable<HttpResult<UserInfo>> getMineMainInfo();

    Observable<HttpResult> modifyNickname(String nickname);

    Observable<HttpResult> updateSex(String sex);

    Observable<HttpResult> modifyBirthday(String birthday);

    /**
     * Unlike the others, the upload answers with an UploadResult rather than an HttpResult.
     */
    Observable<UploadResult> uploadHead(File head);
}
