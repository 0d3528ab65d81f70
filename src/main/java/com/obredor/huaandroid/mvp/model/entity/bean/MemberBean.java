/*
 * Holds a single company_id string and implements Parcelable, so lists of these objects can travel
 * in an Intent extra. The parcel carries only that one string.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arrives as a Parcelable list (extra "selectedMembers").
 */
public class MemberBean implements Parcelable {
    private String company_id;

    /**
     * Sets the company id directly; null is accepted, and writeString and readString carry it
     * through a Parcel.
     */
    public MemberBean(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Reads back the one string that writeToParcel writes. If fields are added, both methods must
     * add them in the same order.
     */
    protected MemberBean(Parcel in) {
        company_id = in.readString();
    }

    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel in) {
            return new MemberBean(in);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };

    public String getCompany_id() {
        return company_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(company_id);
    }
}
