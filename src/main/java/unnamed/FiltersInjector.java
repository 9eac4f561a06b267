/*
 * One call fills a FiltersActivity's injected fields; FiltersComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.login.FiltersActivity;

public interface FiltersInjector {
  void inject(FiltersActivity filtersActivity);
}
