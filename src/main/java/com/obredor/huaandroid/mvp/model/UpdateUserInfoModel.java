/*
 * Reads the member's profile and changes the nickname, sex, birthday and head image through
 * UserService. Only the nickname goes in a map. Sex and birthday are passed as plain strings, and
 * the head file is turned into a request body by RequestBodyUtil.
 */
package com.obredor.huaandroid.mvp.model;

import android.content.Context;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfo;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IUpdateUserInfoModel;
import com.obredor.huaandroid.util.RequestBodyUtil;

import java.io.File;
import java.util.Collections;

import io.reactivex.Observable;

import java.util.HashMap;

/** The member's own profile: read, nickname, sex, birthday and head image. */
public class UpdateUserInfoModel implements IUpdateUserInfoModel {
    public UpdateUserInfoModel(Context context) {
    }

    /**
     * Looked up on every call; no service is held.
     */
    private static UserService service() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<UserInfo>> getMineMainInfo() {
        return service().getMineMainInfo();
    }

    @Override
    public Observable<HttpResult> modifyNickname(String nickname) {
        // mapValues is cleared so only nickname is sent, and the request gets its own copy of the
        // map.
        mapValues.clear();
        mapValues.put("nickname", nickname);
        return service().modifyNickname(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> updateSex(String sex) {
        return service().updateSex(sex);
    }

    @Override
    public Observable<HttpResult> modifyBirthday(String birthday) {
        return service().modifyBirthday(birthday);
    }

    @Override
    public Observable<UploadResult> uploadHead(File head) {
        // singletonMap gives a one-entry map from head to the file, and RequestBodyUtil builds the
        // upload body from it. This call returns UploadResult rather than HttpResult.
        return service().upLoadNewUserHeadFile(RequestBodyUtil.getRequestBodyFile(Collections.singletonMap("head", head)));
    }
}
