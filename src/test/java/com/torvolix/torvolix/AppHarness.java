package com.torvolix.torvolix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torvolix.torvolix.config.AppConfig;

import feeds.FeedServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared set-up: the feeds served on 127.0.0.1, the app's shared lists emptied, and waits. */
abstract class AppHarness {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    FeedServer server;
    private ProxySelector proxies;

    /** Keeps the tests on this machine: a request for another host (a video thumbnail) goes to a closed local port. */
    private static final ProxySelector LOCAL_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        // Failures through that proxy are expected, so they are ignored.
        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    @Before
    public void serveFeeds() throws Exception {
        // These flags and lists are static and outlive a test in the same process, so every test
        // starts with them cleared and the flag false.
        SplashActivity.isOriginalVersion = false;
        SplashActivity.posts.clear();
        SplashActivity.favoritePosts.clear();
        SplashActivity.categories.clear();
        MainActivity.allPosts.clear();
        // The samples, minus their .java sources, go to a temporary folder so that serve() can
        // rewrite a feed without touching the samples.
        for (File sample : FeedServer.SAMPLES.listFiles((dir, name) -> !name.endsWith(".java"))) {
            Files.copy(sample.toPath(), new File(folder.getRoot(), sample.getName()).toPath());
        }
        // The default selector is kept so stopServer can restore it; otherwise later tests in this
        // JVM stay local-only.
        proxies = ProxySelector.getDefault();
        ProxySelector.setDefault(LOCAL_ONLY);
        server = new FeedServer(folder.getRoot());
        // The server must exist before its URLs can be taken, so these lines come after it.
        AppConfig.adsConfigUrl = server.url("/ads.json");
        AppConfig.videoListUrl = server.url("/videos.json");
        AppConfig.appLinkUrl = server.url("/applinks.json");
    }

    @After
    public void stopServer() {
        server.close();
        // Glide keeps one shared instance, so it is torn down to give the next test a fresh one.
        Glide.tearDown();
        ProxySelector.setDefault(proxies);
    }

    /** Serves the text in place of the named feed. */
    void serve(String name, String text) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), text.getBytes("UTF-8"));
    }

    /** Serves the named feed with one piece of its text replaced. */
    void serve(String name, String from, String to) throws Exception {
        // This reads the copy being served now, so repeated calls add up. Every occurrence of from
        // is replaced, not only the first.
        serve(name, new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()), "UTF-8").replace(from, to));
    }

    /** The card at the position in the list, laid out. */
    static View card(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        view.scrollToPosition(position);
        // The holder is only created once the scroll has been laid out; without this idle the next
        // line finds no holder and fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the main looper until the condition holds, sleeping 10 ms between checks so replies
     * from other threads can arrive. Fails after 10 seconds.
     */
    static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs work that was posted when the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the splash screen and, behind the original-build check, downloads the feed. */
    static SplashActivity downloaded() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The flag is set only after setup, so the splash's own start sees the false value from
        // serveFeeds and only the reload click sees true.
        SplashActivity.isOriginalVersion = true;
        splash.findViewById(R.id.btnReloadDB).performClick();
        settled(splash);
        return splash;
    }

    /** Waits until the splash screen no longer asks to wait for a list. */
    static void settled(SplashActivity splash) {
        TextView message = splash.findViewById(R.id.tvMessage);
        String download = splash.getString(R.string.please_wait_to_download_db);
        String local = splash.getString(R.string.please_wait_to_download_local_db);
        // Both waiting messages must be gone, whether the list is being downloaded or read
        // locally.
        idleUntil("the list", () -> !message.getText().toString().equals(download) && !message.getText().toString().equals(local));
    }

    /** Starts the activity with the intent that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is checked before building, so a wrong or missing start fails here with a
        // named message.
        assertTrue("started " + type.getSimpleName(), intent != null && intent.getComponent().getClassName().equals(type.getName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
