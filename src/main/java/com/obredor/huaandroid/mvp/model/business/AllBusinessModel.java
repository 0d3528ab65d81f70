/*
 * Empty implementation of IAllBusinessModel that declares no members of its own.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IAllBusinessModel;

public class AllBusinessModel implements IAllBusinessModel {
}
