/*
 * Supplies a FavoriteToggler by taking a CoupeFavoritesUpdater from its provider and passing it
 * through AdapterDelegateModule.provideDelegate, which returns the same object as a
 * FavoriteToggler.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdapterDelegateFactory implements Factory {
  private final AdapterDelegateModule module;
  private final Provider<CoupeFavoritesUpdater> delegateProvider;

  /**
   * Pulls a delegate from delegateProvider and hands it on through the module as a
   * FavoriteToggler.
   */
  public FavoriteToggler get() {
    return Preconditions.checkNotNull(module.provideDelegate(delegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AdapterDelegateFactory(AdapterDelegateModule module,
                                Provider<CoupeFavoritesUpdater> delegateProvider) {
    // These asserts run only when Java assertions are enabled; without them a null module or
    // provider is stored, and get() then fails with a NullPointerException instead.
    assert module != null;
    this.module = module;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
  }

  public static Factory<FavoriteToggler> create(AdapterDelegateModule module, Provider<CoupeFavoritesUpdater> delegateProvider) {
    return new AdapterDelegateFactory(module, delegateProvider);
  }
}
