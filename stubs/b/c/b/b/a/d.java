package b.c.b.b.a;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the video player fragment: once started, it hands its listener a player drawn in a
 * plain text view.
 */
public class d extends Fragment implements c.c_2 {
    private c.a_2 listener;
    private c player;

    /** A new player fragment. */
    public static d a() {
        return new d();
    }

    /** Initializes the fragment; the listener gets the player once the fragment has started. */
    public void a(String developerKey, c.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        player = new c(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.a(this, player, false);
        }
    }
}
