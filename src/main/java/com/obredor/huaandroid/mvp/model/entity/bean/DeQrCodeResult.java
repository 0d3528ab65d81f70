/*
 * Read-only result: an int operateType, several id strings (member, forsale, group, circle,
 * brand), a code string, an int groupChat_id and a nested GroupchatBean with name, head and
 * needJoinConfirm. Nothing here checks which fields are set for a given operateType, so any of
 * them may be null or 0.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class DeQrCodeResult {
    private int operateType;
    private String memberid;
    private String forsale_id;
    private GroupchatBean groupchat;
    /**
     * An int kept apart from the String group_id and the nested groupchat; these are separate
     * fields and nothing here keeps them in step.
     */
    private int groupChat_id;
    private String group_id;
    private String circle_id;
    private String brand_id;
    private String code;

    public int getOperateType() {
        return operateType;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getForsale_id() {
        return forsale_id;
    }

    public GroupchatBean getGroupchat() {
        return groupchat;
    }

    public int getGroupChat_id() {
        return groupChat_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getCode() {
        return code;
    }

    public static class GroupchatBean {
        private String name;
        private String head;
        private int needJoinConfirm;

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public int getNeedJoinConfirm() {
            return needJoinConfirm;
        }
    }
}
