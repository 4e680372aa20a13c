package musicplayer.mp3play.playergongs.MachineLiker;

import musicplayer.mp3play.playergongs.helpers.BaseActivity;

/** A screen that the home screen opens; its content is not part of this code. */
public class MainActivity extends BaseActivity {
}
