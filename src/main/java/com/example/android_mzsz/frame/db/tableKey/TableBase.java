/*
 * Holds SQL type fragments for building column definitions. Each fragment is padded with spaces so
 * it can sit directly between a column name and the next token.
 */
package com.example.android_mzsz.frame.db.tableKey;

/**
 * 描述:数据库表字段基类
 * <p>
 */
public class TableBase {

    public static final String TYPE_INTEGER = " INTEGER ";
    public static final String TYPE_CHAR = " CHAR ";
    public static final String TYPE_VARCHAR = " VARCHAR ";
    public static final String TYPE_NVARCHAR = " NVARCHAR ";
    public static final String TYPE_TINYINT = " TINYINT ";
    public static final String TYPE_TIMESTAMP = " TIMESTAMP ";

    /**
     * Ends with a comma, so another column must follow. For example, "id" + PRIMARY_KEY + "name" +
     * TYPE_VARCHAR gives "id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR ".
     */
    public static final String PRIMARY_KEY = " INTEGER PRIMARY KEY AUTOINCREMENT, ";

}
