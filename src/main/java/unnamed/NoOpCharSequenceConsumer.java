/*
 * Single-argument Kotlin function that accepts any CharSequence and does nothing, returning Unit;
 * the shared INSTANCE can stand wherever a text callback is required but nothing should happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCharSequenceConsumer extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public static final NoOpCharSequenceConsumer INSTANCE = new NoOpCharSequenceConsumer();

    NoOpCharSequenceConsumer() {
        super(1);
    }

    public final void ignore(CharSequence it) {
    }

    @Override
    public Unit invoke(CharSequence text) {
        ignore(text);
        return Unit.INSTANCE;
    }
}
