/*
 * Declares the model side of adding, updating and deleting an invoice qualification, each
 * returning an untyped Observable, plus a call that sends the refresh notice.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import io.reactivex.Observable;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface ITicketQualificationAddNewModel extends IBaseModel {
    Observable addInvoiceQualification(String pname, String email, String company_name, String duty_num, String company_addr, String phone, String bank_name, String bank_num, String type, boolean isdefault);
    /**
     * Takes the same fields as the add call, with the record's id placed just before isdefault.
     */
    Observable updateInvoiceQualification(String pname, String email, String company_name, String duty_num, String company_addr, String phone, String bank_name, String bank_num, String type, String id, boolean isdefault);
    Observable deleteInvoiceQualification(String id);
    void Send_Refresh_TicketQualification();
}
