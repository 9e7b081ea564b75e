/*
 * Base class for table classes. Each instance opens the database through the shared DBHelper.
 * initTable() runs the subclass's createTable(), then executes a CREATE TABLE IF NOT EXISTS
 * statement built from sqlCreate.
 */
package com.example.android_mzsz.frame.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 描述:数据库表基类
 * <p>
 */
public abstract class DBBase {

    protected SQLiteDatabase database;
    protected static DBHelper dbHelper;

    /**
     * Must be filled by createTable() with the table name followed by its column list, because
     * initTable() appends it directly after "CREATE TABLE IF NOT EXISTS ".
     */
    protected String sqlCreate;

    protected DBBase() {
        if (dbHelper == null || database == null) {
            dbHelper = DBHelper.getInstance();
            database = dbHelper.getReadableDatabase();
        }

    }

    public void initTable() {
        createTable();
        database.execSQL("CREATE TABLE IF NOT EXISTS " + sqlCreate);
    }

    public abstract void createTable();

}
