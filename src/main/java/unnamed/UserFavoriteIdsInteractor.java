/*
 * Fetches the user's favourite coupe ids from AppApi: fetchFavoriteIds starts a BaseRequest
 * interaction with Unit, and createCall returns the getFavorites call.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class UserFavoriteIdsInteractor extends BaseRequest<Unit, List<Integer>> implements FavoritesInteractor {
    private final AppApi apiService;

    @Override
    public void fetchFavoriteIds() {
        BaseRequest.startInteraction$default(this, Unit.INSTANCE, null, 2, null);
    }

    @Override
    public Call<List<Integer>> createCall(Unit params) {
        // The parameter carries no data and is ignored.
        return apiService.getFavorites();
    }

    public UserFavoriteIdsInteractor(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        
        this.apiService = apiService;
    }
}
