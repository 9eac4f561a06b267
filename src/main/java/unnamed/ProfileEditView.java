/*
 * Screen contract for profile editing. ProfileEditPresenter calls it to show lists, toggle the two
 * save buttons and report success.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface ProfileEditView extends LoadingView {
    void setCreations(@NotNull List<Creation> creations);
    void setPublicSaveEnabled(boolean isEnabled);
    void setPrivateSaveEnabled(boolean isEnabled);
    void showPublicSuccess();
    void showPrivateSuccess();

    void setFunctions(List<String> functions);
    void setCountries(List<String> countries);
}
