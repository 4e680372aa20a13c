/*
 * Shows either a search result list or one channel's list, depending on the Intent extras it is
 * started with. onCreate sets up the toolbar with an up arrow and loads the ads, then reads the
 * extras. A true "Search" flag builds a SearchFragment from "Key" and "Name"; otherwise a
 * ChannelModel is filled from "ID", "Name" and "Icon" and handed to a ChannelFragment. Pressing up
 * shows an ad and finishes the activity.
 */
package musicplayer.mp3play.playergongs.MovieShowBox.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import musicplayer.mp3play.playergongs.MovieShowBox.a.ChannelModel;
import musicplayer.mp3play.playergongs.MovieShowBox.c.Logger;
import musicplayer.mp3play.playergongs.R;
import musicplayer.mp3play.playergongs.helpers.AdHelper;
import musicplayer.mp3play.playergongs.helpers.BannerAds;
import musicplayer.mp3play.playergongs.helpers.BaseActivity;
import musicplayer.mp3play.playergongs.helpers.NativeAds;

public class FrmCategory extends BaseActivity {

	/**
	 * Filled only on the channel path; it stays null when the screen is opened for a search.
	 */
	private ChannelModel channel;

	private String tag = "FrmCategory";

	ChannelFragment channelFragment;
	SearchFragment searchFragment;
	private boolean isSearching;

	private UIApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.frm_category_fragment);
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

		Bundle receiveData = getIntent().getExtras();

		app = (UIApplication) getApplication();

		// With no extras at all, neither fragment is created and the container stays empty.
		if (receiveData != null) {
			// getBoolean returns false when "Search" is absent, so extras without that key fall
			// through to the channel path.
			isSearching = receiveData.getBoolean("Search");
			if (isSearching) {

				Logger.log(tag, "get Searching");
				searchFragment = new SearchFragment(
						receiveData.getString("Key"),
						receiveData.getString("Name"));
				// On recreation the FragmentManager restores the fragment it already holds, so
				// adding only on a first create keeps a single copy in the container.
				if (savedInstanceState == null)
					getSupportFragmentManager().beginTransaction()
							.add(R.id.container, searchFragment).commit();

			} else {
				Logger.log(tag, "get chanel");
				channel = new ChannelModel();
				channel.id = receiveData.getString("ID");
				channel.name = receiveData.getString("Name");
				channel.icon = receiveData.getString("Icon");
				channelFragment = new ChannelFragment(channel);
				if (savedInstanceState == null)
					getSupportFragmentManager().beginTransaction()
							.add(R.id.container, channelFragment).commit();
			}
		}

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
				AdHelper.show(getApplicationContext());
				this.finish();
				break;
			default:
				break;
		}
		// true is returned for every item without calling super, so the menu event always ends
		// here.
		return true;
	}
}
