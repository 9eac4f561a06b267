package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A class providing the presenter implementation of [CoupePresenter].
 */
public final class CoupeDetailsPresenter implements ResultCallback<CoupeDetails>, ErrorHandler, CoupePresenter, FavoriteToggler {

  public final CoupeDetailsView getView() {
    return this.view;
  }

  /**
   * Fills the header first, then registers this presenter as a listener before calling loadCoupe.
   * Keep that order so the loaded result reaches onResult.
   */
  @Override
  public void showCoupe(CoupeModel coupe) {
    bnc.b(coupe, "coupe");

    CoupeDetailsView target;
    String text;
    // The subtitle is shown only when present; the title has no such optional branch.
    if (coupe.getSubtitle() != null) {
      target = this.view;
      text = coupe.getSubtitle();
      if (text == null) {
        bnc.a();
      }

      target.showSubtitle(text);
    }

    target = this.view;
    text = coupe.getTitle();
    if (text == null) {
      bnc.a();
    }

    target.showName(text);
    this.view.setFavouriteButtonVisible(this.coupeRepository.isTagSelected(coupe));
    this.view.setShareEnabled(this.preferenceStore.isActive());
    // The loading indicator is the inverse of the share flag; both come from
    // preferenceStore.isActive().
    this.view.setLoadingVisible(!this.preferenceStore.isActive());
    this.interactor.addListener((ResultCallback)this);
    this.interactor.loadCoupe(coupe.getCoupeId());
    this.viewsInteractor.sendView(coupe.getCoupeId());
  }

  /**
   * Sets the button to the requested state at once. The first callback sets it to favorite and the
   * second to the opposite; they are passed as success and fail.
   */
  @Override
  public void setFavourite(final CoupeModel coupe, final boolean favorite) {
    bnc.b(coupe, "coupe");
    this.view.setFavouriteButtonVisible(favorite);
    final class ShowFavouriteButton extends bnd implements bmq {

      @Override
      public Object a() {
        run();
        return blr.a;
      }

      public final void run() {
        CoupeDetailsPresenter.this.getView().setFavouriteButtonVisible(favorite);
      }

      ShowFavouriteButton() {
        super(0);
      }
    }

    final class HideFavouriteButton extends bnd implements bmq {

      @Override
      public Object a() {
        run();
        return blr.a;
      }

      public final void run() {
        CoupeDetailsPresenter.this.getView().setFavouriteButtonVisible(!favorite);
      }

      HideFavouriteButton() {
        super(0);
      }
    }

    this.toggleFavorite(coupe, favorite, (bmq)(new ShowFavouriteButton()), (bmq)(new HideFavouriteButton()));
  }

  /**
   * Any throwable while filling the view calls onRetry instead of propagating. hideLoading runs in
   * finally on both the success path and the failure path.
   */
  @Override
  public void onResult(CoupeDetails response) {
    bnc.b(response, "response");

    try {
      this.view.showHowtos(new Howtos(response.getStyleHowtos(), response.getCutHowtos(), response.getColorHowtos()));
      if (!((Collection)response.getProducts()).isEmpty()) {
        this.view.showProducts(response.getProducts());
      } else {
        this.view.showEmptyCreations();
      }

      // With no creations, whether the creations section is enabled depends on
      // preferenceStore.isActive().
      if (!((Collection)response.getCreations()).isEmpty()) {
        this.view.showCreations(response.getCreations());
      } else {
        this.view.setCreationsEnabled(this.preferenceStore.isActive());
      }

      // Reduces the similar looks to their coupe ids, in order, and resolves them through
      // coupeRepository.getTagsAt.
      Iterable<CoupeReference> similarLooks = (Iterable)response.getSimilarLooks();
      Collection<Integer> coupeIds = (Collection)(new ArrayList<>(bly.a(similarLooks, 10)));
      for (CoupeReference reference : similarLooks) {
        coupeIds.add(reference.getCoupeId());
      }

      int[] ids = bly.a((Collection)((List)coupeIds));
      List<CoupeModel> subtypes = this.coupeRepository.getTagsAt(ids);
      // The empty state depends on the number of ids, not on the size of the list that was
      // returned.
      if (ids.length != 0) {
        this.view.showSimilarCoupes(subtypes);
      } else {
        this.view.showEmptySimilar();
      }

      String shareUrl = response.getShareUrl();
      // The share URL goes to showDescription only when it is not null.
      if (shareUrl != null) {
        this.view.showDescription(response.getShareUrl());
      }

    } catch (Throwable error) {
      this.onRetry();
      return;
    } finally {
      this.view.hideLoading();
    }

  }

  /**
   * Only sets the interactor's loading flag; no load call is made here.
   */
  @Override
  public void reload() {
    this.interactor.setLoading(true);
  }

  /**
   * Error callbacks are forwarded unchanged to the injected errorHandler.
   */
  @Override
  public void onError() {
    this.errorHandler.onError();
  }

  @Override
  public void onErrorMessage(String errorMessage) {
    bnc.b(errorMessage, "errorMessage");

    this.errorHandler.onErrorMessage(errorMessage);
  }

  /**
   * Checks the arguments with bnc.b, then delegates to coupeDelegate; no toggling logic lives
   * here.
   */
  @Override
  public void toggleFavorite(CoupeModel coupe, boolean favorite, bmq<blr> success, bmq<blr> fail) {
    bnc.b(coupe, "coupe");
    bnc.b(success, "success");
    bnc.b(fail, "fail");
    this.coupeDelegate.toggleFavorite(coupe, favorite, success, fail);
  }

  @Override
  public void onRetry() {
    this.errorHandler.onRetry();
  }

  private final CoupeDetailsView view;
  private final CoupeInteractor interactor;
  private final CoupeViewRequest viewsInteractor;
  private final TagSelection coupeRepository;
  private final CoupeEditorView preferenceStore;
  private final ErrorHandler errorHandler;
  private final FavoriteToggler coupeDelegate;

  public CoupeDetailsPresenter(CoupeDetailsView view, CoupeInteractor interactor, CoupeViewRequest viewsInteractor, TagSelection coupeRepository, CoupeEditorView preferenceStore, ErrorHandler errorHandler, FavoriteToggler coupeDelegate) {
    bnc.b(view, "view");
    bnc.b(interactor, "interactor");
    bnc.b(viewsInteractor, "viewsInteractor");
    bnc.b(coupeRepository, "coupeRepository");
    bnc.b(preferenceStore, "preferenceStore");
    bnc.b(errorHandler, "errorHandler");
    bnc.b(coupeDelegate, "coupeDelegate");

    this.view = view;
    this.interactor = interactor;
    this.viewsInteractor = viewsInteractor;
    this.coupeRepository = coupeRepository;
    this.preferenceStore = preferenceStore;
    this.errorHandler = errorHandler;
    this.coupeDelegate = coupeDelegate;
  }
}
