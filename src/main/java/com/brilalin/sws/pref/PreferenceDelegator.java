/*
 * Reads and writes string settings in the app's private SharedPreferences file "sws_pref".
 */
package com.brilalin.sws.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 에 보관하는 설정 값
 */
public class PreferenceDelegator {
    private static final String PREF_NAME = "sws_pref";
    private final SharedPreferences pref;

    private PreferenceDelegator(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceDelegator getInstance(Context context) {
        // Returns a new wrapper on each call. All wrappers open the same file, so they see the
        // same values.
        return new PreferenceDelegator(context);
    }

    /** 값이 없으면 "" */
    public String get(String key) {
        return pref.getString(key, "");
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        pref.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        pref.edit().remove(key).apply();
    }

    /**
     * Tells a missing key apart from one stored as "", which get cannot do.
     */
    public boolean contains(String key) {
        return pref.contains(key);
    }
}
