/*
 * Opens PostActivity directly with a TAG_POST index after a real download, then checks what the
 * post screen shows: title and text, image or video player, the related-post list, read marking
 * and loaded images. text returns null for a view that is not visible, so a hidden field is told
 * apart from one showing empty text. Native graphics mode is on because centre reads real pixels
 * from bitmaps.
 */
package com.torvolix.torvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PostScreenTest extends AppHarness {
    /**
     * Centre pixel expected once the red sample image has loaded into a post or slide view.
     */
    private static final int RED = Color.rgb(200, 60, 40);

    private static PostActivity open(int post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("TAG_POST", post);
        return Robolectric.buildActivity(PostActivity.class, intent).setup().get();
    }

    private static String text(PostActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null stands for a hidden view, so a post without text can be asserted apart from one
        // with empty text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static List<String> related(PostActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rvPosts);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) card(activity, R.id.rvPosts, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private static String player(PostActivity activity) {
        FrameLayout frame = activity.findViewById(R.id.frameYoutube);
        // The player writes its state into the frame's first child, a text view; waiting for
        // non-empty text keeps a player that is still starting from reading as blank.
        idleUntil("the player", () -> frame.getChildCount() > 0 && ((TextView) frame.getChildAt(0)).getText().length() > 0);
        return frame.getVisibility() == View.VISIBLE ? ((TextView) frame.getChildAt(0)).getText().toString() : null;
    }

    /**
     * Returns the middle pixel of a bitmap drawable, or 0 for anything else, including null before
     * a load; 0 is transparent black and never equals RED, so the waits keep polling.
     */
    private static int centre(Drawable drawable) {
        return drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap().getPixel(((BitmapDrawable) drawable).getBitmap().getWidth() / 2, ((BitmapDrawable) drawable).getBitmap().getHeight() / 2)
                : 0;
    }

    /**
     * Post 0, Red canyon, is an image post: the image shows and the player frame is hidden. Its
     * related list holds itself and River timelapse, and post 1 starts with enabled false.
     * Clicking the second related card swaps in the video post on the same screen: no text, no
     * image, the player running, post 1 enabled and its card title in the read colour. Back starts
     * MainActivity and finishes this screen.
     */
    @Test
    public void postScreenShowsThePostAndItsRelatedPostsAndAClickShowsAnotherMarkedRead() {
        downloaded();
        PostActivity post = open(0);
        assertEquals("Red canyon", text(post, R.id.tvTitle));
        assertEquals("A walk down a red canyon at dusk.", text(post, R.id.tvContent));
        assertEquals(View.VISIBLE, post.findViewById(R.id.ivPost).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.frameYoutube).getVisibility());
        assertEquals(List.of("Red canyon", "River timelapse"), related(post));
        assertFalse(SplashActivity.posts.get(1).getEnabled());

        card(post, R.id.rvPosts, 1).performClick();
        assertEquals("River timelapse", text(post, R.id.tvTitle));
        assertEquals(null, text(post, R.id.tvContent));
        assertEquals(View.GONE, post.findViewById(R.id.ivPost).getVisibility());
        assertEquals("Playing video riverclip01", player(post));
        assertTrue(SplashActivity.posts.get(1).getEnabled());
        TextView title = card(post, R.id.rvPosts, 1).findViewById(R.id.tvTitle);
        assertEquals(ContextCompat.getColor(post, R.color.card_post_read_text_color), title.getCurrentTextColor());

        post.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        assertTrue(post.isFinishing());
    }

    @Test
    public void videoPostOpenedFromTheListPlaysItsId() {
        downloaded();
        assertEquals("Playing video riverclip01", player(open(1)));
    }

    @Test
    public void textPostShowsNoImageNorPlayerAndItsRelatedPostsHaveNoCategory() {
        downloaded();
        PostActivity post = open(5);
        assertEquals("Plain text post: light, framing and sound.", text(post, R.id.tvContent));
        assertEquals(View.GONE, post.findViewById(R.id.ivPost).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.frameYoutube).getVisibility());
        assertEquals(List.of("Notes on filming", "Behind the scenes"), related(post));
    }

    @Test
    public void imagesLoadFromTheirUrlsAndShowTheirPlaceholdersTillThen() throws Exception {
        // Renaming green.png in the feed to a file the server lacks makes that image fail, and
        // post 4 then shows the no_image drawable, compared by its centre pixel.
        serve("videos.json", "green.png", "missing.png");
        downloaded();
        ImageView image = open(0).findViewById(R.id.ivPost);
        idleUntil("the post image", () -> centre(image.getDrawable()) == RED);
        ImageView missing = open(4).findViewById(R.id.ivPost);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(centre(ContextCompat.getDrawable(image.getContext(), R.drawable.no_image)), centre(missing.getDrawable()));

        // A fresh MainActivity reuses the lists the download left in SplashActivity; its first
        // slide must reach red and its first app icon must reach its own colour once loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView slide = card(main, R.id.rvSlide, 0).findViewById(R.id.ivPost);
        idleUntil("the slide image", () -> centre(slide.getDrawable()) == RED);
        idleUntil("the apps", () -> !MainActivity.allPosts.isEmpty());
        ImageView app = card(main, R.id.rvApps, 0).findViewById(R.id.ivApp);
        idleUntil("the app image", () -> centre(app.getDrawable()) == Color.rgb(40, 80, 200));
    }
}
