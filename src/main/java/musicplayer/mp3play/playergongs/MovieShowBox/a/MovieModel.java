/*
 * Holds a movie's five fields as strings; FavoritesStore saves all of them and FavoritesFragment
 * passes them on as extras.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.a;

/** A movie, as the movie screens pass it in their extras. */
public class MovieModel {
    public String id;
    public String name;
    public String image;
    public String server;
    public String status;
}
