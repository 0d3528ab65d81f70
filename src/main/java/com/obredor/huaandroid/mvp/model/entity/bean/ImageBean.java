/*
 * Wraps a single image string, returned unchanged by getImage.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ImageBean {
    private String image;

    public String getImage() {
        return image;
    }
}
