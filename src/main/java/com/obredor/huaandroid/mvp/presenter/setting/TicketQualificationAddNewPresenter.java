package com.obredor.huaandroid.mvp.presenter.setting;

import com.obredor.huaandroid.app.constant.type.TicketQualificationType;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationAddNewModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationAddNewView;

/**
 * Adds, updates or deletes an invoice qualification: a personal one (type "1") needs its title, a VAT
 * one (type "0") the company name and the tax number.
 */
public class TicketQualificationAddNewPresenter extends BasePresenter<ITicketQualificationAddNewView, ITicketQualificationAddNewModel> {
    public TicketQualificationAddNewPresenter(ITicketQualificationAddNewView iView, ITicketQualificationAddNewModel iModel) {
        super(iView, iModel);
    }

    /** fields: title, email, company name, tax number, address, phone, bank, account; an empty id adds. */
    public void save(String id, String type, String[] f, boolean isDefault) {
        boolean personal = TicketQualificationType.TicketQualification_Myself.equals(type);
        if (personal ? f[0].isEmpty() : f[2].isEmpty() || f[3].isEmpty()) {
            mIView.showMessage(personal ? "请输入发票抬头" : "请输入公司名称和纳税人识别号");
            return;
        }
        runRequest(id == null || id.isEmpty()
                        ? mIModel.addInvoiceQualification(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], type, isDefault)
                        : mIModel.updateInvoiceQualification(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], type, id, isDefault),
                result -> done("保存成功"));
    }

    public void delete(String id) {
        runRequest(mIModel.deleteInvoiceQualification(id), result -> done("删除成功"));
    }

    private void done(String msg) {
        mIModel.Send_Refresh_TicketQualification();
        mIView.saveSuccess(msg);
    }
}
