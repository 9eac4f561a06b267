/*
 * Looks up one user by id. search starts the request with the id, and createCall passes it to
 * AppApi.getHairdresserInfo; the UserResponse reply goes to the listener from addListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class UserDetailRequest extends BaseRequest<String, UserResponse> implements CoupeSearchInteractor {
    private AppApi apiService;

    @Override
    public Call<UserResponse> createCall(String params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The id string is sent as given; an empty string is not rejected here.
        return apiService.getHairdresserInfo(params);
    }

    @Override
    public void search(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        startInteraction$default(this, userId, null, 2, null);
    }

    public UserDetailRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
