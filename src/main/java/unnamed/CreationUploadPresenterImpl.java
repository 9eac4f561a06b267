/*
 * Drives the image upload screen. setCoupe stores the chosen coupe and fills the view from the
 * saved user. uploadImage registers this object with the interactor and queues a request, and
 * results come back through onResult or the error callbacks. The coupe field is the only state
 * shared between calls, so setCoupe must run before uploadImage. Error callbacks go unchanged to
 * the injected error handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CreationUploadPresenterImpl implements
        ResultCallback<CreationUploadResponse>,
        ErrorHandler,
        CreationUploadPresenter {

    private final CreationUploadView view;
    private final CreationUploadLoadable interactor;
    private final PreferenceStore preferenceStore;
    private final ErrorHandler errorListener;
    /**
     * Set by setCoupe; uploadImage throws UninitializedPropertyAccessException while it is still
     * null.
     */
    public CoupeModel coupe;

    public CreationUploadPresenterImpl(CreationUploadView view,
                                       CreationUploadLoadable interactor,
                                       PreferenceStore preferenceStore,
                                       ErrorHandler errorListener) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
        Intrinsics.checkParameterIsNotNull(errorListener, "errorListener");
        this.view = view;
        this.interactor = interactor;
        this.preferenceStore = preferenceStore;
        this.errorListener = errorListener;
    }


    @Override
    public void setCoupe(CoupeModel coupe) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        User user = this.preferenceStore.getUser();
        // The coupe is stored before the user check, so it stays set even when the method then
        // throws.
        this.coupe = coupe;
        if (user != null) {
            // The info text joins salon name, newline, city, comma and country: salon S, city C,
            // country K gives "S\nC, K".
            this.view.showUserDetails(user
                    .getAvatarPhotoUrl(), (user.getSalonName() + "\n")
                    + user.getCity() + ", " + user
                    .getCountry());
            String title = coupe.getTitle();
            // A null title is shown as an empty string.
            this.view.showCoupeName(title == null ? "" : title);
            return;
        }
        throw new RuntimeException("User should not be null if we are on this screen!");
    }

    @Override
    public void uploadImage(String imageFilePath) {
        // The listener is registered on every call, even when the path is null and nothing is
        // uploaded.
        this.interactor.addListener(this);
        if (imageFilePath != null) {
            this.view.showLoading();
            CoupeModel coupe = this.coupe;
            if (coupe == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coupe");
            }
            int coupeId = coupe.getCoupeId();
            this.interactor.addUpload(new CreationUploadParams(coupeId, imageFilePath));
            return;
        }
    }

    @Override
    public void start() {
        this.interactor.setLoading(true);
    }

    @Override
    public void onResult(CreationUploadResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.view.hideLoading();
        this.view.showUploadSuccess();
    }

    @Override
    public void onError() {
        this.errorListener.onError();
    }

    @Override
    public void onRetry() {
        this.errorListener.onRetry();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        // Hides the loading indicator and shows the server's message through the error handler.
        this.view.hideLoading();
        this.errorListener.onErrorMessage(errorMessage);
    }
}
