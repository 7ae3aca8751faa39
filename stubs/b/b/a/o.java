package b.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for the image loader's request manager: hands on to Glide's RequestManager for the
 * context, which follows the context's lifecycle itself.
 */
public class o {
    protected final e_2 d;
    protected final Context e_3;
    final RequestManager glideManager;
    b.b.a.g.e options;

    public o(e_2 glide, b.b.a.d.i lifecycle, b.b.a.d.o treeNode, Context context) {
        this.d = glide;
        this.e_3 = context;
        this.glideManager = Glide.with(context);
        a(new b.b.a.g.e());
    }

    /** Sets the default options of the builders that this manager hands out. */
    protected void a(b.b.a.g.e options) {
        this.options = options.clone();
    }

    /** A builder whose result is of the given class. */
    public <R> l<R> a(Class<R> resourceClass) {
        return new l<>(d, this, resourceClass, e_3);
    }

    /** A builder whose result is a bitmap. */
    public l<Bitmap> a() {
        return a(Bitmap.class);
    }

    /** A builder whose result is a drawable. */
    public l<Drawable> b() {
        return a(Drawable.class);
    }

    /** A drawable builder for the model. */
    public l<Drawable> a(Object model) {
        return b().a(model);
    }

    /** Cancels the view's load and frees what it holds. */
    public void a(ImageView view) {
        glideManager.clear(view);
    }
}
