/*
 * Fetches the current user. fetchCurrentUser starts the request with no real parameters, and
 * createCall returns AppApi.getCurrentUser, whose User reply goes to the listener from
 * addListener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class StatusRequest extends BaseRequest<Unit, User> implements UserInteractor {
    private AppApi apiService;

    @Override
    public Call<User> createCall(Unit params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The Unit parameter is only checked for null and otherwise ignored; the call takes no
        // input.
        return apiService.getCurrentUser();
    }

    @Override
    public void fetchCurrentUser() {
        // Unit.INSTANCE fills the parameter slot. Mask 2 sends the result to the listener
        // from addListener.
        startInteraction$default(this, Unit.INSTANCE, null, 2, null);
    }

    public StatusRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
