/*
 * A payment ratio set once in its constructor and exposed only through getters, with no setters.
 * It holds an int id, a pay_percent_id string, a name, a default flag, and six percentage doubles
 * for the deposit, delivery, prepay, arrival, install and warranty stages.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * A payment ratio as the goods form shows it: the share of the price (in percent) due at each
 * stage.
 */
public class PaymentRatioBean {
    /**
     * id is an int while pay_percent_id is a String, and both are kept side by side.
     */
    private int id;
    private String pay_percent_id;
    private String name;
    private boolean isdefault;
    private double depositPercent;
    private double deliveryPercent;
    private double prepayPercent;
    private double arrivalPercent;
    private double installPercent;
    private double warrantyPercent;

    /**
     * Takes ten values by position. The six percentages are adjacent doubles, so swapping two
     * arguments still compiles and stores the values under the wrong stages. Values are kept
     * exactly as passed, with no range or sum check. For example, 30, 30, 0, 40, 0, 0 is stored as
     * is, and so is a negative number.
     */
    public PaymentRatioBean(int id, String pay_percent_id, String name, boolean isdefault,
                            double depositPercent, double deliveryPercent, double prepayPercent,
                            double arrivalPercent, double installPercent, double warrantyPercent) {
        this.id = id;
        this.pay_percent_id = pay_percent_id;
        this.name = name;
        this.isdefault = isdefault;
        this.depositPercent = depositPercent;
        this.deliveryPercent = deliveryPercent;
        this.prepayPercent = prepayPercent;
        this.arrivalPercent = arrivalPercent;
        this.installPercent = installPercent;
        this.warrantyPercent = warrantyPercent;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPay_percent_id() {
        return pay_percent_id;
    }

    public double getDepositPercent() {
        return depositPercent;
    }

    public double getDeliveryPercent() {
        return deliveryPercent;
    }

    public double getPrepayPercent() {
        return prepayPercent;
    }

    public double getArrivalPercent() {
        return arrivalPercent;
    }

    public double getInstallPercent() {
        return installPercent;
    }

    public double getWarrantyPercent() {
        return warrantyPercent;
    }
}
