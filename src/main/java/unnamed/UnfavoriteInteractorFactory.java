/*
 * Supplies an UnfavoriteCoupeInteractor by passing a NotificationCountRequest through
 * InteractorModule.provideUnfavoriteInteractor, which returns that same object. Its type matches
 * the UnfavoriteCoupeInteractor provider that LoggedInCoupeRepoFactory takes.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnfavoriteInteractorFactory implements Factory {
  private final InteractorModule module;
  private final Provider<NotificationCountRequest> interactorProvider;

  /**
   * Produces UnfavoriteCoupeInteractor; each call reads interactorProvider again and hands the
   * request on under that interface.
   */
  public UnfavoriteCoupeInteractor get() {
    // A null from interactorProvider is rejected inside the module, so this check only sees
    // non-null values.
    return Preconditions.checkNotNull(module.provideUnfavoriteInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public UnfavoriteInteractorFactory(InteractorModule module,
                                     Provider<NotificationCountRequest> interactorProvider) {
    // Skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<UnfavoriteCoupeInteractor> create(InteractorModule module, Provider<NotificationCountRequest> interactorProvider) {
    return new UnfavoriteInteractorFactory(module, interactorProvider);
  }
}
