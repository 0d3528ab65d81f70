package com.obredor.huaandroid.mvp.view.iview;

import android.view.View;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * The payment ratio form: a name, the ratio of each of the six stages, the days and day type of
 * the stages that have them, the warranty period and whether the ratio is the default one.
 */
public interface IAddPaymentRatioView extends IBaseView {

    /** The view that popups of the form are shown over. */
    View getRootView();

    void setView_PaymentRatio_Name(String name);

    void setView_BiliData_Yufu(String ratio);

    void setView_BiliData_Fahuo(String ratio);

    void setView_BiliData_Daohuo(String ratio);

    void setView_BiliData_Anzhuang(String ratio);

    void setView_BiliData_Jiesuan(String ratio);

    void setView_BiliData_Zhibao(String ratio);

    /** dayType is FukuanbiliDayType.natural or work. */
    void setView_DayData_Fahuo(String day, String dayType);

    void setView_DayData_Daohuo(String day, String dayType);

    void setView_DayData_Anzhuang(String day, String dayType);

    void setView_DayData_Zhibao(String day, String dayType);

    void setView_MothData_Zhibao(String shelfLife);

    void setViewPaymentRatioDefault(boolean isDefault);
}
