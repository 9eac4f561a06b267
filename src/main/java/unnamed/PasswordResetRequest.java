/*
 * Asks the server to reset a password for an e-mail address. requestPasswordReset starts the
 * request, and createCall passes the address to AppApi.requestPassword; the MessageResponse reply
 * goes to the listener from addListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class PasswordResetRequest extends BaseRequest<String, MessageResponse> implements ForgotPasswordInteractor {
    private AppApi apiService;

    @Override
    public void requestPasswordReset(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        // Mask 2 selects the stored listener in BaseRequest instead of the null passed here.
        startInteraction$default(this, email, null, 2, null);
    }

    @Override
    public Call<MessageResponse> createCall(String params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return apiService.requestPassword(params);
    }

    public PasswordResetRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
