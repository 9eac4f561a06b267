/*
 * Coordinates three interactors through callbacks. preferenceStore is the state shared by the
 * steps: the token and user are saved as each step succeeds and cleared by resetSession when the
 * user or favorites step fails. start must run before login so that the login and user interactors
 * have listeners. The favorites listener is added later, right before its fetch. Errors at any
 * step are forwarded to the injected ErrorHandler.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs login as a chain: token, then current user, then favorites, then the home or greeting
 * screen.
 */
public final class LoginPresenterImpl implements ResultCallback<LoginResponse>, ErrorHandler, LoginPresenter {

    private final ErrorHandler errorHandler;
    private final LoginView view;
    private final LoginInteractor loginInteractor;
    private final UserInteractor userInteractor;
    private final FavoritesInteractor favoritesInteractor;
    private final PreferenceStore preferenceStore;
    private final CoupeRepo coupeRepository;

    public LoginPresenterImpl(LoginView view, LoginInteractor loginInteractor, UserInteractor userInteractor,
                              FavoritesInteractor favoritesInteractor, PreferenceStore preferenceStore,
                              CoupeRepo coupeRepository, ErrorHandler errorListener) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(loginInteractor, "loginInteractor");
        Intrinsics.checkParameterIsNotNull(userInteractor, "userInteractor");
        Intrinsics.checkParameterIsNotNull(favoritesInteractor, "favoritesInteractor");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
        Intrinsics.checkParameterIsNotNull(errorListener, "errorListener");

        this.errorHandler = errorListener;
        this.view = view;
        this.loginInteractor = loginInteractor;
        this.userInteractor = userInteractor;
        this.favoritesInteractor = favoritesInteractor;
        this.preferenceStore = preferenceStore;
        this.coupeRepository = coupeRepository;
    }

    @Override
    public void start() {
        // Each start call registers this presenter for login results and a new userCallback
        // instance for user results.
        loginInteractor.addListener(this);
        userInteractor.addListener(userCallback());
    }

    @Override
    public void onInputChanged() {
        // The login button's state tracks the view's own validation on every input change.
        view.setLoginEnabled(view.isFormValid());
    }

    @Override
    public void login(final String email, final String password) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        // Loading is shown here, and among this class's methods only onFavoritesLoaded hides it.
        view.showLoading();
        loginInteractor.login(email, password);
    }

    @Override
    public void onForgotPasswordClicked() {
        view.openForgotPassword();
    }

    @Override
    public void onRegisterClicked() {
        view.openRegistration();
    }

    @Override
    public void onResult(LoginResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The token is stored before the current user is requested, as the next link in the chain.
        this.preferenceStore.setAccessToken(response.getAccessToken());
        this.userInteractor.fetchCurrentUser();
    }

    // On failure the stored session is cleared before the error is passed to this presenter.
    public final ResultCallback<User> userCallback() {
        return new ResultCallback<User>() {
            @Override
            public void onResult(User response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // A successful user fetch moves on to storing the user and loading favorites.
                storeLoggedInUser(response);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                resetSession();
                LoginPresenterImpl.this.onErrorMessage(errorMessage);
            }

            @Override
            public void onRetry() {
                resetSession();
                LoginPresenterImpl.this.onRetry();
            }

            @Override
            public void onError() {
                resetSession();
                LoginPresenterImpl.this.onError();
            }
        };
    }

    private void storeLoggedInUser(User user) {
        // The user is saved first so that onFavoritesLoaded can read its email back from the
        // store. The listener is registered before the fetch is issued.
        this.preferenceStore.setUser(user);
        this.favoritesInteractor.addListener(this.favoritesCallback());
        this.favoritesInteractor.fetchFavoriteIds();
    }

    public final ResultCallback<List<Integer>> favoritesCallback() {
        return new ResultCallback<List<Integer>>() {
            public void onResult(List<Integer> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // The ids go to onFavoritesLoaded, the final step of the chain.
                onFavoritesLoaded(response);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                resetSession();
                LoginPresenterImpl.this.onErrorMessage(errorMessage);
            }

            @Override
            public void onRetry() {
                resetSession();
                LoginPresenterImpl.this.onRetry();
            }

            @Override
            public void onError() {
                resetSession();
                LoginPresenterImpl.this.onError();
            }
        };
    }

    public final void onFavoritesLoaded(List<Integer> favoriteIds) {
        Intrinsics.checkParameterIsNotNull(favoriteIds, "favoriteIds");
        // Favorite ids go through CollectionsKt.toIntArray before they are saved.
        this.coupeRepository.setFavoriteIds(CollectionsKt.toIntArray(favoriteIds));
        view.hideLoading();
        // A missing user or email becomes "", so the welcome flag is keyed on the empty string in
        // that case.
        User user = preferenceStore.getUser();
        String userEmail = user != null ? user.getEmail() : null;
        String email = userEmail != null ? userEmail : "";
        // The first login for an email marks the flag and opens the greeting. Later logins open
        // home.
        if (this.preferenceStore.isWelcomeShown(email)) {
            view.openHome();
        } else {
            this.preferenceStore.markWelcomeShown(email);
            view.openGreeting();
        }
    }

    /**
     * Clears only the token and user; favorite ids already given to the repository are not
     * touched.
     */
    private void resetSession() {
        preferenceStore.setAccessToken(null);
        preferenceStore.setUser(null);
    }

    @Override
    public void stop() {
        // Passes true to the login interactor's setLoading.
        loginInteractor.setLoading(true);
    }

    @Override
    public void onError() {
        // Errors from all three steps end up here and go to the injected handler.
        errorHandler.onError();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        errorHandler.onErrorMessage(errorMessage);
    }

    @Override
    public void onRetry() {
        errorHandler.onRetry();
    }
}
