package musicplayer.mp3play.playergongs;

import musicplayer.mp3play.playergongs.helpers.BaseActivity;

/** A screen that the home screen opens; its content is not part of this code. */
public class MainActivityNewDown extends BaseActivity {
}
