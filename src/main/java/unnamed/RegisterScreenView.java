/*
 * View contract driven by RegisterPresenter, including the form validity check that gates
 * submitting.
 */
package unnamed;

import java.util.List;

public interface RegisterScreenView extends LoadingView {
    void setSubmitEnabled(boolean isEnabled);
    void showSuccess();
    boolean isFormValid();
    void setCountries(List<String> countries);
    void setFunctions(List<String> functions);
    void openTermsOfUse();
}
