package unnamed;

import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public final class ViewExtensionsKt {
    public static final String trimmedText(EditText receiver) {
        bnc.b(receiver, "$receiver");
        return boe.b((CharSequence) receiver.getText()).toString();
    }

    /**
     * Returns the validator's answer unchanged; the EditText is not modified.
     */
    public static final boolean validate(EditText receiver, bmr<? super EditText, Boolean> validator) {
        bnc.b(receiver, "$receiver");
        bnc.b(validator, "validator");
        return validator.a(receiver).booleanValue();
    }

    public static /* synthetic */ void onTextChangedListener$default(EditText editText, bmr beforeChange, bmr onChange, bmr afterChange, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onTextChanged");
        }
        // Bit 1 makes beforeChange a no-op and bit 2 does the same for onChange; afterChange has
        // no default and is always required.
        if ((i & 1) != 0) {
            beforeChange = NoOpCharSequenceConsumer.INSTANCE;
        }
        if ((i & 2) != 0) {
            onChange = NoOpCharSequenceConsumer2.INSTANCE;
        }
        onTextChangedListener(editText, beforeChange, onChange, afterChange);
    }

    /**
     * Every call adds another watcher; watchers added earlier stay attached and keep firing.
     */
    public static final void onTextChangedListener(EditText receiver, bmr<? super CharSequence, blr> beforeChange, bmr<? super CharSequence, blr> onChange, bmr<? super String, blr> afterChange) {
        bnc.b(receiver, "$receiver");
        bnc.b(beforeChange, "beforeChange");
        bnc.b(onChange, "onChange");
        bnc.b(afterChange, "afterChange");
        receiver.addTextChangedListener((TextWatcher) new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                afterChange.a(String.valueOf(s));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeChange.a(s);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onChange.a(s);
            }
        });
    }

    public static /* synthetic */ void addPageChangeListener$default(ViewPager viewPager, bmr onScrollStateChanged, bmt onPageScrolled, bmr onSelected, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPageChanged");
        }
        // Bit 1 makes onScrollStateChanged a no-op and bit 2 leaves onPageScrolled null;
        // onSelected is always required.
        if ((i & 1) != 0) {
            onScrollStateChanged = NoOpIntConsumer.INSTANCE;
        }
        if ((i & 2) != 0) {
            onPageScrolled = null;
        }
        addPageChangeListener(viewPager, onScrollStateChanged, onPageScrolled, onSelected);
    }

    public static final void addPageChangeListener(ViewPager receiver, bmr<? super Integer, blr> onScrollStateChanged, bmt<? super Integer, ? super Float, ? super Integer, blr> onPageScrolled, bmr<? super Integer, blr> onSelected) {
        bnc.b(receiver, "$receiver");
        bnc.b(onScrollStateChanged, "onScrollStateChanged");
        bnc.b(onSelected, "onSelected");
        receiver.a((ViewPager.f) new ViewPager.f() {
            public void a(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled is the one optional callback, so scroll events are skipped while
                // it is null.
                bmt bmt = onPageScrolled;
                if (bmt != null) {
                    blr unit = (blr) bmt.a(Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
                }
            }

            public void a(int position) {
                onSelected.a(Integer.valueOf(position));
            }

            public void b(int state) {
                onScrollStateChanged.a(Integer.valueOf(state));
            }
        });
    }

    public static final int getIdCompat(View receiver) {
        bnc.b(receiver, "$receiver");
        // The remainder keeps positive ids below 65535: id 65536 gives 1. Negative ids stay
        // negative, so -1 gives -1.
        return receiver.getId() % 65535;
    }
}
