/*
 * Presenter contract for the reset screen: start, input changes, submitting.
 */
package unnamed;

public interface ForgotPasswordPresenter extends BasePresenter {
    void resetPassword(String email);
    void start();

    void onInputChanged();
}
