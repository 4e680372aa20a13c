/*
 * Builds the app's start screen. It loads ads, fetches a list of promoted apps from a server in
 * the background, and shows or hides feature buttons according to string flags held in
 * SplashActivity and the device model. Each button routes to its own screen. onCreate starts
 * FetchAppsTask only when a network is available; the task parses and filters JSON off the UI
 * thread into the shared apps list, then binds that list to the horizontal list on the UI thread,
 * where AppClickListener opens the store link at the tapped position. The clock layout is kept in
 * a static field of BannerAds and is animated between onResume and onPause.
 */
package musicplayer.mp3play.playergongs;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import musicplayer.mp3play.playergongs.MovieShowBox.ui.FrmSplash;
import musicplayer.mp3play.playergongs.chat.view.InitActivity;
import musicplayer.mp3play.playergongs.helpers.AdHelper;
import musicplayer.mp3play.playergongs.helpers.AppAdapter;
import musicplayer.mp3play.playergongs.helpers.AppInfo;
import musicplayer.mp3play.playergongs.helpers.BannerAds;
import musicplayer.mp3play.playergongs.helpers.BaseActivity;
import musicplayer.mp3play.playergongs.helpers.HorizontalListView;
import musicplayer.mp3play.playergongs.helpers.NativeAds;
import musicplayer.mp3play.playergongs.helpers.PP_Activity;
import musicplayer.mp3play.playergongs.helpers.ServerConfig;
import musicplayer.mp3play.playergongs.helpers.SplashActivity;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class New_Start_Activity extends BaseActivity {

    private Toolbar toolbar;
    private  LinearLayout startButton,rateButton,mainSecLayout,playerButton,tubeButton,chatButton,mainThirdLayout,
            showboxButton,mainFourLayout,fbLikerButton,down1Button,down2Button;
    private ImageView rateIcon;
    private TextView rateText,ppText,moreAppText;
    private Animation swingAnimation;
    /**
     * Set by the first back press and cleared 2000 ms later; while it is true, the next back press
     * exits.
     */
    boolean backPressed=false;

    HorizontalListView appList;
    /**
     * Filled by FetchAppsTask on a background thread and then read by AppAdapter and
     * AppClickListener, so a list position maps directly to an index here.
     */
    ArrayList<AppInfo> apps;
    AppAdapter appAdapter;
    /**
     * Read once from ServerConfig when the activity is constructed, and passed to the task as its
     * only parameter.
     */
    private  String appListUrl=ServerConfig.appListUrl;

    // Check Network Connection
    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // networkInfo is null when no network is available
        return networkInfo != null;
    }



    @Override
    public void onBackPressed()
    {
        // Two presses within two seconds exit. A press at 0 ms shows the toast and sets the flag,
        // and a press at 1500 ms reaches super and finishes. A press at 2500 ms finds the flag
        // cleared and starts over.
        if(backPressed)
            super.onBackPressed();
        else
        {
            backPressed=true;
            Toast.makeText(New_Start_Activity.this,"Please click BACK again to exit",Toast.LENGTH_SHORT).show();
            // The Handler is created on the UI thread here, so the delayed reset also runs there
            // and needs no synchronisation with this method.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    backPressed=false;
                }
            },2000);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_start_activity);

        toolbar=(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupAds();
        loadAds();
        BannerAds.loadBanner(getApplicationContext(),adContainer);

        BannerAds.loadNativeBanner(getApplicationContext(),adContainer,R.id.native_adView);
        NativeAds.load(getApplicationContext(),adContainer);

        appList=(HorizontalListView) findViewById(R.id.hl_second);
        // apps must exist before the task starts, because the task appends to it. Without a
        // network no task runs, no adapter is set and the list stays empty.
        apps=new ArrayList<>();
        appList.setOnItemClickListener(new AppClickListener(this));
        if (isNetworkAvailable())
            new FetchAppsTask(this).execute(appListUrl);


            // These two layouts are stored in static fields of BannerAds. onResume and onPause
            // animate clockLayout through that field, and the tube block below hides both.
            BannerAds.mainGridLayout = (LinearLayout) findViewById(R.id.ll_main_grid);
            BannerAds.clockLayout = (LinearLayout) findViewById(R.id.ll_clock);

            swingAnimation= AnimationUtils.loadAnimation(this, R.anim.swinging);

            startButton=(LinearLayout) findViewById(R.id.ll_btn_start);
            rateButton=(LinearLayout) findViewById(R.id.ll_btn_rate);
            rateIcon=(ImageView) findViewById(R.id.iv_rate);
            rateText=(TextView)findViewById(R.id.tv_rate);

            ppText=(TextView)findViewById(R.id.tv_pp);
            moreAppText=(TextView) findViewById(R.id.tv_moreapp);

            mainSecLayout=(LinearLayout)findViewById(R.id.ll_main_sec);
            playerButton=(LinearLayout)findViewById(R.id.ll_btn_player);
            tubeButton=(LinearLayout)findViewById(R.id.ll_btn_tube);
            chatButton=(LinearLayout)findViewById(R.id.ll_btn_chat);

            mainThirdLayout=(LinearLayout)findViewById(R.id.ll_main_third);
            showboxButton=(LinearLayout)findViewById(R.id.ll_btn_showbox);

            mainFourLayout=(LinearLayout)findViewById(R.id.ll_main_four);
            fbLikerButton=(LinearLayout)findViewById(R.id.ll_btn_fbliker);
            down1Button=(LinearLayout)findViewById(R.id.ll_btn_down1);
            down2Button=(LinearLayout)findViewById(R.id.ll_btn_down2);

            // With this flag equal to "true" on a model whose name lacks "Nexus", the rate button
            // gets the Tiny Download label and icon. Otherwise it shows the rate icon, and with
            // the flag off its text stays as set in the layout.
            if (SplashActivity.tinyDownloadEnabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
            rateText.setText("Rate");
            rateIcon.setImageResource(R.drawable.rate_us);}
            else {
            rateText.setText("Tiny Download");
            rateIcon.setImageResource(R.drawable.ic_main_tiny);}}
            else {
            rateIcon.setImageResource(R.drawable.rate_us);
            }

            // Each feature block below follows one rule when its flag is the string "true": on a
            // Nexus model it hides the button and its row, elsewhere it shows both. A flag with
            // any other value leaves both at their layout defaults. Rows are shared, with player,
            // tube and chat in mainSecLayout and fbLiker, down1 and down2 in mainFourLayout, so a
            // shown row may hold hidden buttons.
            if (SplashActivity.playerEnabled.equals("true"))
            {
            // LOLLIPOP is API 21, so on older devices the player button starts hidden.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
            playerButton.setVisibility(View.GONE);
            }
            else
            {
            playerButton.setVisibility(View.VISIBLE);
            }
            // This model check runs after the SDK check; on other models it keeps the button
            // hidden below API 21.
            if (SplashActivity.deviceModel.contains("Nexus")){
            playerButton.setVisibility(View.GONE);
            mainSecLayout.setVisibility(View.GONE);
            }else {
            playerButton.setVisibility(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? View.GONE : View.VISIBLE);
            mainSecLayout.setVisibility(View.VISIBLE);
            }
            }


            if (SplashActivity.tubeEnabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
            mainSecLayout.setVisibility(View.GONE);
            tubeButton.setVisibility(View.GONE);
            }else {
            // Enabling the tube entry on a non-Nexus model also hides the main grid and clock
            // layouts held by BannerAds.
            BannerAds.mainGridLayout.setVisibility(View.GONE);
            BannerAds.clockLayout.setVisibility(View.GONE);
            mainSecLayout.setVisibility(View.VISIBLE);
            tubeButton.setVisibility(View.VISIBLE);
                }
            }

            if (SplashActivity.chatEnabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
            chatButton.setVisibility(View.GONE);
            mainSecLayout.setVisibility(View.GONE);
                }else {
            mainSecLayout.setVisibility(View.VISIBLE);
            chatButton.setVisibility(View.VISIBLE);
                }
            }


            if (SplashActivity.showboxEnabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
            showboxButton.setVisibility(View.GONE);
            mainThirdLayout.setVisibility(View.GONE);
                }else {
            mainThirdLayout.setVisibility(View.VISIBLE);
            showboxButton.setVisibility(View.VISIBLE);
                }
            }

            if (SplashActivity.fbLikerEnabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
                fbLikerButton.setVisibility(View.GONE);
                mainFourLayout.setVisibility(View.GONE);
                }else {
                mainFourLayout.setVisibility(View.VISIBLE);
                fbLikerButton.setVisibility(View.VISIBLE);
                }
            }

            if (SplashActivity.down1Enabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
                down1Button.setVisibility(View.GONE);
                mainFourLayout.setVisibility(View.GONE);
                }else {
                mainFourLayout.setVisibility(View.VISIBLE);
                down1Button.setVisibility(View.VISIBLE);
                }
            }

            if (SplashActivity.down2Enabled.equals("true")){
            if (SplashActivity.deviceModel.contains("Nexus")){
                down2Button.setVisibility(View.GONE);
                mainFourLayout.setVisibility(View.GONE);
                }else {
                mainFourLayout.setVisibility(View.VISIBLE);
                down2Button.setVisibility(View.VISIBLE);
                }
            }

        ppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(New_Start_Activity.this,PP_Activity.class));
            }
        });

        moreAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the developer's Play Store web page from SplashActivity.developerId; the
                // action_ad menu item opens the same link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + SplashActivity.developerId)));
            }
        });


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start and player buttons both show an ad and then open the same main-package
                // MainActivity.
                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this,musicplayer.mp3play.playergongs.main.MainActivity.class));
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the label chosen in onCreate. The Tiny Download case opens the TinyMusic
                // screen, and both other cases open this app's own market page. An
                // ActivityNotFoundException on a device with no handler for market links is caught
                // and ignored, so that click has no effect.
                if (SplashActivity.tinyDownloadEnabled.equals("true")){
                    if (SplashActivity.deviceModel.contains("Nexus")){
                        try
                        {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplication().getPackageName())));
                        }
                        catch (android.content.ActivityNotFoundException e){ }
                    }else {
                        AdHelper.showAd(getApplicationContext());
                        Intent intent = new Intent(New_Start_Activity.this,musicplayer.mp3play.playergongs.TinyMusic.MainActivity.class); // TinyMusic Start Activity
                        startActivity(intent);
                    }
                }else {
                    try
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplication().getPackageName())));
                    }
                    catch (android.content.ActivityNotFoundException e){ }
                }
            }
        });

        playerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this,musicplayer.mp3play.playergongs.main.MainActivity.class));
            }
        });

        tubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each feature button below calls AdHelper.showAd before starting its screen.
                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this,MainActivityNewDown.class));
            }
        });

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this, InitActivity.class));
            }
        });

        showboxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this,FrmSplash.class));
            }
        });

        fbLikerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this,musicplayer.mp3play.playergongs.MachineLiker.MainActivity.class));
            }
        });

        down1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd(getApplicationContext());
                // The unqualified MainActivity resolves to the class in this package, not the
                // main-package MainActivity opened by the start button.
                startActivity(new Intent(New_Start_Activity.this, MainActivity.class));
            }
        });

        down2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showAd(getApplicationContext());
                startActivity(new Intent(New_Start_Activity.this, MainActivity_you.class));
            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_pp, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The two ids are checked independently and super is always called, so its result is what
        // the menu system receives.
        int id = item.getItemId();

        if (id == R.id.action_pp) {

            startActivity(new Intent(New_Start_Activity.this,PP_Activity.class));
        }
        if (id == R.id.action_ad) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + SplashActivity.developerId)));

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Stops the swing animation that onResume started, so it runs only while the screen is in
        // the foreground.
        BannerAds.clockLayout.clearAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on every resume, so clockLayout and swingAnimation are already
        // assigned.
        BannerAds.clockLayout.startAnimation(swingAnimation);
    }

    // AsyncTask Load Apps To List
    class FetchAppsTask extends AsyncTask<String,Void, Boolean>
    {
        /**
         * Held so the task can append to the activity's apps list and bind the adapter once done.
         */
        final New_Start_Activity activity;

        FetchAppsTask (New_Start_Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Runs off the UI thread and touches no views; it only adds to apps, which no adapter
            // reads until onPostExecute.
            return loadApps(strings);
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // Runs on the UI thread after loadApps returns, with that method's success flag.
            showResult(result);
        }

        protected Boolean loadApps(String...params)
        {
            try
            {
                HttpClient httpclient = new DefaultHttpClient();
                HttpGet request = new HttpGet(params[0]);
                HttpResponse response = httpclient.execute(request);
                if(response.getStatusLine().getStatusCode()== HttpURLConnection.HTTP_OK)
                {
                    JSONObject jsonObject=new JSONObject(EntityUtils.toString(response.getEntity()));
                    AppInfo appInfo;

                    // A body without a top-level "attend" array throws JSONException here, before
                    // any entry is added.
                    JSONArray array = jsonObject.getJSONArray("attend");
                    JSONArray sortedJsonArray = new JSONArray();

                    List<JSONObject> jsonValues = new ArrayList<JSONObject>();
                    for (int i = 0; i < array.length(); i++) {
                        jsonValues.add(array.getJSONObject(i));
                    }
                    // Collections.sort is stable, so entries sharing an arrange id keep their
                    // server order. An entry whose id cannot be read compares equal to every other
                    // entry.
                    Collections.sort( jsonValues, new ArrangeComparator(activity));

                    // Each pass copies the j-th sorted entry into sortedJsonArray and reads it
                    // back at index j. Every entry needs all five at_ fields, or getString throws
                    // and the remaining entries are skipped.
                    for (int j = 0; j < array.length(); j++) {
                        sortedJsonArray.put(jsonValues.get(j));
                        JSONObject jsonChildNode;
                        jsonChildNode=sortedJsonArray.getJSONObject(j);
                        appInfo=new AppInfo();
                        appInfo.setName(jsonChildNode.getString("at_app_name").toString());
                        appInfo.setStoreLink(jsonChildNode.getString("at_store_link").toString());
                        appInfo.setArrangeId(jsonChildNode.getString("at_arrange_id").toString());
                        appInfo.setAccountNo(jsonChildNode.getString("at_account_no").toString());
                        appInfo.setAttachment(jsonChildNode.getString("at_attachment").toString());
                        // Only entries whose arrange id is exactly "1" and whose name differs from
                        // the one excluded literal are shown. For example, ids "1", "2", "1" keep
                        // the first and third entries.
                        if (!appInfo.getName().equals("Rangoli & Mehndi Designs"))
                        {
                            if (appInfo.getArrangeId().equals("1"))
                            {
                                activity.apps.add(appInfo);
                            }
                        }
                    }
                    return true;
                }
            }
            catch (ParseException e1)
            { e1.printStackTrace(); }
            catch (IOException e2)
            { e2.printStackTrace(); }
            catch (JSONException e3)
            { e3.printStackTrace(); }
            catch (Exception e4)
            { e4.printStackTrace(); }
            return false;
        }

        protected void showResult(Boolean result)
        {
            // The adapter is bound even on failure, so entries added before an error still appear.
            // The toast shows only when result is false.
            activity.appAdapter = new AppAdapter(activity.getApplicationContext(), R.layout.start_griditem, activity.apps);
            activity.appList.setAdapter(activity.appAdapter);
            if (!result)
                Toast.makeText(activity.getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_SHORT).show();
        }
    }

    class AppClickListener implements AdapterView.OnItemClickListener {
        final New_Start_Activity activity;
        AppClickListener(New_Start_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            try
            {
                // position indexes the same apps list the adapter was built from. Any failure to
                // parse or open the link is caught, and the tap does nothing.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.apps.get(position).getStoreLink().toString())));
            }
            catch (Exception e)
            {
            }
        }
    }
    public class ArrangeComparator implements Comparator<JSONObject> {
        // Comparator to sort JSONArray by at_arrange_id
        final New_Start_Activity activity;
        public ArrangeComparator(New_Start_Activity activity) {
            this.activity = activity;
        }
        /**
         * Compares the ids as ints, so "10" sorts after "9"; getInt also accepts numeric strings.
         * If either id is missing or not numeric, the exception is printed and 0 is returned, so
         * the pair counts as equal.
         */
        public int compareArrangeId(JSONObject a, JSONObject b) {
            int result = 0;
            try {
                if (a.getInt("at_arrange_id") > b.getInt("at_arrange_id")) {
                    result = 1;
                }else {
                    if (a.getInt("at_arrange_id") < b.getInt("at_arrange_id")) {
                        result = -1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
        @Override
        public int compare(JSONObject a, JSONObject b) {
            return compareArrangeId(a,b);
        }
    }
}
