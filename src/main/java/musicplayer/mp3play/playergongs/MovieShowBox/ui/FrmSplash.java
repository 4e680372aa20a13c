/*
 * Starts the movies home screen and finishes at once, so Back from that screen does not come back
 * here.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.content.Intent;
import android.os.Bundle;

/** Opens the movies home screen. */
public class FrmSplash extends FrmBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, FrmHomeNew.class));
		finish();
	}
}
