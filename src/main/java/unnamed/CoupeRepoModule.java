/*
 * Picks which coupe store the graph hands out, using the sign-in state read at the moment
 * chooseRepo runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoupeRepoModule {
  /**
   * Both repositories are supplied before the choice is made; the returned one stays the same even
   * if the sign-in state changes afterwards.
   */
  public final CoupeRepo chooseRepo(AnonymousCoupeRepo anonymousCoupeRepo, LoggedInCoupeRepo loggedInCoupeRepo, PreferenceStore preferenceStore) {
    Intrinsics.checkParameterIsNotNull(anonymousCoupeRepo, "anonymousCoupeRepo");
    Intrinsics.checkParameterIsNotNull(loggedInCoupeRepo, "loggedInCoupeRepo");
    Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
    // A signed-in preference store selects the logged-in repository; otherwise the anonymous one is
    // returned.
    return preferenceStore.isSignedIn() ? loggedInCoupeRepo : anonymousCoupeRepo;
  }
}
