/*
 * Sets its text argument to the channel's name after a fixed label.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import musicplayer.mp3play.playergongs.MovieShowBox.a.ChannelModel;

/** Shows the channel it was given. */
public class ChannelFragment extends TextFragment {

	/**
	 * The fragment manager re-creates the fragment through this constructor; the text then comes
	 * from the kept arguments.
	 */
	public ChannelFragment() {
	}

	public ChannelFragment(ChannelModel channel) {
		setArguments(text("Channel: " + channel.name));
	}
}
