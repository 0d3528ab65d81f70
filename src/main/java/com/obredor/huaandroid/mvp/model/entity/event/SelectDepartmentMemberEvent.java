/*
 * Carries six int fields and implements Parcelable, so the event can be flattened into an Android
 * Parcel and rebuilt from it. writeToParcel and the protected Parcel constructor must handle the
 * fields in the same order. The platform rebuilds instances through CREATOR, which calls that
 * constructor.
 */
package com.obredor.huaandroid.mvp.model.entity.event;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectDepartmentMemberEvent implements Parcelable {
    private int action;
    private int idType;
    private int DepartmentId;
    private int DeMemberCount;
    private int MemberId;
    private int CompanyId;

    @Override
    public String toString() {
        return "SelectDepartmentMemberEvent{" +
                "action=" + action +
                ", idType=" + idType +
                ", DepartmentId=" + DepartmentId +
                ", DeMemberCount=" + DeMemberCount +
                ", MemberId=" + MemberId +
                ", CompanyId=" + CompanyId +
                '}';
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getDeMemberCount() {
        return DeMemberCount;
    }

    public void setDeMemberCount(int deMemberCount) {
        DeMemberCount = deMemberCount;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public int getMemberId() {
        return MemberId;
    }

    public void setMemberId(int memberId) {
        MemberId = memberId;
    }

    /**
     * No-argument constructor leaves all six fields at 0 for callers that fill the event through
     * setters.
     */
    public SelectDepartmentMemberEvent() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a plain int and none is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is action, idType, DepartmentId, DeMemberCount, MemberId, CompanyId. A new
        // field must go at the same position here and in the Parcel constructor, or every later
        // read shifts onto the wrong value.
        dest.writeInt(this.action);
        dest.writeInt(this.idType);
        dest.writeInt(this.DepartmentId);
        dest.writeInt(this.DeMemberCount);
        dest.writeInt(this.MemberId);
        dest.writeInt(this.CompanyId);
    }

    /**
     * Reads the six ints back in exactly the order writeToParcel wrote them, since a Parcel stores
     * values by position with no names.
     */
    protected SelectDepartmentMemberEvent(Parcel in) {
        this.action = in.readInt();
        this.idType = in.readInt();
        this.DepartmentId = in.readInt();
        this.DeMemberCount = in.readInt();
        this.MemberId = in.readInt();
        this.CompanyId = in.readInt();
    }

    public static final Parcelable.Creator<SelectDepartmentMemberEvent> CREATOR = new Parcelable.Creator<SelectDepartmentMemberEvent>() {
        @Override
        public SelectDepartmentMemberEvent createFromParcel(Parcel source) {
            return new SelectDepartmentMemberEvent(source);
        }

        @Override
        public SelectDepartmentMemberEvent[] newArray(int size) {
            // Returns an array of nulls of the requested size; the array is filled afterwards.
            return new SelectDepartmentMemberEvent[size];
        }
    };
}
