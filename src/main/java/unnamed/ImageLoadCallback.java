package unnamed;

/**
 * Passes the loaded resource, or null on failure, straight to the listener.
 */
public final class ImageLoadCallback implements agh<String, aeh> {
    final bmr listener;

    ImageLoadCallback(bmr listener) {
        this.listener = listener;
    }

    public boolean a(Exception exception, String model, ahb<aeh> target, boolean isFirstResource) {
        // Unlike BitmapLoadCallback, the listener is called without a null check, so it must be
        // set.
        this.listener.a(null);
        return false;
    }

    public boolean a(aeh resource, String model, ahb<aeh> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.listener.a(resource);
        return false;
    }
}
