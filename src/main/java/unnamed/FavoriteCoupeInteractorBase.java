/*
 * Sends a like for one coupe. favorite boxes the id and starts a BaseRequest interaction, and
 * createCall unboxes it into an AppApi.likeCoupe call whose response is a list of ids.
 */
package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class FavoriteCoupeInteractorBase extends BaseRequest<Object, List<Integer>> implements FavoriteCoupeInteractor {
    private final AppApi apiService;

    // Unboxes the request parameter.
    @Override
    public Call createCall(Object params) {
        // A parameter that is not a Number throws ClassCastException.
        return createLikeCall(((Number) params).intValue());
    }

    public FavoriteCoupeInteractorBase(Retrofit retrofit,
                                       AppApi apiService) {
        super(retrofit);
        this.apiService = apiService;
    }

    @Override
    public void favorite(int coupeId) {
        // The id is boxed here and unboxed in createCall.
        BaseRequest.startInteraction$default(this, Integer.valueOf(coupeId), null, 2, null);
    }

    public Call<List<Integer>> createLikeCall(int coupeId) {
        // LoggedInCoupeRepo stores the returned id list as the new favourite set.
        return apiService.likeCoupe(coupeId);
    }

}
