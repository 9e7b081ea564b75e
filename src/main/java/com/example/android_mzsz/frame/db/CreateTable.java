/*
 * Lazily creates a single shared CreateTable; init() only obtains the DBCityHelper instance, which
 * copies the bundled city database on its first use.
 */
package com.example.android_mzsz.frame.db;

import com.example.android_mzsz.frame.db.dbHelper.DBCityHelper;

/**
 * 描述:创建表
 * <p>
 */
public class CreateTable {

    private static CreateTable createTable;

    public static CreateTable getInstance() {
        if (createTable == null) {
            createTable = new CreateTable();
        }
        return createTable;
    }

    private CreateTable() {
    }

    public void init() {
        DBCityHelper.getInstance();
    }

}
