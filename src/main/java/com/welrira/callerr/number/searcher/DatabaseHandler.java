/*
 * Keeps the app's data in one SQLite database of four tables: two name/code lookup tables that are
 * built and filled from raw resources when the database is first created, a set of blocked
 * numbers, and a log of blocked calls. Reads go through two helpers: column gives the first column
 * of every row as a String array, and contacts gives the name/code rows that match one bound value
 * as Contact objects. Writes open the writable database and bind their values as arguments.
 */
package com.welrira.callerr.number.searcher;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's database: places with their STD codes and countries with their ISD codes, both filled
 * from res/raw on creation, the blocked numbers and the log of the calls that were blocked.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    Context context;

    public DatabaseHandler(Context context) {
        // Version 1 with an empty onUpgrade, so onCreate runs only when the database file does not
        // exist yet, and the raw files are loaded once.
        super(context, "numbersearcher.db", null, 1);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase db) {
        this.fill(db, "stdcodes", R.raw.stdcodes);
        this.fill(db, "isdcodes", R.raw.isdcodes);
        // The primary key keeps each number once; blockNumber's INSERT OR IGNORE turns a repeated
        // block into a no-op instead of an error.
        db.execSQL("CREATE TABLE blocked (number TEXT PRIMARY KEY)");
        // time holds milliseconds since the epoch, as given by the receiver's
        // System.currentTimeMillis call.
        db.execSQL("CREATE TABLE calllog (number TEXT, time INTEGER)");
    }

    // Makes a table of names and codes and fills it from a raw file of "name,code" lines.
    private void fill(SQLiteDatabase db, String table, int raw) {
        // The table name is joined into the SQL because identifiers cannot be bound as arguments;
        // only the two fixed names from onCreate reach here.
        db.execSQL("CREATE TABLE " + table + " (name TEXT, code TEXT)");
        Scanner scanner = new Scanner(this.context.getResources().openRawResource(raw), "UTF-8");
        // Each line is split on commas into the two bound values, so the line Kolkata,33 becomes
        // the row (Kolkata, 33).
        while (scanner.hasNextLine())
            db.execSQL("INSERT INTO " + table + " VALUES (?, ?)", scanner.nextLine().split(","));
        scanner.close();
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * DISTINCT lists a code shared by several places once, while getCities lists every row.
     */
    public String[] getStdCodes() {
        return this.column("SELECT DISTINCT code FROM stdcodes");
    }

    public String[] getCities() {
        return this.column("SELECT name FROM stdcodes");
    }

    public String[] getIsdCodes() {
        return this.column("SELECT DISTINCT code FROM isdcodes");
    }

    public String[] getCountries() {
        return this.column("SELECT name FROM isdcodes");
    }

    public List<Contact> getCity(String code) {
        return this.contacts("SELECT name, code FROM stdcodes WHERE code = ?", code);
    }

    /**
     * COLLATE NOCASE makes the match ignore case, so bengaluru finds Bengaluru.
     */
    public List<Contact> getStdCode(String city) {
        return this.contacts("SELECT name, code FROM stdcodes WHERE name = ? COLLATE NOCASE", city);
    }

    public List<Contact> getCountry(String code) {
        return this.contacts("SELECT name, code FROM isdcodes WHERE code = ?", code);
    }

    public List<Contact> getIsdCode(String country) {
        return this.contacts("SELECT name, code FROM isdcodes WHERE name = ? COLLATE NOCASE", country);
    }

    public String[] getBlockedNumbers() {
        return this.column("SELECT number FROM blocked");
    }

    public void blockNumber(String number) {
        this.getWritableDatabase().execSQL("INSERT OR IGNORE INTO blocked VALUES (?)", new Object[] {number});
    }

    public void unblockNumber(String number) {
        this.getWritableDatabase().execSQL("DELETE FROM blocked WHERE number = ?", new Object[] {number});
    }

    public void logCall(String number, long time) {
        this.getWritableDatabase().execSQL("INSERT INTO calllog VALUES (?, ?)", new Object[] {number, time});
    }

    // Each blocked call as its number with its local date and time, newest first.
    public String[] getCallLog() {
        // time / 1000 turns milliseconds into the seconds that unixepoch expects, and two spaces
        // separate the number from the YYYY-MM-DD HH:MM:SS text.
        return this.column("SELECT number || '  ' || datetime(time / 1000, 'unixepoch', 'localtime') FROM calllog ORDER BY time DESC");
    }

    private String[] column(String sql) {
        Cursor cursor = this.getReadableDatabase().rawQuery(sql, null);
        // The array is sized from the row count and each row is stored at its cursor position 0 to
        // n-1; an empty table gives an empty array.
        String[] values = new String[cursor.getCount()];
        while (cursor.moveToNext())
            values[cursor.getPosition()] = cursor.getString(0);
        cursor.close();
        return values;
    }

    private List<Contact> contacts(String sql, String value) {
        // The value is bound as an argument, so quotes in typed text cannot change the query.
        Cursor cursor = this.getReadableDatabase().rawQuery(sql, new String[] {value});
        List<Contact> rows = new ArrayList<Contact>();
        while (cursor.moveToNext())
            rows.add(new Contact(cursor.getString(0), cursor.getString(1)));
        cursor.close();
        return rows;
    }
}
