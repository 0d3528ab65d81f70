/*
 * An empty implementation of IDataStatisticsModel; the class adds no members.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IDataStatisticsModel;

public class DataStatisticsModel implements IDataStatisticsModel {
}
