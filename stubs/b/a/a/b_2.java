package b.a.a;

import com.android.volley.Cache;

/**
 * Stand-in for the shrunken request cache: reads Volley's cache, where each reply is kept under its
 * request's cache key (the URL of a GET request).
 */
public class b_2 {
    private final Cache cache;

    public b_2(Cache cache) {
        this.cache = cache;
    }

    /** The entry kept under the key, or null. */
    public a_2 a(String key) {
        Cache.Entry entry = cache.get(key);
        return entry == null ? null : new a_2(entry.data);
    }

    /** A cache entry. */
    public static class a_2 {
        /** The reply's bytes. */
        public byte[] a;

        public a_2(byte[] data) {
            this.a = data;
        }
    }
}
