/*
 * Glide request listener that reports each load outcome to an optional callback as a Boolean:
 * false on failure, true once the image is ready.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

public final class BitmapLoadCallback implements RequestListener<String, GlideDrawable> {
    final Function1 listener;

    BitmapLoadCallback(Function1 listener) {
        this.listener = listener;
    }

    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        Function1 listener = this.listener;

        // The callback may be null, as when ImageLoader.loadImage is called without one; the
        // outcome is then dropped.
        if (listener != null) {
            listener.invoke(Boolean.valueOf(false));
        }
        // Returning false leaves Glide to handle the event itself, so the target still shows the
        // error or the loaded image.
        return false;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        Function1 listener = this.listener;

        if (listener != null) {
            listener.invoke(Boolean.valueOf(true));
        }
        return false;
    }
}
