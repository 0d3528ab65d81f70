/*
 * Holds an int count and a list of SearchCompany hits; each hit pairs a text string with an
 * ObjectBean carrying a brand id, name and logo. count is stored on its own, so it need not equal
 * the size of results, for example when results is null.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class SearchShopResult {
    private int count;
    private List<SearchCompany> results;

    public int getCount() {
        return count;
    }

    public List<SearchCompany> getResults() {
        return results;
    }

    public static class SearchCompany {
        private String text;
        private ObjectBean object;

        public String getText() {
            return text;
        }

        public ObjectBean getObject() {
            return object;
        }

        /**
         * Nested inside SearchCompany and reached through getObject, which returns null unless
         * assigned, so check it before reading the brand fields.
         */
        public static class ObjectBean {
            private String brand_id;
            private String brandName;
            private String brandLogo;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBrandLogo() {
                return brandLogo;
            }
        }
    }
}
