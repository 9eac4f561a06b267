package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Loads a profile by search and shows its user, creations and favourites. Error calls are passed
 * on to the injected ErrorHandler.
 */
public final class ProfilePresenterImpl implements ResultCallback<UserResponse>, ErrorHandler, ProfilePresenter {
    private final ErrorHandler errorHandler;
    private List<Creation> items;
    private final CoupeSearchInteractor interactor;
    private final CoupeRepo coupeRepository;
    private final PreferenceStore preferenceStore;
    private User user;
    private final ProfileView view;

    public final ProfileView getView() {
        return this.view;
    }

    public final CoupeSearchInteractor getInteractor() {
        return this.interactor;
    }

    @Override
    public void editProfile() {
        // The edit screen opens only after a successful onResult has stored a user.
        if (this.user != null) {
            User user = this.user;
            if (user == null) {
                Intrinsics.throwNpe();
            }
            List<Creation> creations = this.items;
            if (creations == null) {
                // If no creations were stored, an empty list is passed in place of null.
                creations = CollectionsKt.emptyList();
            }
            this.view.openEditProfile(user, creations);
        }
    }

    @Override
    public void loadProfile(String userId) {
        this.view.showLoading();
        // The listener is added again on every loadProfile call.
        this.interactor.addListener(this);
        // When userId is null or blank and there is no usable stored user id, the load
        // error is shown and no search starts.
        if (userId == null || StringsKt.isBlank(userId)) {
            User storedUser = this.preferenceStore.getUser();
            String storedUserId = storedUser != null ? storedUser.getId() : null;
            if (storedUserId == null || StringsKt.isBlank(storedUserId)) {
                this.view.showLoadError();
                return;
            }
        }
        // A null or blank query is replaced by the stored user's id. Any other value is passed to
        // the interactor as given.
        if (userId == null || StringsKt.isBlank(userId)) {
            User storedUser = this.preferenceStore.getUser();
            if (storedUser != null) {
                userId = storedUser.getId();
            } else {
                userId = null;
            }
            if (userId == null) {
                Intrinsics.throwNpe();
            }
        }
        this.interactor.search(userId);
    }

    @Override
    public void stop() {
        // Stopping the presenter marks the interactor as loading, which cancels a search in flight.
        this.interactor.setLoading(true);
    }

    @Override
    public void onResult(UserResponse userResponse) {
        Intrinsics.checkParameterIsNotNull(userResponse, "response");
        User user = userResponse.getUser();
        // If any view call throws, onRetry runs and user and items keep their previous values.
        try {
            this.view.showUser(user);
            List<Creation> creations = userResponse.getCreations();
            // Creations are shown only when the list is present and non-empty.
            if (!(creations == null || creations.isEmpty())) {
                this.view.showCreations(creations, user.getFirstName());
            }
            List<Coupe> favourites = userResponse.getFavourites();
            // Tag ids and the title are updated only when there is at least one favourite.
            if (!(favourites == null || favourites.isEmpty())) {
                Iterable<Coupe> iterable = userResponse.getFavourites();
                Collection<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Coupe favourite : iterable) {
                    ids.add(favourite.getId());
                }
                this.coupeRepository.setFavoriteIds(CollectionsKt.toIntArray(ids));
                this.view.showFavoritesTitle(user.getFirstName());
            }
            // These are stored only after every view update above has succeeded.
            this.user = user;
            this.items = userResponse.getCreations();
        } catch (Throwable th) {
            onRetry();
        } finally {
            // Loading is always hidden, whether the result was shown or onRetry ran.
            this.view.hideLoading();
        }
    }

    @Override
    public void removeFavorite(CoupeModel coupeModel) {
        Intrinsics.checkParameterIsNotNull(coupeModel, "coupe");
        // The favourites are refreshed right away, whatever the callback later reports.
        this.coupeRepository.setFavorite(coupeModel, false, new FavoriteCallback());
        this.view.refreshFavorites();
    }

    @Override
    public void onError() {
        this.errorHandler.onError();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        this.errorHandler.onErrorMessage(errorMessage);
    }

    @Override
    public void onRetry() {
        this.errorHandler.onRetry();
    }

    public ProfilePresenterImpl(ProfileView profileView, CoupeSearchInteractor coupeSearchInteractor, PreferenceStore preferenceStore, CoupeRepo coupeRepo, ErrorHandler errorHandler) {
        Intrinsics.checkParameterIsNotNull(profileView, "view");
        Intrinsics.checkParameterIsNotNull(coupeSearchInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
        Intrinsics.checkParameterIsNotNull(coupeRepo, "coupeRepository");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
        this.view = profileView;
        this.interactor = coupeSearchInteractor;
        this.preferenceStore = preferenceStore;
        this.coupeRepository = coupeRepo;
    }

    /**
     * Receives the Boolean outcome of setFavorite.
     */
    final class FavoriteCallback extends Lambda implements Function1 {

        FavoriteCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onChanged(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public final void onChanged(boolean success) {
            // A second refresh runs only for a false result while no search is loading.
            if (!success && !ProfilePresenterImpl.this.getInteractor().isLoading()) {
                ProfilePresenterImpl.this.getView().refreshFavorites();
            }
        }
    }
}
