package b.b.a.c;

import com.bumptech.glide.load.DecodeFormat;

/**
 * Stand-in for the image loader's decode format: holds Glide's.
 */
public final class h {
    public final DecodeFormat glide;

    public h(DecodeFormat glide) {
        this.glide = glide;
    }
}
