/*
 * Saves private profile forms; results reach listeners as UserInfoResponse.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PrivateInfoInteractor extends Loadable<UserInfoResponse> {
    void save(@NotNull PrivateInfoForm form);
}
