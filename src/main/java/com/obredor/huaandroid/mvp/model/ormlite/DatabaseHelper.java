package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.ljy.devring.other.RingLog;

import java.sql.SQLException;

/**
 * The app's SQLite database through ORMLite: one helper for the whole app (getInstance), whose
 * getDao(Class) the DAOs use. It holds a table for each of the local stores: the shopping cart,
 * the chat history, the senders' heads and nicknames, the group nicknames and the home list's chat sessions.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "huaandroid.db";
    private static final int DATABASE_VERSION = 2;

    /** The entity classes that have a table. */
    private static final Class<?>[] TABLES = {
            CartShopBean.class,
            ChatMsgHistoryMode.class,
            UserHeadMode.class,
            GroupNicknamesMode.class,
            ChatSessionMode.class
    };

    private static DatabaseHelper sInstance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** The one helper, on the application context. */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        for (Class<?> table : TABLES) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, table);
            } catch (SQLException e) {
                RingLog.e("DatabaseHelper: no table for " + table.getName() + ": " + e);
            }
        }
    }

    /** The stores are caches of the server's data: an upgrade starts them empty. */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        for (Class<?> table : TABLES) {
            try {
                TableUtils.dropTable(connectionSource, table, true);
            } catch (SQLException e) {
                RingLog.e("DatabaseHelper: table " + table.getName() + " not dropped: " + e);
            }
        }
        onCreate(database, connectionSource);
    }
}
