package unnamed;

/**
 * Reduces a load result to a boolean: true on success, false on failure.
 */
public final class BitmapLoadCallback implements agh<String, aeh> {
    final bmr listener;

    BitmapLoadCallback(bmr listener) {
        this.listener = listener;
    }

    public boolean a(Exception exception, String model, ahb<aeh> target, boolean isFirstResource) {
        bmr bmr = this.listener;

        // The listener is optional; without one the result is dropped.
        if (bmr != null) {
            blr unit = (blr) bmr.a(Boolean.valueOf(false));
        }
        return false;
    }

    public boolean a(aeh resource, String model, ahb<aeh> target, boolean isFromMemoryCache, boolean isFirstResource) {
        bmr bmr = this.listener;

        if (bmr != null) {
            blr unit = (blr) bmr.a(Boolean.valueOf(true));
        }
        return false;
    }
}
