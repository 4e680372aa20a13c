/*
 * One shared instance sets or cancels a single wake-up alarm that broadcasts to
 * SleepTimerReceiver.
 */
package musicplayer.mp3play.playergongs.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import musicplayer.mp3play.playergongs.SleepTimerReceiver;

/** The sleep timer: an alarm that fires SleepTimerReceiver after the set time. */
public class SleepTimer {
    private static final SleepTimer INSTANCE = new SleepTimer();

    public static SleepTimer getInstance() {
        return INSTANCE;
    }

    /** Sets the alarm to go off in ms milliseconds; 0 cancels it. */
    public void setTimer(Context context, long ms) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same receiver intent give the same PendingIntent on every call,
        // so a new set replaces the earlier alarm and cancel finds it.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0,
                new Intent(context, SleepTimerReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        if (ms > 0) {
            // Elapsed real time keeps counting while the device sleeps, and the wakeup type wakes
            // the device; ms 1800000 fires thirty minutes from now.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + ms, alarm);
        } else {
            // Any value of ms that is 0 or below ends here.
            alarmManager.cancel(alarm);
        }
    }
}
