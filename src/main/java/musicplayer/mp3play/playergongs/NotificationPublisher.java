/*
 * Posts a fixed "New Features Added" notification whenever this receiver gets a broadcast. The int
 * extra under notificationIdKey is used as the notification id, and tapping the notification opens
 * SplashActivity and dismisses it.
 */
package musicplayer.mp3play.playergongs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import musicplayer.mp3play.playergongs.helpers.SplashActivity;

public class NotificationPublisher extends BroadcastReceiver {

    public static String notificationKey = "notification";
    public static String notificationIdKey = "notification-id";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing extra gives id 0. Posting again with an id that is already shown replaces that
        // notification rather than adding another.
        int id = intent.getIntExtra(notificationIdKey, 0);

        Intent notificationIntent = new Intent(context,
                SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every post share one PendingIntent,
        // updated in place.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // DEFAULT_ALL applies the default sound, vibration and lights.
        Notification notification = new NotificationCompat.Builder(
                context)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setContentTitle("New Features Added")
                .setContentText("Please Check New Features Available Click here...")
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.fb_icon)
                .setTicker("ticker message")
                .setWhen(System.currentTimeMillis()).build();

        // notify
        nm.notify(id, notification);

    }
}
