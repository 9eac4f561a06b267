/*
 * Rewrites measure specs so a view keeps a width-to-height ratio. The dimension left free is
 * derived from the fixed one, with padding taken off and then added back, and is forced to
 * EXACTLY. A single instance is created in the static initializer and published through instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioMeasurer {

    public static AspectRatioMeasurer instance;

    public static final class MeasureSpecs {
        private int widthSpec;
        private int heightSpec;


        public final int getWidthSpec() {
            return this.widthSpec;
        }

        public final void setWidthSpec(int widthSpec) {
            this.widthSpec = widthSpec;
        }

        public final int getHeightSpec() {
            return this.heightSpec;
        }

        public final void setHeightSpec(int heightSpec) {
            this.heightSpec = heightSpec;
        }
    }


    /**
     * Height takes priority: if both dimensions are wrap-content or 0, height is derived from
     * width. Example: width size 1000, horizontal padding 40, ratio 1.5 and vertical padding 20
     * give 960 / 1.5 + 20 = 660 before resolveSize. A ratio of 0 or less, or null params, leaves
     * spec unchanged.
     */
    public final void applyAspectRatio(MeasureSpecs spec, float ratio, ViewGroup.LayoutParams params, int horizontalPadding, int verticalPadding) {
        Intrinsics.checkParameterIsNotNull(spec, "spec");
        if (!(ratio <= 0) && params != null) {
            int size;
            if (this.isWrapContentOrUnset(params.height)) {
                size = View.MeasureSpec.getSize(spec.getWidthSpec()) - horizontalPadding;
                // resolveSize keeps the derived size within the parent's constraint.
                spec.setHeightSpec(View.MeasureSpec.makeMeasureSpec(View.resolveSize((int) ((float) size / ratio + (float) verticalPadding), spec.getHeightSpec
                                ()), View.MeasureSpec.EXACTLY));
            } else if (this.isWrapContentOrUnset(params.width)) {
                // Width is the content height times ratio plus horizontal padding. For example,
                // height size 660 with vertical padding 20 gives 640 * 1.5 + 40 = 1000.
                size = View.MeasureSpec.getSize(spec.getHeightSpec()) - verticalPadding;
                spec.setWidthSpec(View.MeasureSpec.makeMeasureSpec(View.resolveSize((int) ((float) size * ratio + (float) horizontalPadding), spec.getWidthSpec
                        ()), View.MeasureSpec.EXACTLY));
            }

        }
    }

    private final boolean isWrapContentOrUnset(int dimension) {
        // 0 is treated as unset.
        return dimension == 0 || dimension == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The constructor assigns instance itself, so the static initializer's new call is enough to
     * publish it.
     */
    private AspectRatioMeasurer() {
        instance = this;
    }

    static {
        new AspectRatioMeasurer();
    }
}
