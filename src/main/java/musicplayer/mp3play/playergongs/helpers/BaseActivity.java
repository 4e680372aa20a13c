/*
 * initAds must run after setContentView, because findViewById searches the current content view.
 * Called earlier, adContainer stays null and loadAds hands null to BannerAds.load.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import musicplayer.mp3play.playergongs.R;

/**
 * Base of every screen. adContainer is the screen's ad slot (the view with id ad_container in its
 * layout), which the screen hands to the ad helpers.
 */
public class BaseActivity extends AppCompatActivity {

    protected View adContainer;

    /** Finds the ad slot in the content view. */
    public void initAds() {
        adContainer = findViewById(R.id.ad_container);
    }

    /**
     * Only finds the slot; loadAds is a separate call.
     */
    public void setupAds() {
        initAds();
    }

    public void loadAds() {
        BannerAds.load(getApplicationContext(), adContainer);
    }
}
