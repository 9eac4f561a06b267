package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

/**
 * Shared image-loading helper; relative paths are resolved against the base URL before every
 * request.
 */
public final class ImageLoader {
    public static final Companion Companion = new Companion(null);
    private static ImageLoader instance = new ImageLoader();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(bmz $constructor_marker) {
            this();
        }

        public final ImageLoader getInstance() {
            return ImageLoader.getInstance();
        }
    }

    public final class FitWidthTransformation extends adr {
        public FitWidthTransformation(Context context) {
            super(context);
            bnc.b(context, "context");
        }

        public String a() {
            return "FitWidthAlignTopTransformation";
        }

        /**
         * Scales to the target width, keeping the aspect ratio, then keeps only the top outHeight
         * rows.
         */
        protected Bitmap a(abl pool, Bitmap toTransform, int outWidth, int outHeight) {
            bnc.b(pool, "pool");
            bnc.b(toTransform, "toTransform");
            if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
                // Example: a 400x300 bitmap with outWidth 200 scales to 200 x (0.5 x 300 + 0.5) =
                // 150.5, which truncates to 150. The 0.5 rounds to the nearest pixel.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(toTransform, outWidth, (int) (((((float) outWidth) / toTransform.getWidth()) * ((float) toTransform.getHeight())) + 0.5f), true);
                // A scaled height shorter than outHeight is kept whole and never padded.
                int cropHeight = resizedBitmap.getHeight() <= outHeight ? resizedBitmap.getHeight() : outHeight;
                toTransform = Bitmap.createBitmap(resizedBitmap, 0, 0, outWidth, cropHeight);
                bnc.a(toTransform, "croppedBitmap");
            }
            return toTransform;
        }
    }

    public static final ImageLoader getInstance() {
        return instance;
    }

    public final void loadFile(ImageView imageView, File file) {
        bnc.b(imageView, "imageView");
        bnc.b(file, "file");
        zr.b(imageView.getContext()).a(file).a(imageView);
    }

    private final String toAbsoluteUrl(String urlPath) {
        // Absolute http and https URLs are used as given.
        if (boe.a(urlPath, "http://", false, 2, null) || boe.a(urlPath, "https://", false, 2, null)) {
            return urlPath;
        }
        // A relative path is joined to the base URL with a '/' between them, whether or not the
        // path starts with one.
        return boe.b("https://api.example/", '/') + "/" + boe.a(urlPath, new char[]{'/'});
    }

    // Appends a timestamp so the request bypasses any cache
    private final String toCacheBustedUrl(String urlPath) {
        // Each call yields a different query string, for example "...?1700000000000", so no
        // earlier response can match.
        return toAbsoluteUrl(urlPath) + "?" + System.currentTimeMillis();
    }

    public static /* synthetic */ void loadImage$default(ImageLoader imageLoader, ImageView imageView, String str, boolean z, bmr bmr, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImage");
        }
        // Bit 4 marks fitWidth as omitted and bit 8 the listener; both fall back to false and
        // null.
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            bmr = null;
        }
        imageLoader.loadImage(imageView, str, z, bmr);
    }

    public final void loadImage(ImageView imageView, String urlPath, boolean fitWidth, bmr<? super Boolean, blr> listener) {
        bnc.b(imageView, "imageView");
        bnc.b(urlPath, "urlPath");
        // The listener is optional and receives true or false once the load finishes.
        zn<String> requestBuilder = zr.b(imageView.getContext()).a(toAbsoluteUrl(urlPath)).a(aay.SOURCE).a((agh) new BitmapLoadCallback(listener));
        if (fitWidth) {
            Context context = imageView.getContext();
            bnc.a(context, "imageView.context");
            requestBuilder.a(new aan[]{new FitWidthTransformation(context)}).a(imageView);
            return;
        }
        requestBuilder.a(imageView);
    }

    public final void loadDrawable(Context context, String urlPath, bmr<? super Drawable, blr> listener) {
        bnc.b(context, "context");
        bnc.b(urlPath, "urlPath");
        bnc.b(listener, "listener");
        // Nothing is shown in a view; the loaded drawable, or null on failure, goes only to the
        // listener.
        zr.b(context).a(toAbsoluteUrl(urlPath)).a(aay.SOURCE).a((agh) new ImageLoadCallback(listener)).h();
    }

    public final void loadImageUncached(ImageView imageView, String urlPath) {
        bnc.b(imageView, "imageView");
        bnc.b(urlPath, "urlPath");
        // Combines a unique URL with no disk caching, so the image is always fetched again.
        zr.b(imageView.getContext()).a(toCacheBustedUrl(urlPath)).a(aay.NONE).a(imageView);
    }

    public final void loadImageFitWidth(ImageView imageView, String urlPath) {
        bnc.b(imageView, "imageView");
        bnc.b(urlPath, "urlPath");
        zr.b(imageView.getContext()).a(toAbsoluteUrl(urlPath)).a(aay.SOURCE).a(new aan[]{new bll(imageView.getContext())}).a(imageView);
    }

    public final boolean isDarkBitmap(Bitmap bitmap) {
        float[] colorComponents = null;
        boolean dark = false;
        bnc.b(bitmap, "bitmap");
        // A recycled bitmap is reported as not dark without being read.
        if (!bitmap.isRecycled()) {
            kg palette = kg.a(bitmap).a();
            bnc.a(palette, "Palette.from(bitmap).generate()");
            kg.c swatch = palette.a();
            if ((swatch != null ? swatch.b() : null) != null) {
                kg.c currentSwatch = palette.a();
                if (currentSwatch != null) {
                    colorComponents = currentSwatch.b();
                }
                if (colorComponents == null) {
                    bnc.a();
                }
                // The third component of the dominant swatch decides: 0.5 or below counts as dark.
                if (colorComponents[2] <= 0.5f) {
                    dark = true;
                }
            }
        }
        return dark;
    }
}
