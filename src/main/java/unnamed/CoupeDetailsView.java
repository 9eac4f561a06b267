/*
 * View contract the coupe details presenter drives: show and hide calls for each section of the
 * screen, plus flags for favourite, sharing and creations, with the loading and error calls
 * inherited from LoadingView.
 */
package unnamed;

import java.util.List;

/**
 * View of the coupe details screen.
 */
public interface CoupeDetailsView extends LoadingView {

  void setShareEnabled(boolean enabled);

  void setFavourite(boolean favourite);

  void showProducts(List<ProductData> products);

  void showHowtos(Howtos howtos);

  void showCreations(List<Creation> creations);

  void showImage(String imageUrl);

  void showSimilarCoupes(List<CoupeModel> coupes);

  void hideProducts();

  void setCreationsEnabled(boolean enabled);

  void showEmptySimilar();

  /**
   * Set from preferenceStore state.
   */
  void setRestrictedToStyles(boolean restricted);

  void showName(String name);

  void showShareUrl(String url);
}
