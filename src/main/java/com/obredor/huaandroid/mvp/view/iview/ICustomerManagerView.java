package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ICustomerManagerView extends IBaseView {

    /** The list with the page it fills and the load type the request was made with. */
    void getCustomerListSuccess(List<CustomerInfoBean> list, int page, int loadType);

    void getCustomerListFail(int errorCode, String errorMsg, int loadType);
}
