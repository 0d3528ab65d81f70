package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.imodel.setting.IHelpCenterModel;

/*
* 帮助中心 model
* */
public class HelpCenterModel implements IHelpCenterModel {

}
