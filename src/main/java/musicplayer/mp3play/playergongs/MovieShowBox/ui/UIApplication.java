package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.app.Application;

/** The app's Application class, named in the manifest. */
public class UIApplication extends Application {
}
