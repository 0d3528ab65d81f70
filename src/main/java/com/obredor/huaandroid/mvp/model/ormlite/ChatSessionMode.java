package com.obredor.huaandroid.mvp.model.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One stored chat session of a user: the session's id and the whole GroupChatDataBean as JSON.
 * ChatSessionDao finds a row by the columns userid and sessionId.
 */
@DatabaseTable(tableName = "ChatSessionMode")
public class ChatSessionMode {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "userid")
    private String userid;
    @DatabaseField(columnName = "sessionId")
    private String sessionId;
    @DatabaseField(columnName = "json")
    private String json;

    /**
     * ORMLite builds rows read from the database with this constructor.
     */
    public ChatSessionMode() {
    }

    public ChatSessionMode(String userid, String sessionId, String json) {
        this.userid = userid;
        this.sessionId = sessionId;
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
