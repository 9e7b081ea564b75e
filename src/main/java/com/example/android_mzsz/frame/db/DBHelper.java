/*
 * Provides one shared SQLiteOpenHelper for the database named yyq at version 1, built on the
 * application context. It creates no tables and runs no upgrade steps.
 */
package com.example.android_mzsz.frame.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.android_mzsz.frame.application.YYQApp;

/**
 * 打开 DBCityHelper 从 raw/yyq 复制到数据库目录的城市库
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "yyq";
    private static final int VERSION = 1;
    private static DBHelper dbHelper;

    private DBHelper() {
        super(YYQApp.getInstance(), DB_NAME, null, VERSION);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two helpers for the same database
     * file.
     */
    public static synchronized DBHelper getInstance() {
        if (dbHelper == null) {
            dbHelper = new DBHelper();
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 表随库文件一起提供
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
