/*
 * Serializable holder for a person's id, name, avatar and an int needJoinConfirm value. All four
 * fields can be set, but only id and name can be read back, so avatar and needJoinConfirm leave
 * the object only through Java serialization of its non-transient fields.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class PersonInfoBean implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private int needJoinConfirm;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNeedJoinConfirm(int needJoinConfirm) {
        this.needJoinConfirm = needJoinConfirm;
    }

    public String getId() {
        return id;
    }
}
