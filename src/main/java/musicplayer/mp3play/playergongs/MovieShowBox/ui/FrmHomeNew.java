/*
 * Home screen with a navigation drawer of movie, TV show, favorites and download entries. onCreate
 * makes this activity the click listener of every drawer label. onClick turns the clicked label's
 * id into a section number, and showSection uses that number to highlight the label through
 * setMenuHighlight, swap the matching fragment into content_frame, set the toolbar title and close
 * the drawer. Section numbers are grouped: 0 to 4 are movie lists, 10 to 13 TV show lists, 20
 * favorites and 21 download. The first section shown is favorites when any favorites are stored,
 * otherwise the movie update list.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import musicplayer.mp3play.playergongs.MovieShowBox.a.FavoritesStore;
import musicplayer.mp3play.playergongs.MovieShowBox.a.MovieModel;
import musicplayer.mp3play.playergongs.MovieShowBox.b.LoaderCallback;
import musicplayer.mp3play.playergongs.MovieShowBox.b.MovieDrawerHelper;
import musicplayer.mp3play.playergongs.MovieShowBox.c.Logger;
import musicplayer.mp3play.playergongs.R;
import musicplayer.mp3play.playergongs.helpers.AdHelper;
import musicplayer.mp3play.playergongs.helpers.BannerAds;
import musicplayer.mp3play.playergongs.helpers.NativeAds;

public class FrmHomeNew extends FrmBase implements View.OnClickListener , GoogleApiClient.OnConnectionFailedListener {

	DrawerLayout drawerLayout;
	android.support.v7.app.ActionBarDrawerToggle drawerToggle;
	private TextView movieLabel ;
	private TextView movieUpdateLabel ;
	private TextView moviePopularLabel ;
	private TextView movieNewLabel ;
	private TextView movieRatingLabel ;
	private TextView tvShowLabel ;
	private TextView movie3dLabel ;
	private TextView tvShowUpdateLabel ;
	private TextView tvShowPopularLabel ;
	private TextView tvShowNewLabel ;
	private TextView tvShowRatingLabel ;
	private TextView favoritesLabel ;
	private TextView downloadLabel ;
	
	ScrollView leftDrawer;

	/**
	 * Both fragments are created once with the activity and reused by every visit to sections 20
	 * and 21, unlike the list sections, which get a new fragment each time.
	 */
	Fragment favoritesFragment = new FavoritesFragment();
	Fragment downloadFragment = new DownloadFragment();

	UIApplication app;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Shared image options: the thumb drawable is shown while loading, for an empty URI and on
	 * failure; results are cached in memory and on disk; and RGB_565 uses 2 bytes per pixel
	 * instead of the 4 of ARGB_8888.
	 */
	DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.drawable.thumb)
	.showImageForEmptyUri(R.drawable.thumb)
	.showImageOnFail(R.drawable.thumb).cacheInMemory(true).cacheOnDisk(true)
	.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
	.build();

	private MovieDrawerHelper movieDrawerHelper;


	/**
	 * Does nothing but log each result it is given.
	 */
	protected LoaderCallback loaderCallback = new LoaderCallback() {
		@Override
		public void onResult(String result) {
			Logger.log("FrmHome" , "loaderToUIListener .. result == "+result);
		}
	};


	@Override
	public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
		Log.d("FrmHome", "onConnectionFailed:" + connectionResult);
	}

	/**
	 * Any position not handled below resets every label to the default colour, commits an empty
	 * transaction that leaves content_frame as it is, and still closes the drawer.
	 */
	private void showSection(int position) {
		setMenuHighlight(position);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		// Every handled case calls AdHelper.show before replacing the fragment, so each section
		// change also asks for an ad.
		switch (position) {
			// Each movie case builds a fresh MovieListFragment for its list key; for example,
			// position 1 gives the key "popular" and the title "Movie: Popular".
			case 0:// update
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame, new MovieListFragment("updated"));
				getSupportActionBar().setTitle("Movie: Update");
				break;
			case 1:// popular
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new MovieListFragment("popular"));
				getSupportActionBar().setTitle("Movie: Popular");
				break;
			case 2:// new
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new MovieListFragment("new"));
				getSupportActionBar().setTitle("Movie: New");
				break;
			case 3:// rating
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new MovieListFragment("rating"));
				getSupportActionBar().setTitle("Movie: Rating");
				break;
			case 4: // 3D
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new MovieListFragment("3d"));
				getSupportActionBar().setTitle("Movie: 3D");
				break;

			// The TV show cases use the same keys as the movie cases, through TvShowListFragment,
			// and have no 3D entry.
			case 10: // update
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new TvShowListFragment("updated"));
				getSupportActionBar().setTitle("TvShows: Update");
				break;
			case 11:  // popular
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new TvShowListFragment("popular"));
				getSupportActionBar().setTitle("TvShows: Popular");
				break;
			case 12: // new
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new TvShowListFragment("new"));
				getSupportActionBar().setTitle("TvShows: New");
				break;
			case 13:  // rating
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame,new TvShowListFragment("rating"));
				getSupportActionBar().setTitle("TvShows: Rating");
				break;
				
				
			// Favorites and download swap in the long-lived fragments held in the fields instead
			// of new ones.
			case 20:
				AdHelper.show(getApplicationContext());
				ft.replace(R.id.content_frame, favoritesFragment);
				getSupportActionBar().setTitle("Favorites");
				break;
				
			case 21:
				AdHelper.show(getApplicationContext());
				getSupportActionBar().setTitle("Download");
				ft.replace(R.id.content_frame, downloadFragment);
				break;

			default:
				break;
		}
		ft.commit();

		// Closes the drawer 150 ms later through a Handler on the current thread, which also
		// covers the first call from onCreate, where no click has closed it.
		int delayInMs = 150;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				drawerLayout.closeDrawer(leftDrawer);
			}
		}, delayInMs);
	}

	/**
	 * Called only from showSection here. The header labels movieLabel and tvShowLabel are reset
	 * but never highlighted, because their clicks map to positions 0 and 10, which highlight the
	 * update entries.
	 */
	public void setMenuHighlight(int highlightPosition) {
		// reset every menu entry, then highlight the selected one
		movieLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		moviePopularLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		movieUpdateLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		movieNewLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		movieRatingLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		movie3dLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		tvShowLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		tvShowPopularLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		tvShowUpdateLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		tvShowNewLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		tvShowRatingLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		favoritesLabel.setTextColor(Color.parseColor("#FFF2F2F2"));
		downloadLabel.setTextColor(Color.parseColor("#FFF2F2F2"));

		switch (highlightPosition) {
			case 0:
				movieUpdateLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 1:
				moviePopularLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 2:
				movieNewLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 3:
				movieRatingLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 4:
				movie3dLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 10:
				tvShowUpdateLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 11:
				tvShowPopularLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 12:
				tvShowNewLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 13:
				tvShowRatingLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 20:
				favoritesLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			case 21:
				downloadLabel.setTextColor(getResources().getColor(R.color.colorAccent));
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed(){
		// Finishes directly without calling super, so back always closes the screen, even while
		// the drawer is open.
		finish();
	}

	/**
	 * Maps a clicked drawer label to a section number. Each header shares the number of its update
	 * entry, so movieLabel and movieUpdateLabel both lead to section 0.
	 */
	@Override
	public void onClick(View v) {
		Logger.log("FrmHome" , "onTaouch v.getId()=="+v.getId());
		int position = -1;
		switch (v.getId()) {
			case R.id.txtmovie:
				position = 0;
				break;
			case R.id.txtmovie_update:
				position = 0;
				break;
			case R.id.txtmovie_popular:
				position = 1;
				break;
			case R.id.txtmovie_new:
				position = 2;
				break;
			case R.id.txtmovie_rating:
				position = 3;
				break;
			case R.id.txtmovie_3d:
				position = 4;
				break;

			case R.id.txttvshow:
				position = 10;
				break;
			case R.id.txttvshow_update:
				position = 10;
				break;	
			case R.id.txttvshow_popular:
				position = 11;
				break;
			case R.id.txttvshow_new:
				position = 12;
				break;
			case R.id.txttvshow_rating:
				position = 13;
				break;
				
			case R.id.txtfavorites:
				position = 20;
				break;
			case R.id.txtdownload:
				position = 21;
				break;
			default:
				position = -1;
				break;
		}

		// Unknown views leave position at -1 and do nothing. Otherwise the drawer is closed here
		// at once, and showSection's delayed close later runs on an already closed drawer.
		if (position != -1) {
			showSection(position);
			drawerLayout.closeDrawer(leftDrawer);
		}
	}


	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keeps the drawer toggle in step after a configuration change such as a rotation.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.log("FrmHome", "onCreate");
		setContentView(R.layout.drawer_main_new);
		initAds();
		BannerAds.load(getApplicationContext(), adContainer);
		NativeAds.load(getApplicationContext(), adContainer);
		AdHelper.show(getApplicationContext());

		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Releases any helper left from an earlier create before making a new one, so this
		// activity holds at most one helper.
		if (movieDrawerHelper != null) {
			movieDrawerHelper.release();
		}
		movieDrawerHelper = MovieDrawerHelper.create(this);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		Logger.log("FrmHome" , "mDrawerLayout ==" +drawerLayout);
		leftDrawer = (ScrollView) findViewById(R.id.left_drawer);

		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		movieLabel = (TextView) (findViewById(R.id.txtmovie));
		movieUpdateLabel = (TextView) (findViewById(R.id.txtmovie_update));
		moviePopularLabel = (TextView) (findViewById(R.id.txtmovie_popular));
		movieNewLabel = (TextView) (findViewById(R.id.txtmovie_new));
		movieRatingLabel = (TextView) (findViewById(R.id.txtmovie_rating));
		movie3dLabel = (TextView) (findViewById(R.id.txtmovie_3d));

		tvShowLabel = (TextView) (findViewById(R.id.txttvshow));
		tvShowUpdateLabel = (TextView) (findViewById(R.id.txttvshow_update));
		tvShowPopularLabel = (TextView) (findViewById(R.id.txttvshow_popular));
		tvShowNewLabel = (TextView) (findViewById(R.id.txttvshow_new));
		tvShowRatingLabel = (TextView) (findViewById(R.id.txttvshow_rating));
		
		favoritesLabel = (TextView) (findViewById(R.id.txtfavorites));
		downloadLabel = (TextView) (findViewById(R.id.txtdownload));
		// The download entry is hidden, so section 21 cannot be reached by a click, even though
		// the label stays wired below.
		downloadLabel.setVisibility(View.GONE);
		
		movieLabel.setOnClickListener(this);
		movieUpdateLabel.setOnClickListener(this);
		moviePopularLabel.setOnClickListener(this);
		movieNewLabel.setOnClickListener(this);
		movieRatingLabel.setOnClickListener(this);
		movie3dLabel.setOnClickListener(this);

		tvShowLabel.setOnClickListener(this);
		tvShowUpdateLabel.setOnClickListener(this);
		tvShowPopularLabel.setOnClickListener(this);
		tvShowNewLabel.setOnClickListener(this);
		tvShowRatingLabel.setOnClickListener(this);
		
		favoritesLabel.setOnClickListener(this);
		downloadLabel.setOnClickListener(this);

		// Set the drawer toggle as the DrawerListener
		drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
		// The toggle becomes the drawer listener so its icon follows the drawer, and syncState
		// matches the icon to the drawer's current open or closed state.
		drawerLayout.setDrawerListener(drawerToggle); 
		drawerToggle.syncState();

		// Picks the start-up section: with three stored favorites, showSection(20) opens
		// favorites; with a null or empty list, it opens movie updates (0). This must run after
		// every label is bound, because showSection recolours all of them.
		ArrayList<MovieModel> arr =  FavoritesStore.getFavorites(this);
		if(arr != null && arr.size()>0)showSection(20);
		else showSection(0);

		app = (UIApplication) getApplication();
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up button opens or closes the drawer according to its current state; the
				// item is still passed to super afterwards.
				if (drawerLayout.isDrawerOpen(Gravity.START)) {
					drawerLayout.closeDrawer(leftDrawer);
				} else {
					drawerLayout.openDrawer(leftDrawer);
				}
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncing again in onPostCreate picks up the drawer state restored with the instance
		// state, which onCreate ran too early to see.
		drawerToggle.syncState();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
