package unnamed;

import co.taltevio.keunetrendslation.ui.coupe.creationupload.CreationUploadActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A class that handles member injection of the [CreationUploadActivity] class.
 */
public final class CreationUploadActivity_MembersInjector implements MembersInjector<CreationUploadActivity> {

  private final Provider<CreationUploadPresenter> presenterProvider;

  /**
   * Throws NullPointerException for a null activity; otherwise sets activity.presenter from the
   * provider each time it is called.
   */
  @Override
  public void injectMembers(CreationUploadActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      activity.presenter = this.presenterProvider.get();
    }
  }

  /**
   * The assert only runs with assertions enabled; otherwise a null provider surfaces later in injectMembers.
   */
  public CreationUploadActivity_MembersInjector(Provider<CreationUploadPresenter> presenterProvider) {
    assert presenterProvider != null;

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreationUploadActivity> create(Provider<CreationUploadPresenter> presenterProvider) {
    return new CreationUploadActivity_MembersInjector(presenterProvider);
  }
}
