/*
 * A Kotlin two-argument function object that answers true for any coupe and tag selection, so
 * every coupe passes. Callers go through invoke, which casts both arguments; null arguments fail
 * the parameter checks instead of matching.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default filter used by CoupesAdapter; accepts every coupe, ignoring the repository.
 */
final class AlwaysMatchFilter extends Lambda implements Function2 {
    public static final AlwaysMatchFilter INSTANCE = new AlwaysMatchFilter();

    AlwaysMatchFilter() {
        super(2);
    }

    public final boolean matches(CoupeModel coupe, TagSelection coupeRepository) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
        return true;
    }

    @Override
    public Object invoke(Object coupe, Object coupeRepository) {
        return matches((CoupeModel) coupe, (TagSelection) coupeRepository);
    }
}
