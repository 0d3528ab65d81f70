/*
 * Callback contract for editing shop details: a file upload with progress, success and failure;
 * three permission outcomes; loading and saving the shop data; an address picker result; and an
 * industry list.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.PersonalShopDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.http.support.body.ProgressInfo;

import java.util.List;

public interface IPersonalShopDetailView extends IBaseView {

    void onUploading(ProgressInfo progressInfo);

    void onUploadSuccess(UploadResult.UploadDataBean uploadDataBean);

    /**
     * Upload failure uses a long error code, while the load and save failures below use int.
     */
    void onUploadFail(long errorCode, String errorMsg);

    void onGranted(String permission);

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);

    void getShopModifySuccess(PersonalShopDetailBean personalShopDetailBean);

    void getShopModifyFail(int errorCode, String errorMsg);

    void postShopModifySuccess(String data);

    void postShopModifyFail(int errorCode, String errorMsg);

    void onAddressPickerSelect(String provinceCode, String cityCode, String areaCode, String address);

    void getIndustryListSuccess(List<SelectIndustryBean> data);
}
