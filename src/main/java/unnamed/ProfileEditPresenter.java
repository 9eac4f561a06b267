/*
 * Drives the profile edit screen. setProfile fills the view and records the user's data as
 * baseline forms; change events enable a save button only while an edited form differs from its
 * baseline; saves go to the public or private interactor behind a loading indicator. Public
 * results arrive at this class's onResult and private results at a separate callback. Both paths
 * rebuild the baselines from the returned user and store it. Deletions use a per-call callback
 * that drops the item from a mutable copy of the list, and all errors are forwarded to the
 * injected ErrorHandler.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileEditPresenter implements ResultCallback<UserInfoResponse>, ErrorHandler, EditProfilePresenter {

    private final ProfileEditView view;
    private final PublicInfoInteractor publicInfoInteractor;
    /**
     * Only used to delete creations, each with its own result callback.
     */
    private final PageRequestInteractor creationDeleteInteractor;
    private final PrivateInfoInteractor privateInfoInteractor;
    private final PreferenceStore preferenceStore;
    private final ErrorHandler errorHandler;

    /**
     * Baselines for the two change checks: null until setProfile, and replaced by storeUser after
     * each successful save.
     */
    private PrivateInfoForm privateForm;
    private PublicInfoForm publicForm;
    /**
     * Mutable copy of the list given to setProfile, so deletions can remove items from it.
     */
    private List<Creation> creations;

    public ProfileEditPresenter(ProfileEditView view,
                                PublicInfoInteractor publicInfoInteractor,
                                PrivateInfoInteractor privateInfoInteractor,
                                PageRequestInteractor creationDeleteInteractor,
                                PreferenceStore preferenceStore,
                                ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.view = view;
        this.publicInfoInteractor = publicInfoInteractor;
        this.privateInfoInteractor = privateInfoInteractor;
        this.creationDeleteInteractor = creationDeleteInteractor;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void setProfile(@NotNull User user, @NotNull List<Creation> creations) {
        // The presenter itself listens for public results, so onResult below handles public saves;
        // private results need the separate callback created on the next line.
        publicInfoInteractor.addListener(this);
        privateInfoInteractor.addListener(createPrivateInfoCallback());
        // Later deletions edit this copy. The view first gets the caller's list and only receives
        // the copy after a delete.
        this.creations = CollectionsKt.toMutableList(creations);
        view.setCreations(creations);
        view.setFunctions(preferenceStore.getFunctions());
        view.setCountries(preferenceStore.getCountries());
        // These forms are the baselines for onPublicInfoChanged and onPrivateInfoChanged, which compare the edited forms
        // against them by value.
        publicForm = new PublicInfoForm(user);
        privateForm = new PrivateInfoForm(user);
    }

    @Override
    public void onPublicInfoChanged(@NotNull PublicInfoForm formData) {
        // Lombok's equals compares every field, so picking a cover photo enables saving because
        // the baseline photo is null. Before setProfile the baseline is null, equals returns false
        // and the button is enabled.
        view.setPublicSaveEnabled(!formData.equals(publicForm));
    }

    @Override
    public void onPrivateInfoChanged(@NotNull PrivateInfoForm formData) {
        view.setPrivateSaveEnabled(!formData.equals(privateForm));
    }

    @Override
    public void savePublicInfo(@NotNull PublicInfoForm formData) {
        view.showLoading();
        publicInfoInteractor.save(formData);
    }

    @Override
    public void savePrivateInfo(@NotNull PrivateInfoForm formData) {
        view.showLoading();
        privateInfoInteractor.save(formData);
    }

    @Override
    public void deleteCreation(@NotNull Creation creation) {
        view.showLoading();
        // Only the id goes to the interactor; the callback keeps the Creation object to update the
        // local list.
        creationDeleteInteractor.deleteCreation(creation.getId(), createDeleteCallback(creation));
    }

    private ResultCallback<MessageResponse> createDeleteCallback(final Creation creation) {
        return new ResultCallback<MessageResponse>() {
            @Override
            public void onResult(@NotNull MessageResponse response) {
                handleCreationDeleted(creation);
            }

            @Override
            public void onErrorMessage(@NotNull String errorMessage) {
                ProfileEditPresenter.this.onErrorMessage(errorMessage);
            }

            @Override
            public void onRetry() {
                ProfileEditPresenter.this.onRetry();
            }

            @Override
            public void onError() {
                ProfileEditPresenter.this.onError();
            }
        };
    }

    /**
     * Kept apart from the presenter's own onResult so that a private save reports
     * showPrivateSuccess rather than showPublicSuccess.
     */
    private ResultCallback<UserInfoResponse> createPrivateInfoCallback() {
        return new ResultCallback<UserInfoResponse>() {
            @Override
            public void onResult(@NotNull UserInfoResponse response) {
                handleUserUpdated(response.getUser());
            }

            @Override
            public void onErrorMessage(@NotNull String errorMessage) {
                ProfileEditPresenter.this.onErrorMessage(errorMessage);
            }

            @Override
            public void onRetry() {
                ProfileEditPresenter.this.onRetry();
            }

            @Override
            public void onError() {
                ProfileEditPresenter.this.onError();
            }
        };
    }

    private void handleUserUpdated(User updatedUser) {
        storeUser(updatedUser);
        view.hideLoading();
        view.showPrivateSuccess();
    }

    /**
     * Removal relies on Creation.equals. Before setProfile the list is null, and the view then
     * receives an empty list.
     */
    private void handleCreationDeleted(Creation creation) {
        if (creations != null) creations.remove(creation);
        final List<Creation> creations = this.creations != null ? this.creations : CollectionsKt.<Creation>emptyList();
        view.setCreations(creations);
        view.hideLoading();
    }

    /**
     * Rebuilds both baselines even when only one section was saved, so the other section's change
     * check also uses the latest returned user.
     */
    private void storeUser(User user) {
        publicForm = new PublicInfoForm(user);
        privateForm = new PrivateInfoForm(user);
        preferenceStore.setUser(user);
    }

    @Override
    public void onResult(@NotNull UserInfoResponse response) {
        storeUser(response.getUser());
        view.hideLoading();
        view.showPublicSuccess();
    }

    @Override
    public void stop() {
        // Marks both interactors as loading; listeners are left registered.
        publicInfoInteractor.setLoading(true);
        privateInfoInteractor.setLoading(true);
    }

    @Override
    public void onError() {
        // Errors from all three result paths end here and go to the injected handler unchanged.
        errorHandler.onError();
    }

    @Override
    public void onErrorMessage(@NotNull String errorMessage) {
        errorHandler.onErrorMessage(errorMessage);
    }

    @Override
    public void onRetry() {
        errorHandler.onRetry();
    }
}
