/*
 * Provides read-only lookups on the city table. On the first getInstance() call, the raw resource
 * yyq is copied into Constant.DB_PATH, then the helper is constructed, and its DBBase constructor
 * opens the database. Each query builds a Cursor with a single WHERE condition. dataParse turns
 * the rows into CityBean objects in one list that every query shares. createTable() is empty, so
 * this class defines no schema of its own.
 */
package com.example.android_mzsz.frame.db.dbHelper;

import android.database.Cursor;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.contants.Constant;
import com.example.android_mzsz.frame.db.DBBase;
import com.example.android_mzsz.frame.db.bean.CityBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 描述:区县表
 * <p>
 */
public class DBCityHelper extends DBBase {

    public static final String TABLE_NAME = "city";
    private static DBCityHelper dbCityHelper;
    /**
     * Reused by every query through dataParse, which clears it. A caller holding an earlier result
     * sees it replaced by the next query's rows.
     */
    private ArrayList<CityBean> list = new ArrayList<>();

    public static DBCityHelper getInstance() {
        if (dbCityHelper == null) {
            // The copy runs before construction so that the file already exists when the DBBase
            // constructor opens the database.
            copyDataBase();
            dbCityHelper = new DBCityHelper();
        }
        return dbCityHelper;
    }

    /**
     * 首次使用时将 raw 中的数据库文件复制到数据库目录
     */
    public static void copyDataBase() {
        try {
            String destPath = Constant.DB_PATH;
            File destDir = new File(destPath);
            destDir.mkdirs();
            File destFile = new File(destDir, "yyq");

            // An existing file counts as a finished copy and is never overwritten, so a changed
            // raw resource does not replace it.
            if (destFile.exists()) {
                return;
            }
            // The data is written to yyq.tmp and then renamed, so an interrupted copy never leaves
            // a partial file under the final name. The exists() check would otherwise skip that
            // file forever.
            File tmpFile = new File(destDir, "yyq.tmp");
            FileOutputStream out = new FileOutputStream(tmpFile);
            InputStream in = null;
            try {
                in = YYQApp.getInstance().getResources().openRawResource(R.raw.yyq);
                byte[] buffer = new byte[1024];
                int i;
                while ((i = in.read(buffer)) != -1) {
                    out.write(buffer, 0, i);
                    out.flush();
                }
            } finally {
                // The nested finally closes the output stream even when closing the input stream
                // throws.
                try {
                    if (in != null) {
                        in.close();
                    }
                } finally {
                    out.close();
                }
            }
            // If the rename fails, the temp file is removed and yyq stays absent, so a later call
            // to copyDataBase tries again.
            if (!tmpFile.renameTo(destFile)) {
                tmpFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createTable() {
    }

    /**
     * 查询
     *
     * @return list
     */
    public ArrayList<CityBean> queryProvince() {
        // Rows whose ParentDistrictNo is SQL NULL are treated as the top level.
        Cursor cursor = database.query(TABLE_NAME, null, " ParentDistrictNo is null ", null, null, null, null);
        return dataParse(cursor);
    }

    public ArrayList<CityBean> queryCityList(String code) {
        // String.valueOf(null) gives the text "null". A null code therefore matches rows storing
        // that literal text, not SQL NULL rows; those are what queryProvince returns.
        Cursor cursor = database.query(TABLE_NAME, null, " ParentDistrictNo = ? ", new String[]{String.valueOf(code)}, null, null, null);
        return dataParse(cursor);
    }

    public ArrayList<CityBean> queryCity(String key) {
        Cursor cursor = database.query(TABLE_NAME, null, " DistrictNo = ? ", new String[]{String.valueOf(key)}, null, null, null);
        return dataParse(cursor);
    }

    public ArrayList<CityBean> nameQueryInfo(String name) {
        Cursor cursor = database.query(TABLE_NAME, null, " DistrictName = ? ", new String[]{String.valueOf(name)}, null, null, null);
        return dataParse(cursor);
    }

    private ArrayList<CityBean> dataParse(Cursor cursor) {
        // Clearing first means an empty cursor returns an empty list rather than the previous
        // query's rows.
        list.clear();
        try {
            while (cursor.moveToNext()) {

                CityBean cityBean = new CityBean();
                // Every column is read with getString, so numeric columns come back as their text
                // form.
                cityBean.districtId = cursor.
                        getString(cursor.getColumnIndex("DistrictId"));
                cityBean.districtNo = cursor.
                        getString(cursor.getColumnIndex("DistrictNo"));
                cityBean.districtName = cursor.
                        getString(cursor.getColumnIndex("DistrictName"));
                cityBean.parentDistrictNo = cursor.
                        getString(cursor.getColumnIndex("ParentDistrictNo"));
                cityBean.districtFullName = cursor.
                        getString(cursor.getColumnIndex("DistrictFullName"));
                cityBean.districtLevel = cursor.
                        getString(cursor.getColumnIndex("DistrictLevel"));

                list.add(cityBean);
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }

}
