/*
 * Loadable of MessageResponse that starts a password reset for an email.
 */
package unnamed;

public interface ForgotPasswordInteractor extends Loadable<MessageResponse> {
    void requestPasswordReset(final String email);
}
