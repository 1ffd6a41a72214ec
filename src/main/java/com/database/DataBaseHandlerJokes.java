package com.database;

import android.content.Context;

/**
 * The jokes database, made from jokes.sql.
 */
public class DataBaseHandlerJokes extends DatabaseHandler {

    public DataBaseHandlerJokes(Context context) {
        super(context, "jokes.db", "jokes.sql");
    }
}
