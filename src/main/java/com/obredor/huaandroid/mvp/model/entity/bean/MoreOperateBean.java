/*
 * A mutable holder of one content item's data: its id, content type, list position, follow and
 * like state with counts, text, author details, two image lists, company data, title and sheet
 * type, timestamps, procurement fields and link fields. Callers fill it through setters and read
 * it back through getters. No method computes or derives a value; each accessor only stores or
 * returns one field.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class MoreOperateBean {
    /**
     * id is a String, while topicId and company are ints, so comparing them needs a conversion.
     */
    private String id;
    private int contentType;
    /**
     * position has a setter but no getter in this class.
     */
    private int position;
    private boolean follow;
    private String creatorId;
    /**
     * like and currentLike are separate flags. No setter keeps them or likeCount in step, so code
     * that toggles a like must update each one it relies on. For example, setCurrentLike(true)
     * leaves likeCount unchanged.
     */
    private boolean like;
    private boolean currentLike;
    private int likeCount;
    private int reply_count;
    private String content;
    private String avatar;
    private String nickName;
    /**
     * image holds plain strings and images holds ImageBean objects. The two lists are independent,
     * and filling one does not fill the other.
     */
    private List<String> image;
    private int topicId;
    private String topicName;
    private List<ImageBean> images;
    private String company_logo;
    private String company_name;
    private int company;
    private String title;
    private String sheet_type;
    /**
     * Both timestamps are longs with setters only. They keep whatever value and unit the caller
     * stores.
     */
    private long create_timestamp;
    private long release_timestamp;
    private String purchasingUnit;
    private String procurementItemName;
    /**
     * randomavatarId is a double, unlike the other ids in this class, so fractional values are
     * kept as set.
     */
    private double randomavatarId;
    /**
     * url, shopName, detail, member_count and trendCount have getters but no setters here. They
     * stay null or 0 unless filled some other way, such as by reflection.
     */
    private String url;
    private String shopName;
    private String detail;
    private int member_count;
    private int trendCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isCurrentLike() {
        return currentLike;
    }

    public void setCurrentLike(boolean currentLike) {
        this.currentLike = currentLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Stores the count exactly as given. Nothing checks it against the like flags or rejects a
     * negative value.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<String> getImage() {
        return image;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * through getImage.
     */
    public void setImage(List<String> image) {
        this.image = image;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    /**
     * Like setImage, this stores the given reference, and getImages returns the same list object.
     */
    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSheet_type() {
        return sheet_type;
    }

    public void setSheet_type(String sheet_type) {
        this.sheet_type = sheet_type;
    }

    public void setCreate_timestamp(long create_timestamp) {
        this.create_timestamp = create_timestamp;
    }

    public void setRelease_timestamp(long release_timestamp) {
        this.release_timestamp = release_timestamp;
    }

    public String getPurchasingUnit() {
        return purchasingUnit;
    }

    public void setPurchasingUnit(String purchasingUnit) {
        this.purchasingUnit = purchasingUnit;
    }

    public String getProcurementItemName() {
        return procurementItemName;
    }

    public void setProcurementItemName(String procurementItemName) {
        this.procurementItemName = procurementItemName;
    }

    public double getRandomavatarId() {
        return randomavatarId;
    }

    public void setRandomavatarId(double randomavatarId) {
        this.randomavatarId = randomavatarId;
    }

    public String getUrl() {
        return url;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDetail() {
        return detail;
    }

    public int getMember_count() {
        return member_count;
    }

    public int getTrendCount() {
        return trendCount;
    }
}
