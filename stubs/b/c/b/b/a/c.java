package b.c.b.b.a;

import android.widget.TextView;

/**
 * Stand-in for the video player: the player service can't run here, so it keeps what it is given
 * and shows the video id it plays in a plain view.
 */
public class c {
    private final TextView view;
    private b_2 style;
    private boolean fullscreen;
    private String videoId;

    c(TextView view) {
        this.view = view;
    }

    /** Sets the controls' style. */
    public void a(b_2 style) {
        this.style = style;
    }

    /** Sets full screen. */
    public void a(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Loads the video. */
    public void a(String videoId) {
        this.videoId = videoId;
        view.setText("Video " + videoId);
    }

    /** Plays the loaded video. */
    public void play() {
        view.setText("Playing video " + videoId);
    }

    /** Reports the player's initialization. */
    public interface a_2 {
        void a(c_2 provider, b.c.b.b.a.b_2 error);

        void a(c_2 provider, c player, boolean wasRestored);
    }

    /** Styles of the player's controls. */
    public enum b_2 {
        DEFAULT
    }

    /** What provides players. */
    public interface c_2 {
    }
}
