/*
 * Holds a topic label's id, name, head and glance_num, plus a selected flag. head and glance_num
 * can be set but not read back; selected has a getter and a setter, so it can be flipped on an
 * existing instance.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class TopicLableBean {
    private int id;
    private String name;
    private String head;
    private int glance_num;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setGlance_num(int glance_num) {
        this.glance_num = glance_num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
