/*
 * Shared EditText validators exposed as function objects: one rejects blank text, the other checks
 * for an email-like shape.
 */
package unnamed;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class Validators {
    public static final Function1<EditText, Boolean> notEmptyValidator = NotEmptyValidator.INSTANCE;
    public static final Function1<EditText, Boolean> emailValidator = EmailValidator.INSTANCE;

    /**
     * Both getters return the same singleton instances every time.
     */
    public static final Function1<EditText, Boolean> getNotEmptyValidator() {
        return notEmptyValidator;
    }

    public static final Function1<EditText, Boolean> getEmailValidator() {
        return emailValidator;
    }
}
