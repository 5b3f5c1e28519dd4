/*
 * Static wrappers over android.util.Log that log null messages as the text "null" and split long
 * messages into logcat-sized pieces.
 */
package com.brilalin.sws.log;

import android.util.Log;

/**
 * 개발용 로그
 */
public class DevLog {
    private static final String TAG = "DevLog";
    // logcat 한 줄 최대 길이
    private static final int MAX_LEN = 4000;

    public static void iLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void eLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void devLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** 긴 메시지를 나누어 출력한다 */
    public static void largeLog(String tag, String msg) {
        String text = String.valueOf(msg);
        // Logs slices of up to 4000 characters, so a 9000-character message prints as 4000, 4000
        // and 1000; an empty message prints nothing.
        for (int i = 0; i < text.length(); i += MAX_LEN) {
            Log.i(tag, text.substring(i, Math.min(text.length(), i + MAX_LEN)));
        }
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
