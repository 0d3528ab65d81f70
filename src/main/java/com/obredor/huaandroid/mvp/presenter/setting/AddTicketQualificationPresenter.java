/*
 * Loads the invoice qualifications in pages of 20 and makes one the default through a separately
 * created add-new model. Both go through runRequest.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiResult;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationManagerModel;
import com.obredor.huaandroid.mvp.model.setting.TicketQualificationAddNewModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IAddTicketQualificationView;

/** 发票资质: the paged list of the member's invoice qualifications; one can be made the default. */
public class AddTicketQualificationPresenter extends BasePresenter<IAddTicketQualificationView, ITicketQualificationManagerModel> {
    public static final int PAGE_SIZE = 20;

    public AddTicketQualificationPresenter(IAddTicketQualificationView iView, ITicketQualificationManagerModel iModel) {
        super(iView, iModel);
    }

    public void getInvoiceList(final int page) {
        runRequest(mIModel.getInvoiceList(page, PAGE_SIZE), result -> {
            // The list is the data_list inside the answer's data. The last-page flag is true when
            // there is no page info or when page is at least num_pages; for example, page 2 of 2
            // gives true.
            mIView.setInvoiceList(((ZengPiaoZiZhiResult) result.getData()).getData_list(), page,
                    result.getPage() == null || page >= result.getPage().getNum_pages());
        });
    }

    /** Saves the qualification unchanged but as the default; the list is told to refresh. */
    public void setDefault(ZengPiaoZiZhiBean bean) {
        // A fresh add-new model owns both the update call and the refresh event. Every field of
        // the bean is sent back as it is, with true as the last argument.
        TicketQualificationAddNewModel model = new TicketQualificationAddNewModel();
        runRequest(model.updateInvoiceQualification(bean.getMyname(), bean.getEmail(), bean.getCom_name(), bean.getNumber(),
                bean.getAddress(), bean.getPhone(), bean.getBank(), bean.getBank_account(), bean.getType(), bean.getId(), true),
                result -> model.Send_Refresh_TicketQualification());
    }
}
