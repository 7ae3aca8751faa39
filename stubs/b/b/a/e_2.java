package b.b.a;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.torvolix.torvolix.utils.RequestManager;

/**
 * Stand-in for the image loader's entry point, and for the code that the loader's annotation
 * processor generates from the app's module (utils/ImageModule): that code hands out the app's own
 * RequestManager. The loading itself is Glide's (see o and l).
 */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /** A request manager for the context. */
    public static o b(Context context) {
        return new RequestManager(INSTANCE, null, null, context);
    }

    /** A request manager for the activity. */
    public static o a(FragmentActivity activity) {
        return b(activity);
    }
}
