package com.obredor.huaandroid.mvp.model.entity.bean;

/** A QR code card: the name and head it shows and the address of the code's picture. */
public class GroupQrCodeResult {
    private String name;
    private String head;
    private String qrcode_url;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }
}
