package unnamed;

import java.util.List;

/**
 * View of the coupe details screen.
 */
public interface CoupeDetailsView extends LoadingView {

  void setShareEnabled(boolean enabled);

  void setFavouriteButtonVisible(boolean visible);

  void showProducts(List<ProductData> products);

  void showHowtos(Howtos howtos);

  void showCreations(List<Creation> creations);

  void showSubtitle(String subtitle);

  void showSimilarCoupes(List<CoupeModel> coupes);

  void showEmptyCreations();

  void setCreationsEnabled(boolean enabled);

  void showEmptySimilar();

  /**
   * Set from preferenceStore state, separately from showLoading and hideLoading inherited from
   * LoadingView.
   */
  void setLoadingVisible(boolean visible);

  void showName(String name);

  void showDescription(String description);
}
