/*
 * Loadable source of UserResponse results, started by search with a user id.
 */
package unnamed;

public interface CoupeSearchInteractor extends Loadable<UserResponse> {
    void search(String userId);
}
