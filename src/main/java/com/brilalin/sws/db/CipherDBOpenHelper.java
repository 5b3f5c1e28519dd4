/*
 * Provides one shared SQLCipher open helper for a single encrypted database file at schema version
 * 1; callers get it only through getInstance.
 */
package com.brilalin.sws.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class CipherDBOpenHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "CIPHER_BRILALIN_SMART.db";

    private static CipherDBOpenHelper mInstance;
    /**
     * Builds the helper lazily on the first call. It is synchronized, so two threads calling first
     * at the same moment cannot create two instances. It keeps the application context, so the
     * static field does not hold on to an activity.
     */
    public static synchronized CipherDBOpenHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CipherDBOpenHelper(context.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance; the cursor
     * factory passed on is null.
     */
    private CipherDBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
