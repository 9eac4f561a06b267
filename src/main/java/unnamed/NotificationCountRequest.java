/*
 * Sends an unfavorite for one coupe id. unfavorite starts the request, and createCall hands the id
 * to AppApi.dislikeCoupe, whose reply is a list of integers delivered to the listener from
 * addListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class NotificationCountRequest extends BaseRequest<Integer, List<Integer>> implements UnfavoriteCoupeInteractor {
    private final AppApi apiService;

    @Override
    public Call<List<Integer>> createCall(Integer params) {
        // The boxed coupe id from unfavorite is passed straight through without a null
        // check.
        return apiService.dislikeCoupe(params);
    }

    public NotificationCountRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public void unfavorite(int coupeId) {
        // Autoboxing turns the int into a non-null Integer, so on this path createCall never
        // receives null.
        startInteraction$default(this, coupeId, null, 2, null);
    }
}
