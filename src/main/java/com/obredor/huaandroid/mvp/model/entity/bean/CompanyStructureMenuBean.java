package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class CompanyStructureMenuBean implements Serializable {
    private String id;
    private String name;
    private String parent_id;
    private String parent_name;
    private String des;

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
