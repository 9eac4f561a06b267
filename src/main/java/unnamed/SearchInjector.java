/*
 * One call fills a SearchActivity's injected fields; SearchComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.search.SearchActivity;

public interface SearchInjector {
  void inject(SearchActivity searchActivity);
}
