/*
 * Loadable of LoginResponse that starts a sign-in with credentials.
 */
package unnamed;

public interface LoginInteractor extends Loadable<LoginResponse> {
    void login(String username, String password);
}
