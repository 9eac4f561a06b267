/*
 * Sends a login: login wraps the username and password in LoginParams and starts the request, and
 * createCall turns those params into the AppApi login call. The result goes to the listener from
 * addListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class LoginRequest extends BaseRequest<LoginParams, LoginResponse> implements LoginInteractor {
    private AppApi apiService;

    @Override
    public void login(String username, String password) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        // Mask 2 makes BaseRequest use the stored listener instead of the null passed here.
        startInteraction$default(this, new LoginParams(username, password), null, 2, null);
    }

    @Override
    public Call<LoginResponse> createCall(LoginParams params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Besides the two user values, two fixed string literals are sent as the third and fourth
        // arguments on every login.
        return apiService.login(params.getUsername(), params.getPassword(), "YOUR_CLIENT_ID", "password");
    }

    public LoginRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
