/*
 * Function object that tells whether an EditText holds any non-whitespace text.
 */
package unnamed;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class NotEmptyValidator extends Lambda implements Function1 {
    public static final NotEmptyValidator INSTANCE = new NotEmptyValidator();

    NotEmptyValidator() {
        super(1);
    }

    /**
     * Passing anything other than an EditText through invoke() fails with ClassCastException.
     */
    public final boolean isNotEmpty(EditText it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // isBlank treats whitespace-only input as empty, so "  " fails while " a " passes; an
        // empty field fails too.
        return !StringsKt.isBlank(it.getText());
    }

    @Override
    public Object invoke(Object o) {
        return isNotEmpty((EditText) o);
    }
}
