/*
 * Builds the privacy policy screen in code: the policy string in a padded TextView inside a
 * ScrollView.
 */
package musicplayer.mp3play.playergongs.helpers;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import musicplayer.mp3play.playergongs.R;

/** Shows the privacy policy. */
public class PP_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        policy.setText(R.string.privacy_policy);
        // setPadding takes pixels, so the margin's size on screen depends on the screen's density.
        policy.setPadding(32, 32, 32, 32);
        // The ScrollView lets a policy longer than the screen be scrolled; it holds this one
        // child.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(policy);
        setContentView(scroll);
    }
}
