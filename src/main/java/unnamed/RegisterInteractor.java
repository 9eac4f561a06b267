/*
 * Submits registration data; results reach listeners as MessageResponse.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RegisterInteractor extends Loadable<MessageResponse> {
    void register(@NotNull RegisterFormData formData);
}
