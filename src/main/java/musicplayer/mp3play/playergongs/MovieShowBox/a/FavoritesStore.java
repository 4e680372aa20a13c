/*
 * Keeps favorite movies in one SQLite table keyed by the id text, behind static methods that share
 * one helper. open builds the shared helper and marks the store open. addFavorite and
 * removeFavorite use that helper without checking isOpen, so open must have run first;
 * findFavorite also checks isOpen and answers null when closed. getFavorites builds its own
 * short-lived helper, so the list screen can read without the detail screen. Every read goes
 * through read, which turns each row into a MovieModel.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved favorite movies, in SQLite. The detail screen opens the store when it is created or
 * restarted and closes it when it stops; findFavorite answers only while it is open. A movie is kept under
 * String.valueOf(its id), so a movie without an id can be saved too.
 */
public class FavoritesStore extends SQLiteOpenHelper {

    /**
     * Shared by the static methods and replaced with a new helper on every open.
     */
    private static FavoritesStore store;
    /**
     * Cleared by close before the helper is closed, so findFavorite answers null from then on
     * instead of querying.
     */
    private static boolean isOpen;

    private FavoritesStore(Context context) {
        super(context.getApplicationContext(), "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only the first time a database is requested and the file does not exist yet; id as
        // the primary key allows one row per id.
        db.execSQL("CREATE TABLE favorites (id TEXT PRIMARY KEY, name TEXT, image TEXT, server TEXT, status TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void open(Context context) {
        store = new FavoritesStore(context);
        isOpen = true;
    }

    public static void close(Context context) {
        isOpen = false;
        store.close();
    }

    /** The stored copy of the movie while the store is open, else null. */
    public static MovieModel findFavorite(MovieModel movie) {
        if (!isOpen) {
            return null;
        }
        ArrayList<MovieModel> found = read(store, "id = ?", new String[] {String.valueOf(movie.id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public static void addFavorite(MovieModel movie) {
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(movie.id));
        values.put("name", movie.name);
        values.put("image", movie.image);
        values.put("server", movie.server);
        values.put("status", movie.status);
        // CONFLICT_REPLACE makes saving an id that is already stored overwrite its row, so saving
        // the same movie twice still leaves one entry.
        store.getWritableDatabase().insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void removeFavorite(MovieModel movie) {
        // Deleting an id that is not stored removes no rows and raises no error.
        store.getWritableDatabase().delete("favorites", "id = ?", new String[] {String.valueOf(movie.id)});
    }

    /** All saved favorites, whether or not the store is open. */
    public static ArrayList<MovieModel> getFavorites(Context context) {
        // A separate helper on the same file, closed in finally even when the read throws.
        FavoritesStore reader = new FavoritesStore(context);
        try {
            return read(reader, null, null);
        } finally {
            reader.close();
        }
    }

    private static ArrayList<MovieModel> read(FavoritesStore from, String selection, String[] args) {
        ArrayList<MovieModel> movies = new ArrayList<>();
        // try-with-resources closes the cursor; a null selection reads every row, and
        // getColumnIndexOrThrow throws if a column is missing.
        try (Cursor cursor = from.getReadableDatabase().query("favorites", null, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                MovieModel movie = new MovieModel();
                movie.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                movie.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                movie.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                movie.server = cursor.getString(cursor.getColumnIndexOrThrow("server"));
                movie.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
                movies.add(movie);
            }
        }
        return movies;
    }
}
