package b.b.a.c.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for the image loader's disk-cache strategy: holds Glide's.
 */
public final class n {
    /** Caches the source data and the decoded result. */
    public static final n a = new n(DiskCacheStrategy.ALL);
    /** Caches the decoded result only. */
    public static final n d = new n(DiskCacheStrategy.RESOURCE);

    public final DiskCacheStrategy glide;

    private n(DiskCacheStrategy glide) {
        this.glide = glide;
    }
}
