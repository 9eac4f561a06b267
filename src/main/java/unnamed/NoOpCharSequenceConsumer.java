package unnamed;

final class NoOpCharSequenceConsumer extends bnd implements bmr {
    public static final NoOpCharSequenceConsumer INSTANCE = new NoOpCharSequenceConsumer();

    NoOpCharSequenceConsumer() {
        super(1);
    }

    public final void ignore(CharSequence it) {
    }

    /**
     * Ignores its argument, which may be null, and returns the unit value.
     */
    @Override
    public Object a(Object o) {
        ignore((CharSequence) o);
        return blr.a;
    }
}
