/*
 * Dagger members injector that sets a ForgotPasswordActivity's presenter field to whatever the
 * presenter provider returns each time injectMembers runs; create is a static factory for it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.login.ForgotPasswordActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordActivityMembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // A null target fails at once with a descriptive NullPointerException instead of a bare one at
    // the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordActivityMembersInjector(presenterProvider);
  }
}
