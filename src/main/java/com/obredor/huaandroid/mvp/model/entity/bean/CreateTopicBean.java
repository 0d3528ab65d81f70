/*
 * Serializable carrier of topic data, with two constructors that fill different subsets of its
 * fields. The six-argument constructor sets name, headfile and the join_check, auto_join,
 * can_search and type ints. The four-argument one sets name, topicId, imagePath and topicContent.
 * Any field a constructor does not set stays null or 0 until a setter changes it.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.File;
import java.io.Serializable;

public class CreateTopicBean implements Serializable {
    private String name;
    /**
     * java.io.File is Serializable, so the bean still serializes; only the path is stored, not the
     * file's bytes.
     */
    private File headfile;
    private int join_check;
    private int auto_join;
    private int can_search;
    private int type;
    private int topicId;
    private String topicContent;
    private String imagePath;
    private String coverPath;
    private String msgid;
    private int groupchat_id;
    private String genre;
    private String genre_id;

    public CreateTopicBean() {
    }

    public CreateTopicBean(String name, File headfile, int join_check, int auto_join, int can_search, int type) {
        this.name = name;
        this.headfile = headfile;
        this.join_check = join_check;
        this.auto_join = auto_join;
        this.can_search = can_search;
        this.type = type;
    }

    /**
     * Leaves headfile null and the four int flags at 0, so a bean built this way reads join_check,
     * auto_join, can_search and type as 0.
     */
    public CreateTopicBean(String name, int topicId, String imagePath, String topicContent) {
        this.name = name;
        this.topicId = topicId;
        this.imagePath = imagePath;
        this.topicContent = topicContent;
    }

    public String getName() {
        return name;
    }

    public int getJoin_check() {
        return join_check;
    }

    public int getAuto_join() {
        return auto_join;
    }

    public int getCan_search() {
        return can_search;
    }

    public int getType() {
        return type;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getMsgid() {
        return msgid;
    }

    public int getGroupchat_id() {
        return groupchat_id;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(String genre_id) {
        this.genre_id = genre_id;
    }
}
