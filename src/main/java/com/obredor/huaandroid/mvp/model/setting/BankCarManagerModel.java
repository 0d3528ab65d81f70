/*
 * Fetches the bank card list from UserService and broadcasts a selected card on the event bus.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.IBankCarManagerModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

/*
 * 银行卡管理 model
 * */
public class BankCarManagerModel implements IBankCarManagerModel {
    @Override
    public Observable getBankCatList() {
        return DevRing.httpManager().getService(UserService.class).getBankCatList();
    }

    @Override
    public void Event_Select_BankCar(BankCarBean bankCarBean) {
        // Listeners for "Event_Select_BankCar" get the selected BankCarBean as the event payload.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Select_BankCar"
                ,bankCarBean));
    }
}
