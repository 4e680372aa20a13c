/*
 * Checks two broadcast paths under Robolectric: NotificationPublisher posting a notification that
 * opens the app, and SleepTimer scheduling an alarm whose firing makes MusicService stop itself.
 * Broadcasts, alarms and service starts are handled on the main looper, so each test idles it
 * before reading the shadows of NotificationManager, AlarmManager or the context.
 */
package musicplayer.mp3play.playergongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import musicplayer.mp3play.playergongs.helpers.SplashActivity;
import musicplayer.mp3play.playergongs.main.MusicService;
import musicplayer.mp3play.playergongs.timer.SleepTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void notificationPublisherPostsNotificationThatOpensTheApp() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The "notification-id" extra becomes the posted id: the 7 sent here is what
        // getNotification(7) reads back.
        context.sendBroadcast(new Intent(context, NotificationPublisher.class).putExtra("notification-id", 7));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("New Features Added", shadowOf(notification).getContentTitle());
        assertEquals("Please Check New Features Available Click here...", shadowOf(notification).getContentText());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Tapping the notification must open SplashActivity, read from the intent saved inside its
        // PendingIntent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Two broadcasts without an id follow. The three broadcasts in total must leave exactly
        // two notifications in the manager, one of them under id 7.
        context.sendBroadcast(new Intent(context, NotificationPublisher.class));
        context.sendBroadcast(new Intent(context, NotificationPublisher.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(manager).size());
    }

    @Test
    public void sleepTimerAlarmStopsTheMusicService() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // A 60000 ms timer must be due at elapsed realtime plus 60000. Robolectric's clock does
        // not move on its own, so the sum compares exactly.
        SleepTimer.getInstance().setTimer(context, 60000);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(SystemClock.elapsedRealtime() + 60000, alarm.getTriggerAtMs());

        // Firing delivers the alarm's intent. After idling, no alarm is left and a service start
        // with ACTION_STOP has been recorded.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarms.peekNextScheduledAlarm());
        Intent stop = shadowOf(context).getNextStartedService();
        assertEquals("musicplayer.mp3play.playergongs.ACTION_STOP", stop.getAction());
        // Running that recorded intent through a real MusicService start shows that ACTION_STOP
        // makes the service stop itself.
        MusicService service = Robolectric.buildService(MusicService.class, stop).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void sleepTimerZeroCancelsTheAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        SleepTimer.getInstance().setTimer(context, 60000);
        // A timer of 0 cancels the earlier 60000 ms alarm instead of scheduling a new one.
        SleepTimer.getInstance().setTimer(context, 0);
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
