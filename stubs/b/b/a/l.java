package b.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Stand-in for the image loader's request builder: keeps the model, the options and the thumbnail,
 * and hands the load on to Glide in into().
 */
public class l<T> implements Cloneable {
    private final o requestManager;
    private final Class<T> transcodeClass;
    private Object model;
    private l<T> thumbnail;
    /** The request's options. */
    public b.b.a.g.e h_3;

    public l(e_2 glide, o requestManager, Class<T> transcodeClass, Context context) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.h_3 = requestManager.options;
    }

    /** The options, copied first while they are still the manager's defaults. */
    public b.b.a.g.e d() {
        return h_3 == requestManager.options ? h_3.clone() : h_3;
    }

    /** Merges the given options into this request's. */
    public l<T> a(b.b.a.g.e options) {
        h_3 = d().a(options);
        return this;
    }

    /** Sets what to load. */
    public l<T> a(Object model) {
        this.model = model;
        return this;
    }

    /** Sets the request that loads while this one does. */
    public l<T> a(l<T> thumbnailRequest) {
        this.thumbnail = thumbnailRequest;
        return this;
    }

    /** Chains the requests as thumbnails, the first loading alongside this one; none clears it. */
    @SafeVarargs
    public final l<T> a(l<T>... thumbnails) {
        l<T> chain = null;
        for (int i = thumbnails == null ? 0 : thumbnails.length; i-- > 0; ) {
            if (thumbnails[i] != null) {
                chain = thumbnails[i].clone().a(chain);
            }
        }
        return a(chain);
    }

    @Override
    @SuppressWarnings("unchecked")
    public l<T> clone() {
        try {
            l<T> copy = (l<T>) super.clone();
            copy.h_3 = h_3.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Loads the model into the view, showing the placeholder first. */
    public void into(ImageView view) {
        glideRequest().into(view);
    }

    private RequestBuilder<T> glideRequest() {
        RequestBuilder<T> request = requestManager.glideManager.as(transcodeClass).load(model).apply(h_3.glide);
        return thumbnail == null ? request : request.thumbnail(thumbnail.glideRequest());
    }
}
