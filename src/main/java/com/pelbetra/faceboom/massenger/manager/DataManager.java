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
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CONTACTS = "package";
    private static final String KEY_ID = "package";
    private static final String KEY_DATE_OPEN = "date_open";
    private static final String KEY_TIME_OPEN = "time_open";

    public DataManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The package name is the primary key, so a second insert for the same package fails and
        // insert returns -1 without overwriting; existing rows must go through updatePackage.
        String CREATE_CONTACT_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
                + KEY_ID + " TEXT PRIMARY KEY," + KEY_DATE_OPEN + " TEXT,"
                + KEY_TIME_OPEN + " TEXT" + ")";
        db.execSQL(CREATE_CONTACT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops the table, so every stored package and its open date and time are
        // lost rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        onCreate(db);
    }

    public void addPackage(AppNetworkInstall contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, contact.getPackageName());
        values.put(KEY_DATE_OPEN, contact.getDateOpen());
        values.put(KEY_TIME_OPEN, contact.getTimeOpen());
        db.insert(TABLE_CONTACTS, null, values);
        db.close();
    }

    public AppNetworkInstall checkPackage(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_CONTACTS, new String[]{KEY_ID, KEY_DATE_OPEN,
                        KEY_TIME_OPEN}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        AppNetworkInstall contact;
        // Column indexes follow the projection order (0 package, 1 date_open, 2 time_open), and
        // the constructor receives them as date, time, then package name, so reordering either
        // list silently swaps fields.
        if (cursor.moveToFirst() && cursor.getCount() != 0) {
            contact = new AppNetworkInstall(cursor.getString(1),
                    cursor.getString(2), cursor.getString(0));
        } else {
            // Null means no row has this package name.
            cursor.close();
            return null;
        }
        cursor.close();
        return contact;
    }

    public List<AppNetworkInstall> getAllPackage() {
        List<AppNetworkInstall> contactList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                AppNetworkInstall contact = new AppNetworkInstall();
                // SELECT * returns columns in the order onCreate declares them, so these indexes
                // hold only while package, date_open and time_open stay first, second and third.
                contact.setPackageName(cursor.getString(0));
                contact.setDateOpen(cursor.getString(1));
                contact.setTimeOpen(cursor.getString(2));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contactList;
    }

    public int updatePackage(AppNetworkInstall contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DATE_OPEN, contact.getDateOpen());
        values.put(KEY_TIME_OPEN, contact.getTimeOpen());
        // Returns the number of rows changed; a package with no row yields 0 and no row is
        // created.
        return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
                new String[]{contact.getPackageName()});
    }

    public void deletePackage(String contact) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
                new String[]{contact});
        db.close();
    }

    public void deleteAll() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CONTACTS, null, null);
        db.close();
    }

    public int getPackageCount() {
        String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count comes from fetching every row, so its cost grows with the table.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
