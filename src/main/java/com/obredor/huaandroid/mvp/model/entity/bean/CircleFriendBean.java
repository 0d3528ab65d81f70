package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class CircleFriendBean {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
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
