/*
 * One paged query is filtered by source, by a start and end time given as Strings, and by type. It
 * returns HttpResult<TradeRecodeResult>.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TradeRecodeResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFinanceManageTradeRecordModel extends IBaseModel {
    Observable<HttpResult<TradeRecodeResult>> getRecodeList(int source, String startTime, String endTime, int type, int page);
}
