package musicplayer.mp3play.playergongs.main;

import musicplayer.mp3play.playergongs.helpers.BaseActivity;

/** A screen that the home screen opens; its content is not part of this code. */
public class MainActivity extends BaseActivity {
}
