/*
 * Glide-based image loading helper used as a singleton through instance or Companion.getInstance.
 * Its load methods turn a possibly relative path into a full URL against the API base, then build
 * a Glide request into an ImageView or preload a Drawable for a callback, choosing disk caching,
 * cache-busting, fit-width cropping or circle cropping per method. It also judges whether a bitmap
 * looks dark from its dominant palette colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

import android.support.v7.graphics.Palette;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageLoader {
    public static final Companion Companion = new Companion(null);
    public static ImageLoader instance = new ImageLoader();

    /**
     * Static-style access for Kotlin callers; getInstance just returns the shared instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ImageLoader getInstance() {
            return ImageLoader.getInstance();
        }
    }

    public final class FitWidthTransformation extends BitmapTransformation {
        public FitWidthTransformation(Context context) {
            super(context);
            Intrinsics.checkParameterIsNotNull(context, "context");
        }

        /**
         * Glide uses this id as part of its cache key for transformed results, so it must change
         * whenever transform's output changes.
         */
        public String getId() {
            return "FitWidthAlignTopTransformation";
        }

        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Intrinsics.checkParameterIsNotNull(pool, "pool");
            Intrinsics.checkParameterIsNotNull(toTransform, "toTransform");
            // A bitmap already at the target size is returned as is.
            if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
                // Scales to the target width keeping the aspect ratio, rounding to the nearest
                // pixel; e.g. 200x100 into 400x150 gives 400x200.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(toTransform, outWidth, (int) (((((float) outWidth) / toTransform.getWidth()) * ((float) toTransform.getHeight())) + 0.5f), true);
                // Keeps the top of the scaled image: in the example the height is cut from 200 to
                // 150 starting at row 0, while an image no taller than the target keeps its own
                // height and ends up shorter than outHeight.
                int cropHeight = resizedBitmap.getHeight() <= outHeight ? resizedBitmap.getHeight() : outHeight;
                toTransform = Bitmap.createBitmap(resizedBitmap, 0, 0, outWidth, cropHeight);
                Intrinsics.checkExpressionValueIsNotNull(toTransform, "croppedBitmap");
            }
            return toTransform;
        }
    }

    public static final ImageLoader getInstance() {
        return instance;
    }

    public final void loadFile(ImageView imageView, File file) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(file, "file");
        // Local files go straight to Glide with its default caching.
        Glide.with(imageView.getContext()).load(file).into(imageView);
    }

    private final String toAbsoluteUrl(String urlPath) {
        if (StringsKt.startsWith(urlPath, "http://", false) || StringsKt.startsWith(urlPath, "https://", false)) {
            return urlPath;
        }
        // A relative path is joined to the base URL with a '/' between them, whether or not the
        // path starts with one.
        // The base is the API's own base URL (BuildConfig.API_URL), so images and API calls share one host.
        return StringsKt.trimEnd(BuildConfig.API_URL, new char[]{'/'}) + "/" + StringsKt.trimStart(urlPath, new char[]{'/'});
    }

    // Appends a timestamp so the request bypasses any cache
    private final String toCacheBustedUrl(String urlPath) {
        // The query is the current time in milliseconds, so each call produces a different URL.
        return toAbsoluteUrl(urlPath) + "?" + System.currentTimeMillis();
    }

    public static /* synthetic */ void loadImage$default(ImageLoader imageLoader, ImageView imageView, String urlPath, boolean fitWidth, Function1 listener, int mask, Object obj) {
        // obj is non-null only for super calls, which this default-argument bridge rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
        }
        // Mask bit 4 stands for the third parameter (fitWidth) and bit 8 for the fourth
        // (listener); a set bit means use the default. The three-argument loadImage passes 8, so
        // only listener falls back to null.
        if ((mask & 4) != 0) {
            fitWidth = false;
        }
        if ((mask & 8) != 0) {
            listener = null;
        }
        imageLoader.loadImage(imageView, urlPath, fitWidth, listener);
    }

    public final void loadImage(ImageView imageView, String urlPath, boolean fitWidth) {
        loadImage$default(this, imageView, urlPath, fitWidth, null, 8, null);
    }

    public final void loadImage(ImageView imageView, String urlPath, boolean fitWidth, Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
        // SOURCE caches the downloaded original on disk; the listener is always attached, wrapping
        // a null callback when none was given.
        DrawableRequestBuilder<String> requestBuilder = Glide.with(imageView.getContext()).load(toAbsoluteUrl(urlPath)).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new BitmapLoadCallback(listener));
        if (fitWidth) {
            Context context = imageView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "imageView.context");
            // Fit-width applies FitWidthTransformation as the bitmap transform before loading into
            // the view.
            requestBuilder.bitmapTransform(new Transformation[]{new FitWidthTransformation(context)}).into(imageView);
            return;
        }
        requestBuilder.into(imageView);
    }

    public final void loadDrawable(Context context, String urlPath, Function1<? super Drawable, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // preload loads without any view, so the Drawable reaches the caller only through
        // ImageLoadCallback.
        Glide.with(context).load(toAbsoluteUrl(urlPath)).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new ImageLoadCallback(listener)).preload();
    }

    public final void loadImageUncached(ImageView imageView, String urlPath) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
        // NONE skips the disk cache, and the cache-busting URL keeps Glide's memory cache from
        // matching earlier loads.
        Glide.with(imageView.getContext()).load(toCacheBustedUrl(urlPath)).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public final void loadCircleImage(ImageView imageView, String urlPath) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
        // CropCircleTransformation crops the image to a circle before display.
        Glide.with(imageView.getContext()).load(toAbsoluteUrl(urlPath)).diskCacheStrategy(DiskCacheStrategy.SOURCE).bitmapTransform(new Transformation[]{new CropCircleTransformation(imageView.getContext())}).into(imageView);
    }

    public final boolean isDarkBitmap(Bitmap bitmap) {
        float[] colorComponents = null;
        boolean dark = false;
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // A recycled bitmap cannot be read, so it counts as not dark.
        if (!bitmap.isRecycled()) {
            Palette palette = Palette.from(bitmap).generate();
            Intrinsics.checkExpressionValueIsNotNull(palette, "Palette.from(bitmap).generate()");
            Palette.Swatch swatch = palette.getDominantSwatch();
            // Without a dominant swatch the answer stays false.
            if ((swatch != null ? swatch.getHsl() : null) != null) {
                Palette.Swatch currentSwatch = palette.getDominantSwatch();
                if (currentSwatch != null) {
                    colorComponents = currentSwatch.getHsl();
                }
                if (colorComponents == null) {
                    Intrinsics.throwNpe();
                }
                // Index 2 of the HSL array is lightness from 0 to 1; e.g. 0.3 counts as dark and
                // 0.6 does not, with exactly 0.5 counting as dark.
                if (colorComponents[2] <= 0.5f) {
                    dark = true;
                }
            }
        }
        return dark;
    }
}
