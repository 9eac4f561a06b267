/*
 * Singleton, reached through getInstance or its Companion, that reports whether resources mark the
 * device as a tablet.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesHelper {
    public static final Companion Companion = new Companion(null);
    private static ResourcesHelper instance = new ResourcesHelper();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ResourcesHelper getInstance() {
            return ResourcesHelper.getInstance();
        }
    }

    public static final ResourcesHelper getInstance() {
        return instance;
    }

    public final boolean isTablet(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        // The answer is whatever R.bool.is_tablet resolves to for the current configuration, so it
        // follows the resource qualifiers Android picks rather than any size check here.
        return resources.getBoolean(R.bool.is_tablet);
    }
}
