/*
 * One call fills a SplashActivity's injected fields; SplashComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.splash.SplashActivity;

public interface SplashInjector {
  void inject(SplashActivity target);
}
