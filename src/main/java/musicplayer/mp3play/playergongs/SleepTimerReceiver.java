/*
 * Reacts to a broadcast by setting SleepTimer to zero and then sending the ACTION_STOP action to
 * MusicService.
 */
package musicplayer.mp3play.playergongs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import musicplayer.mp3play.playergongs.timer.SleepTimer;
import musicplayer.mp3play.playergongs.main.MusicService;

public class SleepTimerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        SleepTimer.getInstance().setTimer(context, 0L);
        Intent stop = new Intent(context, MusicService.class);
        stop.setAction("musicplayer.mp3play.playergongs.ACTION_STOP");
        // startService delivers the action to the service's command handler, and it starts the
        // service first if it is not running.
        context.startService(stop);
    }
}
