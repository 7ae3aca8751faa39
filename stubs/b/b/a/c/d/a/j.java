package b.b.a.c.d.a;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for the image loader's downsample strategy: a Glide downsample strategy.
 */
public abstract class j extends DownsampleStrategy {
}
