package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * start registers the presenter for results, so it has to run before submit.
 */
public interface RegisterView extends BasePresenter {
    void submit(@NotNull RegisterFormData formData);
    void start();
    void onFormChanged();
    void onTermsClicked();
}
