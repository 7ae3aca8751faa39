package b.b.a.g;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import b.b.a.c.b.n;
import b.b.a.c.d.a.j;
import b.b.a.c.h;
import b.b.a.i_2;

/**
 * Stand-in for the image loader's request options: each setter hands on to Glide's RequestOptions.
 */
public class e implements Cloneable {
    /** Glide's options, which the request applies. */
    public RequestOptions glide = new RequestOptions();

    /** No transition when the image arrives. */
    public e e() {
        glide = glide.dontAnimate();
        return this;
    }

    /** Crops the image to fill the view. */
    public e I() {
        glide = glide.centerCrop();
        return this;
    }

    /** Fits the image inside the view. */
    public e H() {
        glide = glide.fitCenter();
        return this;
    }

    /** Shrinks the image to fit inside the view. */
    public e G() {
        glide = glide.centerInside();
        return this;
    }

    /** Skips the memory cache. */
    public e a(boolean skip) {
        glide = glide.skipMemoryCache(skip);
        return this;
    }

    /** Loads only from the caches. */
    public e b(boolean reject) {
        glide = glide.onlyRetrieveFromCache(reject);
        return this;
    }

    public e a(float maxLoad) {
        glide = glide.sizeMultiplier(maxLoad);
        return this;
    }

    /** The placeholder shown while the image loads. */
    public e a(int resId) {
        glide = glide.placeholder(resId);
        return this;
    }

    public e a(int width, int height) {
        glide = glide.override(width, height);
        return this;
    }

    /** The placeholder shown while the image loads. */
    public e a(Drawable drawable) {
        glide = glide.placeholder(drawable);
        return this;
    }

    public e a(h decodeFormat) {
        glide = glide.format(decodeFormat.glide);
        return this;
    }

    public <T> e a(b.b.a.c.j<T> option, T value) {
        glide = glide.set(option.glide, value);
        return this;
    }

    public e a(i_2 priority) {
        glide = glide.priority(priority.glide);
        return this;
    }

    public e a(j downsampleStrategy) {
        glide = glide.downsample(downsampleStrategy);
        return this;
    }

    /** What the disk cache keeps. */
    public e a(n strategy) {
        glide = glide.diskCacheStrategy(strategy.glide);
        return this;
    }

    public e a(Class<?> resourceClass) {
        glide = glide.decode(resourceClass);
        return this;
    }

    /** Merges the other options into these: what the other sets wins. */
    public e a(e other) {
        glide = glide.apply(other.glide);
        return this;
    }

    public e a(b.b.a.c.n<Bitmap> transformation) {
        glide = glide.transform(transformation);
        return this;
    }

    /** Locks the options. */
    public e F() {
        glide = glide.lock();
        return this;
    }

    /** Changes a locked copy's clone instead of failing. */
    public e d() {
        glide = glide.autoClone();
        return this;
    }

    @Override
    public e clone() {
        try {
            e copy = (e) super.clone();
            copy.glide = glide.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
