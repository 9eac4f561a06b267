/*
 * Loadable of User that starts loading the current user.
 */
package unnamed;

public interface UserInteractor extends Loadable<User> {
    void fetchCurrentUser();
}
