/*
 * Read-only result holding a company id and name, a list of DepartmentBean and a top-level list of
 * MemberBean; each department has its own id, name and member list. The nested types implement
 * Serializable but this outer class does not. A single department or member can therefore go
 * through Java serialization, but the whole result cannot.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's company: its departments with their staff, and the staff in no department.
 */
public class CompanyStructureResult {
    private String company_id;
    private String company_name;
    private List<DepartmentBean> departments;
    private List<MemberBean> members;

    public String getCompany_id() {
        return company_id;
    }

    public List<DepartmentBean> getDepartments() {
        return departments;
    }

    public List<MemberBean> getMembers() {
        return members;
    }

    public static class DepartmentBean implements Serializable {
        private String id;
        private String name;
        private List<MemberBean> members;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<MemberBean> getMembers() {
            return members;
        }
    }

    public static class MemberBean implements Serializable {
        /**
         * The member id is an int while DepartmentBean uses a String id, so comparing the two
         * needs a conversion.
         */
        private int id;
        private String name;
        private String phone;
        private String entryDate;
        private String department_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEntryDate() {
            return entryDate;
        }
    }
}
