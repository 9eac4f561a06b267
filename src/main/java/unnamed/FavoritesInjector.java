/*
 * One call fills a FavoritesActivity's injected fields; FavoritesComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity;

public interface FavoritesInjector {
  void inject(FavoritesActivity favoritesActivity);
}
