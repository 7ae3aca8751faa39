package b.b.a;

import com.bumptech.glide.Priority;

/**
 * Stand-in for the image loader's request priority: holds Glide's.
 */
public final class i_2 {
    public final Priority glide;

    public i_2(Priority glide) {
        this.glide = glide;
    }
}
