/*
 * Fetches invoice qualification data and a paged invoice list from UserService, returning each
 * call as an Observable.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationManagerModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

/*
 * 发票管理 model
 * */
public class TicketQualificationManagerModel implements ITicketQualificationManagerModel {



    @Override
    public Observable getInvoiceQualification(String id) {
        return DevRing.httpManager().getService(UserService.class).getInvoiceQualification();
    }

    @Override
    public Observable getInvoiceList(int page, int pagesize) {
        // page and pagesize go as numbers in a copy of the cleared mapValues, as in the address
        // list request.
        mapValues.clear();
        mapValues.put("page",page);
        mapValues.put("pagesize",pagesize);
        return DevRing.httpManager().getService(UserService.class).getInvoiceList(new HashMap<>(mapValues));
    }


}
