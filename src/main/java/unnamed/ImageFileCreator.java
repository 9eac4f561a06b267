/*
 * Creates empty JPEG files for new pictures in a folder named after the app under the shared
 * Pictures directory. Any failure, such as an IOException from file creation, reaches the caller
 * unchanged but undeclared.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import co.taltevio.keunetrendslation.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFileCreator {
    public static ImageFileCreator instance = null;

    static {
        // Running the private constructor here is what sets instance, once, when the class loads.
        new ImageFileCreator();
    }

    private ImageFileCreator() {
        instance = this;
    }

    public static final File createImageFile(Context context) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // createTempFile adds random characters after the millisecond timestamp prefix, so two
            // calls in the same millisecond still get distinct names.
            File imageFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", directory);
            // The file is deleted when the JVM exits normally, unless it has been moved or removed
            // by then.
            imageFile.deleteOnExit();
            Intrinsics.checkExpressionValueIsNotNull(imageFile, "file");
            return imageFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
