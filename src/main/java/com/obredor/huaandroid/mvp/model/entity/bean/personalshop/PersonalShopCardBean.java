/*
 * Serializable holder for one card entry, with a label object, a content string and four fields
 * typed only as Object. Each getter and setter reads or writes its field directly with no checks,
 * so any value, including null, is stored and returned unchanged.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

import java.io.Serializable;

public class PersonalShopCardBean implements Serializable {
    private PersonalShopLabelBean label;
    private String content;
    /**
     * tags, imgs, imgIds and tagvalues are declared as Object, so callers must check and cast the
     * runtime type before using them as lists or strings.
     */
    private Object tags;
    private Object imgs;
    private Object imgIds;
    private Object tagvalues;

    public PersonalShopLabelBean getLabel() {
        return label;
    }

    public void setLabel(PersonalShopLabelBean label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public Object getImgs() {
        return imgs;
    }

    public void setImgs(Object imgs) {
        this.imgs = imgs;
    }

    public Object getImgIds() {
        return imgIds;
    }

    public void setImgIds(Object imgIds) {
        this.imgIds = imgIds;
    }

    public Object getTagvalues() {
        return tagvalues;
    }

    public void setTagvalues(Object tagvalues) {
        this.tagvalues = tagvalues;
    }
}
