package unnamed;

/**
 * Builds a new SearchPresenter on every b() call, pulling one value from each of the four
 * providers at that moment.
 */
public final class ScreenProvider implements bhj<SearchPresenter> {
  private final blk<CoupeListView> viewProvider;

  private final blk<CoupeEditorView> settingsProvider;

  private final blk<TagSelection> repositoryProvider;

  private final blk<FavoriteToggler> favoriteProvider;

  public ScreenProvider(
      blk<CoupeListView> viewProvider,
      blk<CoupeEditorView> settingsProvider,
      blk<TagSelection> repositoryProvider,
      blk<FavoriteToggler> favoriteProvider) {
    // These asserts run only when assertions are enabled, so a null provider may otherwise surface
    // later, inside b().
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
  public SearchPresenter b() {
    // Argument order must match the SearchPresenter constructor: view, editor view, tag selection,
    // favorite toggler.
    return new SearchPresenter(viewProvider.b(), settingsProvider.b(), repositoryProvider.b(), favoriteProvider.b());
  }

  public static bhj<SearchPresenter> newInstance(blk<CoupeListView> viewProvider, blk<CoupeEditorView> settingsProvider, blk<TagSelection> repositoryProvider, blk<FavoriteToggler> favoriteProvider) {
    return new ScreenProvider(viewProvider, settingsProvider, repositoryProvider, favoriteProvider);
  }
}
