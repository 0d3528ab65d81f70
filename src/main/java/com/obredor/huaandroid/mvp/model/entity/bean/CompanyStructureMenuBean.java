/*
 * Serializable, read-only menu entry holding an id, a name, a parent id, a parent name and a des
 * string. All five are set once by the only constructor and exposed through getters, so a
 * different value needs a new instance.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class CompanyStructureMenuBean implements Serializable {
    private String id;
    private String name;
    private String parent_id;
    private String parent_name;
    private String des;

    /**
     * @param des "add" for a new category, "updateOrInsert" to rename or delete this one
     */
    public CompanyStructureMenuBean(String id, String name, String parent_id, String parent_name, String des) {
        this.id = id;
        this.name = name;
        this.parent_id = parent_id;
        this.parent_name = parent_name;
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getDes() {
        return des;
    }
}
