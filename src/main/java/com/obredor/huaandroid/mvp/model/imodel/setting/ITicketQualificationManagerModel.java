/*
 * Declares fetching one invoice qualification by id and a paged invoice list, both as untyped
 * Observables.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import io.reactivex.Observable;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface ITicketQualificationManagerModel extends IBaseModel {
    Observable getInvoiceQualification(String id);
    Observable getInvoiceList(int page, int pagesize);
}
