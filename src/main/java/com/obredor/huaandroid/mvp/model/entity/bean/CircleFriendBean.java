/*
 * Serializable wrapper around a list of InfoBean entries, each holding province, city and industry
 * strings read through getters.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;
import java.util.List;

/** The members of a circle; passed to the area filter as an extra. */
public class CircleFriendBean implements Serializable {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Must be Serializable too. Serializing the outer bean walks into the list, and a
     * non-serializable element makes it fail with NotSerializableException.
     */
    public static class InfoBean implements Serializable {
        private String province;
        private String city;
        private String industry;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getIndustry() {
            return industry;
        }
    }
}
