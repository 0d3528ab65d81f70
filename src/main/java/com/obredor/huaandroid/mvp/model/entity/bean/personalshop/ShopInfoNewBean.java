/*
 * Shop page data made of boolean flags, a page count, a base info object, banner strings, for-sale
 * and category lists, and a nested Session with public id and type fields. Accessors store and
 * return fields exactly as given. Unset boolean flags read false, the count reads 0, and object
 * and list fields stay null. toString prints every field in declaration order, relying on each
 * nested object's own toString for its part.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

import java.util.List;

public class ShopInfoNewBean {
    // 是否认证
    private boolean is_renzhen;
    // 是否是平台账号
    private boolean is_platform;
    // 是不是我自己
    private boolean is_me;
    // 是否显示收藏按钮
    private boolean need_show_favor;
    /**
     * Primitive page count, 0 when unset, kept beside the flags though it has no comment of its
     * own.
     */
    private int total_pages;
    // 是否是集团
    private boolean is_group;
    private boolean have_introduce_imgs;
    private boolean click_state;

    private PersonalShopInfoBean base;
    private List<String> banners;
    private List<PersonalShopForsalesBean> forsales;
    private List<PersonalShopCategoryBean> catelogTags;
    /**
     * Session is a static nested class, so its instances exist without an enclosing
     * ShopInfoNewBean; this field stays null until setSession is called.
     */
    private Session session;

    /**
     * Boolean getters are named "is" plus the field name, so click_state gives isClick_state and
     * is_me gives isIs_me.
     */
    public boolean isClick_state() {
        return click_state;
    }

    public void setClick_state(boolean click_state) {
        this.click_state = click_state;
    }

    public boolean isHave_introduce_imgs() {
        return have_introduce_imgs;
    }

    public void setHave_introduce_imgs(boolean have_introduce_imgs) {
        this.have_introduce_imgs = have_introduce_imgs;
    }

    public boolean isIs_renzhen() {
        return is_renzhen;
    }

    public void setIs_renzhen(boolean is_renzhen) {
        this.is_renzhen = is_renzhen;
    }

    public boolean isIs_platform() {
        return is_platform;
    }

    public void setIs_platform(boolean is_platform) {
        this.is_platform = is_platform;
    }

    public boolean isIs_me() {
        return is_me;
    }

    public void setIs_me(boolean is_me) {
        this.is_me = is_me;
    }

    public boolean isNeed_show_favor() {
        return need_show_favor;
    }

    public void setNeed_show_favor(boolean need_show_favor) {
        this.need_show_favor = need_show_favor;
    }

    public PersonalShopInfoBean getBase() {
        return base;
    }

    public void setBase(PersonalShopInfoBean base) {
        this.base = base;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<PersonalShopForsalesBean> getForsales() {
        return forsales;
    }

    public void setForsales(List<PersonalShopForsalesBean> forsales) {
        this.forsales = forsales;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<PersonalShopCategoryBean> getCatelogTags() {
        return catelogTags;
    }

    public void setCatelogTags(List<PersonalShopCategoryBean> catelogTags) {
        this.catelogTags = catelogTags;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public void setIs_group(boolean is_group) {
        this.is_group = is_group;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null lists or objects print as "null" instead of
        // failing. Session overrides no toString, so it prints as Object's default
        // class-name-and-hash text.
        return "ShopInfoNewBean{" +
                "is_renzhen=" + is_renzhen +
                ", is_platform=" + is_platform +
                ", is_me=" + is_me +
                ", need_show_favor=" + need_show_favor +
                ", total_pages=" + total_pages +
                ", is_group=" + is_group +
                ", have_introduce_imgs=" + have_introduce_imgs +
                ", click_state=" + click_state +
                ", base=" + base +
                ", banners=" + banners +
                ", forsales=" + forsales +
                ", catelogTags=" + catelogTags +
                ", session=" + session +
                '}';
    }

    /**
     * Static holder with two public mutable fields and no accessors; id defaults to 0 and type to
     * null.
     */
    public static class Session {
        public int id;
        public String type;
    }
}
