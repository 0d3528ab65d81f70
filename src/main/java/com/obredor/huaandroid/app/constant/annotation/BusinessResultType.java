/*
 * Pairs each business kind with an int code and a string key; the codes 0 to 5 mirror
 * BusinessDataType, and HEADER's key is empty.
 */
package com.obredor.huaandroid.app.constant.annotation;

public enum BusinessResultType {
    HEADER(0, ""),

    SUPPLY(1, "goods_source"),

    BIDDING(2, "qtd_spider"),

    INQUIRY(3, "inquiry_sheet"),

    TOPIC(4, "topic"),

    DYNAMIC(5, "trend"),
    ;
    private BusinessResultType(int typeCode, String typeKey) {
        this.TypeCode = typeCode;
        this.TypeKey = typeKey;
    }

    public int getTypeCode() {
        return TypeCode;
    }

    public String getTypeKey() {
        return TypeKey;
    }

    /**
     * Boxed, but the constructor always sets it, so it is never null.
     */
    private Integer TypeCode;

    private String TypeKey;
}
