/*
 * Topic entry with id, name, head and member_count that implements Parcelable. writeToParcel
 * writes the four fields in the order int, string, string, int, and the Parcel constructor reads
 * them back in that same order; CREATOR rebuilds instances by calling that constructor.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Handed back as a Parcelable result (extra "topicItem").
 */
public class TopicListItemBean implements Parcelable {
    private int id;
    private String name;
    private String head;
    private int member_count;

    /**
     * Leaves every field at its default; only id and name have setters, so head stays null and
     * member_count 0 unless the object comes from a parcel.
     */
    public TopicListItemBean() {
    }

    /**
     * Read order must match writeToParcel exactly: swapping name and head would silently exchange
     * their values, and mixing an int read with a string read would misread the parcel.
     */
    protected TopicListItemBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        head = in.readString();
        member_count = in.readInt();
    }

    public static final Creator<TopicListItemBean> CREATOR = new Creator<TopicListItemBean>() {
        @Override
        public TopicListItemBean createFromParcel(Parcel in) {
            return new TopicListItemBean(in);
        }

        @Override
        public TopicListItemBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new TopicListItemBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public int getMember_count() {
        return member_count;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(head);
        dest.writeInt(member_count);
    }
}
