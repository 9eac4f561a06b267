/*
 * Presenter contract for showing a coupe and setting its favourite state.
 */
package unnamed;

public interface CoupePresenter extends BasePresenter {
  void setFavourite(CoupeModel coupe, boolean favorite);

  void showCoupe(CoupeModel coupe);
}
