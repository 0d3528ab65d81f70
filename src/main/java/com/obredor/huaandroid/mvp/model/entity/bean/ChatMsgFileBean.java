/*
 * Holds a file's id, name, url and size as text, plus can_preview and has_permission flags; it is
 * Serializable. can_preview is read-only, and has_permission is written through setHas_permission.
 * size is text, so comparing sizes needs parsing first.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class ChatMsgFileBean implements Serializable {
    private String id;
    private String name;
    private String url;
    private String size;
    private boolean can_preview;
    private boolean has_permission;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public boolean isCan_preview() {
        return can_preview;
    }

    public void setHas_permission(boolean has_permission) {
        this.has_permission = has_permission;
    }
}
