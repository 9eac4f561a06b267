package unnamed;

/**
 * A class that creates a factory for the [CoupeDetailsPresenter] provider class.
 */
public final class CoupeDetailsPresenter_Factory implements bhj {

  private final blk<CoupeDetailsView> viewProvider;
  private final blk<CoupeInteractor> interactorProvider;
  private final blk<CoupeViewRequest> viewsInteractorProvider;
  private final blk<TagSelection> repositoryProvider;
  private final blk<CoupeEditorView> preferenceStoreProvider;
  private final blk<ErrorHandler> errorHandlerProvider;
  private final blk<FavoriteToggler> delegateProvider;

  /**
   * Every call builds a new CoupeDetailsPresenter and calls b() on each provider again.
   */
  @Override
  public Object b() {
    return get();
  }

  public CoupeDetailsPresenter get() {
    // Argument order must match the CoupeDetailsPresenter constructor: view, interactor,
    // viewsInteractor, repository, preferenceStore, errorHandler, delegate.
    return new CoupeDetailsPresenter(
        this.viewProvider.b(),
        this.interactorProvider.b(),
        this.viewsInteractorProvider.b(),
        this.repositoryProvider.b(),
        this.preferenceStoreProvider.b(),
        this.errorHandlerProvider.b(),
        this.delegateProvider.b()
    );
  }

  public CoupeDetailsPresenter_Factory(
      blk<CoupeDetailsView> viewProvider,
      blk<CoupeInteractor> interactorProvider,
      blk<CoupeViewRequest> viewsInteractorProvider,
      blk<TagSelection> repositoryProvider,
      blk<CoupeEditorView> preferenceStoreProvider,
      blk<ErrorHandler> errorHandlerProvider,
      blk<FavoriteToggler> delegateProvider
      ) {
    // These asserts only check when assertions are enabled. With them off, a null provider is
    // stored and fails with NullPointerException in get().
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
   * Static entry point equivalent to calling the constructor directly.
   */
  public static bhj<CoupeDetailsPresenter> create(
      blk<CoupeDetailsView> viewProvider,
      blk<CoupeInteractor> interactorProvider,
      blk<CoupeViewRequest> viewsInteractorProvider,
      blk<TagSelection> repositoryProvider,
      blk<CoupeEditorView> preferenceStoreProvider,
      blk<ErrorHandler> errorHandlerProvider,
      blk<FavoriteToggler> delegateProvider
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
