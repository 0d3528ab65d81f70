/*
 * Parcelable model of a group: ids and names, several int and boolean settings, address and
 * introduce text, a MasterBean, a CompanyBean and a list of MembersBean. Each nested type is
 * Parcelable with its own CREATOR. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two must change together. A field added
 * to one but not the other shifts every later read and yields wrong values. No shown method other
 * than setMygroupname and the Parcel constructor assigns a field.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable: it travels as an Intent extra that is read back with getParcelableExtra.
 */
public class GroupInfoBean implements Parcelable {
    private String id;
    private String name;
    private String head;
    private int group_type;
    private int count;
    private String qunhao;
    private String mygroupname;
    private int needJoinConfirm;
    private boolean can_search;
    private boolean see_history;
    private boolean ismaster;
    private boolean not_disturb;
    private int is_new_topic;
    private int session_id;
    private int filemode;
    private String tag;
    private String address;
    private String introduce;
    private MasterBean master;
    private CompanyBean company;
    private List<MembersBean> members;

    /**
     * Leaves every field at its default: strings, nested objects and the members list null, ints
     * 0, booleans false.
     */
    public GroupInfoBean() {
    }

    protected GroupInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        head = in.readString();
        group_type = in.readInt();
        count = in.readInt();
        qunhao = in.readString();
        mygroupname = in.readString();
        needJoinConfirm = in.readInt();
        // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        can_search = in.readByte() != 0;
        see_history = in.readByte() != 0;
        ismaster = in.readByte() != 0;
        not_disturb = in.readByte() != 0;
        is_new_topic = in.readInt();
        session_id = in.readInt();
        filemode = in.readInt();
        tag = in.readString();
        address = in.readString();
        introduce = in.readString();
        // readTypedObject returns null when writeTypedObject was given null, so a group without a
        // master or company round-trips with null there instead of failing.
        master = in.readTypedObject(MasterBean.CREATOR);
        company = in.readTypedObject(CompanyBean.CREATOR);
        // createTypedArrayList returns null when the written list was null and an ArrayList
        // otherwise, so members may be null after reading and callers must check.
        members = in.createTypedArrayList(MembersBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getGroup_type() {
        return group_type;
    }

    public int getCount() {
        return count;
    }

    public String getQunhao() {
        return qunhao;
    }

    public String getMygroupname() {
        return mygroupname;
    }

    public void setMygroupname(String mygroupname) {
        this.mygroupname = mygroupname;
    }

    public int getNeedJoinConfirm() {
        return needJoinConfirm;
    }

    public boolean isCan_search() {
        return can_search;
    }

    public boolean isSee_history() {
        return see_history;
    }

    public boolean isIsmaster() {
        return ismaster;
    }

    public boolean getNot_disturb() {
        return not_disturb;
    }

    public int getIs_new_topic() {
        return is_new_topic;
    }

    public int getSession_id() {
        return session_id;
    }

    public int getFilemode() {
        return filemode;
    }

    public String getTag() {
        return tag;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public MasterBean getMaster() {
        return master;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor step for step; writeString accepts null, so null
        // strings survive the round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(head);
        dest.writeInt(group_type);
        dest.writeInt(count);
        dest.writeString(qunhao);
        dest.writeString(mygroupname);
        dest.writeInt(needJoinConfirm);
        dest.writeByte((byte) (can_search ? 1 : 0));
        dest.writeByte((byte) (see_history ? 1 : 0));
        dest.writeByte((byte) (ismaster ? 1 : 0));
        dest.writeByte((byte) (not_disturb ? 1 : 0));
        dest.writeInt(is_new_topic);
        dest.writeInt(session_id);
        dest.writeInt(filemode);
        dest.writeString(tag);
        dest.writeString(address);
        dest.writeString(introduce);
        dest.writeTypedObject(master, flags);
        dest.writeTypedObject(company, flags);
        // Writes the list size, or -1 for null, then each MembersBean through its own
        // writeToParcel.
        dest.writeTypedList(members);
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values is a file descriptor; a nested type carrying one
        // would need a nonzero mask here.
        return 0;
    }

    /**
     * The framework looks this field up by its exact name CREATOR when unparcelling, so it must
     * stay public, static and named so.
     */
    public static final Creator<GroupInfoBean> CREATOR = new Creator<GroupInfoBean>() {
        @Override
        public GroupInfoBean createFromParcel(Parcel in) {
            return new GroupInfoBean(in);
        }

        @Override
        public GroupInfoBean[] newArray(int size) {
            // Used when an array of this type is unparcelled; it only allocates an array of nulls
            // of the given size.
            return new GroupInfoBean[size];
        }
    };

    public static class MasterBean implements Parcelable {
        private String memberid;

        public MasterBean() {
        }

        /**
         * Reads the single string written by writeToParcel below; the outer bean reaches this
         * through CREATOR inside readTypedObject.
         */
        protected MasterBean(Parcel in) {
            memberid = in.readString();
        }

        public String getMemberid() {
            return memberid;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(memberid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MasterBean> CREATOR = new Creator<MasterBean>() {
            @Override
            public MasterBean createFromParcel(Parcel in) {
                return new MasterBean(in);
            }

            @Override
            public MasterBean[] newArray(int size) {
                return new MasterBean[size];
            }
        };
    }

    public static class CompanyBean implements Parcelable {
        private String id;

        public CompanyBean() {
        }

        /**
         * Same one-string layout as MasterBean: the id written in writeToParcel is the only value
         * read back.
         */
        protected CompanyBean(Parcel in) {
            id = in.readString();
        }

        public String getId() {
            return id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel in) {
                return new CompanyBean(in);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };
    }

    public static class MembersBean implements Parcelable {
        private String memberid;
        private String nickname;
        private String head_url;

        public MembersBean() {
        }

        /**
         * Reads memberid, nickname and head_url in the order writeToParcel writes them. All three
         * are strings, so swapping two lines in either place would silently swap those values.
         */
        protected MembersBean(Parcel in) {
            memberid = in.readString();
            nickname = in.readString();
            head_url = in.readString();
        }

        public String getMemberid() {
            return memberid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_url() {
            return head_url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(memberid);
            dest.writeString(nickname);
            dest.writeString(head_url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in the outer constructor calls this once per member entry.
         */
        public static final Creator<MembersBean> CREATOR = new Creator<MembersBean>() {
            @Override
            public MembersBean createFromParcel(Parcel in) {
                return new MembersBean(in);
            }

            @Override
            public MembersBean[] newArray(int size) {
                return new MembersBean[size];
            }
        };
    }
}
