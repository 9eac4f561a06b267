/*
 * One call fills a RegisterActivity's injected fields; RegisterComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.register.RegisterActivity;

public interface RegisterInjector {
  void inject(RegisterActivity registerActivity);
}
