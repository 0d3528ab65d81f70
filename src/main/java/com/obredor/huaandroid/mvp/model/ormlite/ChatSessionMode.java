package com.obredor.huaandroid.mvp.model.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One stored chat session of the home list: the session's id, the user it belongs to and the session
 * itself (a GroupChatDataBean) as JSON.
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
