package com.obredor.huaandroid.mvp.model.setting;

import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationConfirmationModel;

/*
 * 更改发票资质确认
 * */
public class TicketQualificationConfirmationModel implements ITicketQualificationConfirmationModel {

}
