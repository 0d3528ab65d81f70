/*
 * Empty model: it adds nothing to IAboutUsManageModel.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IAboutUsManageModel;

public class AboutUsManageModel implements IAboutUsManageModel {
}
