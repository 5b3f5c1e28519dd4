/*
 * Static helpers that query or act on Android system services and resources for a given Context.
 */
package com.brilalin.sws.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 공통 유틸
 */
public class ComUtil {
    /** 네트워크 연결 여부 */
    public static boolean getNetworkStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network, or an active one that is not yet connected, counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void softkeyboardHide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Hides the keyboard for the window that the given view belongs to.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 화면 높이(px) */
    public static int getDisplayHeight(Context context) {
        // Height in pixels from the current display metrics, which follow the current orientation.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 설치된 앱의 버전명, 없으면 "" */
    public static String getCurrentAppVer(Context context, String packageName) {
        try {
            // An unknown package and a missing versionName both return "".
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
