/*
 * Runs the app's start under Robolectric against the sample feed server and prints what the splash
 * screen shows: its visible view tree, each toast shown and the path of a PNG of its window. The
 * three feed URLs in AppConfig are set before the splash activity is built, because the activity
 * reads them while it starts. After setup the looper is spun until the ad preferences hold a
 * network kind or ten seconds pass, so the output reflects the config reply; running out of time
 * is not a failure here.
 */
package com.torvolix.torvolix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolix.torvolix.config.AppConfig;
import com.torvolix.torvolix.utils.AdPreferences;

import feeds.FeedServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Android creates the application, then the splash screen, whose feeds come from the
 * sample feed server on 127.0.0.1. Prints what the splash shows and writes
 * target/screenshots/splash.png. Run with: mvn -q test -Dtest=LaunchApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        try (FeedServer server = new FeedServer(FeedServer.SAMPLES)) {
            AppConfig.adsConfigUrl = server.url("/ads.json");
            AppConfig.videoListUrl = server.url("/videos.json");
            AppConfig.appLinkUrl = server.url("/applinks.json");
            try (ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup()) {
                AdPreferences ads = new AdPreferences(RuntimeEnvironment.getApplication());
                long deadline = System.currentTimeMillis() + 10_000;
                // Either a stored network kind or the deadline ends the loop; idling runs
                // callbacks already posted to the main thread, and the short sleep gives the
                // request time to reply.
                while (ads.getAdNetworkKind().isEmpty() && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                // One last idle delivers anything posted after the final check.
                shadowOf(Looper.getMainLooper()).idle();
                View root = controller.get().getWindow().getDecorView();
                dump(root, "");
                for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    // The toast text is read by reflection from the field named text on the
                    // toast's shadow.
                    System.out.println("Toast \"" + ReflectionHelpers.getField(Shadow.extract(toast), "text") + "\"");
                }
                // The bitmap takes the laid-out size of the decor view, and native graphics mode
                // makes draw paint real pixels into it.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File("target/screenshots/splash.png");
                // mkdirs creates target/screenshots when missing; its result is ignored, so a
                // failure would show up when the stream opens.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot " + file.getAbsolutePath());
            }
        }
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with all its children, so INVISIBLE and
        // GONE subtrees print nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        // Views without an id print no # part; getResourceEntryName gives the bare entry name of
        // the id.
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            // Children print in order, each level indented two spaces more than its parent.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
