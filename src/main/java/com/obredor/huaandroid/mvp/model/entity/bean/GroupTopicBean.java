/*
 * Carries a topic's id, name, head and glance count, and implements Parcelable so instances can go
 * into an Intent or Bundle. writeToParcel and the Parcel constructor must handle the four fields
 * in exactly the same order.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable: lists of it go into a Bundle with putParcelableArrayList.
 */
public class GroupTopicBean implements Parcelable {
    private int id;
    private String name;
    private String head;
    private int glance_num;

    /**
     * Leaves id and glance_num at 0 and name and head null.
     */
    public GroupTopicBean() {
    }

    /**
     * Reads id, name, head, glance_num in the order writeToParcel writes them. Swapping two string
     * reads would put head's value into name without any error.
     */
    protected GroupTopicBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        head = in.readString();
        glance_num = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getGlance_num() {
        return glance_num;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(head);
        dest.writeInt(glance_num);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * CREATOR is the static field Android reads to rebuild instances from a Parcel.
     */
    public static final Creator<GroupTopicBean> CREATOR = new Creator<GroupTopicBean>() {
        @Override
        public GroupTopicBean createFromParcel(Parcel in) {
            return new GroupTopicBean(in);
        }

        @Override
        public GroupTopicBean[] newArray(int size) {
            return new GroupTopicBean[size];
        }
    };
}
