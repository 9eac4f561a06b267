/*
 * One call fills an EditProfileActivity's injected fields; EditProfileComponent implements it.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;

public interface EditProfileInjector {
  void inject(EditProfileActivity editProfileActivity);
}
