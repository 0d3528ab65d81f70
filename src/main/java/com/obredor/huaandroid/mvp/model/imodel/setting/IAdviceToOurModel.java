/*
 * Model of the feedback form: post advice with name, phone and image ids, and upload a file.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import io.reactivex.Observable;
import java.io.File;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IAdviceToOurModel extends IBaseModel {
    Observable postAdvice(String advice, String name, String phone, String imgIds);
    Observable uploadFile(File file);
}
