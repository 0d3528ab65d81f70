/*
 * Sends bank card add, update and delete requests through UserService and posts a bus event after
 * a change. card() fills the reused mapValues with the fields add and update share; update then
 * adds the id, while delete clears the map and sends only id and is_delete true. Each call passes
 * a copy of the map, so the next clear cannot alter a request already built.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IBankCarAddOrUpdateModel;

import io.reactivex.Observable;

import java.util.HashMap;

/** 银行卡编辑与添加: add, update and delete (both on modify_bankcard, delete with is_delete). */
public class BankCarAddOrUpdateModel implements IBankCarAddOrUpdateModel {
    /**
     * Clears first, so an id or is_delete left from an earlier call is not sent with a new card.
     */
    private static void card(String userName, String bankCarNumber, String bankName, boolean isDefault, boolean isSeal) {
        mapValues.clear();
        mapValues.put("name", userName);
        mapValues.put("number", bankCarNumber);
        mapValues.put("bank", bankName);
        mapValues.put("is_default", isDefault);
        mapValues.put("is_seal", isSeal);
    }

    @Override
    public Observable<HttpResult> addNewBankCat(String userName, String bankCarNumber, String bankName, boolean is_default, boolean isSeal) {
        card(userName, bankCarNumber, bankName, is_default, isSeal);
        return DevRing.httpManager().getService(UserService.class).addNewBankCat(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> updateBankCat(String id, String userName, String bankCarNumber, String bankName,
                                                boolean is_default, boolean isSeal) {
        card(userName, bankCarNumber, bankName, is_default, isSeal);
        // Put after card(), since card() clears the map.
        mapValues.put("id", id);
        return DevRing.httpManager().getService(UserService.class).updateBankCat(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> deleteBankCat(String id) {
        mapValues.clear();
        mapValues.put("id", id);
        // Delete goes out as a flag plus the id, with none of the card fields.
        mapValues.put("is_delete", true);
        return DevRing.httpManager().getService(UserService.class).deleteBankCat(new HashMap<>(mapValues));
    }

    @Override
    public void Event_Add_Update_Delete_BankCar() {
        // Posts a MessageEvent carrying the text Event_Add_Update_Delete_BankCar on DevRing's bus.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_BankCar"));
    }
}
