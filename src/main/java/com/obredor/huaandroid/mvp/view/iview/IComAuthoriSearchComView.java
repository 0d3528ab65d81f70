package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IComAuthoriSearchComView extends IBaseView {
    /** The company names found; the presenter sets them as the property comList. */
    List<String> getComList();

    void setComList(List<String> comList);
}
