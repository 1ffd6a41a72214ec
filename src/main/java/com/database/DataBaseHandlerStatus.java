package com.database;

import android.content.Context;

/**
 * The status database, made from status.sql.
 */
public class DataBaseHandlerStatus extends DatabaseHandler {

    public DataBaseHandlerStatus(Context context) {
        super(context, "status.db", "status.sql");
    }
}
