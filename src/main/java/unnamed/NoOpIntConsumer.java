package unnamed;

final class NoOpIntConsumer extends bnd implements bmr {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    NoOpIntConsumer() {
        super(1);
    }

    public final void ignore(int it) {
    }

    @Override
    public Object a(Object o) {
        // Unboxes through Number, so a null argument throws NullPointerException.
        ignore(((Number) o).intValue());
        return blr.a;
    }
}
