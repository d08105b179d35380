// Stand-in for the Glide image loader (Glide, RequestManager and RequestBuilder in one): into puts
// the drawable into the ImageView, or the placeholder when the drawable id is 0.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public final class GlideLoader {
    public int drawableId;
    public int placeholderId;

    /** The loader of the context. */
    public static GlideLoader get(Context context) {
        return new GlideLoader();
    }

    /** The requests of the context. */
    public static GlideLoader with(Context context) {
        return new GlideLoader();
    }

    /** The requests of the activity. */
    public GlideLoader getRequestManager(Activity activity) {
        return this;
    }

    public GlideLoader load(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public GlideLoader placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public GlideLoader diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /**
     * Sets the image at once, where Glide loads asynchronously and shows the placeholder until the
     * load finishes.
     */
    public void into(ImageView view) {
        view.setImageResource(drawableId != 0 ? drawableId : placeholderId);
    }
}
