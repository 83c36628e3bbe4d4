/*
 * Builds and posts a local notification, titled with the app name and shown with the launcher
 * icon, that opens a given intent when tapped. sendNotification branches on SDK level. From API 26
 * it registers a high-importance channel, then builds with the platform builder on that channel.
 * Below API 26 it uses NotificationCompat without a channel. The NotificationManager is looked up
 * once per wrapper and reused.
 */
package com.sybelio.teacher.mobile.launcher.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.sybelio.teacher.mobile.launcher.R;
import com.sybelio.utils.Utils;

public class NotificationUtils extends ContextWrapper {
    public static final String CHANNEL_ID = "17middleteacher_id";
    public static final String CHANNEL_NAME = "示例通知";
    private static final String DEFAULT_SOUND = "default";

    /**
     * Stays null until getNotificationManager first fills it.
     */
    private NotificationManager notificationManager;

    /**
     * Android 26 要求自己创建渠道
     */

    public NotificationUtils(Context base) {
        super(base);
    }

    private NotificationManager getNotificationManager() {
        if (null == notificationManager) {
            notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        // Creating a channel whose id already exists keeps the existing channel, so repeating this
        // before every notification leaves the first settings in place.
        NotificationChannel notificationChannel = new NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    public NotificationCompat.Builder getNotification(Context context, String content, Intent mIntent, String notificationSound) {
        // The request code comes from uptime so each notification gets its own PendingIntent.
        // Extras do not count when PendingIntents are matched, so with one shared code
        // FLAG_UPDATE_CURRENT would overwrite the extras of notifications still on screen.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new  NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.ic_launcher_teacher)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.launcher_app_name))
                .setContentText(content)
                .setContentIntent(mPendingIntent);
        // Any sound value other than "default" leaves the builder without a sound default.
        if (Utils.isStringEquals(notificationSound, DEFAULT_SOUND)) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        return builder;
    }

    /**
     * 发送通知
     */
    public void sendNotification(Context context, int notificationId, String content, Intent mIntent, String notificationSound, int isImportant) {
        //8.0以上需要特殊处理
        Notification notification;
        // Channels exist only from API 26, and a notification posted there must name an existing
        // channel, so the channel is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            Notification.Builder builder = sendNotificationAbove26(context, content, mIntent, notificationSound);
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = getNotification(context, content, mIntent, notificationSound);
            notification = builder.build();
        }
        // Reusing an id replaces the notification already shown under it rather than adding
        // another.
        getNotificationManager().notify(notificationId, notification);
    }
    
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder sendNotificationAbove26(Context context, String content, Intent mIntent, String notificationSound) {
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // CHANNEL_ID ties this notification to the channel created just before; the large icon is
        // the launcher mipmap read as a bitmap.
        Notification.Builder builder = new Notification.Builder(context.getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_teacher)
                .setLargeIcon(((BitmapDrawable)context.getResources().getDrawable(R.mipmap.ic_launcher_teacher)).getBitmap())
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.launcher_app_name))
                .setContentText(content)
                .setContentIntent(mPendingIntent);
        if (Utils.isStringEquals(notificationSound, DEFAULT_SOUND)) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        return builder;
    }
}
