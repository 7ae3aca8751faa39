package b.b.a.c;

import com.bumptech.glide.load.Option;

/**
 * Stand-in for the image loader's option key: holds Glide's.
 */
public final class j<T> {
    public final Option<T> glide;

    public j(Option<T> glide) {
        this.glide = glide;
    }
}
