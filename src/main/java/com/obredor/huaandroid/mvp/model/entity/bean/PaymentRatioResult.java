/*
 * Wraps a list of PaymentRatioNewBean entries, reached only through getPay_rate.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class PaymentRatioResult {
    private List<PaymentRatioNewBean> pay_rate;

    public List<PaymentRatioNewBean> getPay_rate() {
        return pay_rate;
    }
}
