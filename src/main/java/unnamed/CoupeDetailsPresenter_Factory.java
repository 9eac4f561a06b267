/*
 * Dagger factory that builds CoupeDetailsPresenter instances from seven providers, one for each
 * constructor argument. The constructor stores each provider after asserting that it is not null,
 * and create is a static pass-through to that constructor. Each get() pulls one value from every
 * provider and passes them straight into a new presenter, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A class that creates a factory for the [CoupeDetailsPresenter] provider class.
 */
public final class CoupeDetailsPresenter_Factory implements Factory {

  private final Provider<CoupeDetailsView> viewProvider;
  private final Provider<CoupeInteractor> interactorProvider;
  private final Provider<LoadInteractor> viewsInteractorProvider;
  private final Provider<CoupeRepo> repositoryProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<FavoriteToggler> delegateProvider;

  /**
   * Every call builds a new CoupeDetailsPresenter and calls get() on each provider again.
   */
  public CoupeDetailsPresenter get() {
    // Argument order must match the presenter constructor: view, interactor, viewsInteractor,
    // repository, preference store, error handler, delegate.
    return new CoupeDetailsPresenter(
        this.viewProvider.get(),
        this.interactorProvider.get(),
        this.viewsInteractorProvider.get(),
        this.repositoryProvider.get(),
        this.preferenceStoreProvider.get(),
        this.errorHandlerProvider.get(),
        this.delegateProvider.get()
    );
  }

  public CoupeDetailsPresenter_Factory(
      Provider<CoupeDetailsView> viewProvider,
      Provider<CoupeInteractor> interactorProvider,
      Provider<LoadInteractor> viewsInteractorProvider,
      Provider<CoupeRepo> repositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FavoriteToggler> delegateProvider
      ) {
    // Each assert runs only when the JVM has assertions enabled. With them off, a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert viewProvider != null;

    this.viewProvider = viewProvider;

    assert interactorProvider != null;

    this.interactorProvider = interactorProvider;

    assert viewsInteractorProvider != null;

    this.viewsInteractorProvider = viewsInteractorProvider;

    assert repositoryProvider != null;

    this.repositoryProvider = repositoryProvider;

    assert preferenceStoreProvider != null;

    this.preferenceStoreProvider = preferenceStoreProvider;

    assert errorHandlerProvider != null;

    this.errorHandlerProvider = errorHandlerProvider;

    assert delegateProvider != null;

    this.delegateProvider = delegateProvider;
  }

  /**
   * Adds nothing beyond the constructor, so either can be used to obtain a factory.
   */
  public static Factory<CoupeDetailsPresenter> create(
      Provider<CoupeDetailsView> viewProvider,
      Provider<CoupeInteractor> interactorProvider,
      Provider<LoadInteractor> viewsInteractorProvider,
      Provider<CoupeRepo> repositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FavoriteToggler> delegateProvider
  ) {
    return new CoupeDetailsPresenter_Factory(
        viewProvider,
        interactorProvider,
        viewsInteractorProvider,
        repositoryProvider,
        preferenceStoreProvider,
        errorHandlerProvider,
        delegateProvider
    );
  }
}
