/*
 * Holds a list of banner strings and a list of Menu entries, each null when unset.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class WorkPlatformBean {
    private List<String> banners;
    private List<Menu> menus;

    public List<String> getBanners() {
        return banners;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    /**
     * One menu entry: an int id, plus type, title, img, url and code as strings. None of them is
     * parsed or checked here, so any meaning of type or code is decided by the caller.
     */
    public static class Menu {
        private int id;
        private String type;
        private String title;
        private String img;
        private String url;
        private String code;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getCode() {
            return code;
        }
    }
}
