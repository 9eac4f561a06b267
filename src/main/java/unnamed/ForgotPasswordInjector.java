/*
 * One call fills a ForgotPasswordActivity's injected fields; ForgotPasswordComponent implements
 * it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.login.ForgotPasswordActivity;

public interface ForgotPasswordInjector {
  void inject(ForgotPasswordActivity forgotPasswordActivity);
}
