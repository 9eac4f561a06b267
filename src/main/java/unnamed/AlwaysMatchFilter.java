package unnamed;

/**
 * Default filter used by CoupeAdapter2; accepts every coupe, ignoring the repository.
 */
final class AlwaysMatchFilter extends bnd implements bms {
    public static final AlwaysMatchFilter INSTANCE = new AlwaysMatchFilter();

    AlwaysMatchFilter() {
        super(2);
    }

    public final boolean matches(CoupeModel coupe, TagSelection coupeRepository) {
        bnc.b(coupe, "coupe");
        bnc.b(coupeRepository, "coupeRepository");
        return true;
    }

    @Override
    public Object a(Object coupe, Object coupeRepository) {
        return matches((CoupeModel) coupe, (TagSelection) coupeRepository);
    }
}
