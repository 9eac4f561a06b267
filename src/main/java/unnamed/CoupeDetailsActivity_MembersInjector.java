package unnamed;

import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;

/**
 * A class that handles member injection of the [CoupeDetailsActivity] class.
 */
public final class CoupeDetailsActivity_MembersInjector implements bhh<CoupeDetailsActivity> {

  private final blk<CoupePresenter> presenterProvider;

  /**
   * Throws NullPointerException for a null activity; otherwise sets the presenter from the
   * provider on every call.
   */
  @Override
  public void a(CoupeDetailsActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      activity.presenter = this.presenterProvider.b();
    }
  }

  /**
   * This check is an assert, so it only runs when assertions are enabled.
   */
  public CoupeDetailsActivity_MembersInjector(blk<CoupePresenter> presenterProvider) {
    assert presenterProvider != null;

    this.presenterProvider = presenterProvider;
  }

  public static bhh<CoupeDetailsActivity> create(blk<CoupePresenter> presenterProvider) {
    return new CoupeDetailsActivity_MembersInjector(presenterProvider );
  }
}
