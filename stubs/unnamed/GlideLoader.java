// Stand-in for the Glide image loader (Glide, RequestManager and RequestBuilder in one): w puts the
// drawable into the ImageView, or the placeholder when the drawable id is 0.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public final class GlideLoader {
    public int drawableId;
    public int placeholderId;

    /** The loader of the context. */
    public static GlideLoader c(Context context) {
        return new GlideLoader();
    }

    /** The requests of the context. */
    public static GlideLoader f(Context context) {
        return new GlideLoader();
    }

    /** The requests of the activity. */
    public GlideLoader e(Activity activity) {
        return this;
    }

    /** load(drawableId). */
    public GlideLoader j(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    /** placeholder(drawableId). */
    public GlideLoader h(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** diskCacheStrategy(strategy). */
    public GlideLoader d(xq strategy) {
        return this;
    }

    /** into(view). */
    public void w(ImageView view) {
        view.setImageResource(drawableId != 0 ? drawableId : placeholderId);
    }
}
