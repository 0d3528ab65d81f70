/*
 * Describes one share entry by an int resourcesId, a name and an int shareType; every field has a
 * getter and a setter, so entries can be built in code.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ShareBean {
    private int resourcesId;
    private String name;
    private int shareType;

    public int getResourcesId() {
        return resourcesId;
    }

    public String getName() {
        return name;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
