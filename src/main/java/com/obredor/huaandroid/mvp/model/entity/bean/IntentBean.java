/*
 * Pairs an int value and a String value, each readable through a getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class IntentBean {
    private int valueInt;
    private String valueString;

    public int getValueInt() {
        return valueInt;
    }

    public String getValueString() {
        return valueString;
    }
}
