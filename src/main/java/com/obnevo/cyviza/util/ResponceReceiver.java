package com.obnevo.cyviza.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.obnevo.cyviza.R;

/**
 * Shows the game's messages outside a dialog: a short toast, or a notification in the game's
 * channel that opens the named screen when tapped.
 */
public final class ResponceReceiver {
    /** The id of the game's notification; a newer one replaces the older. */
    public static final int defaultId = 0;
    public static final String CHANNEL_ID = "cyviza_game";

    private ResponceReceiver() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * fcmClass names the Activity the notification opens (the launcher Activity when empty or
     * unknown); sound and vibro add the default sound and vibration.
     */
    public static void showInGameNotification(Context context, String title, String message, String fcmClass, boolean sound, boolean vibro) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = null;
        if (fcmClass != null && fcmClass.length() > 0) {
            try {
                intent = new Intent(context, Class.forName(fcmClass));
            } catch (ClassNotFoundException e) {
                intent = null;
            }
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.account)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        int defaults = 0;
        if (sound) defaults |= NotificationCompat.DEFAULT_SOUND;
        if (vibro) defaults |= NotificationCompat.DEFAULT_VIBRATE;
        builder.setDefaults(defaults);
        manager.notify(defaultId, builder.build());
    }
}
