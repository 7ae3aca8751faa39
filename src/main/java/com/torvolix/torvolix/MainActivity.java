/*
 * Runs the home screen, building a filtered list of posts from the shared lists held by
 * SplashActivity. It shows them with a horizontal slide strip and a category strip, plus an
 * optional list of other apps fetched over the network. filterPosts refills one list in place for
 * mode 0 (home), 2 (category) or 3 (keyword search), and the static navigationMode makes back
 * return to home before the activity closes. Post, category and slide clicks share a stored click
 * counter that tries an interstitial on every second click. Post and slide clicks then open
 * PostActivity with the post's version code and finish this activity. Ads come from AdMob or the
 * Audience Network, chosen by the stored network kind.
 */
package com.torvolix.torvolix;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.torvolix.torvolix.adapters.AppCardAdapter;
import com.torvolix.torvolix.adapters.CategoryAdapter;
import com.torvolix.torvolix.adapters.PostAdapter;
import com.torvolix.torvolix.adapters.SlideAdapter;
import com.torvolix.torvolix.application.StarterApplication;
import com.torvolix.torvolix.config.AppConfig;
import com.torvolix.torvolix.layout_manager.PostsGridLayoutManager;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.models.AppInfo;
import com.torvolix.torvolix.models.ClickState;
import com.torvolix.torvolix.utils.AdPreferences;
import com.torvolix.torvolix.utils.AppPreferences;
import com.torvolix.torvolix.utils.ImageLoader;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements PostAdapter.OnPostClickListener, CategoryAdapter.OnCategoryClickListener, AppCardAdapter.OnAppClickListener,
        SlideAdapter.OnSlideClickListener, View.OnClickListener {
    /**
     * Static, so the fetched list of other apps outlives this activity. onCreate requests it from
     * the network only while it is empty, and onAppClick indexes it by the clicked position.
     */
    public static ArrayList<AppInfo> allPosts = new ArrayList<>();
    /**
     * Static mode of the post list: 0 for home and 2 for a category, with 3 handled by filterPosts
     * as a keyword search. Any non-zero value makes back return to home instead of closing.
     */
    static int navigationMode = 0;
    AppCardAdapter appsAdapter;
    CategoryAdapter categoriesAdapter;
    RecyclerView slideList;
    TextView titleView;
    RelativeLayout adsContainer, appsContainer;
    AdPreferences adSettings;
    /*Ads admob*/
    AdView adMobBanner;
    Context context;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    com.facebook.ads.InterstitialAd fbInterstitial;
    NativeBannerAd fbNativeBanner;
    /**
     * The one list instance handed to PostAdapter and PostsGridLayoutManager in onCreate.
     * filterPosts clears and refills it rather than replacing it, so both keep seeing the current
     * results.
     */
    private ArrayList<AppDetails> filteredPosts = new ArrayList<>();
    private PostAdapter postsAdapter;
    private AppPreferences sessionStore;
    private TextView messageView;
    private FloatingActionButton voteButton;
    Button reloadButton;

    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables can be used from resources on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns the screen to the home state: shows the slide strip, sets mode 0, restores the app
     * name as title, rebuilds the home list and clears every category highlight.
     */
    private void resetToHome() {
        slideList.setVisibility(View.VISIBLE);
        navigationMode = 0;
        titleView.setText(this.getString(R.string.app_name));
        filterPosts(0, "");
        // categoriesAdapter exists only when onCreate found categories, so this size check also
        // keeps the notify call off a null adapter.
        if (SplashActivity.categories.size() > 0) {
            for (int i = 0; i < SplashActivity.categories.size(); i++) {
                SplashActivity.categories.get(i).setActive(false);
            }
            categoriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds filteredPosts from SplashActivity.posts for a mode: 0 keeps non-featured posts, 2
     * matches the category label given in keywords, and 3 searches keywords as text. Any other
     * mode leaves the list empty, which shows the message view.
     */
    void filterPosts(int mode, String keywords) {
        filteredPosts.clear();
        switch (mode) {
            case 0:
                for (int i = 0; i < SplashActivity.posts.size(); i++) {
                    // Home mode keeps every non-featured post. An empty result shows the message view.
                    if (!SplashActivity.posts.get(i).getFeatured()) {
                        filteredPosts.add(SplashActivity.posts.get(i));
                    }
                }
                break;
            case 2:
               // The "unclassified" label picks the posts whose category is null or empty. Any
               // other label matches the category exactly and is case-sensitive.
               if (keywords.equals(getString(R.string.unclassified))) {
                    for (int i = 0; i < SplashActivity.posts.size(); i++) {
                        if (SplashActivity.posts.get(i).getCategory() == null ||
                                SplashActivity.posts.get(i).getCategory().equals("")) {
                            filteredPosts.add(SplashActivity.posts.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < SplashActivity.posts.size(); i++) {
                        if (keywords.equals(SplashActivity.posts.get(i).getCategory())) {
                            filteredPosts.add(SplashActivity.posts.get(i));
                        }
                    }
                }
                break;
            case 3:
                // A null or empty search leaves the list empty instead of matching everything,
                // since every haystack contains the empty string.
                if (keywords != null && !keywords.equals("")) {
                    for (int i = 0; i < SplashActivity.posts.size(); i++) {
                        // The haystack joins name, title, description and category, each with a
                        // leading space. With name "Cat" and category "Pets" it becomes " Cat Pets",
                        // so "cat pets" matches, because both sides are lowercased.
                        String all = "";
                        if (SplashActivity.posts.get(i).getName() != null &&
                                !SplashActivity.posts.get(i).getName().equals("")) {
                            all = all + " " + SplashActivity.posts.get(i).getName();
                        }
                        if (SplashActivity.posts.get(i).getTitle() !=
                                null && !SplashActivity.posts.get(i).getTitle().equals("")) {
                            all = all + " " + SplashActivity.posts.get(i).getTitle();
                        }
                        if (SplashActivity.posts.get(i).getDescription() != null &&
                                !SplashActivity.posts.get(i).getDescription().equals("")) {
                            all = all + " " + SplashActivity.posts.get(i).getDescription();
                        }
                        if (SplashActivity.posts.get(i).getCategory() != null &&
                                !SplashActivity.posts.get(i).getCategory().equals("")) {
                            all = all + " " + SplashActivity.posts.get(i).getCategory();
                        }
                        if (all.toLowerCase().contains(keywords.toLowerCase())) {
                            filteredPosts.add(SplashActivity.posts.get(i));
                        }
                    }
                }
           break;
        }
        // The message view appears only when no post matched, for example a category label that no
        // post carries.
        if (filteredPosts.size() > 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
        }
        // onCreate calls this before it creates postsAdapter, so the adapter can still be null on
        // the first call. The list is filled by then, and the adapter reads it when it is created.
        if (postsAdapter != null) {
            postsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports whether the package manager knows the given package name. A null name or a
     * NameNotFoundException gives false; a found package gives true.
     */
    final boolean isPackageInstalled(String packagename) {
        boolean found = true;
        if (packagename != null) {
            PackageManager pm = this.getPackageManager();
            try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                found = false;
            }
        } else {
            found = false;
        }
        return found;

    }

    /**
     * Chooses the ad network from the stored kind. Exactly "admob" starts the Mobile Ads SDK with
     * the app id and loads its banner and interstitial; any other value starts the Audience
     * Network and loads its banner and interstitial instead. onCreate calls this only for a
     * non-empty kind.
     */
    private void initAds() {
        if (adSettings.getAdNetworkKind().equals("admob")){
            MobileAds.initialize(context, getResources().getString(R.string.admob_app_id));
            // The banner view joins the container before loadAdMobBanner gives it a size and unit
            // id.
            adMobBanner = new AdView(context);
            adsContainer.addView(adMobBanner);
            // Load the banner
            loadAdMobBanner();
            loadAdMobInterstitial();
        }
        else{
            AudienceNetworkAds.initialize(this);
            loadFacebookBanner();
            loadFacebookInterstitial();
        }
    }

    /**
     * Builds a native banner for the stored Audience Network placement id, attaches a
     * NativeBannerAdListener holding this activity, and starts loading.
     */
    private void loadFacebookBanner() {
       String fbBannerId = adSettings.getNativebannerFb();
        if (fbBannerId != null){
            fbNativeBanner = new NativeBannerAd(context, fbBannerId);
        }
        fbNativeBanner.setAdListener(new NativeBannerAdListener(this));
        fbNativeBanner.loadAd();
    }


    /**
     * An empty stored banner id shows a toast and skips loading. Otherwise the size and unit id
     * are set before loadAd, the order AdView requires.
     */
    private void loadAdMobBanner() {
        if(adSettings != null){
            if(adSettings.getBanner().equals("")){
                Toast.makeText(context, "The banner wasn't loaded yet.", Toast.LENGTH_LONG).show();
            }
            else{
                // We load the banner with the banner size and the ad id
                adMobBanner.setAdSize(AdSize.BANNER);
                adMobBanner.setAdUnitId(adSettings.getBanner());
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobBanner.loadAd(adRequest);
            }
        }
    }

    /**
     * Creates a fresh interstitial on each call, replacing whatever the field held, then starts
     * loading with an empty request. An empty stored id only shows a toast and leaves the field
     * unchanged.
     */
    final void loadAdMobInterstitial() {
        if(adSettings != null) {
            if(adSettings.getInterstitial().equals("")){
                Toast.makeText(context, "Inertial ad id not found", Toast.LENGTH_LONG).show();
            }
            else {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
                adMobInterstitial.setAdUnitId(adSettings.getInterstitial());
                AdRequest adRequest = new AdRequest.Builder().build();
                // Begin loading your interstitial.
                adMobInterstitial.loadAd(adRequest);
            }
        }
    }

    /**
     * Follows the same pattern for the Audience Network interstitial: an empty stored id shows a
     * toast; otherwise a new interstitial for that id is created and loaded.
     */
    private void loadFacebookInterstitial() {
        if(adSettings.getFbInter().equals("")){
            Toast.makeText(context, "Fcaebook Intersital Id not found", Toast.LENGTH_LONG).show();
        }
        else {
            String fbInterstitial = adSettings.getFbInter();
            if (fbInterstitial != null) {
                this.fbInterstitial = new com.facebook.ads.InterstitialAd(context, fbInterstitial);
            }
            this.fbInterstitial.loadAd();
        }
    }

    /**
     * Shows the configured network's interstitial only if it has finished loading; a missing or
     * unloaded ad is skipped silently. The listener, holding this activity, is attached right
     * after show.
     */
    private void showInterstitial() {
        if (adSettings.getAdNetworkKind().equals("admob")) {
            if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
                adMobInterstitial.setAdListener(new MainAdListener(this));
            }
        } else {
            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                fbInterstitial.show();
                fbInterstitial.setAdListener(new MainInterstitialListener(this));
            }
        }
    }

    /**
     * Queues a Volley JSON array request for AppConfig.appLinkUrl on the application's shared
     * request queue. JsonResponseListener and VolleyErrorListener receive the outcome, and both
     * hold this activity.
     */
    private void fetchApps() {
        JsonArrayRequest request = new JsonArrayRequest(AppConfig.appLinkUrl, new JsonResponseListener(this), new VolleyErrorListener(this));
        StarterApplication.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onPostClick(int position, View view) {
        // The stored click counter gates interstitials: an even value tries to show one, an odd
        // value does not, and both add one. Starting from 4, this click tries an ad and stores 5;
        // the next click stores 6 without an ad. The three click handlers share this counter.
        int val = adSettings.getClick();
        if (val % 2 == 0) {
            ++val;
            adSettings.setClick(val);
            showInterstitial();
        } else {
            ++val;
            adSettings.setClick(val);
        }
        // Before leaving, the slide strip is hidden and every highlight in the shared category
        // list is cleared.
        slideList.setVisibility(View.GONE);
        if (SplashActivity.categories.size() > 0) {
            for (int i = 0; i < SplashActivity.categories.size(); i++) {
                SplashActivity.categories.get(i).setActive(false);
            }
        }
        // position indexes filteredPosts, the list the adapter shows. PostActivity reads the
        // version code extra back as an index into SplashActivity.posts. This activity finishes,
        // and PostActivity's back handler starts a new MainActivity.
        AppDetails item = filteredPosts.get(position);
        Intent intent = new Intent(MainActivity.this, PostActivity.class);
        intent.putExtra("TAG_POST", item.getVersionCode());
        startActivity(intent);
        finish();
    }

    @Override
    public void onCategoryClick(int position, View view) {
        int val = adSettings.getClick();
        if (val % 2 == 0) {
            ++val;
            adSettings.setClick(val);
            showInterstitial();
        } else {
            ++val;
            adSettings.setClick(val);
        }
        slideList.setVisibility(View.GONE);
        // Exactly the clicked category becomes active and the others inactive. The adapter, which
        // shares SplashActivity.categories, is then told to redraw.
        ClickState item = SplashActivity.categories.get(position);
        for (int i = 0; i < SplashActivity.categories.size(); i++) {
            if (i == position) {
                SplashActivity.categories.get(i).setActive(true);
            } else {
                SplashActivity.categories.get(i).setActive(false);
            }
        }
        categoriesAdapter.notifyDataSetChanged();
        // Mode 2 makes the next back press return to home. The label doubles as the filter key, so
        // a category labelled with the unclassified string selects posts with no category.
        navigationMode = 2;
        filterPosts(2, item.getLabel());
        titleView.setText(item.getLabel());
    }

    @Override
    public void onAppClick(int position, View view) {
        // position indexes allPosts, the list AppCardAdapter shows. The dialog shows the app's
        // logo with a placeholder, its description and an install prompt. The left button goes to
        // DialogDismissClickListener; the right one goes to PlayStoreClickListener with the app
        // and the dialog.
        final AppInfo item = allPosts.get(position);
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_apps);
        TextView text = dialog.findViewById(R.id.tvDialogContent);
        Button dialogLeftButton = dialog.findViewById(R.id.btnLeft);
        Button dialogRight = dialog.findViewById(R.id.btnRight);
        ImageView appLogo = dialog.findViewById(R.id.ivLogo);
        ImageLoader.with(this)
                .asBitmap()
                .load(item.getImageUrl())
                .placeholder(R.drawable.no_image_thumbnail)
                .dontAnimate()
                .into(appLogo);
        // The install message resource is a format string that receives the app title. It is
        // placed after the description on a new line.
        text.setText(item.getDescription() + "\n" + String.format(getString(R.string.install_app_message), item.getTitle()));
        dialogLeftButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialogRight.setOnClickListener(new PlayStoreClickListener(this, item, dialog));
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onSlideClick(int position, View view) {
        // Uses the same alternating interstitial counter as onPostClick, shared through the stored
        // click value.
        int val = adSettings.getClick();
        if (val % 2 == 0) {
            ++val;
            adSettings.setClick(val);
            showInterstitial();
        } else {
            ++val;
            adSettings.setClick(val);
        }
        if (SplashActivity.favoritePosts.size() > 0) {
            for (int i = 0; i < SplashActivity.categories.size(); i++) {
                SplashActivity.categories.get(i).setActive(false);
            }
        }
        // position indexes SplashActivity.favoritePosts, the list SlideAdapter was given. The
        // version code goes to PostActivity as in onPostClick, and this activity finishes.
        AppDetails item = SplashActivity.favoritePosts.get(position);
                Intent intent = new Intent(MainActivity.this, PostActivity.class);
                intent.putExtra("TAG_POST", item.getVersionCode());
                startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // In a category or search view, back first returns to home; only from home does it close
        // the activity.
        if (navigationMode != 0) {
            resetToHome();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the vote button is registered with this listener. The dialog is not cancelable, so
        // back or an outside touch does not close it, only its buttons' listeners do.
        if (v == voteButton) {
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_vote);
            TextView text = dialog.findViewById(R.id.tvDialogContent);
            Button dialogLeftButton = dialog.findViewById(R.id.btnLeft);
            Button dialogRight = dialog.findViewById(R.id.btnRight);
            ImageView starsAnimation = dialog.findViewById(R.id.ivStars);
            starsAnimation.setImageResource(R.drawable.stars_list);
            // The cast relies on stars_list being a frame animation resource. The drawable goes to
            // AnimationShowListener, set as the dialog's show listener, and the message is the
            // vote format string filled with the app name.
            final AnimationDrawable starsAnimationDrawable = (AnimationDrawable) starsAnimation.getDrawable();
            dialog.setOnShowListener(new AnimationShowListener(this, starsAnimationDrawable));
            text.setText(String.format(getString(R.string.vote_message), getString(R.string.app_name)));
            dialogLeftButton.setOnClickListener(new DialogDismissListener(this, dialog));
            dialogRight.setOnClickListener(new VoteClickListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sessionStore = new AppPreferences(this);
        context = this;
        adSettings = new AdPreferences(context);
        adsContainer = findViewById(R.id.containerAds);
        voteButton = findViewById(R.id.fab);
        reloadButton = findViewById(R.id.btnReloadDB);
        appsContainer = findViewById(R.id.containerApps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.tvTitle);
        messageView = findViewById(R.id.tvMessage);
        RecyclerView postList = findViewById(R.id.rvPosts);
        RecyclerView categoryList = findViewById(R.id.rvCategories);
        RecyclerView moreApps = findViewById(R.id.rvApps);
        slideList = findViewById(R.id.rvSlide);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        voteButton.setOnClickListener(this);
        // navigationMode is static and may still hold a previous instance's mode, so a new screen
        // starts from home explicitly.
        navigationMode = 0;
        filterPosts(0, "");
        // The slide strip is shown, as a horizontal row, only when there are favorite posts.
        if (SplashActivity.favoritePosts.size() > 0) {
        slideList.setVisibility(View.VISIBLE);
            slideList.setHasFixedSize(true);
            SlideAdapter slideAdapter = new
                   SlideAdapter(SplashActivity.favoritePosts, this);
            slideList.setAdapter(slideAdapter);
            slideAdapter.setOnSlideClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.HORIZONTAL, false);
            slideList.setLayoutManager(linearLayoutManager);
        } else {
        slideList.setVisibility(View.GONE);
        }
        postList.setHasFixedSize(true);
        // The adapter and the layout manager both receive filteredPosts, the list filterPosts
        // refills in place.
        postsAdapter = new PostAdapter(filteredPosts, this, false);
        postList.setAdapter(postsAdapter);
        postsAdapter.setOnPostClickListener(this);
        RecyclerView.LayoutManager layoutManager = new
                PostsGridLayoutManager(this, 1, filteredPosts);
        postList.setLayoutManager(layoutManager);
        // An empty appLinkUrl hides the other-apps section and never fetches. Otherwise the list
        // is fetched only while allPosts is empty, and a list kept from an earlier instance is
        // shown at once.
        if (!AppConfig.appLinkUrl.equals("")) {
            moreApps.setHasFixedSize(true);
            appsAdapter = new AppCardAdapter(allPosts, this);
            moreApps.setAdapter(appsAdapter);
            appsAdapter.setOnAppClickListener(this);
            moreApps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            if (allPosts.size() <= 0) {
                fetchApps();
            } else {
                if (allPosts.size() > 0) {
                    appsContainer.setVisibility(View.VISIBLE);
                    appsAdapter.notifyDataSetChanged();
                }
            }
        } else {
            appsContainer.setVisibility(View.GONE);
        }
        if (SplashActivity.categories.size() > 0) {
            categoryList.setVisibility(View.VISIBLE);
            categoryList.setHasFixedSize(true);
            // The category adapter shares SplashActivity.categories, so setActive calls made in
            // the click handlers show after notifyDataSetChanged.
            categoriesAdapter = new CategoryAdapter(SplashActivity.categories, this);
            categoryList.setAdapter(categoriesAdapter);
            categoriesAdapter.setOnCategoryClickListener(this);
            LinearLayoutManager categoryManager = new
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            // Reverse layout on a horizontal manager places the first category at the far end of
            // the row, the right edge in left-to-right layouts.
            categoryManager.setReverseLayout(true);
            categoryList.setLayoutManager(categoryManager);
        } else {
            categoryList.setVisibility(View.GONE);
        }
        // Ads start only when a network kind is stored. An empty kind leaves every ad field null,
        // and the null checks in showInterstitial then skip the ads.
        if (!adSettings.getAdNetworkKind().equals("")) {
            initAds();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.action_search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
     }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item resets to the home state; the event still goes on to the superclass.
        if (item.getItemId() == R.id.action_home) {
            resetToHome();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }
}
