/*
 * Wraps the local favourite storage of AnonymousCoupeRepo with server confirmation. setFavorite
 * first changes the stored ids, then registers a result listener on the matching interactor and
 * starts the request. On success the server's id list replaces the stored ids and the callback
 * gets true. On any failure the local change is reversed and the callback gets false. For example,
 * favouriting 7 with [3, 5] stored gives [3, 5, 7] at once; a failure then brings it back to [3,
 * 5].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Adds a server request to each favourite change. Selection storage is the one inherited from
 * AnonymousCoupeRepo.
 */
public final class LoggedInCoupeRepo extends AnonymousCoupeRepo {
    /**
     * Used for add requests; its listener gets the server's full favourite id list.
     */
    private FavoriteCoupeInteractor favoriteInteractor;
    /**
     * Used for remove requests.
     */
    private UnfavoriteCoupeInteractor unfavoriteInteractor;

    public LoggedInCoupeRepo(PreferenceStore preferenceStore, FavoriteCoupeInteractor favoriteInteractor, UnfavoriteCoupeInteractor unfavoriteInteractor) {
        super(preferenceStore);
        
        this.favoriteInteractor = favoriteInteractor;
        this.unfavoriteInteractor = unfavoriteInteractor;
    }

    // Updates the stored ids first, then confirms with the server.
    @Override
    public void setFavorite(CoupeModel coupe, boolean favorite, Function1<? super Boolean, Unit> callback) {
        // The local change comes first, so isFavorite already reflects it while the request is in
        // flight.
        updatePreferenceIds(coupe.getCoupeId(), favorite);
        if (favorite) {
            requestFavorite(coupe.getCoupeId(), callback);

        } else {
            requestUnfavorite(coupe.getCoupeId(), callback);

        }

    }

    /**
     * Follows the same rules as AnonymousCoupeRepo.setFavorite: adding drops duplicates, and
     * removing drops every occurrence.
     */
    private void updatePreferenceIds(int coupeId, boolean favorite) {
        if (favorite) {
            Set<Integer> ids = ArraysKt.toMutableSet(getPreferenceStore().getFavouriteIds());
            ids.add(coupeId);
            getPreferenceStore().setFavouriteIds(CollectionsKt.toIntArray(ids));
        } else {
            PreferenceStore store = getPreferenceStore();
            List<Integer> remaining = new ArrayList<>();
            for (int id : getPreferenceStore().getFavouriteIds()) {
                if (id != coupeId) {
                    remaining.add(id);
                }
            }
            store.setFavouriteIds(CollectionsKt.toIntArray(remaining));
        }

    }

    private void requestFavorite(int coupeId, Function1<? super Boolean, Unit> callback) {
        // The listener is added before the request starts, so a fast response still reaches it.
        favoriteInteractor.addListener(createFavoriteCallback(coupeId, callback));
        favoriteInteractor.favorite(coupeId);
    }

    private void requestUnfavorite(int coupeId, Function1<? super Boolean, Unit> callback) {
        unfavoriteInteractor.addListener(createUnfavoriteCallback(coupeId, callback));
        unfavoriteInteractor.unfavorite(coupeId);
    }

    // On failure the optimistic change is rolled back.
    private ResultCallback<List<Integer>> createFavoriteCallback(int coupeId, Function1<? super Boolean, Unit> callback) {
        return new ResultCallback<List<Integer>>() {
            @Override
            public void onResult(List<Integer> response) {
                // The server list replaces the local ids wholesale, dropping any local id the
                // server did not return.
                LoggedInCoupeRepo.this.setFavoriteIds(CollectionsKt.toIntArray(response));
                callback.invoke(true);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // Both error paths go through onRetry, which reverses the change.
                onRetry();
            }

            @Override
            public void onError() {
                onRetry();
            }

            @Override
            public void onRetry() {
                // Reverses the optimistic add by removing the id.
                LoggedInCoupeRepo.this.updatePreferenceIds(coupeId, false);
                callback.invoke(false);
            }
        };
    }

    private ResultCallback<List<Integer>> createUnfavoriteCallback(int coupeId, Function1<? super Boolean, Unit> callback) {
        return new ResultCallback<List<Integer>>() {
            @Override
            public void onResult(List<Integer> response) {
                // The server list replaces the local ids wholesale.
                LoggedInCoupeRepo.this.setFavoriteIds(CollectionsKt.toIntArray(response));
                callback.invoke(true);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                onRetry();
            }

            @Override
            public void onError() {
                onRetry();
            }

            @Override
            public void onRetry() {
                // Reverses the optimistic removal by adding the id back through a set; it need not
                // return to its old position.
                LoggedInCoupeRepo.this.updatePreferenceIds(coupeId, true);
                callback.invoke(false);
            }
        };
    }
}
