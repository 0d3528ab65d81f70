/*
 * Holds balance and frozen amounts as doubles, plus an int bank card count.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class MyWalletBean {
    private double balance;
    private double frozen;
    private int bankcard_count;

    public double getBalance() {
        return balance;
    }

    public double getFrozen() {
        return frozen;
    }
}
