/*
 * A payment ratio with an id, a name, a default flag, a shelf life, and six stage entries: prepay,
 * delivery, arrival, install, finish and warranty. Each stage is a PercentBean of name, day and
 * day_type strings. Because the outer Serializable class holds PercentBean fields, PercentBean
 * must stay Serializable too, or writing a non-null stage throws.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/** A payment ratio as the server lists it; passed to the edit screen as an extra. */
public class PaymentRatioNewBean implements Serializable {
    private String id;
    private String name;
    private boolean isdefault;
    private String shelf_life;
    private PercentBean prepayPercent;
    private PercentBean deliveryPercent;
    private PercentBean arrivalPercent;
    private PercentBean installPercent;
    /**
     * Any stage field may be null, and its getter returns it unchanged, so callers should check
     * before reading name or day.
     */
    private PercentBean finishPercent;
    private PercentBean warrantyPercent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public String getShelf_life() {
        return shelf_life;
    }

    public PercentBean getPrepayPercent() {
        return prepayPercent;
    }

    public PercentBean getDeliveryPercent() {
        return deliveryPercent;
    }

    public PercentBean getArrivalPercent() {
        return arrivalPercent;
    }

    public PercentBean getInstallPercent() {
        return installPercent;
    }

    public PercentBean getFinishPercent() {
        return finishPercent;
    }

    public PercentBean getWarrantyPercent() {
        return warrantyPercent;
    }

    /**
     * Each stage is a small Serializable value of three strings.
     */
    public static class PercentBean implements Serializable {
        private String name;
        /**
         * day and day_type are strings, so numeric use needs parsing first.
         */
        private String day;
        private String day_type;

        public String getName() {
            return name;
        }

        public String getDay() {
            return day;
        }

        public String getDay_type() {
            return day_type;
        }
    }
}
