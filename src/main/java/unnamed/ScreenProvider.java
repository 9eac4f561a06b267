package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SearchPresenter on every get() call, pulling one value from each of the four
 * providers at that moment.
 */
public final class ScreenProvider implements Factory<SearchPresenter> {
  private final Provider<CoupeListView> viewProvider;

  private final Provider<PreferenceStore> settingsProvider;

  private final Provider<CoupeRepo> repositoryProvider;

  private final Provider<FavoriteToggler> favoriteProvider;

  public ScreenProvider(
      Provider<CoupeListView> viewProvider,
      Provider<PreferenceStore> settingsProvider,
      Provider<CoupeRepo> repositoryProvider,
      Provider<FavoriteToggler> favoriteProvider) {
    // These asserts run only when assertions are enabled, so a null provider may otherwise surface
    // later, inside get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert favoriteProvider != null;
    this.favoriteProvider = favoriteProvider;
  }

  @Override
  public SearchPresenter get() {
    // Argument order must match the SearchPresenter constructor: view, preference store, coupe
    // repository, favorite toggler.
    return new SearchPresenter(viewProvider.get(), settingsProvider.get(), repositoryProvider.get(), favoriteProvider.get());
  }

  public static Factory<SearchPresenter> newInstance(Provider<CoupeListView> viewProvider, Provider<PreferenceStore> settingsProvider, Provider<CoupeRepo> repositoryProvider, Provider<FavoriteToggler> favoriteProvider) {
    return new ScreenProvider(viewProvider, settingsProvider, repositoryProvider, favoriteProvider);
  }
}
