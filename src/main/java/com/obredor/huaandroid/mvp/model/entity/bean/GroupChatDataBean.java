/*
 * Mutable model of one conversation entry. It mixes group data (a nested GroupinfoBean,
 * group_type, groupId), a MasterBean, the last message in two forms (a LastMessageBean and the
 * str_lastMessage string), display fields such as title, head and desc, and flags such as is_top,
 * has_shop and aboutMine. Many fields have setters for piecemeal updates, and replace copies all
 * of them from another instance in one step. After replace, both outer objects share the same
 * nested GroupinfoBean, MasterBean, WechatBean and LastMessageBean.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class GroupChatDataBean {
    private String id;
    private GroupinfoBean groupinfo;
    private int group_type;
    private String title;
    private String type;
    private int sessionType;
    /**
     * Plain int with a setter and no bounds check; a negative value is stored as given.
     */
    private int count;
    private long timeStamp;
    private boolean is_top;
    private MasterBean master;
    private LastMessageBean lastMessage;
    private String url;
    private String func_code;
    private String code;
    /**
     * A String held apart from the long timeStamp; setting one does not update the other.
     */
    private String lastMsgTime;
    private String desc;
    private String head;
    /**
     * An int kept apart from the String id and from GroupinfoBean's own int id; nothing here keeps
     * them equal.
     */
    private int groupId;
    private WechatBean wechat;
    private int memberid;
    private boolean has_shop;
    private String userid;
    private String shopType;
    private String str_lastMessage;
    private int app_type;
    private boolean aboutMine;
    private int relation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GroupinfoBean getGroupinfo() {
        return groupinfo;
    }

    public int getGroup_type() {
        return group_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean getIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public MasterBean getMaster() {
        return master;
    }

    public LastMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFunc_code() {
        return func_code;
    }

    public String getCode() {
        return code;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getLastMsgTime() {
        return lastMsgTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public int getMemberid() {
        return memberid;
    }

    public boolean isHas_shop() {
        return has_shop;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setStr_lastMessage(String str_lastMessage) {
        this.str_lastMessage = str_lastMessage;
    }

    public String getStr_lastMessage() {
        return str_lastMessage;
    }

    public int getApp_type() {
        return app_type;
    }

    public boolean isAboutMine() {
        return aboutMine;
    }

    public void setAboutMine(boolean aboutMine) {
        this.aboutMine = aboutMine;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * Takes over every value of the given bean, so a cached session keeps its identity while its
     * content becomes the newer one.
     */
    public void replace(GroupChatDataBean other) {
        // other must be non-null, or reading other.id throws NullPointerException. The id is
        // copied too, so afterwards this object reports the other entry's id. Any list that holds
        // this reference keeps holding it and now reads the new values.
        this.id = other.id;
        // Nested objects are copied by reference, not cloned. After a.replace(b), a.getGroupinfo()
        // == b.getGroupinfo(), so b.getGroupinfo().setMember_num(5) also changes what a reports.
        this.groupinfo = other.groupinfo;
        this.group_type = other.group_type;
        this.title = other.title;
        this.type = other.type;
        this.sessionType = other.sessionType;
        this.count = other.count;
        this.timeStamp = other.timeStamp;
        this.is_top = other.is_top;
        this.master = other.master;
        this.lastMessage = other.lastMessage;
        this.url = other.url;
        this.func_code = other.func_code;
        this.code = other.code;
        this.lastMsgTime = other.lastMsgTime;
        this.desc = other.desc;
        this.head = other.head;
        this.groupId = other.groupId;
        this.wechat = other.wechat;
        this.memberid = other.memberid;
        this.has_shop = other.has_shop;
        this.userid = other.userid;
        this.shopType = other.shopType;
        this.str_lastMessage = other.str_lastMessage;
        this.app_type = other.app_type;
        this.aboutMine = other.aboutMine;
        // Every one of the 27 fields is copied. A field added to the class must also be added
        // here, or replace leaves its old value in place.
        this.relation = other.relation;
    }

    public static class GroupinfoBean {
        private int id;
        private int member_num;

        public int getId() {
            return id;
        }

        public int getMember_num() {
            return member_num;
        }

        /**
         * The only setter on GroupinfoBean. Because replace shares this object between entries,
         * calling it changes member_num for every entry holding the same reference.
         */
        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }
    }

    public static class MasterBean {
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class WechatBean {
        private String app_id;
        private String original_id;

        public String getApp_id() {
            return app_id;
        }

        public String getOriginal_id() {
            return original_id;
        }
    }

    public static class LastMessageBean {
        private int id;
        private int msgType;
        private String sendTime;

        public void setId(int id) {
            this.id = id;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
