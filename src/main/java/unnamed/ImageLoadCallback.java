/*
 * Glide request listener that hands the loaded drawable, or null on failure, to a required
 * callback.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadCallback implements RequestListener<String, GlideDrawable> {
    final Function1 listener;

    ImageLoadCallback(Function1 listener) {
        this.listener = listener;
    }

    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // The callback is called without a null check, so it must be set; ImageLoader.loadDrawable
        // ensures it is non-null.
        this.listener.invoke(null);
        // Returning false in both cases keeps Glide's default handling of the target.
        return false;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.listener.invoke(resource);
        return false;
    }
}
