/*
 * Callbacks a publish-topic dialog implements to hear the outcome of publishing, of topic creation
 * and of a download, and to show or hide its dialog.
 */
package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPublishTopicDialogView extends IBaseView {
    void publishDynamicSuccess();

    void publishDynamicFaile(int code, String msg);

    void createTopicSuccess(int topicId);

    void rePublishDynamic();

    void showDialog();

    void dismissDialog();

    void downLoadSuccess(String path);
}
