/*
 * Subclasses inherit a class-level hook that calls SERVER.url(), which starts the server before
 * any screen test runs.
 */
package co.taltevio.keunetrendslation;

import org.junit.BeforeClass;

/** Base of the screen tests: starts the backend stand-in before the first screen loads BuildConfig. */
public abstract class BackendTest {
  @BeforeClass
  public static void backend() {
    AppTestSupport.SERVER.url();
  }
}
