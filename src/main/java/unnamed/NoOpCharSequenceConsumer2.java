package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCharSequenceConsumer2 extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public static final NoOpCharSequenceConsumer2 INSTANCE = new NoOpCharSequenceConsumer2();

    NoOpCharSequenceConsumer2() {
        super(1);
    }

    public final void ignore(CharSequence it) {
    }

    /**
     * Same behaviour as NoOpCharSequenceConsumer; ignores its argument and returns the unit value.
     */
    @Override
    public Unit invoke(CharSequence text) {
        ignore(text);
        return Unit.INSTANCE;
    }
}
