package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * 搜索人脉调用
 */
public interface ISearchCircleView extends IBaseView {
}
