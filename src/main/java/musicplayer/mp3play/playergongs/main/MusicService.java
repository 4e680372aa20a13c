/*
 * A started service with no binding whose only handled command is ACTION_STOP.
 */
package musicplayer.mp3play.playergongs.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The music service; the sleep timer's ACTION_STOP stops it. */
public class MusicService extends Service {

    public static final String ACTION_STOP = "musicplayer.mp3play.playergongs.ACTION_STOP";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action leaves the service running.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopSelf();
        }
        // Not sticky: if the system kills the service, it is not re-created.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
