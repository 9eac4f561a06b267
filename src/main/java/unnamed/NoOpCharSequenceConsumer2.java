package unnamed;

final class NoOpCharSequenceConsumer2 extends bnd implements bmr {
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
    public Object a(Object o) {
        ignore((CharSequence) o);
        return blr.a;
    }
}
