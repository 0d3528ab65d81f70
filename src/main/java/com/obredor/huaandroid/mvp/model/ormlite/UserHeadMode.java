package com.obredor.huaandroid.mvp.model.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One cached sender: head image and nickname by member id. UserHeadDao queries the column
 * memberId, and its update and delete find the row by the generated id. memberId is not unique,
 * so repeated inserts for one member give several rows.
 */
@DatabaseTable(tableName = "UserHeadMode")
public class UserHeadMode {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "memberId")
    private int memberId;
    @DatabaseField(columnName = "headUrl")
    private String headUrl;
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * ORMLite builds rows read from the database with this constructor.
     */
    public UserHeadMode() {
    }

    public UserHeadMode(int memberId, String headUrl, String name) {
        this.memberId = memberId;
        this.headUrl = headUrl;
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }
}
