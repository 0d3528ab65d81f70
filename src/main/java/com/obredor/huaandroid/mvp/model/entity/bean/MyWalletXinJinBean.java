/*
 * Holds a balance and a list of RecordBean entries. Each record carries an id, a type, an amount,
 * a status code, a creation time string, a bank and a pay type.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;
import java.util.List;

public class MyWalletXinJinBean {
    private double balance;
    private List<RecordBean> data_list;

    public double getBalance() {
        return balance;
    }

    /**
     * Returns the stored list itself, which is null if none was set, so callers should check
     * before iterating.
     */
    public List<RecordBean> getData_list() {
        return data_list;
    }

    /**
     * RecordBean is Serializable on its own, so one record can be passed as an extra even though
     * the outer class is not.
     */
    public static class RecordBean implements Serializable {
        private String id;
        private String type;
        private double amount;
        private int status;
        /**
         * create_time is kept as a string, so any date arithmetic needs parsing first.
         */
        private String create_time;
        private String bank;
        private String pay_type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public double getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBank() {
            return bank;
        }
    }
}
