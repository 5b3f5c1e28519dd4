/*
 * Returns a plain AlertDialog.Builder for the given context.
 */
package com.brilalin.sws.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 공통 알림 다이얼로그
 */
public class DlgAlert {
    public static AlertDialog.Builder getDialogCreate(Context context) {
        return new AlertDialog.Builder(context);
    }
}
