/*
 * An empty implementation of IAllNewFriendRequestListModel; it adds no members.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IAllNewFriendRequestListModel;

public class AllNewFriendRequestListModel implements IAllNewFriendRequestListModel {
}
