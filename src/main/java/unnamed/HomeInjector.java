/*
 * One call fills a HomeActivity's injected fields; HomeComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.home.HomeActivity;

public interface HomeInjector {
  void inject(HomeActivity homeActivity);
}
