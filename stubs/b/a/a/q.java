package b.a.a;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Stand-in for the shrunken HTTP request base class: holds the Volley request that does the work.
 */
public abstract class q<T> {
    protected Request<T> request;

    /** Tags the request. */
    public q<T> b(Object tag) {
        request.setTag(tag);
        return this;
    }

    /** Hands Volley's errors on to the shrunken error listener. */
    protected static Response.ErrorListener errors(final s.a_2 errorListener) {
        return error -> errorListener.a(new x(error));
    }
}
