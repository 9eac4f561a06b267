/*
 * Sets a coupe's favorite flag through the repository and turns the repository's boolean outcome
 * into a call to either success or fail.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoupeFavoritesUpdater implements FavoriteToggler {

    private final TagSelection coupeRepository;

    public CoupeFavoritesUpdater(TagSelection coupeRepository) {
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");

        this.coupeRepository = coupeRepository;
    }


    @Override
    public void toggleFavorite(CoupeModel coupe, boolean favorite, final Function0<Unit> success, final Function0<Unit> fail) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(fail, "fail");


        // The repository reports back through a one-argument function that receives a boxed
        // Boolean. true runs success and false runs fail, so each outcome runs exactly one
        // callback. Both callbacks are captured and run whenever the repository calls back.
        this.coupeRepository.setFavorite(coupe, favorite, new Function1() {
            @Override
            public Object invoke(Object o) {
                this.onResult((Boolean) o);
                return Unit.INSTANCE;
            }

            // Forwards the repository's outcome to the matching callback.
            public final void onResult(boolean succeeded) {
                if (succeeded) {
                    success.invoke();
                } else {
                    fail.invoke();
                }
            }


        });
    }


}
