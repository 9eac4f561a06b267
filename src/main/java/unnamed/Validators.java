package unnamed;

import android.widget.EditText;

/**
 * Both validators are shared stateless singletons and can be reused for any EditText.
 */
public final class Validators {
    private static final bmr<EditText, Boolean> notEmptyValidator = (bmr) NotEmptyValidator.INSTANCE;
    private static final bmr<EditText, Boolean> emailValidator = (bmr) EmailValidator.INSTANCE;

    public static final bmr<EditText, Boolean> getNotEmptyValidator() {
        return notEmptyValidator;
    }

    public static final bmr<EditText, Boolean> getEmailValidator() {
        return emailValidator;
    }
}
