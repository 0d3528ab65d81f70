package com.obredor.huaandroid.mvp.model.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One member's nickname inside one chat session. A row is found by the member id (fromUserid) and
 * the session id (chatSession_id), the two values GroupChatDetailsPresenter passes to
 * GroupNicknamesDao.queryById.
 */
@DatabaseTable(tableName = "GroupNicknamesMode")
public class GroupNicknamesMode {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "fromUserid")
    private int fromUserid;
    @DatabaseField(columnName = "chatSession_id")
    private int chatSession_id;
    @DatabaseField(columnName = "msgFrom_groupname")
    private String msgFrom_groupname;

    /**
     * ORMLite builds rows read from the database with this constructor.
     */
    public GroupNicknamesMode() {
    }

    public String getMsgFrom_groupname() {
        return msgFrom_groupname;
    }
}
