package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchPresenterpresenterFactory implements Factory {
  private final CoupeListModule module;

  private final Provider<SearchPresenter> provider;

  public SearchModule_ProvideSearchPresenterpresenterFactory(CoupeListModule module, Provider<SearchPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public SearchView get() {
    // The SearchView is the SearchPresenter instance returned by the module, asked from the provider
    // on each call.
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchView> create(
      CoupeListModule module, Provider<SearchPresenter> provider) {
    return new SearchModule_ProvideSearchPresenterpresenterFactory(module, provider);
  }
}
