/*
 * Implements its model interface with an empty body, so it makes no requests and keeps no state.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.imodel.IOrderChargeSalesPayMoneyModel;

public class OrderChargeSalesPayMoneyModel implements IOrderChargeSalesPayMoneyModel {
}
