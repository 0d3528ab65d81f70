/*
 * members is null when unset. Each MemberBean has a getter only for its name, so code here can
 * show members by name alone.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.circleprice;

import java.util.List;

/** A circle price: its name and members. */
public class NewCirclePriceDetail {
    private String id;
    private String name;
    private List<MemberBean> members;

    public String getName() {
        return name;
    }

    public List<MemberBean> getMembers() {
        return members;
    }

    public static class MemberBean {
        private String memberid;
        private String name;

        public String getName() {
            return name;
        }
    }
}
