/*
 * Declares the same members as IPayRatioView: a root View accessor, three display-state switches
 * and a load-more toggle.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.view.View;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPaymentRatioView  extends IBaseView{

    View getRootView();

    //类似于自定义实现控件缺省界面的方式
    void showViewSuccess();
    void showViewEmpty();
    void showViewFile();

    void setEnableLoadMore(boolean enableLoadMore);
}
