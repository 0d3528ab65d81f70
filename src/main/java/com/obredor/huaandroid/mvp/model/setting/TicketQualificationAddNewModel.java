/*
 * Builds add, update and delete requests for invoice qualifications and posts a refresh event for
 * the list screen. Add and update fill mapValues the same way: type and isdefault always, plus id
 * for an update, then fields chosen by type. Type "1" sends pname and email, and type "0" sends
 * only the company fields that are non-empty. Any other type sends no extra fields. Each request
 * hands UserService a copy of the map.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationAddNewModel;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;

import io.reactivex.Observable;

import java.util.HashMap;

/*
 * 发票资质添加 更新 删除 model
 * */
public class TicketQualificationAddNewModel implements ITicketQualificationAddNewModel {


    @Override
    public Observable addInvoiceQualification(String pname, String email, String company_name, String duty_num
            , String company_addr, String phone, String bank_name, String bank_num, String type, boolean isdefault) {
        mapValues.clear();
        // type must not be null, since a switch on a null String throws NullPointerException;
        // isdefault is stored as a Boolean.
        mapValues.put("type", type);
        mapValues.put("isdefault", isdefault);
        switch (type) {
            case "1":
                // pname and email are put even when they are empty.
                mapValues.put("pname", pname);
                mapValues.put("email", email);
                break;
            case "0":
                // Each company field must be non-null, because isEmpty is called on it; an empty
                // one is left out instead of being sent blank. Example: company_name "X" and
                // bank_num "" send name but no account key.
                if (!company_name.isEmpty()) {
                    mapValues.put("name", company_name);
                }
                if (!duty_num.isEmpty()) {
                    mapValues.put("number", duty_num);
                }
                if (!company_addr.isEmpty()) {
                    mapValues.put("address", company_addr);
                }
                if (!phone.isEmpty()) {
                    mapValues.put("phone", phone);
                }
                if (!bank_name.isEmpty()) {
                    mapValues.put("bank", bank_name);
                }
                if (!bank_num.isEmpty()) {
                    mapValues.put("account", bank_num);
                }
                break;
        }

        // The copy is what goes out, so clearing mapValues on the next call cannot alter it.
        return DevRing.httpManager().getService(UserService.class).addInvoiceQualification(new HashMap<>(mapValues));
    }

    @Override
    public Observable updateInvoiceQualification(String pname, String email, String company_name, String duty_num, String company_addr, String phone, String bank_name, String bank_num, String type, String id, boolean isdefault) {
        mapValues.clear();
        mapValues.put("type", type);
        mapValues.put("id", id);
        // id selects the stored qualification to change; the remaining fields follow the same type
        // rules as in addInvoiceQualification.
        mapValues.put("isdefault", isdefault);
        switch (type) {
            case "1":
                // For type "1", an update sends pname and email.
                mapValues.put("pname", pname);
                mapValues.put("email", email);
                break;
            case "0":
                // Same rule as when adding: fields must be non-null, and empty ones are omitted.
                if (!company_name.isEmpty()) {
                    mapValues.put("name", company_name);
                }
                if (!duty_num.isEmpty()) {
                    mapValues.put("number", duty_num);
                }
                if (!company_addr.isEmpty()) {
                    mapValues.put("address", company_addr);
                }
                if (!phone.isEmpty()) {
                    mapValues.put("phone", phone);
                }
                if (!bank_name.isEmpty()) {
                    mapValues.put("bank", bank_name);
                }
                if (!bank_num.isEmpty()) {
                    mapValues.put("account", bank_num);
                }
                break;
        }
        // Logs the final parameters before the copy is sent.
        RingLog.v("mapValues:"+mapValues.toString());
        return DevRing.httpManager().getService(UserService.class).updateInvoiceQualification(new HashMap<>(mapValues));
    }

    @Override
    public Observable deleteInvoiceQualification(String id) {
        mapValues.clear();
        // The id travels under the key invoid.
        mapValues.put("invoid", id);
        return DevRing.httpManager().getService(UserService.class).deleteInvoiceQualification(new HashMap<>(mapValues));
    }

    /*
     * 发送刷新列表事件 */
    @Override
    public void Send_Refresh_TicketQualification() {
        // The event carries only its tag, with no payload, so listeners just reload the list.
        DevRing.busManager().postEvent(new MessageEvent<>("Send_Refresh_TicketQualification"));
    }


}
