/*
 * Stores one open record per package in a local SQLite table, keyed by package name, with a date
 * and a time kept as text. The write methods copy fields from an AppNetworkInstall into
 * ContentValues. The read methods rebuild AppNetworkInstall objects from cursor columns by index,
 * which relies on the column order package, date_open, time_open fixed in onCreate. A row must be
 * created with addPackage before updatePackage can change it, because update only touches rows
 * that already exist.
 */
package com.pelbetra.faceboom.massenger.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelbetra.faceboom.massenger.model.AppNetworkInstall;

import java.util.ArrayList;
import java.util.List;

public class DataManager extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "packageManager";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, which drops
     * and recreates the table and so discards every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_PACKAGE = "package";
    /**
     * The key column has the same name as the table; as TEXT PRIMARY KEY it allows only one row
     * per package name.
     */
    private static final String KEY_ID = "package";
    private static final String KEY_DATE_OPEN = "date_open";
    private static final String KEY_TIME_OPEN = "time_open";

    public DataManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_PACKAGE_TABLE = "CREATE TABLE " + TABLE_PACKAGE + "("
                + KEY_ID + " TEXT PRIMARY KEY," + KEY_DATE_OPEN + " TEXT,"
                + KEY_TIME_OPEN + " TEXT" + ")";
        db.execSQL(CREATE_PACKAGE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGE);
        onCreate(db);
    }

    /**
     * A package name already present breaks the primary key, so insert returns -1 and leaves the
     * old row as it was; that result is not passed back to the caller.
     */
    public void addPackage(AppNetworkInstall appNetworkInstall) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, appNetworkInstall.getPackageName());
        values.put(KEY_DATE_OPEN, appNetworkInstall.getDateOpen());
        values.put(KEY_TIME_OPEN, appNetworkInstall.getTimeOpen());
        db.insert(TABLE_PACKAGE, null, values);
        db.close();
    }

    public AppNetworkInstall checkPackage(String packageName) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_PACKAGE, new String[]{KEY_ID, KEY_DATE_OPEN,
                        KEY_TIME_OPEN}, KEY_ID + "=?",
                new String[]{String.valueOf(packageName)}, null, null, null, null);
        AppNetworkInstall appNetworkInstall;
        // Returns null when no row matches, so callers must check for null before using the
        // result.
        if (cursor.moveToFirst() && cursor.getCount() != 0) {
            // The projection indexes are 0 for the name, 1 for the date and 2 for the time; they
            // are passed as date, time, name to follow the constructor's parameter order.
            appNetworkInstall = new AppNetworkInstall(cursor.getString(1),
                    cursor.getString(2), cursor.getString(0));
        } else {
            cursor.close();
            return null;
        }
        cursor.close();
        return appNetworkInstall;
    }

    public List<AppNetworkInstall> getAllPackage() {
        List<AppNetworkInstall> packageList = new ArrayList<>();
        // SELECT * returns columns in table-creation order, which the index reads below depend on;
        // an empty table gives an empty list.
        String selectQuery = "SELECT  * FROM " + TABLE_PACKAGE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                AppNetworkInstall appNetworkInstall = new AppNetworkInstall();
                appNetworkInstall.setPackageName(cursor.getString(0));
                appNetworkInstall.setDateOpen(cursor.getString(1));
                appNetworkInstall.setTimeOpen(cursor.getString(2));
                packageList.add(appNetworkInstall);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return packageList;
    }

    /**
     * Returns the number of rows changed: 0 when the package has no row yet, otherwise 1, because
     * the name is the primary key.
     */
    public int updatePackage(AppNetworkInstall appNetworkInstall) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DATE_OPEN, appNetworkInstall.getDateOpen());
        values.put(KEY_TIME_OPEN, appNetworkInstall.getTimeOpen());
        return db.update(TABLE_PACKAGE, values, KEY_ID + " = ?",
                new String[]{appNetworkInstall.getPackageName()});
    }

    public void deletePackage(String packageName) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PACKAGE, KEY_ID + " = ?",
                new String[]{packageName});
        db.close();
    }

    public void deleteAll() {

        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause removes every row in the table.
        db.delete(TABLE_PACKAGE, null, null);
        db.close();
    }

    public int getPackageCount() {
        // Counts by loading every row and reading the cursor's size.
        String countQuery = "SELECT  * FROM " + TABLE_PACKAGE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
