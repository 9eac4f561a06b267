/*
 * One call fills a ProfileActivity's injected fields; ProfileComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;

public interface ProfileInjector {
  void inject(ProfileActivity profileActivity);
}
