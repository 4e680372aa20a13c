/*
 * Detail screen for one movie. onCreate builds a MovieModel from the Intent extras "ID", "Name",
 * "Image", "Server" and "Status", then shows a two-page ViewPager of information and videos tied
 * to a TabLayout. A favorite star in the options menu shows and toggles whether the movie is in
 * FavoritesStore. The store is opened in onCreate and onRestart and closed in onStop.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import musicplayer.mp3play.playergongs.MovieShowBox.a.FavoritesStore;
import musicplayer.mp3play.playergongs.MovieShowBox.a.MovieModel;
import musicplayer.mp3play.playergongs.MovieShowBox.b.MovieDrawerHelper;
import musicplayer.mp3play.playergongs.MovieShowBox.c.Logger;
import musicplayer.mp3play.playergongs.R;
import musicplayer.mp3play.playergongs.helpers.AdHelper;
import musicplayer.mp3play.playergongs.helpers.BannerAds;
import musicplayer.mp3play.playergongs.helpers.BaseActivity;
import musicplayer.mp3play.playergongs.helpers.NativeAds;

public class FrmMovieDetail extends BaseActivity implements android.support.v7.app.ActionBar.TabListener {

	public MovieModel movie;

	public InfoFragment infoFragment;
	public VideosFragment videosFragment;
	private MoviePagerAdapter pagerAdapter;
	private ViewPager viewPager;

	private UIApplication app;

	private MovieDrawerHelper movieDrawerHelper;

	MenuItem favoriteItem;
	/**
	 * Holds the star state; checkFavorite sets it from FavoritesStore, and each tap of the
	 * favorite item flips it.
	 */
	protected boolean isFavorite = false;

	/**
	 * Moves the pager to the selected ActionBar tab; the visible tabs are driven by the TabLayout
	 * set up in onCreate.
	 */
	@Override
	public void onTabSelected(android.support.v7.app.ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(android.support.v7.app.ActionBar.Tab tab, FragmentTransaction ft) {

	}

	@Override
	public void onTabReselected(android.support.v7.app.ActionBar.Tab tab, FragmentTransaction ft) {

	}

	
	public MovieModel getMovie() {
		return movie;
	}

	/**
	 * Looks the movie up in FavoritesStore. When it is found, the movie is marked as a favorite
	 * and the stored status replaces the one from the Intent. A miss leaves isFavorite unchanged.
	 */
	public void checkFavorite() {
		MovieModel fav = FavoritesStore.findFavorite(movie);
		if (fav != null) {
			isFavorite = true;
			this.movie.status = fav.status;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logger.log("FrmMovieDetail", "onConfigurationChanged");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.frm_movie_detail);
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar()!=null){
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}		

		initAds();
		BannerAds.load(getApplicationContext(), adContainer);
		NativeAds.load(getApplicationContext(), adContainer);
		AdHelper.show(getApplicationContext());

		app = (UIApplication) getApplication();
		Bundle receiveData = getIntent().getExtras();
		// A fresh model is made even without extras, so movie is never null, though its fields
		// then stay unset.
		movie = new MovieModel();
		if (receiveData != null) {
			movie.id = receiveData.getString("ID");
			movie.name = receiveData.getString("Name");
			movie.image = receiveData.getString("Image");
			movie.server = receiveData.getString("Server");
			movie.status = receiveData.getString("Status");
		}
		checkFavorite();
		FavoritesStore.open(this);

		movieDrawerHelper = new MovieDrawerHelper(this);

		// Building the adapter also creates the info and videos fragments, in the adapter's
		// constructor.
		pagerAdapter = new MoviePagerAdapter(getSupportFragmentManager());
		viewPager = (ViewPager)findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);

		TabLayout tabLayout = (TabLayout)findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);
	}

	/**
	 * Checks the store again each time the menu is built, so the star shows dark for a stored
	 * favorite and light otherwise.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
			/*Add menu*/
		favoriteItem = menu.add(R.string.favority);
		checkFavorite();
		if (isFavorite) {
			favoriteItem.setIcon(R.drawable.rating_dark);
		} else {
			favoriteItem.setIcon(R.drawable.rating_light);
		}
		MenuItemCompat.setShowAsAction(favoriteItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	/**
	 * Items are told apart by their titles. Up finishes, and a title equal to the movie name also
	 * finishes. The favorite title toggles the store entry and the icon; for example, a stored
	 * movie is removed and its icon turns light.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home){
			finish();
		}else{
			String title = item.getTitle().toString();
			if (title.equals(movie.name)) {
				finish();
			} else if (title.equals(getString(R.string.favority))) {
				if (isFavorite) {
					FavoritesStore.removeFavorite(movie);
					favoriteItem.setIcon(R.drawable.rating_light);
					isFavorite = false;
				} else {
					FavoritesStore.addFavorite(movie);
					favoriteItem.setIcon(R.drawable.rating_dark);
					isFavorite = true;
				}
			}
			// Items other than home are handed to super for the result; the home item returns
			// true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The store was closed in onStop.
		FavoritesStore.open(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with FavoritesStore.open in onCreate and onRestart.
		FavoritesStore.close(this);

		// The helper is released here, on every stop.
		movieDrawerHelper.release();
	}

	/**
	 * Serves two pages. Both fragments are created once in the constructor, and getItem returns
	 * the same instances on each call.
	 */
	class MoviePagerAdapter extends FragmentPagerAdapter {
		private final String[] titles = { "INFOMATION", "VIDEOS" };

		public MoviePagerAdapter(FragmentManager fm) {
			super(fm);
			Logger.log("FrmMovieDetail", "instane  ImageMovieDetail");
			videosFragment = new VideosFragment();
			infoFragment = new InfoFragment();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps any position within the two titles; for example, 3 % 2 = 1 gives
			// "VIDEOS".
			return titles[position % titles.length];
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Fragment getItem(int position) {
			String title = titles[position % titles.length];
			if (title.equals("VIDEOS")) {
				return videosFragment;
			} else if (title.equals("INFOMATION")) {
				return infoFragment;

			}
			// Reached only if a title matched neither branch; with the two titles above, every
			// position matches one.
			return null;
		}
	}
}
