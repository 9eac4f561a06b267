/*
 * Drives the coupe details screen. showCoupe fills the view from fields already held in a
 * CoupeModel, registers this object with the interactor, starts loading the full details by coupe
 * id and reports a view through viewsInteractor. When details arrive, onResult pushes how-tos,
 * products, creations, similar coupes and the share URL to the view, and it hides the loading
 * indicator in every case. The error callbacks go to the injected ErrorHandler. Favourite toggling
 * goes to the injected FavoriteToggler, with callbacks that set the view's favourite flag. The
 * listener registration in showCoupe is what links the interactor's results to onResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A class providing the presenter implementation of [CoupePresenter].
 */
public final class CoupeDetailsPresenter implements ResultCallback<CoupeDetails>, ErrorHandler, CoupePresenter, FavoriteToggler {

  /**
   * Used by the favourite callbacks built in setFavourite to reach the view.
   */
  public final CoupeDetailsView getView() {
    return this.view;
  }

  @Override
  public void showCoupe(CoupeModel coupe) {
    Intrinsics.checkParameterIsNotNull(coupe, "coupe");

    String text;
    // The image is shown only when present; the title has no such optional branch.
    if (coupe.getImageUrl() != null) {
      text = coupe.getImageUrl();
      if (text == null) {
        Intrinsics.throwNpe();
      }

      this.view.showImage(text);
    }

    // A null title throws through Intrinsics.throwNpe rather than being skipped, so every
    // CoupeModel passed here needs a title.
    text = coupe.getTitle();
    if (text == null) {
      Intrinsics.throwNpe();
    }

    this.view.showName(text);
    this.view.setFavourite(this.coupeRepository.isFavorite(coupe));
    this.view.setShareEnabled(this.preferenceStore.isSignedIn());
    // Restricted to styles is the inverse of the share flag; both come from
    // preferenceStore.isSignedIn().
    this.view.setRestrictedToStyles(!this.preferenceStore.isSignedIn());
    // addListener takes a ResultCallback, which extends ErrorHandler, so this one registration
    // lets the interactor deliver both results and error callbacks back to this presenter.
    this.interactor.addListener(this);
    this.interactor.loadCoupe(coupe.getCoupeId());
    this.viewsInteractor.reportView(coupe.getCoupeId());
  }

  @Override
  public void setFavourite(final CoupeModel coupe, final boolean favorite) {
    Intrinsics.checkParameterIsNotNull(coupe, "coupe");
    // The view shows the requested state at once, before the delegate has done anything.
    this.view.setFavourite(favorite);
    // Function0 adapter: invoke runs run() and returns Unit.INSTANCE, the value a Kotlin
    // no-argument lambda returns, and super(0) declares an arity of zero.
    final class ShowFavouriteButton extends Lambda implements Function0 {

      @Override
      public Object invoke() {
        run();
        return Unit.INSTANCE;
      }

      public final void run() {
        CoupeDetailsPresenter.this.getView().setFavourite(favorite);
      }

      ShowFavouriteButton() {
        super(0);
      }
    }

    final class HideFavouriteButton extends Lambda implements Function0 {

      @Override
      public Object invoke() {
        run();
        return Unit.INSTANCE;
      }

      public final void run() {
        CoupeDetailsPresenter.this.getView().setFavourite(!favorite);
      }

      HideFavouriteButton() {
        super(0);
      }
    }

    // ShowFavouriteButton is passed as success and sets the view to favorite, while
    // HideFavouriteButton is passed as fail and sets it to the opposite. For example, with
    // favorite true, a failure turns the view back to false.
    this.toggleFavorite(coupe, favorite, new ShowFavouriteButton(), new HideFavouriteButton());
  }

  @Override
  public void onResult(CoupeDetails response) {
    Intrinsics.checkParameterIsNotNull(response, "response");

    // Every view update sits inside the try, so an exception at any step skips the remaining steps
    // and calls onRetry instead, while the finally block still hides loading.
    try {
      // The Howtos constructor throws if any of the three lists is null, and that lands in the
      // catch below.
      this.view.showHowtos(new Howtos(response.getStyleHowtos(), response.getCutHowtos(), response.getColorHowtos()));
      if (!response.getProducts().isEmpty()) {
        this.view.showProducts(response.getProducts());
      } else {
        this.view.hideProducts();
      }

      // With no creations, whether the creations section is enabled depends on
      // preferenceStore.isSignedIn().
      if (!response.getCreations().isEmpty()) {
        this.view.showCreations(response.getCreations());
      } else {
        this.view.setCreationsEnabled(this.preferenceStore.isSignedIn());
      }

      // Reduces the similar looks to their coupe ids, in order, and resolves them through
      // coupeRepository.getCoupesByIds.
      Iterable<CoupeReference> similarLooks = response.getSimilarLooks();
      // collectionSizeOrDefault uses the size when similarLooks is a Collection and 10 otherwise,
      // as the initial capacity.
      Collection<Integer> coupeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(similarLooks, 10));
      for (CoupeReference reference : similarLooks) {
        coupeIds.add(reference.getCoupeId());
      }

      // Example: similar looks with coupe ids 4 and 9 give ids = {4, 9}, which are resolved in one
      // call and shown. No similar looks give an empty array, and showEmptySimilar runs.
      int[] ids = CollectionsKt.toIntArray(coupeIds);
      List<CoupeModel> similarCoupes = this.coupeRepository.getCoupesByIds(ids);
      // The branch tests how many ids were requested, not how many coupes the repository returned.
      if (ids.length != 0) {
        this.view.showSimilarCoupes(similarCoupes);
      } else {
        this.view.showEmptySimilar();
      }

      String shareUrl = response.getShareUrl();
      // The share URL goes to showShareUrl only when it is not null.
      if (shareUrl != null) {
        this.view.showShareUrl(response.getShareUrl());
      }

    } catch (Throwable error) {
      this.onRetry();
      return;
    } finally {
      this.view.hideLoading();
    }

  }

  @Override
  public void stop() {
    // Only sets the interactor's loading flag to true; this listener stays registered.
    this.interactor.setLoading(true);
  }

  /**
   * The three ErrorHandler methods each pass straight through to the injected errorHandler.
   */
  @Override
  public void onError() {
    this.errorHandler.onError();
  }

  @Override
  public void onErrorMessage(String errorMessage) {
    Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");

    this.errorHandler.onErrorMessage(errorMessage);
  }

  /**
   * Checks the arguments for null, then delegates to coupeDelegate; no toggling logic lives
   * here.
   */
  @Override
  public void toggleFavorite(CoupeModel coupe, boolean favorite, Function0<Unit> success, Function0<Unit> fail) {
    Intrinsics.checkParameterIsNotNull(coupe, "coupe");
    Intrinsics.checkParameterIsNotNull(success, "success");
    Intrinsics.checkParameterIsNotNull(fail, "fail");
    this.coupeDelegate.toggleFavorite(coupe, favorite, success, fail);
  }

  @Override
  public void onRetry() {
    this.errorHandler.onRetry();
  }

  /**
   * All seven collaborators are final and checked for null in the constructor, so they stay fixed
   * for the presenter's life.
   */
  private final CoupeDetailsView view;
  private final CoupeInteractor interactor;
  private final LoadInteractor viewsInteractor;
  private final TagSelection coupeRepository;
  private final CoupeEditorView preferenceStore;
  private final ErrorHandler errorHandler;
  private final FavoriteToggler coupeDelegate;

  public CoupeDetailsPresenter(CoupeDetailsView view, CoupeInteractor interactor, LoadInteractor viewsInteractor, TagSelection coupeRepository, CoupeEditorView preferenceStore, ErrorHandler errorHandler, FavoriteToggler coupeDelegate) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    Intrinsics.checkParameterIsNotNull(viewsInteractor, "viewsInteractor");
    Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
    Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
    Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
    Intrinsics.checkParameterIsNotNull(coupeDelegate, "coupeDelegate");

    this.view = view;
    this.interactor = interactor;
    this.viewsInteractor = viewsInteractor;
    this.coupeRepository = coupeRepository;
    this.preferenceStore = preferenceStore;
    this.errorHandler = errorHandler;
    this.coupeDelegate = coupeDelegate;
  }
}
