package unnamed;

import android.widget.EditText;

final class EmailValidator extends bnd implements bmr {
    public static final EmailValidator INSTANCE = new EmailValidator();

    EmailValidator() {
        super(1);
    }

    public final boolean isValidEmail(EditText it) {
        bnc.b(it, "it");
        return new bob("^.+@.+\\..+$").a(boe.b((CharSequence) it.getText()));
    }

    @Override
    public Object a(Object o) {
        return isValidEmail((EditText) o);
    }
}
