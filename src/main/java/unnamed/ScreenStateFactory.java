/*
 * Supplies a PageRequestInteractor by passing a ScreenStateBase from stateProvider through
 * ScreenModule.providePageRequestInteractor, which returns it unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenStateFactory implements Factory {
  private final ScreenModule module;
  private final Provider<ScreenStateBase> stateProvider;

  public PageRequestInteractor get() {
    // Fetches a request from stateProvider on each call and hands it on as the
    // PageRequestInteractor.
    return Preconditions.checkNotNull(this.module.providePageRequestInteractor(this.stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenStateFactory(ScreenModule module, Provider<ScreenStateBase> stateProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert stateProvider != null;

    this.stateProvider = stateProvider;
  }

  public static Factory<PageRequestInteractor> create(ScreenModule module,
                                        Provider<ScreenStateBase> stateProvider) {
    return new ScreenStateFactory(module, stateProvider);
  }
}
