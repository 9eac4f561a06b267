/*
 * One call fills a LoginActivity's injected fields; LoginComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.login.LoginActivity;

public interface LoginInjector {
  void inject(LoginActivity loginActivity);
}
