/*
 * Supplies AppPreferences to the DI graph: create() wraps the two providers, and every get() asks
 * both providers again and builds a new store around the results.
 */
package unnamed;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppPreferences on each get() from the current context and Moshi. Nothing is cached
 * here; the caller scopes it.
 */
public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    // assert runs only when Java assertions are enabled; without them, a null provider shows up at
    // get() instead of here.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(contextProvider.get(), moshiProvider.get());
  }

  public static Factory<AppPreferences> create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new AppPreferencesFactory(contextProvider, moshiProvider);
  }
}
