/*
 * Implements its model contract with no members of its own.
 */
package com.obredor.huaandroid.mvp.model.mywallet;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyDetailModel;

public class MyWalletMoneyDetailModel implements IMyWalletMoneyDetailModel {
}
