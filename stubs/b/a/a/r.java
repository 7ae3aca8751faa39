package b.a.a;

import com.android.volley.RequestQueue;

/**
 * Stand-in for the shrunken request queue: hands on to Volley's RequestQueue.
 */
public class r {
    private final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    /** Adds a request to the queue. */
    public <T> q<T> a(q<T> request) {
        queue.add(request.request);
        return request;
    }

    /** The queue's disk cache. */
    public b_2 a() {
        return new b_2(queue.getCache());
    }
}
