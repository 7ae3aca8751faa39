/*
 * Drives the main screen after a real download of the sample feed: the splash screen's start
 * button opens MainActivity, and its post, slide, category and app lists, search, back handling,
 * ads and dialogs are then checked through their views. Every test runs after AppHarness's set-up,
 * so the static lists shared through SplashActivity and MainActivity start empty and the feeds
 * come from the local server. The titles, counts and positions expected here follow the sample
 * feed files, so changing those files means changing HOME and the numbers below. Cards are reached
 * through card, which scrolls and idles so the view holder exists before it is read.
 */
package com.torvolix.torvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torvolix.torvolix.config.AppConfig;
import com.torvolix.torvolix.models.AppInfo;
import com.torvolix.torvolix.models.ClickState;
import com.torvolix.torvolix.utils.AdPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppHarness {
    /**
     * Store page prefix; appending a package name gives the URI that the install and vote buttons
     * are expected to open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /** The sample feed's home list: every kept post that is not featured, in feed order. */
    private static final List<String> HOME = List.of("Blue session", "Drum lesson", "Green hills", "Behind the scenes");

    /** The main screen as the splash screen's start button opens it, once the ad config is in. */
    private static MainActivity main() {
        // Waiting for a stored ad network kind means the ad config is in before the start click;
        // next then asserts that MainActivity was the started activity and builds it from that
        // intent.
        SplashActivity splash = downloaded();
        idleUntil("the ad config", () -> !new AdPreferences(splash).getAdNetworkKind().isEmpty());
        splash.findViewById(R.id.ibStart).performClick();
        return next(splash, MainActivity.class);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads every title in adapter order; card scrolls to each position first, so cards that start
     * off screen are still laid out. The idle before the count lets a pending adapter change land.
     */
    private static List<String> shown(MainActivity main) {
        RecyclerView posts = list(main, R.id.rvPosts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) card(main, R.id.rvPosts, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * One flag per entry of SplashActivity.categories, in that list's order, so tests can see
     * which category is marked active.
     */
    private static List<Boolean> active() {
        List<Boolean> active = new ArrayList<>();
        for (ClickState category : SplashActivity.categories) active.add(category.isActive());
        return active;
    }

    /**
     * Submitting with true runs the search view's submit listener, as pressing search on the
     * keyboard would.
     */
    private static void search(MainActivity main, String query) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView view = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        view.setQuery(query, true);
    }

    private static void storeOpens(Activity activity, String packageName) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + packageName)), store);
    }

    /**
     * After the start click the held interstitial reports not loaded and the splash finishes. The
     * wait compares references until a new ad object has replaced the old one, and that new one
     * must already be loaded.
     */
    @Test
    public void startButtonOpensMainScreenAndShowsAnInterstitial() {
        SplashActivity splash = downloaded();
        idleUntil("the interstitial", () -> splash.admobInterstitial != null);
        InterstitialAd shown = splash.admobInterstitial;
        splash.findViewById(R.id.ibStart).performClick();
        assertFalse(shown.isLoaded());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        idleUntil("the reload", () -> splash.admobInterstitial != shown);
        assertTrue(splash.admobInterstitial.isLoaded());
    }

    /**
     * The first part checks a full download: four home posts, two slides and four categories, the
     * last being Unclassified with its count, and no empty message. The second part empties the
     * shared lists and builds a fresh MainActivity, which then hides slides and categories and
     * shows the message.
     */
    @Test
    public void mainScreenShowsHomePostSlidesAndCategoriesOrTheEmptyMessage() {
        MainActivity main = main();
        assertEquals(HOME, shown(main));
        assertEquals(2, list(main, R.id.rvSlide).getAdapter().getItemCount());
        assertEquals(4, list(main, R.id.rvCategories).getAdapter().getItemCount());
        assertEquals("Unclassified (2)", ((TextView) card(main, R.id.rvCategories, 3).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tvMessage).getVisibility());

        SplashActivity.posts.clear();
        SplashActivity.favoritePosts.clear();
        SplashActivity.categories.clear();
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvMessage).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvSlide).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvCategories).getVisibility());
    }

    /**
     * Category 1 is Music: only its flag turns on, the toolbar title takes its label and only its
     * two posts are listed. Back from a category restores the home title and list and clears every
     * flag, without finishing the activity.
     */
    @Test
    public void categoryClickListsItsPostsAndBackReturnsHome() {
        MainActivity main = main();
        card(main, R.id.rvCategories, 1).performClick();
        assertEquals(List.of(false, true, false, false), active());
        assertEquals("Music", title(main));
        assertEquals(List.of("Blue session", "Drum lesson"), shown(main));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.app_name), title(main));
        assertEquals(List.of(false, false, false, false), active());
        assertEquals(HOME, shown(main));
    }

    /**
     * Position 3 is the Unclassified entry; it lists the posts that have no category, in feed
     * order.
     */
    @Test
    public void unclassifiedCategoryListsPostsWithNoCategory() {
        MainActivity main = main();
        card(main, R.id.rvCategories, 3).performClick();
        assertEquals(List.of("Notes on filming", "Behind the scenes"), shown(main));
    }

    /**
     * Starting from an active category shows that a search clears every flag and sets the search
     * title. The queries between them cover the fields the method name lists, and JAZZ in capitals
     * shows that case is ignored; music finds both Music posts. A query with no match shows the
     * empty message, and the home menu item brings back the home title and list.
     */
    @Test
    public void searchMatchesKeywordTitleTextAndCategoryCaseBlindAndHomeReturns() {
        MainActivity main = main();
        card(main, R.id.rvCategories, 0).performClick();
        search(main, "JAZZ");
        assertEquals(List.of("Blue session"), shown(main));
        assertEquals(main.getString(R.string.search_title), title(main));
        assertEquals(List.of(false, false, false, false), active());
        search(main, "canyon");
        assertEquals(List.of("Red canyon"), shown(main));
        search(main, "Framing");
        assertEquals(List.of("Notes on filming"), shown(main));
        search(main, "music");
        assertEquals(List.of("Blue session", "Drum lesson"), shown(main));
        search(main, "no such thing");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMessage).getVisibility());
        shadowOf(main).clickMenuItem(R.id.action_home);
        assertEquals(main.getString(R.string.app_name), title(main));
        assertEquals(HOME, shown(main));
    }

    /**
     * A one-letter query is refused with a toast and the title stays on the app name. Back first
     * leaves a search for the home list; a second back, on home, finishes the activity.
     */
    @Test
    public void shortSearchShowsItsToastAndBackFromASearchReturnsHome() {
        MainActivity main = main();
        search(main, "j");
        assertEquals(main.getString(R.string.search_need_2_chars), ShadowToast.getTextOfLatestToast());
        assertEquals(main.getString(R.string.app_name), title(main));
        search(main, "rhythm");
        assertEquals(List.of("Drum lesson"), shown(main));
        main.onBackPressed();
        assertEquals(HOME, shown(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * TAG_POST carries the post's index in SplashActivity.posts: the first home card, Blue
     * session, is index 2. Opening a post finishes the main screen, so a new MainActivity is built
     * to check that the second slide passes index 1.
     */
    @Test
    public void postCardAndSlideOpenThePostScreen() {
        MainActivity main = main();
        card(main, R.id.rvPosts, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("TAG_POST", -1));
        assertTrue(main.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        card(again, R.id.rvSlide, 1).performClick();
        assertEquals(1, shadowOf(again).getNextStartedActivity().getIntExtra("TAG_POST", -1));
    }

    /**
     * The banner container's first child is an AdView. The first category click leaves the held
     * interstitial not loaded until a new ad object replaces it; the second click leaves that new
     * ad in place and still loaded, so only every other click uses it.
     */
    @Test
    public void everyOtherOpenShowsAnInterstitialThatReloadsAfterClosing() {
        MainActivity main = main();
        assertTrue(main.findViewById(R.id.containerAds) instanceof RelativeLayout);
        assertTrue(((RelativeLayout) main.findViewById(R.id.containerAds)).getChildAt(0) instanceof AdView);
        InterstitialAd first = main.adMobInterstitial;
        card(main, R.id.rvCategories, 0).performClick();
        assertFalse(first.isLoaded());
        idleUntil("the reload", () -> main.adMobInterstitial != first);
        InterstitialAd second = main.adMobInterstitial;
        card(main, R.id.rvCategories, 1).performClick();
        // Idling here gives any reload the chance to run, so assertSame shows that none was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, main.adMobInterstitial);
        assertTrue(second.isLoaded());
    }

    @Test
    public void otherAdKindShowsNativeBannerAndInterstitialOnSplashAndMain() throws Exception {
        // Swapping the network kind in the served ads.json before the download sends both screens
        // down the other ad path: a native banner whose text names the placement id from the
        // config, and an interstitial that each start or category click uses and then loads again.
        serve("ads.json", "\"admob\"", "\"facebook\"");
        SplashActivity splash = downloaded();
        idleUntil("the splash banner", () -> ((RelativeLayout) splash.findViewById(R.id.containerAds)).getChildCount() > 0);
        assertEquals("Ad 000000000000000_222222222222222",
                ((TextView) ((RelativeLayout) splash.findViewById(R.id.containerAds)).getChildAt(0)).getText().toString());
        splash.findViewById(R.id.ibStart).performClick();
        assertFalse(splash.facebookInterstitial.isAdLoaded());
        idleUntil("the splash reload", () -> splash.facebookInterstitial.isAdLoaded());

        MainActivity main = next(splash, MainActivity.class);
        RelativeLayout ads = main.findViewById(R.id.containerAds);
        idleUntil("the main banner", () -> ads.getChildCount() > 0);
        card(main, R.id.rvCategories, 0).performClick();
        assertFalse(main.fbInterstitial.isAdLoaded());
        idleUntil("the main reload", () -> main.fbInterstitial.isAdLoaded());
    }

    @Test
    public void moreAppsListsCompleteUninstalledAppsAndInstallOpensTheStorePage() {
        // The package installed on the shadow package manager before the start click is one of the
        // feed's apps, and the list leaves it out; together with the incomplete entries being
        // dropped, one app is left.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.trailmap";
        SplashActivity splash = downloaded();
        shadowOf(splash.getPackageManager()).installPackage(installed);
        idleUntil("the ad config", () -> !new AdPreferences(splash).getAdNetworkKind().isEmpty());
        splash.findViewById(R.id.ibStart).performClick();
        MainActivity main = next(splash, MainActivity.class);
        // MainActivity.allPosts holds the app list, which fills only after the apps request
        // replies, so the test waits for it to be non-empty.
        idleUntil("the apps", () -> !MainActivity.allPosts.isEmpty());
        List<String> apps = new ArrayList<>();
        for (AppInfo app : MainActivity.allPosts) apps.add(app.getTitle());
        assertEquals(List.of("Photo Notes"), apps);
        assertEquals(View.VISIBLE, main.findViewById(R.id.containerApps).getVisibility());
        assertEquals("Photo Notes", ((TextView) card(main, R.id.rvApps, 0).findViewById(R.id.tvTitle)).getText().toString());

        card(main, R.id.rvApps, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text is the app's description, a newline, then the install message formatted
        // with the app's title.
        assertEquals("Keep notes beside your photos.\n" + main.getString(R.string.install_app_message, "Photo Notes"),
                ((TextView) dialog.findViewById(R.id.tvDialogContent)).getText().toString());
        storeOpens(main, "com.example.photonotes");
        dialog.findViewById(R.id.btnRight).performClick();
        assertEquals(Uri.parse(STORE + "com.example.photonotes"), shadowOf(main).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }

    /**
     * With nothing registered for the store URI, the install button's intent cannot be resolved:
     * the error toast shows and the dialog still closes. Nothing is installed here, so the app
     * list has a second card to click.
     */
    @Test
    public void installWithNothingToOpenTheStoreShowsTheErrorToast() {
        MainActivity main = main();
        idleUntil("the apps", () -> !MainActivity.allPosts.isEmpty());
        card(main, R.id.rvApps, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRight).performClick();
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedAppsRequestHidesTheSection() {
        // The URL is changed before main so the request goes to a path the server lacks; the
        // failure hides the apps container and leaves allPosts empty.
        AppConfig.appLinkUrl = server.url("/missing.json");
        MainActivity main = main();
        idleUntil("the section hidden", () -> main.findViewById(R.id.containerApps).getVisibility() == View.GONE);
        assertTrue(MainActivity.allPosts.isEmpty());
    }

    /**
     * The floating button opens the vote dialog with its stars animation running; the left button
     * only dismisses it. A second press builds a new dialog, whose right button opens the store
     * page for this app's own package and then closes the dialog.
     */
    @Test
    public void voteDialogAnimatesItsStarsAndItsButtonsCloseItOrOpenTheStorePage() {
        MainActivity main = main();
        main.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((AnimationDrawable) ((ImageView) dialog.findViewById(R.id.ivStars)).getDrawable()).isRunning());
        dialog.findViewById(R.id.btnLeft).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.fab).performClick();
        Dialog vote = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, vote);
        storeOpens(main, "com.torvolix.torvolix");
        vote.findViewById(R.id.btnRight).performClick();
        assertEquals(Uri.parse(STORE + "com.torvolix.torvolix"), shadowOf(main).getNextStartedActivity().getData());
        assertFalse(vote.isShowing());
    }
}
