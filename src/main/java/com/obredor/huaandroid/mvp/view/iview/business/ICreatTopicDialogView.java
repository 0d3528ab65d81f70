package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * View of the create-topic dialog: the permission answers its presenter hands on, the checked
 * name and the created topic.
 */
public interface ICreatTopicDialogView extends IBaseView {

    void onGranted(String permission);

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);

    void createTopicSuccess(int topicId);

    void onTopicValidateNameSuccess(String msg);
}
