/*
 * Holds a file entry's name, creator and create_time as strings, each with a getter and no setter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ProjectFileBean {
    private String name;
    private String creator;
    private String create_time;

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreate_time() {
        return create_time;
    }
}
