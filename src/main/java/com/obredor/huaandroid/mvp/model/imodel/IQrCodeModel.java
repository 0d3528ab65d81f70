package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Requests of the QR code screen: the user's own code, a shop's, a circle's and a goods item's.
 */
public interface IQrCodeModel extends IBaseModel {

    Observable<HttpResult<PersonQrcodeBean>> getMyQrcode();

    Observable<HttpResult<MemberQrCodeResult>> getPersonalshopQrcode(Map<String, Object> params);

    Observable<HttpResult<GroupQrCodeResult>> getGroupChatQrcodeCard(String id);

    Observable<HttpResult<PersonQrcodeBean>> getGoodsQrcode(String saleId);
}
