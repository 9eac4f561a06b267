package unnamed;

import android.widget.EditText;

final class NotEmptyValidator extends bnd implements bmr {
    public static final NotEmptyValidator INSTANCE = new NotEmptyValidator();

    NotEmptyValidator() {
        super(1);
    }

    /**
     * Passing anything other than an EditText through a() fails with ClassCastException.
     */
    public final boolean isNotEmpty(EditText it) {
        bnc.b(it, "it");
        return !boe.a((CharSequence) it.getText());
    }

    @Override
    public Object a(Object o) {
        return isNotEmpty((EditText) o);
    }
}
