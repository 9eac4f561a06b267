/*
 * Single-argument Kotlin function that takes an Integer, ignores it and returns Unit, used through
 * the shared INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    NoOpIntConsumer() {
        super(1);
    }

    /**
     * Takes a primitive int, so invoke must unbox first.
     */
    public final void ignore(int it) {
    }

    @Override
    public Unit invoke(Integer value) {
        // Unboxes the value, so a null argument throws NullPointerException.
        ignore(value.intValue());
        return Unit.INSTANCE;
    }
}
