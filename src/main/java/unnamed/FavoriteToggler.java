/*
 * Contract for flipping a coupe's favorite state, reporting the result through success or failure
 * callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FavoriteToggler {
    void toggleFavorite(CoupeModel coupeModel, boolean favoritePending, Function0<Unit> onSuccess, Function0<Unit> onFailure);
}
