/*
 * Callbacks for creating a topic: the outcomes of a permission request, the name check, the topic
 * made and toast messages.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * View of the create-topic screen.
 */
public interface ICreateTopicView extends IBaseView {

    void onGranted(String permission);

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);

    /**
     * Gets the new topic's id.
     */
    void createTopicSuccess(int topicId);

    void onTopicValidateNameSuccess(String message);

    void showToastMsg(String msg);
}
