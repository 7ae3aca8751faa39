package b.b.a.c;

import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for the image loader's transformation: a Glide transformation.
 */
public interface n<T> extends Transformation<T> {
}
