package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Stand-in for the support library's NotificationCompat. */
public class ao {

    /** NotificationCompat.Builder, handing on to the framework's Notification.Builder. */
    public static class d_2 {
        private final Notification.Builder builder;

        public d_2(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Cancels the notification when it is tapped. */
        public d_2 d(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public d_2 a(PendingIntent contentIntent) {
            builder.setContentIntent(contentIntent);
            return this;
        }

        /** Title. */
        public d_2 a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Text. */
        public d_2 b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Defaults (sound, vibration, lights). */
        public d_2 c(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** Small icon. */
        public d_2 a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public d_2 d(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** When. */
        public d_2 a(long when) {
            builder.setWhen(when);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
