package unnamed;

import co.taltevio.keunetrendslation.ui.coupe.creationupload.CreationUploadActivity;

/**
 * A class that handles member injection of the [CreationUploadActivity] class.
 */
public final class CreationUploadActivity_MembersInjector implements bhh<CreationUploadActivity> {

  private final blk<CreationUploadPresenter> presenterProvider;

  /**
   * Throws NullPointerException for a null activity; otherwise sets activity.presenter from the
   * provider each time it is called.
   */
  @Override
  public void a(CreationUploadActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      activity.presenter = this.presenterProvider.b();
    }
  }

  /**
   * The assert only runs with assertions enabled; otherwise a null provider surfaces later in a().
   */
  public CreationUploadActivity_MembersInjector(blk<CreationUploadPresenter> presenterProvider) {
    assert presenterProvider != null;

    this.presenterProvider = presenterProvider;
  }

  public static bhh<CreationUploadActivity> create(blk<CreationUploadPresenter> presenterProvider) {
    return new CreationUploadActivity_MembersInjector(presenterProvider);
  }
}
