/*
 * Adapts coupeRepository.isFavorite into a Kotlin two-argument function that FavoritesActivity
 * passes to CoupesAdapter.setFilter. invoke casts its arguments to CoupeModel and TagSelection and
 * returns the boxed boolean, and super(2) declares that arity.
 */
package co.taltevio.keunetrendslation.ui.favorites;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.CoupeModel;
import unnamed.TagSelection;

final class FavoriteCheck extends Lambda implements Function2 {
    public static final FavoriteCheck instance = new FavoriteCheck();

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.isFavorite((CoupeModel) p1, (TagSelection) p2);
    }

    public final boolean isFavorite(CoupeModel coupe, TagSelection coupeRepository) {
        return coupeRepository.isFavorite(coupe);
    }

    FavoriteCheck() {
        super(2);
    }
}
