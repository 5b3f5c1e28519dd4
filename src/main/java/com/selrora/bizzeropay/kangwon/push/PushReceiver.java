/*
 * Turns a push broadcast carrying "title" and "message" extras into a PushInfo. It posts a
 * notification that opens the main activity with that PushInfo attached. When ActivityHost returns
 * an activity that is not finishing, it also shows the message there in a dialog.
 */
package com.selrora.bizzeropay.kangwon.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.push.data.PushInfo;

import unnamed.ActivityHost;
import unnamed.DialogHelper;
import unnamed.NotificationConfig;
import unnamed.ReceiverCancelListener;

/**
 * 푸시 메시지 수신: 알림을 띄우고(누르면 메인 화면), 앱이 떠 있으면 메시지 다이얼로그도 보여준다
 */
public class PushReceiver extends BroadcastReceiver {
    /**
     * A fixed id, so each new push replaces the previous notification instead of adding another
     * one.
     */
    public static final int NOTIFICATION_ID = 12345;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushInfo pushInfo = new PushInfo(intent.getStringExtra("title"), intent.getStringExtra("message"));

        Intent mainIntent = new Intent(context, NotificationConfig.mainActivityClass);
        mainIntent.putExtra("EXTRA_PUSH_INFO", pushInfo);
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP removes any
        // screens above an existing main activity.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and puts the latest
        // PushInfo into it. Newer Android versions require an explicit mutability flag.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager nm = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a channel is required. The package name serves as the channel id, and
            // creating the same channel again does not add a second one.
            nm.createNotificationChannel(new NotificationChannel(context.getPackageName(),
                    NotificationConfig.pushServiceName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, context.getPackageName());
        } else {
            builder = new Notification.Builder(context);
        }
        nm.notify(NOTIFICATION_ID, builder.setSmallIcon(NotificationConfig.launcherIconRes)
                .setContentTitle(pushInfo.getTitle())
                .setContentText(pushInfo.getMessage())
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());

        Activity activity = ActivityHost.getActivity();
        if (activity != null && !activity.isFinishing()) {
            DialogHelper.showDialog(activity, pushInfo.getTitle(), pushInfo.getMessage(),
                    new ReceiverCancelListener(this), null, activity.getString(R.string.btn_confirm));
        }
    }
}
