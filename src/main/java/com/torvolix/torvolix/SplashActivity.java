/*
 * Runs the launch screen. It counts the launch, clears the shared lists, fetches the remote ad
 * configuration when mobile or Wi-Fi is connected, and sets up banner and interstitial ads for the
 * configured network. It then compares the package name with a stored reversed string: on a match
 * it downloads the post list through Volley; otherwise it shows the fake_version notice and the
 * start button stays inactive. LoadDatabaseTask parses Volley's cached copy of the same URL into
 * the static posts, favoritePosts and categories lists and activates the start button when posts
 * exist. The start button opens MainActivity.
 */
package com.torvolix.torvolix;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Cache;
import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torvolix.torvolix.application.StarterApplication;
import com.torvolix.torvolix.config.AppConfig;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.models.ClickState;
import com.torvolix.torvolix.utils.AdPreferences;
import com.torvolix.torvolix.utils.AppPreferences;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener{

    TextView messageText;

    /**
     * Receives the AdMob banner view that initAds creates.
     */
    RelativeLayout adContainer;
    /**
     * Ad settings read from preferences. Its network kind chooses between AdMob and Audience
     * Network in initAds and showInterstitial.
     */
    AdPreferences adConfig;
    AdView adView;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    InterstitialAd facebookInterstitial;
    /**
     * Shows start_inactif until onPostExecute switches it to start and attaches this activity as
     * its click listener.
     */
    ImageButton startButton;


    NativeBannerAd nativeBannerAd;
    /**
     * Set to this activity in onCreate, so it is an activity context rather than the application
     * context; ads and toasts are built with it.
     */
    Context appContext;
    /**
     * Hidden at start and during loading. onPostExecute shows it on any failure, and clicking it
     * calls downloadDatabase.
     */
    private Button reloadButton;
    /**
     * Holds the use counter that onCreate increments and onClick reads.
     */
    private AppPreferences appPreferences;
    /**
     * The lists below are static, so MainActivity and the search listener share them; onCreate
     * clears posts, favoritePosts and categories at the start of each splash.
     */
    private static boolean dbLoaded = false;
    /**
     * Set in onCreate from the package-name check. onClick opens MainActivity only when it is
     * true.
     */
    public static boolean isOriginalVersion = false;
    public static ArrayList<AppDetails> posts = new ArrayList<>();
    public static ArrayList<AppDetails> favoritePosts = new ArrayList<>();
    /**
     * One ClickState per distinct category label, plus one unclassified entry when some posts lack
     * a category.
     */
    public static ArrayList<ClickState> categories = new ArrayList<>();
    static {
        // Runs once when the class loads, before any instance inflates views, so vector drawables
        // in resources work through app-compat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Fetch all config from remote call
     */
    private void fetchRemoteConfig() {

        // The response and error listeners both receive this activity, so they can act on it when
        // the config request completes.
        ConfigRequest request = new ConfigRequest(this, 1, AppConfig.adsConfigUrl,
                new ConfigResponseListener(this),
                new ConfigErrorListener(this)
        );

        // Volley delivers the response on a later main-thread pass. The initAds call later in
        // onCreate therefore reads the ad settings AdPreferences already held, not this fetch's
        // result.
        StarterApplication.getInstance().addToRequestQueue(request);

    }


    /**
     * finish() removes the splash from the back stack, so pressing Back in MainActivity does not
     * return here.
     */
    private void openMainActivity() {

        Intent intent = new Intent(this, MainActivity.class);

        startActivity(intent);

        finish();

    }

    /**
     * Initialize Ads Network depend on what config fetched . Either admob or facebook
     */
    final void initAds() {


        // Any kind other than admob, including an unexpected value, takes the Audience Network
        // branch.
        if (adConfig.getAdNetworkKind().equals("admob")) {
            MobileAds.initialize(this.appContext, getResources().getString((R.string.admob_app_id)));
            // The banner view is built in code and added to the container before loadAdmobBanner
            // sets its size and unit id.
            adView = new AdView(this.appContext);
            adContainer.addView(adView);

            loadAdmobBanner();
            loadAdmobInterstitial();

        } else {
            com.facebook.ads.AudienceNetworkAds.initialize(this.appContext);

            loadFacebookNativeBanner();
            loadFacebookInterstitial();
        }
    }

    /**
     * Checks only the active network, whereas hasMobileOrWifi inspects mobile and Wi-Fi
     * separately.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Load facebook native banner
     */
    private void loadFacebookNativeBanner() {

        String adId = adConfig.getNativebannerFb();

        if (adId  != null) {
            nativeBannerAd = new NativeBannerAd(this.appContext, adId );
        }

        nativeBannerAd.setAdListener(new SplashNativeBannerAdListener(this));

        nativeBannerAd.loadAd();

    }

    /**
     * Loading admob banner
     */

    private void loadAdmobBanner() {

        if (adConfig != null) {
            // An empty banner id shows a toast and skips the request; adView stays in the
            // container with no size or unit set.
            if (adConfig.getBanner().equals("")) {
                Toast.makeText(appContext,"The banner wasn't loaded yet.", Toast.LENGTH_LONG).show();
            } else {
                // The AdMob AdView needs both size and unit id set before loadAd is called.
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(adConfig.getBanner());
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

        }
    }


    /**
     * Loading admob interstitial
     */
    final void loadAdmobInterstitial() {
        if (adConfig != null) {
            // Each call with a non-empty id builds a new interstitial, starts loading it and
            // replaces any earlier instance held in admobInterstitial.
            if (adConfig.getInterstitial().equals("")) {
                Toast.makeText(appContext,"Inertial ad id not found", Toast.LENGTH_LONG).show();
            } else {
                admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.appContext);
                admobInterstitial.setAdUnitId(adConfig.getInterstitial());
                admobInterstitial.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Loading facebook interstitial
     */
    private void loadFacebookInterstitial() {
        // An empty Audience Network interstitial id shows a toast and loads nothing.
        if (adConfig.getFbInter().equals("")) {
            Toast.makeText(appContext,"Fcaebook Intersital Id not found", Toast.LENGTH_LONG).show();

        } else {
            String adId  = adConfig.getFbInter();
            if (adId != null) {
                facebookInterstitial = new InterstitialAd(this.appContext, adId);
            }

            facebookInterstitial.loadAd();
        }
    }

    /**
     * Show interstital Ad depend on what ads config fetched Either admob or facebook
     */
    private void showInterstitial() {
        // Shows an ad only when it has finished loading; if none is ready, nothing is shown and no
        // listener is attached.
        if (adConfig.getAdNetworkKind().equals("admob")) {
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();

                // AdMobListener is attached only on this path, after show() has been called.
                admobInterstitial.setAdListener(new AdMobListener(this));
            }
        } else {
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
                facebookInterstitial.setAdListener(new InterstitialListener(this));
            }
        }
    }
    /**
     * Load database , data and show view contents
     */
    final void loadDatabase() {
        // AsyncTask runs doInBackground off the main thread and the pre and post steps on it. The
        // argument given to execute is never read.
        LoadDatabaseTask loadDbTask = new LoadDatabaseTask();
        loadDbTask.execute("");
    }
    /**
     * Download database from the video list url
     */
    private void downloadDatabase() {
        // Shows a wait message while the request runs. PostsListener and SplashErrorListener, both
        // given this activity, take over when Volley answers.
        reloadButton.setVisibility(View.GONE);
        messageText.setText(R.string.please_wait_to_download_db);

        // This is a GET on videoListUrl, so whatever Volley caches for it under that URL is what
        // LoadDatabaseTask later reads.
        JsonArrayRequest postsRequest = new JsonArrayRequest(AppConfig.videoListUrl, new PostsListener(this),new SplashErrorListener(this));
        // Adding request to request queue
        StarterApplication.getInstance().addToRequestQueue(postsRequest);
    }

    /**
     * True when either the mobile or the Wi-Fi network reports connected; other transports such as
     * Ethernet are not checked.
     */
    public boolean hasMobileOrWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobile =   connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi =     connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (
                (mobile != null && mobile.isConnected()) || (wifi != null && wifi.isConnected())
        );
    }

    /**
     * Rebuilds the shared lists from Volley's cache instead of the network. doInBackground parses,
     * and onPostExecute reports the outcome and activates the start button when posts were loaded.
     */
    private class LoadDatabaseTask extends AsyncTask<String, Integer, String> {

        private Cache.Entry cacheEntry;
        private Cache cache;

        /**
         * Set by either parse failure. onPostExecute tests it first, so a broken cache shows
         * error_in_use_old_db even if some posts were added.
         */
        private boolean hasError = false;

        @Override
        protected void onPreExecute() {
            reloadButton.setVisibility(View.GONE);
            messageText.setText(R.string.please_wait_to_download_local_db);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected String doInBackground(String... strings) {

            // Reads the cache directly with no network request. A missing entry leaves cacheEntry
            // null, which onPostExecute reports as error_internet_in_download_db.
            cache=  StarterApplication.getInstance().getRequestQueue().getCache();
            cacheEntry = cache.get(AppConfig.videoListUrl);

            if (cacheEntry != null) {
                try {
                    // Decodes the raw cached bytes as UTF-8. An encoding or JSON failure sets
                    // hasError and abandons the remaining entries, but entries already added stay
                    // in the lists.
                    String data = new String(cacheEntry.data, "UTF-8");
                    JSONArray jsonResponse = new JSONArray(data);
                    int uncategorized_apps = 0;

                    for (int i = 0; i < jsonResponse.length(); i++) {
                        JSONObject jsonInfo = (JSONObject) jsonResponse.get(i);
                        AppDetails post = new AppDetails();

                        // getString and getBoolean throw JSONException for a missing key, so one
                        // incomplete entry ends the whole parse.
                        post.setCategory(jsonInfo.getString("category"));
                        post.setTitle(jsonInfo.getString("title"));
                        post.setDescription(jsonInfo.getString("content"));
                        post.setFeatured(jsonInfo.getBoolean("favorite"));
                        post.setImageUrl(jsonInfo.getString("image"));
                        post.setName(jsonInfo.getString("keyword"));
                        post.setVideoId(jsonInfo.getString("youtube"));

                        // A post is kept only with a title plus at least one of image,
                        // video id or content; all others are dropped.
                        if (!post.getTitle().equals("") && (!post.getImageUrl().equals("") || !post.getVideoId().equals("") || !post.getDescription().equals(""))) {

                              // Posts without a category are only counted; after the loop the
                              // count becomes the unclassified entry.
                              if (post.getCategory() == null || post.getCategory().equals(""))  {
                                  uncategorized_apps++;
                              } else {
                                  boolean existing_cat = false;

                                  // A linear search by label keeps categories free of duplicates,
                                  // costing up to one comparison per existing category for each
                                  // post.
                                  for (int ci = 0; ci < SplashActivity.categories.size(); ci++) {
                                      if (SplashActivity.categories.get(ci).getLabel().equals(post.getCategory())) {
                                          existing_cat = true;
                                          break;
                                      }
                                  }

                                  if (!existing_cat) {
                                      // Adding category
                                      ClickState c_apps = new ClickState();
                                      c_apps.setLabel(post.getCategory());
                                      SplashActivity.categories.add(c_apps);
                                  }

                              }


                            // versionCode is taken from the list size before adding, so it equals
                            // the post's index in posts: the first kept post gets 0, the third
                            // gets 2.
                            post.setVersionCode(posts.size());
                            SplashActivity.posts.add(post);

                            // A featured post also goes into favoritePosts only when it has an
                            // image or a video id; one with content alone stays out.
                            if (post.getFeatured() && (!post.getImageUrl().equals("") || !post.getVideoId().equals(""))) {
                                SplashActivity.favoritePosts.add(post);
                            }
                        }

                    }

                    // Added only when a named category exists. Posts in categories A and B plus 3
                    // without one give A, B and unclassified with count 3, while 3 uncategorized
                    // posts and no named category add nothing.
                    if (SplashActivity.categories.size() > 0 && uncategorized_apps > 0) {
                        // Adding category
                        ClickState c_apps = new ClickState();
                        c_apps.setLabel(getString(R.string.unclassified));
                        c_apps.setCount(uncategorized_apps);
                        SplashActivity.categories.add(c_apps);
                    }

                } catch (UnsupportedEncodingException e) {
                    hasError = true;
                } catch (JSONException e) {
                    hasError = true;
                }
            }


            // The result is carried in fields, so the return value is unused by onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (hasError) {
                messageText.setText(R.string.error_in_use_old_db);
            } else if (cacheEntry != null) {
                if (posts.size() > 0) {

                    if (isOriginalVersion) {
                        messageText.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + " 1.0") + " ( " + getString(R.string.original_version) + " )");

                    } else {
                        messageText.setText(String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + " 1.0") + " ( " + getString(R.string.fake_version) + " )");
                    }

                    Toast.makeText(SplashActivity.this, getString(R.string.message_use_old_db), Toast.LENGTH_SHORT).show();

                    startButton.setImageResource(R.drawable.start);
                    startButton.setOnClickListener(SplashActivity.this);

                    return;
                } else {
                    messageText.setText(R.string.error_after_get_old_db);
                }
            } else {
                messageText.setText(R.string.error_internet_in_download_db);
            }

            // Every failing path ends here and exposes the reload button, letting the user retry
            // downloadDatabase.
            reloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

        // Both buttons share this handler and are told apart by identity.
        if (view == this.reloadButton) {
            downloadDatabase();
        } else if (view == this.startButton) {

            // The start button acts only after the package-name check in onCreate matched;
            // otherwise it shows the fake_version toast.
            if (this.isOriginalVersion) {

                   if (isNetworkAvailable()) {
                       openMainActivity();

                       int useParity = appPreferences.getIncUse() % 2;
                       showInterstitial();
                   } else {
                       openMainActivity();
                   }
               } else {
                   Toast.makeText(SplashActivity.this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();
               }
           }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView or Android throws; the fullscreen
        // flag hides the status bar on the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_splash);

        appContext = this;

        adConfig = new AdPreferences(appContext);
        adContainer = findViewById(R.id.containerAds);
        startButton = findViewById(R.id.ibStart);
        // Starts with the inactive image and no click listener; only onPostExecute attaches one.
        startButton.setImageResource(R.drawable.start_inactif);

        appPreferences=new AppPreferences(this);

        // The counter rises on every creation of this activity, including recreation after a
        // configuration change.
        appPreferences.setIncUse(appPreferences.getIncUse()+1);

        // The static lists outlive the activity. Without this, a second splash in the same process
        // would duplicate posts and categories, and versionCode numbering would not restart at 0.
        this.posts.clear();
        this.favoritePosts.clear();
        this.categories.clear();

        messageText = findViewById(R.id.tvMessage);

        reloadButton = findViewById(R.id.btnReloadDB);
        reloadButton.setVisibility(View.GONE);
        reloadButton.setOnClickListener(this);
// Fetch all configuration
        if (hasMobileOrWifi()) {
            fetchRemoteConfig();
        } else {
            Toast.makeText(appContext,"Internet not available , please switch on internet in device.", Toast.LENGTH_LONG).show();
        }

        /**
         * Initialize ads if an ad network kind is configured
         */
        if(!adConfig.getAdNetworkKind().equals(""))
        {
            initAds();
        }


        // The stored string is reversed and compared, ignoring case, with the package name
        // stripped of its dots.
        StringBuilder sb = new StringBuilder("1emittohnidiv1emittohnidivmoc");

        String reverse = sb.reverse().toString();

        if(reverse.equalsIgnoreCase(getApplicationContext().getPackageName().replace(".","")))
        {
            // Only this branch sets isOriginalVersion to true and starts the post download.
            this.isOriginalVersion = true;

            downloadDatabase();

        }
        else
        {
            this.isOriginalVersion = false;

            String copyRight = String.format(getString(R.string.copyright), getString(R.string.app_name) + " " + getString(R.string.version) + " 1.0");
            String versionCopyRight = copyRight + " ( " + getString(R.string.fake_version) + " )";
            messageText.setText(versionCopyRight);
            Toast.makeText(SplashActivity.this, getString(R.string.fake_version), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
