/*
 * Sends user feedback. uploadFile posts one image as a request body built by RequestBodyUtil, and
 * postAdvice sends the advice text, name, phone and image ids as a plain parameter map built from
 * a cleared mapValues.
 */
package com.obredor.huaandroid.mvp.model.setting;

import android.content.Context;

import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.IAdviceToOurModel;
import com.obredor.huaandroid.util.RequestBodyUtil;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/*
* 意见与建议 model
* */
public class AdviceToOurModel implements IAdviceToOurModel {
    public AdviceToOurModel(Context context){
    }

    @Override
    public Observable postAdvice(String advice, String name, String phone, String imgIds) {
        mapValues.clear();
        mapValues.put("advice",advice);
        mapValues.put("name",name);
        mapValues.put("phone",phone);
        // imgIds is passed through as a single string under img_id.
        mapValues.put("img_id",imgIds);
        return DevRing.httpManager().getService(UserService.class).postAdvice(new HashMap<>(mapValues));
    }

    @Override
    public Observable uploadFile(File file) {
        Map<String, File> mapFile = new HashMap<>();
        // The file is sent under the key "image".
        mapFile.put("image", file);
        return DevRing.httpManager().getService(UserService.class).upLoadFile(RequestBodyUtil.getRequestBodyFile(mapFile));
    }

}
