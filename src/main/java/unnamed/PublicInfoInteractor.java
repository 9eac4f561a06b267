/*
 * Saves public profile forms; results reach listeners as UserInfoResponse.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PublicInfoInteractor extends Loadable<UserInfoResponse> {
    void save(@NotNull PublicInfoForm form);
}
