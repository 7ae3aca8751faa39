/*
 * Checks the splash screen on its own: its start-up state, the ad config reply, downloading and
 * parsing the posts feed, and falling back to the cached copy. Replies are changed with serve
 * before a splash starts, and post builds one feed entry from the POST template. downloaded sets
 * the original-build flag and presses reload, so tests using it go through the download, while
 * loadDatabase on a plain start reads what an earlier download stored. Category labels are
 * compared together with their counts, which labels appends only when positive.
 */
package com.torvolix.torvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.torvolix.torvolix.application.StarterApplication;
import com.torvolix.torvolix.config.AppConfig;
import com.torvolix.torvolix.models.AppDetails;
import com.torvolix.torvolix.models.ClickState;
import com.torvolix.torvolix.utils.AdPreferences;
import com.torvolix.torvolix.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppHarness {
    /**
     * Values go in unescaped, so test strings must not hold quotes; keyword is always k.
     */
    private static final String POST = "{\"category\":\"%s\",\"title\":\"%s\",\"content\":\"%s\",\"favorite\":%s,\"image\":\"%s\",\"keyword\":\"k\",\"youtube\":\"%s\"}";

    static String post(String category, String title, String content, boolean favorite, String image, String youtube) {
        return String.format(POST, category, title, content, favorite, image, youtube);
    }

    private static String message(SplashActivity splash) {
        return ((TextView) splash.findViewById(R.id.tvMessage)).getText().toString();
    }

    private static int startImage(SplashActivity splash) {
        // The resource the start button's drawable was made from, telling the start image from
        // start_inactif.
        return shadowOf(((ImageButton) splash.findViewById(R.id.ibStart)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (ClickState category : SplashActivity.categories) {
            labels.add(category.getLabel() + (category.getCount() > 0 ? " (" + category.getCount() + ")" : ""));
        }
        return labels;
    }

    /**
     * Before any download the start button shows its inactive image and a click starts nothing;
     * the message holds the version and the fake_version text. Building a second splash in the
     * same test raises the launch count to 2.
     */
    @Test
    public void startShowsFullScreenSplashWithInactiveStartAndCountsLaunches() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof StarterApplication);
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(R.drawable.start_inactif, startImage(splash));
        assertTrue(message(splash).contains(splash.getString(R.string.version) + " 1.0"));
        assertTrue(message(splash).contains(splash.getString(R.string.fake_version)));
        splash.findViewById(R.id.ibStart).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(2, new AppPreferences(splash).getIncUse());
    }

    @Test
    public void configReplyIsStoredAndSetsUpAds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdPreferences ads = new AdPreferences(splash);
        idleUntil("the config", () -> !ads.getAdNetworkKind().isEmpty());
        assertEquals("admob", ads.getAdNetworkKind());
        assertEquals("ca-app-pub-0000000000000000/1111111111", ads.getBanner());
        assertEquals("ca-app-pub-0000000000000000/2222222222", ads.getInterstitial());
        assertEquals("000000000000000_111111111111111", ads.getFbInter());
        assertEquals("000000000000000_222222222222222", ads.getNativebannerFb());
        assertEquals("Rate us on the store", splash.getSharedPreferences("testcoude", 0).getString("rateText", ""));
        assertEquals("5", splash.getSharedPreferences("testcoude", 0).getString("rate", ""));
        RelativeLayout container = splash.findViewById(R.id.containerAds);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(splash.admobInterstitial.isLoaded());
    }

    /**
     * A reply missing keys the parser needs gives the Json Exception toast, no stored kind and no
     * banner. A URL the server lacks gives Error Exception; it is set before the second splash
     * starts, since that splash requests the config as it starts.
     */
    @Test
    public void badConfigReplyOrFailedRequestShowsToastAndSetsUpNoAds() throws Exception {
        serve("ads.json", "{\"Admob_Banner\":\"b\",\"AdNetwork\":\"admob\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil("the toast", () -> ShadowToast.showedToast("Json Exception"));
        assertEquals("", new AdPreferences(splash).getAdNetworkKind());
        assertEquals(0, ((RelativeLayout) splash.findViewById(R.id.containerAds)).getChildCount());

        AppConfig.adsConfigUrl = server.url("/missing.json");
        SplashActivity other = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil("the toast", () -> ShadowToast.showedToast("Error Exception"));
        assertEquals(0, ((RelativeLayout) other.findViewById(R.id.containerAds)).getChildCount());
    }

    /**
     * The sample feed gives seven posts, three named categories plus Unclassified holding two, and
     * two favourites; the download marks the build original, toasts that the list is correct and
     * turns start on.
     */
    @Test
    public void downloadMakesPostsCategoriesFavouritesAndEnablesStart() {
        SplashActivity splash = downloaded();
        assertEquals(7, SplashActivity.posts.size());
        assertEquals("Red canyon", SplashActivity.posts.get(0).getTitle());
        assertEquals(List.of("Nature", "Music", "Travel", "Unclassified (2)"), labels());
        assertEquals(2, SplashActivity.favoritePosts.size());
        assertTrue(message(splash).contains(splash.getString(R.string.original_version)));
        assertEquals(splash.getString(R.string.list_is_correct), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.start, startImage(splash));
    }

    @Test
    public void feedRulesKeepTitledPostsAndFavouritesWithImageOrVideo() throws Exception {
        // Five entries differing in title, category, favourite flag, image and video show which
        // combinations the rules keep: three posts, categories A and B with one unclassified post,
        // and two favourites led by Video.
        serve("videos.json", "[" + post("A", "", "no title", false, "", "") + ","
                + post("A", "Text only", "some text", true, "", "") + ","
                + post("", "Bare", "", false, "", "") + ","
                + post("", "Video", "", true, "", "vid") + ","
                + post("B", "Image", "", true, "http://127.0.0.1:9/x.png", "") + "]");
        downloaded();
        assertEquals(3, SplashActivity.posts.size());
        assertEquals(List.of("A", "B", "Unclassified (1)"), labels());
        assertEquals(2, SplashActivity.favoritePosts.size());
        assertEquals("Video", SplashActivity.favoritePosts.get(0).getTitle());
        assertEquals(2, SplashActivity.posts.get(2).getVersionCode());
    }

    @Test
    public void unclassifiedIsAddedOnlyBesideNamedCategories() throws Exception {
        // With a single post and no named category, no category list is built at all, not even
        // Unclassified.
        serve("videos.json", "[" + post("", "One", "text", false, "", "") + "]");
        downloaded();
        assertEquals(1, SplashActivity.posts.size());
        assertTrue(SplashActivity.categories.isEmpty());
    }

    @Test
    public void emptyFeedShowsItsError() throws Exception {
        // An empty array gives the download error and leaves start inactive.
        serve("videos.json", "[]");
        SplashActivity splash = downloaded();
        assertEquals(splash.getString(R.string.error_after_download_db), message(splash));
        assertEquals(R.drawable.start_inactif, startImage(splash));
    }

    @Test
    public void cachedFeedGivesTheSameListsAsTheDownload() {
        // The shared lists still hold the download's result when the second splash loads the
        // stored copy, so equal lists show that the load replaces posts and categories rather than
        // adding to them.
        downloaded();
        List<String> posts = describe(SplashActivity.posts);
        List<String> favourites = describe(SplashActivity.favoritePosts);
        List<String> categories = labels();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.loadDatabase();
        settled(splash);
        assertEquals(posts, describe(SplashActivity.posts));
        // A second start and load in the same process gives each favourite once.
        assertEquals(favourites, describe(SplashActivity.favoritePosts));
        assertEquals(categories, labels());
        assertEquals(splash.getString(R.string.message_use_old_db), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.start, startImage(splash));
    }

    /**
     * Joins every compared field with bars, so two results are equal only when each post matches
     * in order.
     */
    private static List<String> describe(List<AppDetails> posts) {
        List<String> out = new ArrayList<>();
        for (AppDetails p : posts) {
            out.add(p.getCategory() + "|" + p.getTitle() + "|" + p.getDescription() + "|" + p.getFeatured() + "|"
                    + p.getImageUrl() + "|" + p.getName() + "|" + p.getVideoId() + "|" + p.getVersionCode());
        }
        return out;
    }

    @Test
    public void unreadableDownloadFallsBackToTheCache() throws Exception {
        // After a good download the lists are emptied and the feed replaced by text that is not
        // JSON; reload then rebuilds the same posts from the stored copy and toasts the old-list
        // message.
        SplashActivity splash = downloaded();
        List<String> posts = describe(SplashActivity.posts);
        SplashActivity.posts.clear();
        SplashActivity.favoritePosts.clear();
        SplashActivity.categories.clear();
        serve("videos.json", "not json");
        splash.findViewById(R.id.btnReloadDB).performClick();
        settled(splash);
        assertEquals(posts, describe(SplashActivity.posts));
        assertEquals(splash.getString(R.string.message_use_old_db), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyLackingAKeyFallsBackToTheCacheWhichCannotReadItEither() throws Exception {
        // No earlier download happens in this test, so the fallback meets the same reply, fails on
        // the missing keys again, shows the old-list error and offers reload once more.
        serve("videos.json", "[{\"title\":\"No other keys\"}]");
        SplashActivity splash = downloaded();
        assertEquals(splash.getString(R.string.error_in_use_old_db), message(splash));
        assertTrue(splash.findViewById(R.id.btnReloadDB).isShown());
    }

    @Test
    public void noCacheEntryShowsTheInternetErrorAndCachedEmptyListTheOldListError() throws Exception {
        // On a fresh start loadDatabase finds nothing stored and shows the internet error with
        // reload visible. An empty feed is then downloaded and stored, and loading that gives the
        // old-list error instead.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.loadDatabase();
        settled(splash);
        assertEquals(splash.getString(R.string.error_internet_in_download_db), message(splash));
        assertTrue(splash.findViewById(R.id.btnReloadDB).isShown());

        serve("videos.json", "[]");
        SplashActivity empty = downloaded();
        empty.loadDatabase();
        settled(empty);
        assertEquals(empty.getString(R.string.error_after_get_old_db), message(empty));
    }
}
