/*
 * Read-only entry with an int id and type plus name, icon and url strings, each exposed by its own
 * getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class FuncConversation {
    private int id;
    private String name;
    private int type;
    private String icon;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
