/*
 * Holds a channel's id, name and icon as public strings; ChannelFragment shows only the name.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.a;

/** A channel, as the category screen gets it in its extras. */
public class ChannelModel {
    public String id;
    public String name;
    public String icon;
}
