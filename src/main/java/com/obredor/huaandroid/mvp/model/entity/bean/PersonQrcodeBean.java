package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * The user's own QR code: the address of its image.
 */
public class PersonQrcodeBean {
    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }
}
