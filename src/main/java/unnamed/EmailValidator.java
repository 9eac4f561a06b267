/*
 * Function object that checks whether an EditText's trimmed text looks like an email address.
 */
package unnamed;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

final class EmailValidator extends Lambda implements Function1 {
    public static final EmailValidator INSTANCE = new EmailValidator();

    EmailValidator() {
        super(1);
    }

    public final boolean isValidEmail(EditText it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new Regex("^.+@.+\\..+$").matches(StringsKt.trim(it.getText()));
    }

    @Override
    public Object invoke(Object o) {
        return isValidEmail((EditText) o);
    }
}
