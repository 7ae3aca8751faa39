package b.a.a.a;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import b.a.a.r;

/**
 * Stand-in for the shrunken queue factory: a Volley queue with its disk cache.
 */
public class p {
    public static r a(Context context) {
        return new r(Volley.newRequestQueue(context));
    }
}
