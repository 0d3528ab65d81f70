/*
 * Empty implementation of IAllTopicListModel with no members of its own.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListModel;

public class AllTopicListModel implements IAllTopicListModel {
}
