package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.entity.ShowDataEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The shayari database. Its table "texts" holds every text with its category index, its favourite
 * flag ("1" or "0") and the time it was liked. The jokes and status handlers differ only in the
 * database and the SQL asset they use.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private final Context context;
    private final String asset;
    private SQLiteDatabase database;

    public DatabaseHandler(Context context) {
        this(context, "shayari.db", "shayari.sql");
    }

    DatabaseHandler(Context context, String name, String asset) {
        super(context, name, null, 1);
        this.context = context;
        this.asset = asset;
    }

    /**
     * On first use, makes the database from the asset, one SQL statement a line. An existing
     * database is kept as it is, with its favourites.
     */
    public void createdatabase() throws IOException {
        if (context.getDatabasePath(getDatabaseName()).exists()) {
            return;
        }
        ArrayList<String> statements = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    statements.add(line);
                }
            }
        } finally {
            reader.close();
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (String statement : statements) {
                db.execSQL(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void opendatabase() throws SQLException {
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come from the asset, in createdatabase.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The texts of category pos, in stored order.
     */
    public ArrayList<ShowDataEntity> getSmsMessage(int pos) {
        ArrayList<ShowDataEntity> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT id, description, favourite FROM texts WHERE category = ? ORDER BY id",
                new String[]{String.valueOf(pos)});
        try {
            while (cursor.moveToNext()) {
                ShowDataEntity entity = new ShowDataEntity();
                entity.setId(cursor.getString(0));
                entity.setDescription(cursor.getString(1));
                entity.setFavourite(cursor.getString(2));
                entity.settablepos(String.valueOf(pos));
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Every liked text of every category, with its category index in tablepos and the time it was
     * liked in authorname.
     */
    public ArrayList<ShowDataEntity> getSmsMessageFavourite() {
        ArrayList<ShowDataEntity> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT id, description, category, favtime FROM texts WHERE favourite = ? ORDER BY id",
                new String[]{"1"});
        try {
            while (cursor.moveToNext()) {
                ShowDataEntity entity = new ShowDataEntity();
                entity.setId(cursor.getString(0));
                entity.setDescription(cursor.getString(1));
                entity.setFavourite("1");
                entity.settablepos(cursor.getString(2));
                entity.setAuthorname(cursor.getString(3));
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void addfavvalue(String id, int pos, String time) {
        ContentValues values = new ContentValues();
        values.put("favourite", "1");
        values.put("favtime", time);
        database.update("texts", values, "id = ? AND category = ?", new String[]{id, String.valueOf(pos)});
    }

    public void removefavvalue(String id, int pos) {
        ContentValues values = new ContentValues();
        values.put("favourite", "0");
        database.update("texts", values, "id = ? AND category = ?", new String[]{id, String.valueOf(pos)});
    }
}
