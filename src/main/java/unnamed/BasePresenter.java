/*
 * Gives presenters optional lifecycle hooks whose defaults do nothing. The defaults chain
 * detachView() to stop() and stop() to onDestroy(), so overriding onDestroy() alone covers all
 * three calls. onStart() is outside that chain.
 */
package unnamed;

/**
 * Lifecycle calls shared by every screen presenter. Screens call start() when they come up and
 * stop() (Home and Favorites: detachView()) when they go away; a presenter overrides only the
 * calls it needs, the rest do nothing.
 */
public interface BasePresenter {
  default void start() {
  }

  default void onStart() {
  }

  /**
   * The screen is going away. SplashPresenterImpl names this call onDestroy(); the others override stop().
   */
  default void stop() {
    onDestroy();
  }

  default void onDestroy() {
  }

  default void detachView() {
    stop();
  }

  /**
   * Loads the screen's data again (SearchPresenter overrides it).
   */
  default void reload() {
  }
}
